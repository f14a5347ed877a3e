/*
 * Binds the fragment_notifications layout: a RecyclerView of notifications plus a toolbar whose
 * own views are exposed through a nested ToolbarBinding. bind resolves the RecyclerView first. It
 * then finds the toolbar view and hands it to ToolbarBinding.bind before building the outer
 * binding. inflate feeds bind a freshly built tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;

public final class NotificationsBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final RecyclerView notifications;

	/**
	 * A nested binding rather than a view, so the toolbar's contents are reached through this
	 * object.
	 */
	@NonNull
	public final ToolbarBinding toolbar;

	private NotificationsBinding(@NonNull LinearLayout rootView,
			@NonNull RecyclerView notifications, @NonNull ToolbarBinding toolbar) {
		this.rootView = rootView;
		this.notifications = notifications;
		this.toolbar = toolbar;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static NotificationsBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			id = R.id.notifications;
			RecyclerView notifications = ViewBindings.findChildViewById(rootView, id);
			if (notifications == null) {
				break missingId;
			}

			id = R.id.toolbar;
			// Typed as a plain View because it is only passed on to ToolbarBinding.bind.
			View toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}
			// Runs only after the toolbar view was found, so this method never hands null to
			// ToolbarBinding.bind.
			ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

			return new NotificationsBinding((LinearLayout) rootView, notifications, binding_toolbar);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static NotificationsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static NotificationsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
