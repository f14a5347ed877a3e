/*
 * Binds the fragment_verification layout: a LinearLayout root holding the back image, the
 * phoneNumberText text, the pinInput PinView, the loginButton LoadingProgressButton, and the
 * resendCode and takeATour texts. inflate builds the tree and delegates to bind. bind resolves all
 * six children in field order and constructs the binding only when each one is found. A missing
 * child stops the search and produces a NullPointerException naming it.
 */
package com.selnenia.idm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;
import com.selnenia.idm.ui.button.LoadingProgressButton;
import com.selnenia.idm.ui.pin.PinView;

public final class FragmentVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final PinView pinInput;

  /**
   * Uses the same R.id.loginButton ID as FragmentLoginBinding; each binding searches only under
   * its own root, so the two do not collide.
   */
  @NonNull
  public final LoadingProgressButton loginButton;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final TextView takeATour;

  private FragmentVerificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull TextView phoneNumberText, @NonNull PinView pinInput, @NonNull LoadingProgressButton loginButton, @NonNull TextView resendCode, @NonNull TextView takeATour) {
    this.rootView = rootView;
    this.back = back;
    this.phoneNumberText = phoneNumberText;
    this.pinInput = pinInput;
    this.loginButton = loginButton;
    this.resendCode = resendCode;
    this.takeATour = takeATour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag keeps the returned view the layout root; if attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress; for example, a layout with no pinInput view fails with a
    // message naming pinInput, after back and phoneNumberText were found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.phoneNumberText;
      TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.pinInput;
      PinView pinInput = ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      id = R.id.loginButton;
      LoadingProgressButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.resendCode;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.takeATour;
      TextView takeATour = ViewBindings.findChildViewById(rootView, id);
      if (takeATour == null) {
        break missingId;
      }

      // All six checks passed, so every @NonNull field receives a real view.
      return new FragmentVerificationBinding((LinearLayout) rootView, back, phoneNumberText, pinInput, loginButton, resendCode, takeATour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
