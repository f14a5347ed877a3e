/*
 * Wraps the inflated fragment_account_consumption_details tree and keeps a final reference to each
 * of its twelve looked-up views plus the root, so the screen reads views as fields instead of
 * searching by id. Both inflate overloads end in bind, which finds every view once, in a fixed
 * order, and only then calls the private constructor. A missing view stops binding with an
 * exception that names its id. A binding stays tied to the one tree it was built from, and
 * inflating again gives a new tree and a new binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.selnenia.idm.R;

/** The views of fragment_account_consumption_details (AccountConsumptionDetailsFragment). */
public final class FragmentAccountConsumptionDetailsBinding implements ViewBinding {
  /**
   * The layout's top view, reached through getRoot; bind casts the passed view to LinearLayout, so
   * a layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cycleFrom;

  @NonNull
  public final TextView daysIndicator;

  @NonNull
  public final LinearProgressIndicator daysProgress;

  @NonNull
  public final RecyclerView logList;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final LinearLayout monthLayout;

  @NonNull
  public final TextView trafficIndicator;

  @NonNull
  public final LinearLayout trafficLayout;

  @NonNull
  public final TextView trafficMaximum;

  @NonNull
  public final LinearProgressIndicator trafficProgress;

  @NonNull
  public final TextView usageValue;

  private FragmentAccountConsumptionDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
          @NonNull TextView cycleFrom, @NonNull TextView daysIndicator,
          @NonNull LinearProgressIndicator daysProgress, @NonNull RecyclerView logList,
          @NonNull TextView monthLabel, @NonNull LinearLayout monthLayout,
          @NonNull TextView trafficIndicator, @NonNull LinearLayout trafficLayout,
          @NonNull TextView trafficMaximum, @NonNull LinearProgressIndicator trafficProgress,
          @NonNull TextView usageValue) {
    this.rootView = rootView;
    this.back = back;
    this.cycleFrom = cycleFrom;
    this.daysIndicator = daysIndicator;
    this.daysProgress = daysProgress;
    this.logList = logList;
    this.monthLabel = monthLabel;
    this.monthLayout = monthLayout;
    this.trafficIndicator = trafficIndicator;
    this.trafficLayout = trafficLayout;
    this.trafficMaximum = trafficMaximum;
    this.trafficProgress = trafficProgress;
    this.usageValue = usageValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountConsumptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree stays detached, the top element's layout_ attributes are not turned
    // into layout params, and the caller must add the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountConsumptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent is passed only so the top view gets layout params
    // that fit it; attaching by hand below keeps this call returning the new tree rather than the
    // parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_account_consumption_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountConsumptionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup leave with break as soon as a view is missing, and id
    // always holds the id just tried, so after a break it names the missing view; lookups run in
    // field order, so with both back and usageValue absent the error names back.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cycleFrom;
      TextView cycleFrom = ViewBindings.findChildViewById(rootView, id);
      if (cycleFrom == null) {
        break missingId;
      }

      id = R.id.daysIndicator;
      TextView daysIndicator = ViewBindings.findChildViewById(rootView, id);
      if (daysIndicator == null) {
        break missingId;
      }

      id = R.id.daysProgress;
      LinearProgressIndicator daysProgress = ViewBindings.findChildViewById(rootView, id);
      if (daysProgress == null) {
        break missingId;
      }

      id = R.id.logList;
      RecyclerView logList = ViewBindings.findChildViewById(rootView, id);
      if (logList == null) {
        break missingId;
      }

      id = R.id.monthLabel;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.monthLayout;
      LinearLayout monthLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthLayout == null) {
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

      id = R.id.trafficProgress;
      LinearProgressIndicator trafficProgress = ViewBindings.findChildViewById(rootView, id);
      if (trafficProgress == null) {
        break missingId;
      }

      id = R.id.usageValue;
      TextView usageValue = ViewBindings.findChildViewById(rootView, id);
      if (usageValue == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new FragmentAccountConsumptionDetailsBinding((LinearLayout) rootView, back, cycleFrom,
          daysIndicator, daysProgress, logList, monthLabel, monthLayout, trafficIndicator, trafficLayout,
          trafficMaximum, trafficProgress, usageValue);
    }
    // getResourceName gives the id in package:type/name form, so with back missing the message
    // ends in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
