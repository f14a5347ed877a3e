/*
 * Binds the fragment_home layout to sixteen typed child views under a ConstraintLayout root.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks up each
 * child by ID, stops at the first absent one and throws a NullPointerException naming it, or else
 * hands every view to the private constructor. A returned binding therefore has no null fields,
 * and it keeps only these view references, with no other state.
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
import androidx.viewpager2.widget.ViewPager2;

import com.selnenia.idm.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and assigned once by the constructor, so a binding always refers to
   * the views it was created with; binding a new tree takes a new call to inflate or bind.
   */
  @NonNull
  public final LinearLayout addAccount;

  @NonNull
  public final MaterialButton addAccountButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final ImageView messageUs;

  @NonNull
  public final ImageView messages;

  @NonNull
  public final TextView referAFriend;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout swipeHint;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  /**
   * vpAccount and vpImages are two separate ViewPager2 instances; if both are missing, bind fails
   * on vpAccount before vpImages is looked up.
   */
  @NonNull
  public final ViewPager2 vpAccount;

  @NonNull
  public final ViewPager2 vpImages;

  /**
   * Private, so an instance can only be obtained through inflate or bind, which ensure every
   * argument is non-null.
   */
  private HomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addAccount, @NonNull MaterialButton addAccountButton,
      @NonNull ImageView icon, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView logo, @NonNull TextView messageCount, @NonNull ImageView messageUs,
      @NonNull ImageView messages, @NonNull TextView referAFriend, @NonNull ImageView share,
      @NonNull LinearLayout swipeHint, @NonNull TextView textView5, @NonNull TextView textView8,
      @NonNull ViewPager2 vpAccount, @NonNull ViewPager2 vpImages) {
    this.rootView = rootView;
    this.addAccount = addAccount;
    this.addAccountButton = addAccountButton;
    this.icon = icon;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.logo = logo;
    this.messageCount = messageCount;
    this.messageUs = messageUs;
    this.messages = messages;
    this.referAFriend = referAFriend;
    this.share = share;
    this.swipeHint = swipeHint;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.vpAccount = vpAccount;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root then gets no layout
   * parameters from a parent and must be added to a container by the caller.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false whatever the flag says, then attaches through addView when asked,
   * so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by resource name.
    int id;
    // Lookups run in the same order as the constructor arguments, and id is written before each
    // one, so a break leaves id at the failing ID. If logo is missing, the five lookups before it
    // succeed, id stays R.id.logo, and the exception text ends with the resource name
    // package:id/logo.
    missingId: {
      id = R.id.addAccount;
      LinearLayout addAccount = ViewBindings.findChildViewById(rootView, id);
      if (addAccount == null) {
        break missingId;
      }

      id = R.id.addAccountButton;
      MaterialButton addAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (addAccountButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.messageCount;
      TextView messageCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.messageUs;
      ImageView messageUs = ViewBindings.findChildViewById(rootView, id);
      if (messageUs == null) {
        break missingId;
      }

      id = R.id.messages;
      ImageView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.referAFriend;
      TextView referAFriend = ViewBindings.findChildViewById(rootView, id);
      if (referAFriend == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.swipeHint;
      LinearLayout swipeHint = ViewBindings.findChildViewById(rootView, id);
      if (swipeHint == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.vpAccount;
      ViewPager2 vpAccount = ViewBindings.findChildViewById(rootView, id);
      if (vpAccount == null) {
        break missingId;
      }

      id = R.id.vpImages;
      ViewPager2 vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the ConstraintLayout cast still throws
      // ClassCastException if the given root is some other view type.
      return new HomeFragmentBinding((ConstraintLayout) rootView, addAccount, addAccountButton,
          icon, imageView4, imageView5, logo, messageCount, messageUs, messages, referAFriend,
          share, swipeHint, textView5, textView8, vpAccount, vpImages);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; this
    // line is reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
