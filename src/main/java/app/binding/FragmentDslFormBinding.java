/*
 * Binds the fragment_dsl_form layout, a LinearLayout-rooted form. It holds name, account, phone
 * and landline inputs, a verification type label, two document upload labels, a terms checkbox and
 * a LoadingProgressButton. bind resolves fourteen child views one by one and fails on the first
 * absent id. The private constructor is reached only after all fourteen are found, so every
 * returned holder has each field set. Callers use inflate to build the tree, or bind to wrap a
 * tree that is already inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;
import com.selnenia.idm.ui.button.LoadingProgressButton;

public final class FragmentDslFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id accountNameValue. firstName, lastName and landLine are likewise
   * filled from ids ending in Value.
   */
  @NonNull
  public final EditText accountName;

  @NonNull
  public final CheckBox checkTerms;

  @NonNull
  public final EditText firstName;

  /**
   * Filled from the view with id imageView2.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText landLine;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Filled from the view with id next.
   */
  @NonNull
  public final LoadingProgressButton nextButton;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView uploadFirstDocument;

  @NonNull
  public final TextView uploadSecondDocument;

  @NonNull
  public final TextView verificationType;

  /**
   * Private, so instances come only from bind after every view has been checked to be non-null.
   */
  private FragmentDslFormBinding(@NonNull LinearLayout rootView, @NonNull EditText accountName,
      @NonNull CheckBox checkTerms, @NonNull EditText firstName, @NonNull ImageView imageView,
      @NonNull EditText landLine, @NonNull EditText lastName, @NonNull LinearLayout linearLayout,
      @NonNull LoadingProgressButton nextButton, @NonNull EditText phone, @NonNull TextView terms,
      @NonNull TextView title, @NonNull TextView uploadFirstDocument,
      @NonNull TextView uploadSecondDocument, @NonNull TextView verificationType) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.checkTerms = checkTerms;
    this.firstName = firstName;
    this.imageView = imageView;
    this.landLine = landLine;
    this.lastName = lastName;
    this.linearLayout = linearLayout;
    this.nextButton = nextButton;
    this.phone = phone;
    this.terms = terms;
    this.title = title;
    this.uploadFirstDocument = uploadFirstDocument;
    this.uploadSecondDocument = uploadSecondDocument;
    this.verificationType = verificationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDslFormBinding bind(@NonNull View rootView) {
    int id;
    // The label wraps all fourteen lookups. Any null jumps straight to the exception code after
    // the block and skips the constructor call.
    missingId: {
      id = R.id.accountNameValue;
      EditText accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) break missingId;

      id = R.id.checkTerms;
      CheckBox checkTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkTerms == null) break missingId;

      id = R.id.firstNameValue;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) break missingId;

      id = R.id.imageView2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) break missingId;

      id = R.id.landLineValue;
      EditText landLine = ViewBindings.findChildViewById(rootView, id);
      if (landLine == null) break missingId;

      id = R.id.lastNameValue;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) break missingId;

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) break missingId;

      id = R.id.next;
      // findChildViewById is generic, so the result is cast to LoadingProgressButton on
      // assignment. If the view with this id is of another type, this throws ClassCastException
      // rather than failing the null check.
      LoadingProgressButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) break missingId;

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) break missingId;

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) break missingId;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;

      id = R.id.uploadFirstDocument;
      TextView uploadFirstDocument = ViewBindings.findChildViewById(rootView, id);
      if (uploadFirstDocument == null) break missingId;

      id = R.id.uploadSecondDocument;
      TextView uploadSecondDocument = ViewBindings.findChildViewById(rootView, id);
      if (uploadSecondDocument == null) break missingId;

      id = R.id.verificationType;
      TextView verificationType = ViewBindings.findChildViewById(rootView, id);
      if (verificationType == null) break missingId;

      // The root is cast to LinearLayout only after all lookups succeed. A root of another type
      // throws ClassCastException here.
      return new FragmentDslFormBinding((LinearLayout) rootView, accountName, checkTerms, firstName,
          imageView, landLine, lastName, linearLayout, nextButton, phone, terms, title,
          uploadFirstDocument, uploadSecondDocument, verificationType);
    }
    // id holds the last value assigned, which belongs to the lookup that failed. For example, if
    // every view is present except verificationType, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentDslFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDslFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent passed here affects only the layout params. The view is attached manually below
    // when attachToRoot is true, and bind receives the inflated view either way.
    View view = inflater.inflate(R.layout.fragment_dsl_form, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
}
