/*
 * Binds fragment_enroll: a service type label, a message, a RecyclerView of keys, an account name
 * input, an enroll button and a forgot password link, all under a LinearLayout root. inflate
 * inflates the layout and passes it to bind. bind finds the six views in order and throws on the
 * first one missing.
 */
package com.selnenia.idm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;
import com.selnenia.idm.ui.button.LoadingProgressButton;

/**
 * serviceType, message and keys use the same ids as FragmentForgotPasswordBinding. Each binding
 * searches only its own root.
 */
public final class FragmentEnrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final TextView message;

  @NonNull
  public final RecyclerView keys;

  @NonNull
  public final EditText accountName;

  @NonNull
  public final LoadingProgressButton enrollButton;

  @NonNull
  public final TextView forgotPassword;

  /**
   * Private; reachable only through bind once every view is found.
   */
  private FragmentEnrollBinding(@NonNull LinearLayout rootView, @NonNull TextView serviceType, @NonNull TextView message, @NonNull RecyclerView keys, @NonNull EditText accountName, @NonNull LoadingProgressButton enrollButton, @NonNull TextView forgotPassword) {
    this.rootView = rootView;
    this.serviceType = serviceType;
    this.message = message;
    this.keys = keys;
    this.accountName = accountName;
    this.enrollButton = enrollButton;
    this.forgotPassword = forgotPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call yields the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_enroll, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrollBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so the thrown message always matches the view
    // that failed.
    missingId: {
      id = R.id.serviceType;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.keys;
      RecyclerView keys = ViewBindings.findChildViewById(rootView, id);
      if (keys == null) {
        break missingId;
      }

      id = R.id.accountName;
      EditText accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.enrollButton;
      // LoadingProgressButton comes from this app's ui.button package. A view with this id of
      // another class fails the typed assignment with ClassCastException.
      LoadingProgressButton enrollButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollButton == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new FragmentEnrollBinding((LinearLayout) rootView, serviceType, message, keys, accountName, enrollButton, forgotPassword);
    }
    // For example, if only forgotPassword is missing, the five earlier lookups succeed and the
    // message names forgotPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
