/*
 * Binds the bottom_country_codes layout: a LinearLayout root holding an EditText with ID term and
 * a RecyclerView with ID types. inflate builds the view tree and hands its root to bind. bind
 * looks up each required child in turn and returns a binding holding all of them, or throws a
 * NullPointerException naming the first one it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;

public final class BottomCountryCodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText term;

  @NonNull
  public final RecyclerView types;

  private BottomCountryCodesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull EditText term, @NonNull RecyclerView types) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.term = term;
    this.types = types;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCountryCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCountryCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing the parent with attach set to false lets the inflater apply the root's layout_
    // attributes for that parent while attachToRoot alone decides whether addView runs.
    View root = inflater.inflate(R.layout.bottom_country_codes, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCountryCodesBinding bind(@NonNull View rootView) {
    // The root layout itself is also exposed as contentLayout.
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. id still holds
    // the ID last tried, so the error names exactly the view that was absent: if term is found but
    // types is not, id equals R.id.types when the block exits.
    missingId: {
      id = R.id.term;
      EditText term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      id = R.id.types;
      RecyclerView types = ViewBindings.findChildViewById(rootView, id);
      if (types == null) {
        break missingId;
      }

      return new BottomCountryCodesBinding((LinearLayout) rootView, contentLayout, term, types);
    }
    // getResourceName gives the ID in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
