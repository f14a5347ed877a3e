/*
 * Binds the credential_field layout to an object that exposes its EditText as key. inflate creates
 * the view tree and hands it to bind, which throws if the key field is absent, so a returned
 * binding always holds a non-null key.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;

public final class CredentialFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText key;

  private CredentialFieldBinding(@NonNull LinearLayout rootView, @NonNull EditText key) {
    this.rootView = rootView;
    this.key = key;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CredentialFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root takes no layout parameters from a container, and
    // the caller must add it to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CredentialFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.credential_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CredentialFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.key;
      EditText key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      return new CredentialFieldBinding((LinearLayout) rootView, key);
    }
    // getResourceName turns the numeric id into its full resource name for the message; as the
    // only lookup, this is always the key field's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
