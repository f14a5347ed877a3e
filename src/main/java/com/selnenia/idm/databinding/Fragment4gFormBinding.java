/*
 * Gives the screen's code typed access to the fragment_4g_form views: four text inputs, a
 * verification label, two upload labels, a terms check box and a next button. Callers either use
 * inflate, which builds the view tree and hands it to bind, or call bind on a tree they already
 * have. Both paths end in the private constructor, so each public field is set once and is never
 * null. bind fails as soon as a view is missing and names the id of that first missing view.
 */
package com.selnenia.idm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;
import com.selnenia.idm.ui.button.LoadingProgressButton;

/** Holds the views of R.layout.fragment_4g_form. */
public final class Fragment4gFormBinding implements ViewBinding {
  /**
   * The top element of the layout; it is also what getRoot returns to the fragment.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText firstNameValue;

  @NonNull
  public final EditText lastNameValue;

  @NonNull
  public final EditText accountNameValue;

  @NonNull
  public final EditText landLineValue;

  @NonNull
  public final TextView verificationType;

  @NonNull
  public final TextView uploadFirstDocument;

  @NonNull
  public final TextView uploadSecondDocument;

  @NonNull
  public final CheckBox checkTerms;

  @NonNull
  public final LoadingProgressButton next;

  /**
   * Private, so only bind creates an instance, and only after it has found all nine views.
   */
  private Fragment4gFormBinding(@NonNull ScrollView rootView, @NonNull EditText firstNameValue, @NonNull EditText lastNameValue, @NonNull EditText accountNameValue, @NonNull EditText landLineValue, @NonNull TextView verificationType, @NonNull TextView uploadFirstDocument, @NonNull TextView uploadSecondDocument, @NonNull CheckBox checkTerms, @NonNull LoadingProgressButton next) {
    this.rootView = rootView;
    this.firstNameValue = firstNameValue;
    this.lastNameValue = lastNameValue;
    this.accountNameValue = accountNameValue;
    this.landLineValue = landLineValue;
    this.verificationType = verificationType;
    this.uploadFirstDocument = uploadFirstDocument;
    this.uploadSecondDocument = uploadSecondDocument;
    this.checkTerms = checkTerms;
    this.next = next;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment4gFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment4gFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root rather than parent. The
    // parent, when given, only supplies layout params, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_4g_form, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment4gFormBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it is the id of the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this labelled block. The return inside it runs only when all
    // nine views are found.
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

      id = R.id.accountNameValue;
      EditText accountNameValue = ViewBindings.findChildViewById(rootView, id);
      if (accountNameValue == null) {
        break missingId;
      }

      id = R.id.landLineValue;
      EditText landLineValue = ViewBindings.findChildViewById(rootView, id);
      if (landLineValue == null) {
        break missingId;
      }

      id = R.id.verificationType;
      TextView verificationType = ViewBindings.findChildViewById(rootView, id);
      if (verificationType == null) {
        break missingId;
      }

      id = R.id.uploadFirstDocument;
      TextView uploadFirstDocument = ViewBindings.findChildViewById(rootView, id);
      if (uploadFirstDocument == null) {
        break missingId;
      }

      id = R.id.uploadSecondDocument;
      TextView uploadSecondDocument = ViewBindings.findChildViewById(rootView, id);
      if (uploadSecondDocument == null) {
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

      // The cast runs after the lookups, so a root that is not a ScrollView throws
      // ClassCastException even when every child is present.
      return new Fragment4gFormBinding((ScrollView) rootView, firstNameValue, lastNameValue, accountNameValue, landLineValue, verificationType, uploadFirstDocument, uploadSecondDocument, checkTerms, next);
    }
    // For example, if checkTerms is absent, the seven lookups before it succeed and id is
    // R.id.checkTerms. The message then ends with that id's full resource name, in the form
    // package:id/checkTerms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
