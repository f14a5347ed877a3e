/*
 * Binds the item_news layout by looking up the image, title, autherName, publishedOn and content
 * views by id and keeping them, with the root LinearLayout, in final fields. Both inflate
 * overloads end in bind. bind either returns a binding that holds every view or throws, naming the
 * first id it could not find, so a returned binding never holds a null view.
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

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView autherName;

  @NonNull
  public final TextView publishedOn;

  @NonNull
  public final TextView content;

  private ItemNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView autherName, @NonNull TextView publishedOn, @NonNull TextView content) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.autherName = autherName;
    this.publishedOn = publishedOn;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is called with attach set to false and the view is added afterwards, so bind
    // always receives the layout's own root. attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each failure breaks out with id still holding the lookup
    // that failed. For example, a layout lacking title leaves id at R.id.title.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.autherName;
      TextView autherName = ViewBindings.findChildViewById(rootView, id);
      if (autherName == null) {
        break missingId;
      }

      id = R.id.publishedOn;
      TextView publishedOn = ViewBindings.findChildViewById(rootView, id);
      if (publishedOn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemNewsBinding((LinearLayout) rootView, image, title, autherName, publishedOn, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
