/*
 * Binds the item_faq row layout, giving typed access to a question text, an answer text and an
 * arrow button. It also exposes the Barrier and Space placed near the answer in the
 * ConstraintLayout. bind resolves the five children in declaration order and throws a
 * NullPointerException with the resource name of the first one it cannot find. Only the
 * three-argument inflate exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selnenia.idm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper rather than visible content, yet bind still requires it
   * to exist under its id.
   */
  @NonNull
  public final Barrier answerBarrier;

  /**
   * Comes from the id answerPlaceholderSpace, not answerSpace, because the field name and the
   * layout id differ.
   */
  @NonNull
  public final Space answerSpace;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final ImageButton arrowButton;

  @NonNull
  public final TextView questionText;

  private ItemFaqBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier answerBarrier,
      @NonNull Space answerSpace, @NonNull TextView answerText,
      @NonNull ImageButton arrowButton, @NonNull TextView questionText) {
    this.rootView = rootView;
    this.answerBarrier = answerBarrier;
    this.answerSpace = answerSpace;
    this.answerText = answerText;
    this.arrowButton = arrowButton;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the binding's root is always the row itself.
    // When the parent is a RecyclerView, attachToParent must be false, because RecyclerView adds
    // its children itself.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answerBarrier;
      Barrier answerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (answerBarrier == null) {
        break missingId;
      }

      id = R.id.answerPlaceholderSpace;
      Space answerSpace = ViewBindings.findChildViewById(rootView, id);
      if (answerSpace == null) {
        break missingId;
      }

      id = R.id.answerText;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      // The id is arrow while the field is arrowButton, and the view must be an ImageButton or the
      // assignment throws ClassCastException.
      id = R.id.arrow;
      ImageButton arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      return new ItemFaqBinding((ConstraintLayout) rootView, answerBarrier, answerSpace, answerText,
          arrowButton, questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
