/*
 * Binds the fragment_push layout, a LinearLayout showing a title, a message, an image and two
 * MaterialButtons for closing and for going to the app. bind checks the five children in field
 * order and builds the holder only when all of them exist. Otherwise it throws a
 * NullPointerException that carries the resource name of the first absent id. The two inflate
 * methods differ only in whether a parent is supplied.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton goToAppButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all five views already checked to be non-null.
   */
  private FragmentPushBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull MaterialButton goToAppButton,
      @NonNull ImageView image, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.goToAppButton = goToAppButton;
    this.image = image;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushBinding bind(@NonNull View rootView) {
    int id;
    // The block exits normally only through the return. Any null lookup breaks out to the
    // exception code with id still set to the failed view.
    missingId: {
      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) break missingId;

      id = R.id.goToAppButton;
      MaterialButton goToAppButton = ViewBindings.findChildViewById(rootView, id);
      if (goToAppButton == null) break missingId;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) break missingId;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) break missingId;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;

      // The root cast happens after the lookups. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentPushBinding((LinearLayout) rootView, closeButton, goToAppButton, image,
          message, title);
    }
    // For example, if closeButton and goToAppButton exist but image does not, the lookup stops at
    // image, and the message and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used only for layout params during inflation. Attaching is done explicitly
    // below so that bind gets the inflated LinearLayout.
    View view = inflater.inflate(R.layout.fragment_push, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
}
