/*
 * Collects the views of the bottom_sheet_settings layout: three row containers, a notifications
 * switch and the login/logout title text, all under a LinearLayout root. The inflate overloads
 * build the tree and pass its root to bind. bind resolves the five views in field order and calls
 * the private constructor only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;

/**
 * Holds typed references to the views of the bottom_sheet_settings layout, looked up once so callers avoid
 * repeated id searches.
 */
public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The whole notifications row, kept separate from the switch inside it.
   */
  @NonNull
  public final LinearLayout notificationsLayout;

  /**
   * A SwitchCompat, so the lookup result is typed as that AppCompat class rather than the platform
   * Switch.
   */
  @NonNull
  public final SwitchCompat notificationsSwitch;

  @NonNull
  public final LinearLayout loginLogoutLayout;

  @NonNull
  public final TextView loginLogoutTitleText;

  /**
   * A row container; the binding keeps no separate reference to any text inside it.
   */
  @NonNull
  public final LinearLayout deleteAccountLayout;

  private SettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout notificationsLayout, @NonNull SwitchCompat notificationsSwitch, @NonNull LinearLayout loginLogoutLayout, @NonNull TextView loginLogoutTitleText, @NonNull LinearLayout deleteAccountLayout) {
    this.rootView = rootView;
    this.notificationsLayout = notificationsLayout;
    this.notificationsSwitch = notificationsSwitch;
    this.loginLogoutLayout = loginLogoutLayout;
    this.loginLogoutTitleText = loginLogoutTitleText;
    this.deleteAccountLayout = deleteAccountLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the LinearLayout root itself is returned. Attaching happens afterwards
    // through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run notificationsLayout, notificationsSwitch, loginLogoutLayout,
    // loginLogoutTitleText, deleteAccountLayout. For example, if only the switch is missing, id is
    // R.id.notificationsSwitch when the block is left.
    missingId: {
      id = R.id.notificationsLayout;
      LinearLayout notificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLayout == null) {
        break missingId;
      }

      id = R.id.notificationsSwitch;
      SwitchCompat notificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwitch == null) {
        break missingId;
      }

      id = R.id.loginLogoutLayout;
      LinearLayout loginLogoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLogoutLayout == null) {
        break missingId;
      }

      id = R.id.loginLogoutTitleText;
      TextView loginLogoutTitleText = ViewBindings.findChildViewById(rootView, id);
      if (loginLogoutTitleText == null) {
        break missingId;
      }

      id = R.id.deleteAccountLayout;
      LinearLayout deleteAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new SettingsBinding((LinearLayout) rootView, notificationsLayout, notificationsSwitch, loginLogoutLayout, loginLogoutTitleText, deleteAccountLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
