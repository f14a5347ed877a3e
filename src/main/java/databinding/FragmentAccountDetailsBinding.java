/*
 * Holds the fragment_account_details view tree together with final references to its sixteen named
 * views, found once so the screen never searches by id afterwards. inflate turns the layout into a
 * tree under an optional parent and passes it to bind. bind checks every id in a fixed order and
 * builds the object through the private constructor only when all of them are present. getRoot
 * returns the top view, typed as a NestedScrollView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.selnenia.idm.R;

/** The views of fragment_account_details (AccountDetailsFragment). */
public final class FragmentAccountDetailsBinding implements ViewBinding {
  /**
   * bind casts the passed view to NestedScrollView, so the layout's top element must be one, or
   * bind throws a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView autoRenew;

  @NonNull
  public final LinearLayout autoRenewContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView currentPlan;

  @NonNull
  public final TextView cycleFrom;

  @NonNull
  public final LinearLayout cycleLayout;

  @NonNull
  public final TextView cycleTo;

  @NonNull
  public final RecyclerView details;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView expiryDateTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nextPlan;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView username;

  @NonNull
  public final LinearProgressIndicator validityProgress;

  /**
   * Takes each view that bind found; kept private so that no binding exists with a missing view.
   */
  private FragmentAccountDetailsBinding(@NonNull NestedScrollView rootView, @NonNull ImageView autoRenew,
          @NonNull LinearLayout autoRenewContainer, @NonNull ImageView back, @NonNull TextView currentPlan,
          @NonNull TextView cycleFrom, @NonNull LinearLayout cycleLayout, @NonNull TextView cycleTo,
          @NonNull RecyclerView details, @NonNull TextView expiryDate, @NonNull TextView expiryDateTitle,
          @NonNull TextView name, @NonNull TextView nextPlan, @NonNull TextView paymentMethod,
          @NonNull TextView status, @NonNull TextView username,
          @NonNull LinearProgressIndicator validityProgress) {
    this.rootView = rootView;
    this.autoRenew = autoRenew;
    this.autoRenewContainer = autoRenewContainer;
    this.back = back;
    this.currentPlan = currentPlan;
    this.cycleFrom = cycleFrom;
    this.cycleLayout = cycleLayout;
    this.cycleTo = cycleTo;
    this.details = details;
    this.expiryDate = expiryDate;
    this.expiryDateTitle = expiryDateTitle;
    this.name = name;
    this.nextPlan = nextPlan;
    this.paymentMethod = paymentMethod;
    this.status = status;
    this.username = username;
    this.validityProgress = validityProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the tree detached, and the top element's layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attachToParent is false, so layout params are made for it;
    // false keeps inflate returning the new tree instead of the parent, and the addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.fragment_account_details, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true with no parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so when one returns null and breaks out, id still
    // holds that id for the message below; lookups stop at the first gap, so only one missing id
    // is reported even when several are absent.
    missingId: {
      id = R.id.autoRenew;
      ImageView autoRenew = ViewBindings.findChildViewById(rootView, id);
      if (autoRenew == null) {
        break missingId;
      }

      id = R.id.autoRenewContainer;
      LinearLayout autoRenewContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewContainer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.currentPlan;
      TextView currentPlan = ViewBindings.findChildViewById(rootView, id);
      if (currentPlan == null) {
        break missingId;
      }

      id = R.id.cycleFrom;
      TextView cycleFrom = ViewBindings.findChildViewById(rootView, id);
      if (cycleFrom == null) {
        break missingId;
      }

      id = R.id.cycleLayout;
      LinearLayout cycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (cycleLayout == null) {
        break missingId;
      }

      id = R.id.cycleTo;
      TextView cycleTo = ViewBindings.findChildViewById(rootView, id);
      if (cycleTo == null) {
        break missingId;
      }

      id = R.id.details;
      RecyclerView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.expiryDateTitle;
      TextView expiryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nextPlan;
      TextView nextPlan = ViewBindings.findChildViewById(rootView, id);
      if (nextPlan == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.validityProgress;
      LinearProgressIndicator validityProgress = ViewBindings.findChildViewById(rootView, id);
      if (validityProgress == null) {
        break missingId;
      }

      // All sixteen views were found; the cast of rootView happens only here, after the searches.
      return new FragmentAccountDetailsBinding((NestedScrollView) rootView, autoRenew, autoRenewContainer,
          back, currentPlan, cycleFrom, cycleLayout, cycleTo, details, expiryDate, expiryDateTitle, name,
          nextPlan, paymentMethod, status, username, validityProgress);
    }
    // getResourceName turns the int id into its package:type/name text; a layout that has every
    // view before cycleTo but lacks cycleTo gives a message ending in id/cycleTo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
