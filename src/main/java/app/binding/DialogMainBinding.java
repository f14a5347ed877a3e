/*
 * Binds the dialog_main layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind, which finds the seven required children and passes them,
 * with the root, to the private constructor. A caller either gets a binding whose fields all refer
 * to views under one FrameLayout root, or a NullPointerException naming the first ID that could
 * not be found. The binding holds only these references and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnenia.idm.R;
import com.selnenia.idm.ui.button.LoadingProgressButton;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final LoadingProgressButton positiveButton;

  @NonNull
  public final LoadingProgressButton secondPositiveButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView underlineButton;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null in a
   * constructed instance.
   */
  private DialogMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout,
      @NonNull TextView messageText, @NonNull MaterialButton negativeButton,
      @NonNull LoadingProgressButton positiveButton,
      @NonNull LoadingProgressButton secondPositiveButton, @NonNull TextView titleText,
      @NonNull TextView underlineButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.secondPositiveButton = secondPositiveButton;
    this.titleText = titleText;
    this.underlineButton = underlineButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attach false, so parent only supplies layout parameters, and
   * attaching is then done by hand with addView. A true attachToParent therefore needs a non-null
   * parent, since addView is called on it directly.
   */
  @NonNull
  public static DialogMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by resource name.
    int id;
    // Each id is assigned before its lookup, so when a break leaves the block the variable still
    // holds the ID that failed. For example, if contentLayout is found but messageText is not, id
    // stays R.id.messageText and the message ends with the resource name package:id/messageText.
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      LoadingProgressButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.secondPositiveButton;
      LoadingProgressButton secondPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (secondPositiveButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.underlineButton;
      TextView underlineButton = ViewBindings.findChildViewById(rootView, id);
      if (underlineButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout, even when all
      // seven children were found.
      return new DialogMainBinding((FrameLayout) rootView, contentLayout, messageText,
          negativeButton, positiveButton, secondPositiveButton, titleText, underlineButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
