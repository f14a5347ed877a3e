/*
 * Wraps the splash layout, whose binding exposes only its LinearLayout root and no child views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnenia.idm.R;

/**
 * The splash screen's layout (splash).
 */
public final class SplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SplashBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // The only inflate overload here takes no parent, so the root comes back detached.
    return bind(inflater.inflate(R.layout.splash, null, false));
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // With no child lookups, any LinearLayout is accepted, and a root of another type fails this
    // cast.
    return new SplashBinding((LinearLayout) rootView);
  }
}
