/*
 * Binds the fragment_latest_news_details layout, whose root is a NestedScrollView, to a
 * LinearLayout and a RecyclerView inside it. inflate builds the tree and hands it to bind. bind
 * returns a binding only if both ids are found below the root, and otherwise throws an exception
 * naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;

public final class LatestNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Bound with no adapter or layout manager, so a caller must set both before any rows appear.
   */
  @NonNull
  public final RecyclerView trackProgress;

  private LatestNewsDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout linearLayout3, @NonNull RecyclerView trackProgress) {
    this.rootView = rootView;
    this.linearLayout3 = linearLayout3;
    this.trackProgress = trackProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params at this step, and attaching happens on the
    // next lines. A null parent with attachToParent set to true throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.fragment_latest_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestNewsDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.trackProgress;
      RecyclerView trackProgress = ViewBindings.findChildViewById(rootView, id);
      if (trackProgress == null) {
        break missingId;
      }

      // If linearLayout3 is absent, the error names it even when trackProgress is absent too,
      // since the lookups stop at the first failure.
      return new LatestNewsDetailsBinding((NestedScrollView) rootView, linearLayout3,
          trackProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
