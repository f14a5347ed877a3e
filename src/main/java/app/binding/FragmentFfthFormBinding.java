/*
 * Binds the fragment_ffth_form layout: a LinearLayout root with fifteen required children, namely
 * three check boxes, four EditText fields, one ImageView, one nested LinearLayout, a
 * LoadingProgressButton and five TextViews. inflate produces the tree, and bind resolves every
 * child by ID in a fixed order. It returns a binding whose public final fields give typed access.
 * If the layout lacks any of the fifteen IDs, bind throws a NullPointerException naming the first
 * ID it could not find, so the layout and this class must change together.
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

public final class FragmentFfthFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkTerms;

  @NonNull
  public final CheckBox checkboxNo;

  @NonNull
  public final CheckBox checkboxYes;

  /**
   * Resolved from R.id.firstNameValue, not R.id.firstName; the field name and the layout ID
   * differ.
   */
  @NonNull
  public final EditText firstName;

  @NonNull
  public final ImageView imageView2;

  /**
   * Resolved from R.id.landLineValue.
   */
  @NonNull
  public final EditText landLine;

  /**
   * Resolved from R.id.lastNameValue.
   */
  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as the app's own LoadingProgressButton, so the view at R.id.next must be that class or a
   * subclass of it.
   */
  @NonNull
  public final LoadingProgressButton next;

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
   * Several parameters share a type (three CheckBox, four EditText, five TextView). Swapping two
   * arguments in the call from bind would still compile and silently wire the wrong view to a
   * field, so keep the order in both places aligned.
   */
  private FragmentFfthFormBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkTerms,
      @NonNull CheckBox checkboxNo, @NonNull CheckBox checkboxYes, @NonNull EditText firstName,
      @NonNull ImageView imageView2, @NonNull EditText landLine, @NonNull EditText lastName,
      @NonNull LinearLayout linearLayout, @NonNull LoadingProgressButton next,
      @NonNull EditText phone, @NonNull TextView terms, @NonNull TextView title,
      @NonNull TextView uploadFirstDocument, @NonNull TextView uploadSecondDocument,
      @NonNull TextView verificationType) {
    this.rootView = rootView;
    this.checkTerms = checkTerms;
    this.checkboxNo = checkboxNo;
    this.checkboxYes = checkboxYes;
    this.firstName = firstName;
    this.imageView2 = imageView2;
    this.landLine = landLine;
    this.lastName = lastName;
    this.linearLayout = linearLayout;
    this.next = next;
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
  public static FragmentFfthFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFfthFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater never attaches; with attachToRoot true the root is added to parent afterwards,
    // which then must be non-null.
    View root = inflater.inflate(R.layout.fragment_ffth_form, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFfthFormBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order of the fields. The first null breaks out with id left on that
    // lookup, so later views are not checked and the message names only the earliest missing one.
    missingId: {
      id = R.id.checkTerms;
      CheckBox checkTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkTerms == null) {
        break missingId;
      }

      id = R.id.checkboxNo;
      CheckBox checkboxNo = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNo == null) {
        break missingId;
      }

      id = R.id.checkboxYes;
      CheckBox checkboxYes = ViewBindings.findChildViewById(rootView, id);
      if (checkboxYes == null) {
        break missingId;
      }

      // The same field-versus-ID name difference applies to the landLine and lastName lookups
      // below; renaming these IDs in the layout means editing these three lookups.
      id = R.id.firstNameValue;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.landLineValue;
      EditText landLine = ViewBindings.findChildViewById(rootView, id);
      if (landLine == null) {
        break missingId;
      }

      id = R.id.lastNameValue;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.next;
      // findChildViewById is generic, so the cast to LoadingProgressButton happens on assignment.
      // A view of another type at this ID throws ClassCastException before the null check is
      // reached.
      LoadingProgressButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.verificationType;
      TextView verificationType = ViewBindings.findChildViewById(rootView, id);
      if (verificationType == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root cast requires a
      // LinearLayout root.
      return new FragmentFfthFormBinding((LinearLayout) rootView, checkTerms, checkboxNo,
          checkboxYes, firstName, imageView2, landLine, lastName, linearLayout, next, phone, terms,
          title, uploadFirstDocument, uploadSecondDocument, verificationType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
