/*
 * Binds the item_ticket row layout, a LinearLayout holding five text views for a ticket's body,
 * date, status, number and title. The three-argument inflate inflates without attaching, attaches
 * on request, and passes the root to bind. bind checks each child in order and throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnenia.idm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All five children are TextViews, so the compiler cannot catch two of them passed in the wrong
 * constructor slot. bind fixes the order as body, date, status, ticketNumber, title.
 */
public final class ItemTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView ticketNumberText;

  @NonNull
  public final TextView titleText;

  private ItemTicketBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyText,
      @NonNull TextView dateText, @NonNull TextView statusText, @NonNull TextView ticketNumberText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.ticketNumberText = ticketNumberText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example of the failure path: if body and date exist but status does not, id holds
      // R.id.status when the break fires, and the message ends with the status entry name.
      id = R.id.body;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.ticketNumber;
      TextView ticketNumberText = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails
      // here.
      return new ItemTicketBinding((LinearLayout) rootView, bodyText, dateText, statusText,
          ticketNumberText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
