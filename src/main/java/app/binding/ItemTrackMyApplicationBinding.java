/*
 * Binds the item_track_my_application layout, exposing a line image, a radio text and a title text
 * under a ConstraintLayout root. inflate passes the new root to bind, which resolves line, radio
 * and title in that order. It stops with a NullPointerException carrying the resource name of the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selnenia.idm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTrackMyApplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lineImage;

  /**
   * Although the id is radio, the view only has to be a TextView, so a RadioButton would also pass
   * as a TextView subclass.
   */
  @NonNull
  public final TextView radioText;

  @NonNull
  public final TextView titleText;

  private ItemTrackMyApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lineImage, @NonNull TextView radioText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.lineImage = lineImage;
    this.radioText = radioText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackMyApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated top view rather than the parent, because the attach flag passed to the
    // inflater is always false.
    View root = inflater.inflate(R.layout.item_track_my_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackMyApplicationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each search, so the error path after the block reports the view
      // that was not found.
      id = R.id.line;
      ImageView lineImage = ViewBindings.findChildViewById(rootView, id);
      if (lineImage == null) {
        break missingId;
      }

      id = R.id.radio;
      TextView radioText = ViewBindings.findChildViewById(rootView, id);
      if (radioText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new ItemTrackMyApplicationBinding((ConstraintLayout) rootView, lineImage, radioText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
