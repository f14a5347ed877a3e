/*
 * Binds the fragment_submit_referral form: an accountPicker text view, five AppTextInputLayout
 * fields and a submit button, inside a ScrollView root. The inflate overloads create the tree and
 * send its root to bind. bind looks the seven views up in form order and constructs the binding
 * only when all are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.dakkaken.ui.input.AppTextInputLayout;
import com.selnenia.idm.R;

public final class SubmitReferralFragmentBinding implements ViewBinding {
  /**
   * A ScrollView, so getRoot is typed to that class, and the cast in bind requires the layout's
   * top element to be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A plain TextView, not an input layout, unlike the fields that follow.
   */
  @NonNull
  public final TextView accountPicker;

  @NonNull
  public final AppTextInputLayout firstName;

  @NonNull
  public final AppTextInputLayout lastName;

  @NonNull
  public final AppTextInputLayout telephoneNumber;

  @NonNull
  public final AppTextInputLayout mobileNumber;

  @NonNull
  public final AppTextInputLayout email;

  @NonNull
  public final Button submit;

  private SubmitReferralFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView accountPicker, @NonNull AppTextInputLayout firstName, @NonNull AppTextInputLayout lastName, @NonNull AppTextInputLayout telephoneNumber, @NonNull AppTextInputLayout mobileNumber, @NonNull AppTextInputLayout email, @NonNull Button submit) {
    this.rootView = rootView;
    this.accountPicker = accountPicker;
    this.firstName = firstName;
    this.lastName = lastName;
    this.telephoneNumber = telephoneNumber;
    this.mobileNumber = mobileNumber;
    this.email = email;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitReferralFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitReferralFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps the ScrollView as the returned view. With attachToParent
    // true and no parent, the addView call below would throw.
    View root = inflater.inflate(R.layout.fragment_submit_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitReferralFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The order is accountPicker, firstName, lastName, telephoneNumber, mobileNumber, email,
    // submit. For example, if email and submit are both missing, the message names email, because
    // its break comes first.
    missingId: {
      id = R.id.accountPicker;
      TextView accountPicker = ViewBindings.findChildViewById(rootView, id);
      if (accountPicker == null) {
        break missingId;
      }

      id = R.id.firstName;
      AppTextInputLayout firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastName;
      AppTextInputLayout lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.telephoneNumber;
      AppTextInputLayout telephoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (telephoneNumber == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      AppTextInputLayout mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.email;
      AppTextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Every lookup above returned non-null, so the seven references are all set.
      return new SubmitReferralFragmentBinding((ScrollView) rootView, accountPicker, firstName, lastName, telephoneNumber, mobileNumber, email, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
