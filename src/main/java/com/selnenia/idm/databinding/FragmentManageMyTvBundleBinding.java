/*
 * Binds the fragment_manage_my_tv_bundle layout, a LinearLayout root holding the stbNumber field,
 * the whereIsMyNumber text and the manage LoadingProgressButton. Either inflate method creates the
 * tree and forwards it to bind. bind can also be called on its own with a tree inflated elsewhere,
 * as long as that tree has the same IDs and root type.
 */
package com.selnenia.idm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.selnenia.idm.ui.button.LoadingProgressButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;

public final class FragmentManageMyTvBundleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText stbNumber;

  @NonNull
  public final TextView whereIsMyNumber;

  @NonNull
  public final LoadingProgressButton manage;

  private FragmentManageMyTvBundleBinding(@NonNull LinearLayout rootView, @NonNull EditText stbNumber, @NonNull TextView whereIsMyNumber, @NonNull LoadingProgressButton manage) {
    this.rootView = rootView;
    this.stbNumber = stbNumber;
    this.whereIsMyNumber = whereIsMyNumber;
    this.manage = manage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageMyTvBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageMyTvBundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is false even when attaching, so inflate returns the layout's own root
    // rather than parent; bind needs that root to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_manage_my_tv_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageMyTvBundleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stbNumber;
      EditText stbNumber = ViewBindings.findChildViewById(rootView, id);
      if (stbNumber == null) {
        break missingId;
      }

      id = R.id.whereIsMyNumber;
      TextView whereIsMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (whereIsMyNumber == null) {
        break missingId;
      }

      id = R.id.manage;
      LoadingProgressButton manage = ViewBindings.findChildViewById(rootView, id);
      if (manage == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view exception.
      return new FragmentManageMyTvBundleBinding((LinearLayout) rootView, stbNumber, whereIsMyNumber, manage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
