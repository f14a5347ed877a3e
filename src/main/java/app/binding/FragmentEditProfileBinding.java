/*
 * Binds the fragment_edit_profile layout, a ScrollView that holds a profile form. The form has
 * first name, last name and email AppTextInputLayout fields, date of birth and gender text views,
 * a back image, and complete and skip LoadingProgressButtons. bind looks up twelve child views by
 * id in a fixed order and throws on the first one that is absent. Only then is the private
 * constructor called, so a partly filled holder is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.dakkaken.ui.input.AppTextInputLayout;
import com.selnenia.idm.R;
import com.selnenia.idm.ui.button.LoadingProgressButton;

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LoadingProgressButton complete;

  @NonNull
  public final TextView dob;

  /**
   * AppTextInputLayout is a project type. The field holds the input layout itself, not an inner
   * text field.
   */
  @NonNull
  public final AppTextInputLayout email;

  @NonNull
  public final AppTextInputLayout firstName;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final AppTextInputLayout lastName;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LoadingProgressButton skip;

  @NonNull
  public final TextView title;

  /**
   * The arguments arrive in the same alphabetical order in which bind looks them up.
   */
  private FragmentEditProfileBinding(@NonNull ScrollView rootView, @NonNull ImageView back,
      @NonNull LoadingProgressButton complete, @NonNull TextView dob,
      @NonNull AppTextInputLayout email, @NonNull AppTextInputLayout firstName,
      @NonNull TextView gender, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull AppTextInputLayout lastName, @NonNull LinearLayout linearLayout,
      @NonNull LoadingProgressButton skip, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.complete = complete;
    this.dob = dob;
    this.email = email;
    this.firstName = firstName;
    this.gender = gender;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.lastName = lastName;
    this.linearLayout = linearLayout;
    this.skip = skip;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves the id of the first view that was
    // not found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) break missingId;

      id = R.id.complete;
      LoadingProgressButton complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) break missingId;

      id = R.id.dob;
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) break missingId;

      id = R.id.email;
      // The generic lookup is cast to AppTextInputLayout on assignment, so a view of another type
      // under this id throws ClassCastException instead of reaching the null check.
      AppTextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) break missingId;

      id = R.id.firstName;
      AppTextInputLayout firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) break missingId;

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) break missingId;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) break missingId;

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) break missingId;

      id = R.id.lastName;
      AppTextInputLayout lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) break missingId;

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) break missingId;

      id = R.id.skip;
      LoadingProgressButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) break missingId;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;

      // The ScrollView cast comes only after all twelve lookups succeed. If the root is of another
      // type, this throws ClassCastException.
      return new FragmentEditProfileBinding((ScrollView) rootView, back, complete, dob, email,
          firstName, gender, imageView, imageView2, lastName, linearLayout, skip, title);
    }
    // For example, if every view is present except skip, id still holds R.id.skip, and its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated without parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is passed only for layout params. Attaching is done by hand below so that bind
    // always sees the inflated ScrollView.
    View view = inflater.inflate(R.layout.fragment_edit_profile, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
}
