/*
 * Wraps the fragment_notification_details layout in a typed binding: a LinearLayout root holding
 * body, date and title TextViews and an ImageView. inflate produces the tree and bind resolves the
 * four children, throwing with the resource name of the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;

public final class NotificationDetailsBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView body;

	@NonNull
	public final TextView date;

	@NonNull
	public final ImageView image;

	@NonNull
	public final TextView title;

	private NotificationDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
			@NonNull TextView date, @NonNull ImageView image, @NonNull TextView title) {
		this.rootView = rootView;
		this.body = body;
		this.date = date;
		this.image = image;
		this.title = title;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static NotificationDetailsBinding bind(@NonNull View rootView) {
		int id;
		// Lookups run body, date, imageView, title in that order; only the first missing ID is
		// reported, even if several are absent.
		missingId:
		{
			id = R.id.body;
			TextView body = ViewBindings.findChildViewById(rootView, id);
			if (body == null) {
				break missingId;
			}

			id = R.id.date;
			TextView date = ViewBindings.findChildViewById(rootView, id);
			if (date == null) {
				break missingId;
			}

			// The image field comes from the ID imageView, which ChangePasswordBinding and
			// ServiceVerificationBinding also use. The search is limited to this root's
			// descendants, so the shared ID name does not clash.
			id = R.id.imageView;
			ImageView image = ViewBindings.findChildViewById(rootView, id);
			if (image == null) {
				break missingId;
			}

			id = R.id.title;
			TextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			// The root must be a LinearLayout, or this cast throws ClassCastException.
			return new NotificationDetailsBinding((LinearLayout) rootView, body, date, image, title);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static NotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static NotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// When a parent is given, it only supplies layout parameters at this point.
		View root = inflater.inflate(R.layout.fragment_notification_details, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
