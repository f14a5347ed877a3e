/*
 * Binds the register form, inflated from R.layout.fragment_register, whose root is a ScrollView.
 * It holds fourteen required children, among them three EditText fields, two
 * LoadingProgressButtons, complete and skip, a terms CheckBox, and TextViews for dob and gender.
 * inflate creates the tree and bind resolves each child by ID in a fixed order. bind returns the
 * binding or throws a NullPointerException naming the first missing ID, so any layout edit that
 * drops or renames one of these IDs breaks binding at runtime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;
import com.selnenia.idm.ui.button.LoadingProgressButton;

public final class RegisterFormBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox checkTerms;

  @NonNull
  public final LoadingProgressButton complete;

  /**
   * A TextView, not an EditText, so the layout must provide a TextView or a subclass of it at
   * R.id.dob; gender is typed the same way.
   */
  @NonNull
  public final TextView dob;

  @NonNull
  public final EditText email;

  /**
   * Resolved from R.id.firstName; the ffth form binding instead reads its firstName from
   * R.id.firstNameValue.
   */
  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LoadingProgressButton skip;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView title;

  /**
   * The parameter list contains two LoadingProgressButtons, two ImageViews, three EditTexts and
   * four TextViews. Arguments of the same type can be swapped without a compile error, so the call
   * in bind must keep this exact order.
   */
  private RegisterFormBinding(@NonNull ScrollView rootView, @NonNull ImageView back,
      @NonNull CheckBox checkTerms, @NonNull LoadingProgressButton complete, @NonNull TextView dob,
      @NonNull EditText email, @NonNull EditText firstName, @NonNull TextView gender,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull EditText lastName,
      @NonNull LinearLayout linearLayout, @NonNull LoadingProgressButton skip,
      @NonNull TextView terms, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.checkTerms = checkTerms;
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
    this.terms = terms;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The layout resource is fragment_register even though the class is RegisterFormBinding; the
    // inflater gets parent only for layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // A true attachToRoot with a null parent fails at addView.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFormBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in alphabetical order of the field names, from back to title. The first
    // null breaks out with id on that lookup, so a layout missing both email and skip reports
    // email.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkTerms;
      CheckBox checkTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkTerms == null) {
        break missingId;
      }

      id = R.id.complete;
      // The assignment casts to LoadingProgressButton; a view of another type here throws
      // ClassCastException before the null check. skip below is cast the same way.
      LoadingProgressButton complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.firstName;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.skip;
      LoadingProgressButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found; the root cast requires a ScrollView.
      return new RegisterFormBinding((ScrollView) rootView, back, checkTerms, complete, dob, email,
          firstName, gender, imageView, imageView2, lastName, linearLayout, skip, terms, title);
    }
    // getResourceName turns the failed ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
