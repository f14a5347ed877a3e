/*
 * Binds the fragment_apply_online_select_plan_group layout into one object whose only child
 * reference is the plans RecyclerView. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks the child up by ID and either returns a binding or throws, naming the
 * missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;

public final class ApplyOnlineSelectPlanBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final RecyclerView plans;

	private ApplyOnlineSelectPlanBinding(
			@NonNull ConstraintLayout rootView, @NonNull RecyclerView plans) {
		this.rootView = rootView;
		this.plans = plans;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static ApplyOnlineSelectPlanBinding bind(@NonNull View rootView) {
		int id;
		// The labeled block lets a failed lookup jump straight past the constructor call to the
		// error path, with id still holding the ID that was not found.
		missingId:
		{
			id = R.id.plans;
			RecyclerView plans = ViewBindings.findChildViewById(rootView, id);
			if (plans == null) {
				break missingId;
			}

			// The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
			return new ApplyOnlineSelectPlanBinding((ConstraintLayout) rootView, plans);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ApplyOnlineSelectPlanBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ApplyOnlineSelectPlanBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_apply_online_select_plan_group, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
