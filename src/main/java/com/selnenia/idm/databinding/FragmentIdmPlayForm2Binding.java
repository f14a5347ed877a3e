/*
 * Binds fragment_idm_play_form2: first name, last name and land line inputs, a terms check box and
 * a next button under a LinearLayout root. It has the same ids as the shared fields of
 * Fragment4gFormBinding, without the account name, verification and upload views. inflate builds
 * the tree and calls bind. bind looks up the five views in order and only then calls the private
 * constructor.
 */
package com.selnenia.idm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;
import com.selnenia.idm.ui.button.LoadingProgressButton;

/** Holds the views of R.layout.fragment_idm_play_form2. */
public final class FragmentIdmPlayForm2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same id as the 4G form's first name input. The lookup is scoped to this layout's root, so the
   * two do not clash.
   */
  @NonNull
  public final EditText firstNameValue;

  @NonNull
  public final EditText lastNameValue;

  @NonNull
  public final EditText landLineValue;

  @NonNull
  public final CheckBox checkTerms;

  @NonNull
  public final LoadingProgressButton next;

  /**
   * Private; every field is non-null because only bind constructs instances.
   */
  private FragmentIdmPlayForm2Binding(@NonNull LinearLayout rootView, @NonNull EditText firstNameValue, @NonNull EditText lastNameValue, @NonNull EditText landLineValue, @NonNull CheckBox checkTerms, @NonNull LoadingProgressButton next) {
    this.rootView = rootView;
    this.firstNameValue = firstNameValue;
    this.lastNameValue = lastNameValue;
    this.landLineValue = landLineValue;
    this.checkTerms = checkTerms;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdmPlayForm2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdmPlayForm2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_idm_play_form2, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdmPlayForm2Binding bind(@NonNull View rootView) {
    int id;
    // Lookup order is firstNameValue, lastNameValue, landLineValue, checkTerms, next. The first
    // null ends the block and leaves id on that view.
    missingId: {
      id = R.id.firstNameValue;
      EditText firstNameValue = ViewBindings.findChildViewById(rootView, id);
      if (firstNameValue == null) {
        break missingId;
      }

      id = R.id.lastNameValue;
      EditText lastNameValue = ViewBindings.findChildViewById(rootView, id);
      if (lastNameValue == null) {
        break missingId;
      }

      id = R.id.landLineValue;
      EditText landLineValue = ViewBindings.findChildViewById(rootView, id);
      if (landLineValue == null) {
        break missingId;
      }

      id = R.id.checkTerms;
      CheckBox checkTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkTerms == null) {
        break missingId;
      }

      id = R.id.next;
      LoadingProgressButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike the 4G form's ScrollView. Any other type throws
      // ClassCastException.
      return new FragmentIdmPlayForm2Binding((LinearLayout) rootView, firstNameValue, lastNameValue, landLineValue, checkTerms, next);
    }
    // For example, if landLineValue is missing, the two name lookups succeed and the message names
    // landLineValue. checkTerms and next are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
