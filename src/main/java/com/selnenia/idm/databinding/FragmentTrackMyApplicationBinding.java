/*
 * Binds fragment_track_my_application, whose root is itself the RecyclerView, so bind performs no
 * child lookups and trackProgress is the same object as getRoot.
 */
package com.selnenia.idm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.selnenia.idm.R;

public final class FragmentTrackMyApplicationBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView trackProgress;

  private FragmentTrackMyApplicationBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView trackProgress) {
    this.rootView = rootView;
    this.trackProgress = trackProgress;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackMyApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackMyApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, if given, only supplies layout parameters here; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.fragment_track_my_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackMyApplicationBinding bind(@NonNull View rootView) {
    // Both arguments are the same view. Since nothing is searched, bind never throws
    // NullPointerException for a missing child, only ClassCastException when the root is not a
    // RecyclerView.
    return new FragmentTrackMyApplicationBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
