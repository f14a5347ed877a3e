/*
 * Holds typed references to ten views inside the fragment_cancel_account layout, whose root is a
 * ScrollView. inflate creates the view tree from that layout and passes the root to bind. bind
 * finds each required view by ID in a fixed order and returns a fully filled binding, or throws
 * NullPointerException naming the first ID it could not find. The public fields are final and set
 * once in the private constructor, so a binding keeps referring to the views it was built with.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;
import com.selnenia.idm.ui.button.LoadingProgressButton;

public final class CancelAccountBinding implements ViewBinding {
	@NonNull
	private final ScrollView rootView;

	@NonNull
	public final LoadingProgressButton cancel;

	@NonNull
	public final ImageView image1;

	@NonNull
	public final ImageView image2;

	@NonNull
	public final ImageView image3;

	@NonNull
	public final LinearLayout actionsLayout;

	@NonNull
	public final LoadingProgressButton suspend;

	@NonNull
	public final TextView suspendMessage;

	@NonNull
	public final TextView subtitle;

	@NonNull
	public final View divider1;

	@NonNull
	public final View divider2;

	/**
	 * Private, so the only way to get an instance is through bind or inflate, and both check every
	 * view first.
	 */
	private CancelAccountBinding(@NonNull ScrollView rootView, @NonNull LoadingProgressButton cancel,
			@NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
			@NonNull LinearLayout actionsLayout, @NonNull LoadingProgressButton suspend,
			@NonNull TextView suspendMessage, @NonNull TextView subtitle, @NonNull View divider1,
			@NonNull View divider2) {
		this.rootView = rootView;
		this.cancel = cancel;
		this.image1 = image1;
		this.image2 = image2;
		this.image3 = image3;
		this.actionsLayout = actionsLayout;
		this.suspend = suspend;
		this.suspendMessage = suspendMessage;
		this.subtitle = subtitle;
		this.divider1 = divider1;
		this.divider2 = divider2;
	}

	@Override
	@NonNull
	public ScrollView getRoot() {
		return this.rootView;
	}

	@NonNull
	public static CancelAccountBinding bind(@NonNull View rootView) {
		// id is reassigned before each lookup, so after a break it names the view that was
		// missing.
		int id;
		missingId:
		{
			id = R.id.cancel;
			LoadingProgressButton cancel = ViewBindings.findChildViewById(rootView, id);
			if (cancel == null) {
				break missingId;
			}

			// Field names do not follow the resource IDs: image1 comes from imageView10, image2
			// from imageView17 and image3 from imageView8. Error messages use the resource name,
			// not the field name.
			id = R.id.imageView10;
			ImageView image1 = ViewBindings.findChildViewById(rootView, id);
			if (image1 == null) {
				break missingId;
			}

			id = R.id.imageView17;
			ImageView image2 = ViewBindings.findChildViewById(rootView, id);
			if (image2 == null) {
				break missingId;
			}

			id = R.id.imageView8;
			ImageView image3 = ViewBindings.findChildViewById(rootView, id);
			if (image3 == null) {
				break missingId;
			}

			id = R.id.linearLayout3;
			LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
			if (actionsLayout == null) {
				break missingId;
			}

			id = R.id.suspend;
			LoadingProgressButton suspend = ViewBindings.findChildViewById(rootView, id);
			if (suspend == null) {
				break missingId;
			}

			id = R.id.suspendMessage;
			TextView suspendMessage = ViewBindings.findChildViewById(rootView, id);
			if (suspendMessage == null) {
				break missingId;
			}

			id = R.id.textView9;
			TextView subtitle = ViewBindings.findChildViewById(rootView, id);
			if (subtitle == null) {
				break missingId;
			}

			id = R.id.view11;
			View divider1 = ViewBindings.findChildViewById(rootView, id);
			if (divider1 == null) {
				break missingId;
			}

			id = R.id.view14;
			View divider2 = ViewBindings.findChildViewById(rootView, id);
			if (divider2 == null) {
				break missingId;
			}

			// Reached only when every lookup returned a view. Casting the root throws
			// ClassCastException if the layout's root is not a ScrollView.
			return new CancelAccountBinding((ScrollView) rootView, cancel, image1, image2, image3,
					actionsLayout, suspend, suspendMessage, subtitle, divider1, divider2);
		}
		// getResourceName turns the numeric ID into its full package:type/entry name for the
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static CancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CancelAccountBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates with attachToRoot false, so a non-null parent only supplies layout parameters;
		// attaching, when asked for, is done separately below.
		View root = inflater.inflate(R.layout.fragment_cancel_account, parent, false);
		// A true flag needs a non-null parent, since addView is called on it directly.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
