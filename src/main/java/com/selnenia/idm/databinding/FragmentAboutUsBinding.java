/*
 * Inflates fragment_about_us and wraps its FrameLayout root. There is no bind step here, so
 * nothing inside the layout is looked up or checked.
 */
package com.selnenia.idm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.selnenia.idm.R;

/**
 * Binds fragment_about_us, whose code looks up no view: only the root.
 */
public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAboutUsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned. The parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    // No lookup happens, but a root that is not a FrameLayout throws ClassCastException here.
    return new FragmentAboutUsBinding((FrameLayout) root);
  }
}
