/*
 * Binds the fragment_open_support_ticket form, whose root is a ScrollView containing eight
 * TextInputLayout fields, a plain EditText for problemDescription and a submit Button. Inflating
 * goes through inflate, which delegates to bind. bind resolves the ten children in field order and
 * throws on the first one that is absent, so a caller never receives a partly filled binding. Most
 * fields are TextInputLayout wrappers, so their text is reached through the wrapper's getEditText,
 * while problemDescription is already the EditText.
 */
package com.selnenia.idm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.selnenia.idm.R;

public final class FragmentOpenSupportTicketBinding implements ViewBinding {
  /**
   * The root type is ScrollView, unlike the LinearLayout roots of most neighbouring bindings, so
   * getRoot and the cast in bind both use ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputLayout serviceType;

  @NonNull
  public final TextInputLayout problemType;

  /**
   * This is the only input bound as a bare EditText; the other inputs are TextInputLayout
   * containers.
   */
  @NonNull
  public final EditText problemDescription;

  @NonNull
  public final TextInputLayout contactPerson;

  @NonNull
  public final TextInputLayout phoneNumber;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final TextInputLayout bestWayToContact;

  /**
   * fromDate and toDate are bound independently; nothing here relates or validates their values.
   */
  @NonNull
  public final TextInputLayout fromDate;

  @NonNull
  public final TextInputLayout toDate;

  @NonNull
  public final Button submit;

  private FragmentOpenSupportTicketBinding(@NonNull ScrollView rootView, @NonNull TextInputLayout serviceType, @NonNull TextInputLayout problemType, @NonNull EditText problemDescription, @NonNull TextInputLayout contactPerson, @NonNull TextInputLayout phoneNumber, @NonNull TextInputLayout email, @NonNull TextInputLayout bestWayToContact, @NonNull TextInputLayout fromDate, @NonNull TextInputLayout toDate, @NonNull Button submit) {
    this.rootView = rootView;
    this.serviceType = serviceType;
    this.problemType = problemType;
    this.problemDescription = problemDescription;
    this.contactPerson = contactPerson;
    this.phoneNumber = phoneNumber;
    this.email = email;
    this.bestWayToContact = bestWayToContact;
    this.fromDate = fromDate;
    this.toDate = toDate;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenSupportTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller is responsible for
    // placing getRoot in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenSupportTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_open_support_ticket, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenSupportTicketBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's ID; for example, a layout
    // lacking email fails after five successful lookups, and bestWayToContact, fromDate, toDate
    // and submit are never searched.
    missingId: {
      id = R.id.serviceType;
      TextInputLayout serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.problemType;
      TextInputLayout problemType = ViewBindings.findChildViewById(rootView, id);
      if (problemType == null) {
        break missingId;
      }

      id = R.id.problemDescription;
      EditText problemDescription = ViewBindings.findChildViewById(rootView, id);
      if (problemDescription == null) {
        break missingId;
      }

      id = R.id.contactPerson;
      TextInputLayout contactPerson = ViewBindings.findChildViewById(rootView, id);
      if (contactPerson == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextInputLayout phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.bestWayToContact;
      TextInputLayout bestWayToContact = ViewBindings.findChildViewById(rootView, id);
      if (bestWayToContact == null) {
        break missingId;
      }

      id = R.id.fromDate;
      TextInputLayout fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.toDate;
      TextInputLayout toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // All ten views have been found, and only now is the root cast to ScrollView.
      return new FragmentOpenSupportTicketBinding((ScrollView) rootView, serviceType, problemType, problemDescription, contactPerson, phoneNumber, email, bestWayToContact, fromDate, toDate, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
