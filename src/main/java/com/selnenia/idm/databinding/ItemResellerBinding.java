/*
 * Binds the item_reseller row: three TextViews, name, address and distance, under a LinearLayout
 * root, with no image. Both inflate overloads end in bind. bind finds each view by id in that
 * order and either returns the binding or throws a NullPointerException whose message names the
 * first id not found.
 */
package com.selnenia.idm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;

public final class ItemResellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  private ItemResellerBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull TextView address, @NonNull TextView distance) {
    this.rootView = rootView;
    this.name = name;
    this.address = address;
    this.distance = distance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false for the inflater, and attaching is left to addView below. This way
    // the returned root is the row itself rather than the parent.
    View root = inflater.inflate(R.layout.item_reseller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResellerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result from findChildViewById for any of the three ids jumps straight to the throw,
      // skipping the constructor call.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ItemResellerBinding((LinearLayout) rootView, name, address, distance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
