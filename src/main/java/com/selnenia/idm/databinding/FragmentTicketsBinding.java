/*
 * Binds fragment_tickets, a LinearLayout root with a notifications RecyclerView and a
 * sendNewTicket Button. inflate creates the tree and calls bind. bind finds both children in that
 * order and returns a binding only when both exist; otherwise it throws, naming the first missing
 * ID.
 */
package com.selnenia.idm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;

public final class FragmentTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView notifications;

  @NonNull
  public final Button sendNewTicket;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind supplies
   * non-null views.
   */
  private FragmentTicketsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView notifications, @NonNull Button sendNewTicket) {
    this.rootView = rootView;
    this.notifications = notifications;
    this.sendNewTicket = sendNewTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketsBinding bind(@NonNull View rootView) {
    int id;
    // If notifications is absent, the break happens with id at R.id.notifications, and
    // sendNewTicket is never looked up.
    missingId: {
      id = R.id.notifications;
      RecyclerView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.sendNewTicket;
      Button sendNewTicket = ViewBindings.findChildViewById(rootView, id);
      if (sendNewTicket == null) {
        break missingId;
      }

      return new FragmentTicketsBinding((LinearLayout) rootView, notifications, sendNewTicket);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
