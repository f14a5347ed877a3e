/*
 * Gives typed access to the fragment_latest_news layout, whose root is itself a ViewPager2, so no
 * child lookup is needed. Callers either inflate through one of the two inflate methods or bind a
 * view that is already inflated, then read imagePager or getRoot.
 */
package com.selnenia.idm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.selnenia.idm.R;

public final class FragmentLatestNewsBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 imagePager;

  private FragmentLatestNewsBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 imagePager) {
    this.rootView = rootView;
    this.imagePager = imagePager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLatestNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLatestNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only supplies layout parameters for the root here; attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.fragment_latest_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLatestNewsBinding bind(@NonNull View rootView) {
    // Root and imagePager are the same object; a root that is not a ViewPager2 fails here with
    // ClassCastException.
    return new FragmentLatestNewsBinding((ViewPager2) rootView, (ViewPager2) rootView);
  }
}
