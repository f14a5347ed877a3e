/*
 * Binds fragment_confirm_cancel_or_suspend: a title, a date field, reason, note and password
 * inputs, and a confirm button under a LinearLayout root. inflate builds the tree and delegates to
 * bind. bind looks up all six views in order before it calls the private constructor, so any field
 * read from the result is non-null.
 */
package com.selnenia.idm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;
import com.selnenia.idm.ui.button.LoadingProgressButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;

/**
 * Unlike the other inputs, the date field is held as its TextInputLayout wrapper rather than as an
 * EditText.
 */
public final class FragmentConfirmCancelOrSuspendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * A TextInputLayout, not an EditText, so its text has to be reached through the layout, for
   * example with getEditText().
   */
  @NonNull
  public final TextInputLayout toDate;

  @NonNull
  public final EditText reason;

  @NonNull
  public final EditText note;

  @NonNull
  public final EditText password;

  @NonNull
  public final LoadingProgressButton confirm;

  /**
   * Private; instances come only from bind, after all lookups succeed.
   */
  private FragmentConfirmCancelOrSuspendBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextInputLayout toDate, @NonNull EditText reason, @NonNull EditText note, @NonNull EditText password, @NonNull LoadingProgressButton confirm) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.toDate = toDate;
    this.reason = reason;
    this.note = note;
    this.password = password;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmCancelOrSuspendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmCancelOrSuspendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned and bound. Attaching, if requested,
    // happens below.
    View root = inflater.inflate(R.layout.fragment_confirm_cancel_or_suspend, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmCancelOrSuspendBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is titleText, toDate, reason, note, password, confirm. The first one
    // missing is the one reported.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toDate;
      // The lookup is typed through the assignment, so a view with this id that is not a
      // TextInputLayout throws ClassCastException rather than returning null.
      TextInputLayout toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.reason;
      EditText reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.note;
      EditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.confirm;
      LoadingProgressButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new FragmentConfirmCancelOrSuspendBinding((LinearLayout) rootView, titleText, toDate, reason, note, password, confirm);
    }
    // For example, if note and password are both absent, the break happens at note, so only note
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
