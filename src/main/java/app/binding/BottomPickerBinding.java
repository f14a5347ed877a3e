/*
 * Wraps the bottom_picker layout so callers reach its search field and list through typed fields
 * instead of repeated lookups. Both inflate methods build the view tree and hand its root to bind.
 * bind finds each required child by id and casts it, and if any child is absent it fails at once
 * with that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.idm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText termInput;

  @NonNull
  public final RecyclerView typesList;

  private BottomPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull EditText termInput,
      @NonNull RecyclerView typesList) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.termInput = termInput;
    this.typesList = typesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the view is added below instead, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPickerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view being sought. For
    // example, if term is found but types is not, the exception names the types entry.
    missingId: {
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.term;
      EditText termInput = ViewBindings.findChildViewById(rootView, id);
      if (termInput == null) {
        break missingId;
      }

      id = R.id.types;
      RecyclerView typesList = ViewBindings.findChildViewById(rootView, id);
      if (typesList == null) {
        break missingId;
      }

      return new BottomPickerBinding((LinearLayout) rootView, contentLayout, termInput, typesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
