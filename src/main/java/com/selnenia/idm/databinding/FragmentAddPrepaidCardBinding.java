/*
 * Wraps fragment_add_prepaid_card: a LinearLayout root with a title label, a PIN input and a
 * continue button. inflate builds the tree and passes it to bind. bind looks up title, pin and
 * cont in that order and only builds the binding when all three are found.
 */
package com.selnenia.idm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;

/** The views of layout fragment_add_prepaid_card: the account, the voucher PIN and the continue button. */
public final class FragmentAddPrepaidCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText pin;

  @NonNull
  public final Button cont;

  /**
   * Private; bind is the only caller.
   */
  private FragmentAddPrepaidCardBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull EditText pin, @NonNull Button cont) {
    this.rootView = rootView;
    this.title = title;
    this.pin = pin;
    this.cont = cont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPrepaidCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPrepaidCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back instead of parent.
    View root = inflater.inflate(R.layout.fragment_add_prepaid_card, parent, false);
    if (attachToParent) {
      // NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPrepaidCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.title is also looked up by FragmentFixedSectionBinding. The lookup here is confined
      // to this rootView, so the two layouts do not clash.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.pin;
      EditText pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.cont;
      Button cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new FragmentAddPrepaidCardBinding((LinearLayout) rootView, title, pin, cont);
    }
    // For example, if pin is missing, id is R.id.pin and the thrown message ends with
    // package:id/pin. cont is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
