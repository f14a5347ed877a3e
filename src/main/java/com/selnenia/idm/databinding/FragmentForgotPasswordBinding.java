/*
 * Binds fragment_forgot_password: a service type label, a message, a RecyclerView of keys and a
 * complete button under a LinearLayout root. inflate builds the tree and hands it to bind. bind
 * looks up the four views in order and throws if any is missing.
 */
package com.selnenia.idm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.selnenia.idm.R;

/**
 * Its first three lookups use the same ids and types as FragmentEnrollBinding, but the button here
 * is a MaterialButton.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final TextView message;

  @NonNull
  public final RecyclerView keys;

  @NonNull
  public final MaterialButton complete;

  /**
   * Private; reached only once bind has found all four views.
   */
  private FragmentForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView serviceType, @NonNull TextView message, @NonNull RecyclerView keys, @NonNull MaterialButton complete) {
    this.rootView = rootView;
    this.serviceType = serviceType;
    this.message = message;
    this.keys = keys;
    this.complete = complete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is bound.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.complete;
      // Typed as MaterialButton, so a view with this id of another class throws ClassCastException
      // on assignment.
      MaterialButton complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new FragmentForgotPasswordBinding((LinearLayout) rootView, serviceType, message, keys, complete);
    }
    // For example, with keys absent, id is R.id.keys and complete is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
