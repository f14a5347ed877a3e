/*
 * Binds fragment_service_page, a LinearLayout root holding two RecyclerViews, inActiveServices and
 * services. inflate builds the tree, and bind returns a binding with both set or throws a
 * NullPointerException naming the one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.idm.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ServicePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView inActiveServices;

  @NonNull
  public final RecyclerView services;

  private ServicePageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView inActiveServices, @NonNull RecyclerView services) {
    this.rootView = rootView;
    this.inActiveServices = inActiveServices;
    this.services = services;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: inflates with a null parent and no attachment, so the caller must add
   * getRoot to a container itself.
   */
  @NonNull
  public static ServicePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, never by the inflater, so attachToParent true
   * with a null parent fails.
   */
  @NonNull
  public static ServicePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicePageBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by resource name.
    int id;
    // inActiveServices is checked first, so if both are missing the message names
    // inActiveServices; if only services is missing, id holds R.id.services when the block is
    // left.
    missingId: {
      id = R.id.inActiveServices;
      RecyclerView inActiveServices = ViewBindings.findChildViewById(rootView, id);
      if (inActiveServices == null) {
        break missingId;
      }

      id = R.id.services;
      RecyclerView services = ViewBindings.findChildViewById(rootView, id);
      if (services == null) {
        break missingId;
      }

      return new ServicePageBinding((LinearLayout) rootView, inActiveServices, services);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
