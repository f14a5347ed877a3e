/*
 * Binds fragment_fixed_section: title and section title labels, an image, a WebView for content, a
 * version label and a RecyclerView of items, under a NestedScrollView root. inflate builds the
 * tree and calls bind. bind checks all six views in order and only then calls the private
 * constructor.
 */
package com.selnenia.idm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;

/**
 * title and items reuse ids also bound by FragmentAddPrepaidCardBinding and
 * FragmentApplyOnlineBinding. The lookups are scoped to this root.
 */
public final class FragmentFixedSectionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView sectionTitle;

  /**
   * A WebView, not a TextView, so content is loaded into it rather than set as text.
   */
  @NonNull
  public final WebView content;

  @NonNull
  public final TextView version;

  @NonNull
  public final RecyclerView items;

  /**
   * Private; bind is the only path that creates an instance.
   */
  private FragmentFixedSectionBinding(@NonNull NestedScrollView rootView, @NonNull TextView title, @NonNull ImageView imageView, @NonNull TextView sectionTitle, @NonNull WebView content, @NonNull TextView version, @NonNull RecyclerView items) {
    this.rootView = rootView;
    this.title = title;
    this.imageView = imageView;
    this.sectionTitle = sectionTitle;
    this.content = content;
    this.version = version;
    this.items = items;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFixedSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFixedSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the NestedScrollView itself comes back from inflate.
    View root = inflater.inflate(R.layout.fragment_fixed_section, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFixedSectionBinding bind(@NonNull View rootView) {
    int id;
    // The order is title, imageView, sectionTitle, content, version, items. The first missing view
    // stops the search.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.content;
      WebView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other type throws ClassCastException here.
      return new FragmentFixedSectionBinding((NestedScrollView) rootView, title, imageView, sectionTitle, content, version, items);
    }
    // For example, with content missing, id is R.id.content and the message names it. version and
    // items are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
