/*
 * Binds the item_plan_grand_parent layout: a LinearLayout with a title TextView, a nested plans
 * RecyclerView and a divider view. Only the three-argument inflate exists, so callers always pass
 * a parent and an attach flag. The inflated root goes through bind, which checks all three
 * children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;

public final class PlanGrandParentBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView parentTitle;

	@NonNull
	public final RecyclerView plans;

	/**
	 * Taken from the resource ID view13; the field name divider never appears in error messages.
	 */
	@NonNull
	public final View divider;

	private PlanGrandParentBinding(@NonNull LinearLayout rootView, @NonNull TextView parentTitle,
			@NonNull RecyclerView plans, @NonNull View divider) {
		this.rootView = rootView;
		this.parentTitle = parentTitle;
		this.plans = plans;
		this.divider = divider;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static PlanGrandParentBinding bind(@NonNull View rootView) {
		int id;
		// The first child missing, checked as parentTitle, plans, view13 in that order, ends the
		// block and is named in the thrown NullPointerException.
		missingId:
		{
			id = R.id.parentTitle;
			TextView parentTitle = ViewBindings.findChildViewById(rootView, id);
			if (parentTitle == null) {
				break missingId;
			}

			id = R.id.plans;
			RecyclerView plans = ViewBindings.findChildViewById(rootView, id);
			if (plans == null) {
				break missingId;
			}

			id = R.id.view13;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			return new PlanGrandParentBinding((LinearLayout) rootView, parentTitle, plans, divider);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static PlanGrandParentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// A null parent is accepted here only when attachToParent is false.
		View root = inflater.inflate(R.layout.item_plan_grand_parent, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
