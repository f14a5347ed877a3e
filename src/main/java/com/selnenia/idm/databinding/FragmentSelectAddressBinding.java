/*
 * Gives typed access to the fragment_select_address form: four EditText fields (governorate,
 * district, city and street) plus the confirm Button, all under a LinearLayout root. inflate
 * produces the tree and forwards it to bind. bind finds the five children in that order and builds
 * the binding only if all are present; otherwise it throws with the first missing ID. The binding
 * keeps no other state.
 */
package com.selnenia.idm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;

/** Holds the views of R.layout.fragment_select_address. */
public final class FragmentSelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText governorate;

  @NonNull
  public final EditText district;

  @NonNull
  public final EditText city;

  @NonNull
  public final EditText street;

  @NonNull
  public final Button confirm;

  private FragmentSelectAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText governorate, @NonNull EditText district, @NonNull EditText city, @NonNull EditText street, @NonNull Button confirm) {
    this.rootView = rootView;
    this.governorate = governorate;
    this.district = district;
    this.city = city;
    this.street = street;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the root itself, so
    // the value returned is the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters only for the error: for a layout lacking both city and street, id stops
    // at R.id.city and the message names city.
    missingId: {
      id = R.id.governorate;
      EditText governorate = ViewBindings.findChildViewById(rootView, id);
      if (governorate == null) {
        break missingId;
      }

      id = R.id.district;
      EditText district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.street;
      EditText street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Reached once all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentSelectAddressBinding((LinearLayout) rootView, governorate, district, city, street, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
