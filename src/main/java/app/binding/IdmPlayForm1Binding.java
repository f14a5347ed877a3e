/*
 * Binds the fragment_idm_play_form1 layout to eight typed children under a LinearLayout root.
 * inflate creates the tree, and bind resolves each child by ID, either building a binding with
 * every field set or throwing a NullPointerException that names the first ID it could not find.
 * The children are TextInputLayout containers, a plain EditText, text and image views and a
 * LoadingProgressButton, and each child's class is checked only when the lookup result is assigned
 * to its typed variable.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnenia.idm.R;
import com.selnenia.idm.ui.button.LoadingProgressButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class IdmPlayForm1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * confirmPasswordValue and passwordValue are TextInputLayout containers, not text fields; their
   * text comes from the edit text inside each one, while usernameValue is an EditText and holds
   * its text directly.
   */
  @NonNull
  public final TextInputLayout confirmPasswordValue;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LoadingProgressButton next;

  @NonNull
  public final TextInputLayout passwordValue;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText usernameValue;

  private IdmPlayForm1Binding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout confirmPasswordValue, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout, @NonNull LoadingProgressButton next,
      @NonNull TextInputLayout passwordValue, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull EditText usernameValue) {
    this.rootView = rootView;
    this.confirmPasswordValue = confirmPasswordValue;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.next = next;
    this.passwordValue = passwordValue;
    this.subtitle = subtitle;
    this.title = title;
    this.usernameValue = usernameValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static IdmPlayForm1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls addView on parent, so it needs a non-null parent; false leaves
   * attaching to the caller.
   */
  @NonNull
  public static IdmPlayForm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_idm_play_form1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdmPlayForm1Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by resource name.
    int id;
    // Each lookup result is assigned to its declared type, so a view with the right ID but an
    // incompatible class fails here with ClassCastException rather than the missing-view
    // NullPointerException. When next is absent, id remains R.id.next and the message ends in
    // package:id/next.
    missingId: {
      id = R.id.confirmPasswordValue;
      TextInputLayout confirmPasswordValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordValue == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.next;
      LoadingProgressButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.passwordValue;
      TextInputLayout passwordValue = ViewBindings.findChildViewById(rootView, id);
      if (passwordValue == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.usernameValue;
      EditText usernameValue = ViewBindings.findChildViewById(rootView, id);
      if (usernameValue == null) {
        break missingId;
      }

      // Reached only after all eight lookups have succeeded; the root must be a LinearLayout or
      // the cast throws.
      return new IdmPlayForm1Binding((LinearLayout) rootView, confirmPasswordValue, imageView2,
          linearLayout, next, passwordValue, subtitle, title, usernameValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
