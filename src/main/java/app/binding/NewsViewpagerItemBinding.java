/*
 * Binds one news_viewpager_item page: an image, a title, a publishOn line and a content text
 * inside a LinearLayout root. The inflate overloads create the tree; the one-argument form uses no
 * parent and leaves it detached. Both pass the root to bind, which finds the four children in a
 * fixed order and builds the binding. If any of them is absent, bind throws a NullPointerException
 * with that id's resource name.
 */
package app.binding;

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

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class NewsViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView publishOn;

  @NonNull
  public final TextView content;

  private NewsViewpagerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView publishOn, @NonNull TextView content) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.publishOn = publishOn;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsViewpagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns this page's root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.news_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsViewpagerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is image, title, publishOn, content. If several are missing, the
      // exception names the earliest one in this order.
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

      id = R.id.publishOn;
      TextView publishOn = ViewBindings.findChildViewById(rootView, id);
      if (publishOn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // All four lookups succeeded at this point, so every field passed to the constructor is
      // non-null.
      return new NewsViewpagerItemBinding((LinearLayout) rootView, image, title, publishOn, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
