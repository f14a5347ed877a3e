/*
 * Binds the account screen layout to typed references to its views. The inflate overloads build
 * the view tree from R.layout.fragment_account and hand its root to bind. bind looks up each
 * required child by id, stops at the first one absent and throws an exception naming it. Otherwise
 * it passes the root and all children to the private constructor. The resulting object holds those
 * references in final fields, so its state is fixed once built, and getRoot returns the tree's top
 * view for a caller to place on screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class AccountBinding2 implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it is given to ConstraintLayout before storing it
   * here, so a root of any other type fails at that cast with a ClassCastException and never
   * reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field holds the descendant that carries the id of the same name. bind returns no
   * object unless all of them were found, which is what makes the NonNull marks hold after
   * construction.
   */
  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final ImageView autoRenew;

  @NonNull
  public final LinearLayout autoRenewContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView capHint;

  @NonNull
  public final ImageView cappedTraffic;

  @NonNull
  public final ImageView cart;

  @NonNull
  public final LinearLayout dashboardLayout;

  @NonNull
  public final TextView daysIndicator;

  @NonNull
  public final TextView daysMaximum;

  @NonNull
  public final TextView daysMinimum;

  @NonNull
  public final LinearProgressIndicator daysProgress;

  @NonNull
  public final ImageView deleteAccount;

  /**
   * Each RecyclerView here is bound without an adapter or layout manager, and callers must attach
   * both before it shows any rows.
   */
  @NonNull
  public final RecyclerView details;

  @NonNull
  public final LinearLayout economyModeLayout;

  @NonNull
  public final LinearLayout economyModeParentLayout;

  @NonNull
  public final RecyclerView economyModes;

  @NonNull
  public final ImageView editAccount;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView info;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView name;

  /**
   * Found among the root's descendants, not as the root itself, so it is a scrolling region inside
   * the ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView options;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView trafficIndicator;

  @NonNull
  public final LinearLayout trafficLayout;

  @NonNull
  public final TextView trafficMaximum;

  @NonNull
  public final TextView trafficMinimum;

  @NonNull
  public final LinearProgressIndicator trafficProgress;

  @NonNull
  public final LinearLayout trafficTypeLayout;

  @NonNull
  public final ImageView unCappedTraffic;

  @NonNull
  public final ImageView uncapHint;

  @NonNull
  public final LinearLayout upperLayout;

  @NonNull
  public final TextView usage;

  @NonNull
  public final LinearLayout usageLayout;

  @NonNull
  public final TextView usageTitle;

  @NonNull
  public final TextView validDate;

  @NonNull
  public final View view15;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  /**
   * The two MaterialButton fields are looked up last in bind, so a layout missing both reports
   * viewAccountDetails.
   */
  @NonNull
  public final MaterialButton viewAccountDetails;

  @NonNull
  public final MaterialButton viewConsumptionDetails;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The parameter order must match the argument list in bind exactly: many parameters share
   * a type, so a swap would still compile but bind the wrong view.
   */
  private AccountBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView accountName,
      @NonNull TextView accountType, @NonNull ImageView autoRenew,
      @NonNull LinearLayout autoRenewContainer, @NonNull ImageView back,
      @NonNull ImageView capHint, @NonNull ImageView cappedTraffic, @NonNull ImageView cart,
      @NonNull LinearLayout dashboardLayout, @NonNull TextView daysIndicator,
      @NonNull TextView daysMaximum, @NonNull TextView daysMinimum,
      @NonNull LinearProgressIndicator daysProgress, @NonNull ImageView deleteAccount,
      @NonNull RecyclerView details, @NonNull LinearLayout economyModeLayout,
      @NonNull LinearLayout economyModeParentLayout, @NonNull RecyclerView economyModes,
      @NonNull ImageView editAccount, @NonNull ImageView imageView13, @NonNull ImageView info,
      @NonNull LinearLayout linearLayout2, @NonNull TextView name,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView options,
      @NonNull TextView textView16, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView total, @NonNull TextView trafficIndicator,
      @NonNull LinearLayout trafficLayout, @NonNull TextView trafficMaximum,
      @NonNull TextView trafficMinimum, @NonNull LinearProgressIndicator trafficProgress,
      @NonNull LinearLayout trafficTypeLayout, @NonNull ImageView unCappedTraffic,
      @NonNull ImageView uncapHint, @NonNull LinearLayout upperLayout, @NonNull TextView usage,
      @NonNull LinearLayout usageLayout, @NonNull TextView usageTitle,
      @NonNull TextView validDate, @NonNull View view15, @NonNull View view17,
      @NonNull View view18, @NonNull View view3, @NonNull View view5,
      @NonNull MaterialButton viewAccountDetails,
      @NonNull MaterialButton viewConsumptionDetails) {
    // Plain reference stores with no checks. The binding keeps every bound view reachable for as
    // long as the binding itself is reachable.
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountType = accountType;
    this.autoRenew = autoRenew;
    this.autoRenewContainer = autoRenewContainer;
    this.back = back;
    this.capHint = capHint;
    this.cappedTraffic = cappedTraffic;
    this.cart = cart;
    this.dashboardLayout = dashboardLayout;
    this.daysIndicator = daysIndicator;
    this.daysMaximum = daysMaximum;
    this.daysMinimum = daysMinimum;
    this.daysProgress = daysProgress;
    this.deleteAccount = deleteAccount;
    this.details = details;
    this.economyModeLayout = economyModeLayout;
    this.economyModeParentLayout = economyModeParentLayout;
    this.economyModes = economyModes;
    this.editAccount = editAccount;
    this.imageView13 = imageView13;
    this.info = info;
    this.linearLayout2 = linearLayout2;
    this.name = name;
    this.nestedScrollView = nestedScrollView;
    this.options = options;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.total = total;
    this.trafficIndicator = trafficIndicator;
    this.trafficLayout = trafficLayout;
    this.trafficMaximum = trafficMaximum;
    this.trafficMinimum = trafficMinimum;
    this.trafficProgress = trafficProgress;
    this.trafficTypeLayout = trafficTypeLayout;
    this.unCappedTraffic = unCappedTraffic;
    this.uncapHint = uncapHint;
    this.upperLayout = upperLayout;
    this.usage = usage;
    this.usageLayout = usageLayout;
    this.usageTitle = usageTitle;
    this.validDate = validDate;
    this.view15 = view15;
    this.view17 = view17;
    this.view18 = view18;
    this.view3 = view3;
    this.view5 = view5;
    this.viewAccountDetails = viewAccountDetails;
    this.viewConsumptionDetails = viewConsumptionDetails;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater gives the
   * root no layout params from a container, so the root's layout_width and layout_height
   * attributes from the XML are not applied.
   */
  @NonNull
  public static AccountBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because it is dereferenced to add the root, and a null parent throws a NullPointerException
   * there.
   */
  @NonNull
  public static AccountBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to LayoutInflater while still giving it parent lets the parent produce layout
    // params for the root, but leaves attaching to the explicit step that follows.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      // addView appends the root after the parent's existing children. bind then runs on the
      // attached tree, so a missing id still throws after the root is already in the parent.
      parent.addView(root);
    }
    // Returns the same kind of binding whether or not the root was attached.
    return bind(root);
  }

  /**
   * Builds a binding for a tree inflated elsewhere. rootView must be a ConstraintLayout whose
   * descendants carry every id looked up below, otherwise this throws. A root that is not a
   * ViewGroup has no children, so the first lookup fails and the error names accountName.
   */
  @NonNull
  public static AccountBinding2 bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup leave by a single break to the shared error path
    // below. Reaching the return inside it means all lookups succeeded, so the code after the
    // block runs only on failure.
    missingId: {
      // id is reassigned just before each lookup so that, after a break, it still holds the id
      // that failed. Example: if accountName and accountType are found but autoRenew is not, id
      // equals R.id.autoRenew when the block is left and the message names autoRenew.
      id = R.id.accountName;
      // findChildViewById is generic, so the narrowing to TextView happens at this assignment. A
      // view under this id that is not a TextView raises a ClassCastException here instead of
      // producing null.
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountType;
      TextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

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

      id = R.id.capHint;
      ImageView capHint = ViewBindings.findChildViewById(rootView, id);
      if (capHint == null) {
        break missingId;
      }

      id = R.id.cappedTraffic;
      ImageView cappedTraffic = ViewBindings.findChildViewById(rootView, id);
      if (cappedTraffic == null) {
        break missingId;
      }

      id = R.id.cart;
      ImageView cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.dashboardLayout;
      LinearLayout dashboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLayout == null) {
        break missingId;
      }

      id = R.id.daysIndicator;
      TextView daysIndicator = ViewBindings.findChildViewById(rootView, id);
      if (daysIndicator == null) {
        break missingId;
      }

      id = R.id.daysMaximum;
      TextView daysMaximum = ViewBindings.findChildViewById(rootView, id);
      if (daysMaximum == null) {
        break missingId;
      }

      id = R.id.daysMinimum;
      TextView daysMinimum = ViewBindings.findChildViewById(rootView, id);
      if (daysMinimum == null) {
        break missingId;
      }

      // LinearProgressIndicator is a subclass of ProgressBar, so a plain ProgressBar under this id
      // is rejected with a ClassCastException at this assignment.
      id = R.id.daysProgress;
      LinearProgressIndicator daysProgress = ViewBindings.findChildViewById(rootView, id);
      if (daysProgress == null) {
        break missingId;
      }

      id = R.id.deleteAccount;
      ImageView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.details;
      RecyclerView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.economyModeLayout;
      LinearLayout economyModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (economyModeLayout == null) {
        break missingId;
      }

      id = R.id.economyModeParentLayout;
      LinearLayout economyModeParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (economyModeParentLayout == null) {
        break missingId;
      }

      id = R.id.economyModes;
      RecyclerView economyModes = ViewBindings.findChildViewById(rootView, id);
      if (economyModes == null) {
        break missingId;
      }

      id = R.id.editAccount;
      ImageView editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.options;
      RecyclerView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.trafficIndicator;
      TextView trafficIndicator = ViewBindings.findChildViewById(rootView, id);
      if (trafficIndicator == null) {
        break missingId;
      }

      id = R.id.trafficLayout;
      LinearLayout trafficLayout = ViewBindings.findChildViewById(rootView, id);
      if (trafficLayout == null) {
        break missingId;
      }

      id = R.id.trafficMaximum;
      TextView trafficMaximum = ViewBindings.findChildViewById(rootView, id);
      if (trafficMaximum == null) {
        break missingId;
      }

      id = R.id.trafficMinimum;
      TextView trafficMinimum = ViewBindings.findChildViewById(rootView, id);
      if (trafficMinimum == null) {
        break missingId;
      }

      id = R.id.trafficProgress;
      LinearProgressIndicator trafficProgress = ViewBindings.findChildViewById(rootView, id);
      if (trafficProgress == null) {
        break missingId;
      }

      id = R.id.trafficTypeLayout;
      LinearLayout trafficTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (trafficTypeLayout == null) {
        break missingId;
      }

      id = R.id.unCappedTraffic;
      ImageView unCappedTraffic = ViewBindings.findChildViewById(rootView, id);
      if (unCappedTraffic == null) {
        break missingId;
      }

      id = R.id.uncapHint;
      ImageView uncapHint = ViewBindings.findChildViewById(rootView, id);
      if (uncapHint == null) {
        break missingId;
      }

      id = R.id.upperLayout;
      LinearLayout upperLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperLayout == null) {
        break missingId;
      }

      id = R.id.usage;
      TextView usage = ViewBindings.findChildViewById(rootView, id);
      if (usage == null) {
        break missingId;
      }

      id = R.id.usageLayout;
      LinearLayout usageLayout = ViewBindings.findChildViewById(rootView, id);
      if (usageLayout == null) {
        break missingId;
      }

      id = R.id.usageTitle;
      TextView usageTitle = ViewBindings.findChildViewById(rootView, id);
      if (usageTitle == null) {
        break missingId;
      }

      id = R.id.validDate;
      TextView validDate = ViewBindings.findChildViewById(rootView, id);
      if (validDate == null) {
        break missingId;
      }

      // From here the first five lookups ask only for View, so these can fail only on absence,
      // never on type.
      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // MaterialButton extends the platform Button, so a plain Button under this id is rejected
      // with a ClassCastException at this assignment.
      id = R.id.viewAccountDetails;
      MaterialButton viewAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountDetails == null) {
        break missingId;
      }

      id = R.id.viewConsumptionDetails;
      MaterialButton viewConsumptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewConsumptionDetails == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A tree with a missing child therefore
      // reports that id even when its root is not a ConstraintLayout. The arguments follow the
      // constructor's parameter order one for one.
      return new AccountBinding2((ConstraintLayout) rootView, accountName, accountType, autoRenew,
          autoRenewContainer, back, capHint, cappedTraffic, cart, dashboardLayout, daysIndicator,
          daysMaximum, daysMinimum, daysProgress, deleteAccount, details, economyModeLayout,
          economyModeParentLayout, economyModes, editAccount, imageView13, info, linearLayout2,
          name, nestedScrollView, options, textView16, textView18, textView19, total,
          trafficIndicator, trafficLayout, trafficMaximum, trafficMinimum, trafficProgress,
          trafficTypeLayout, unCappedTraffic, uncapHint, upperLayout, usage, usageLayout,
          usageTitle, validDate, view15, view17, view18, view3, view5, viewAccountDetails,
          viewConsumptionDetails);
    }
    // Reached only through a break. getResourceName returns the full name in package:type/entry
    // form, ending for example in id/autoRenew, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the layout mismatch, so callers that catch other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
