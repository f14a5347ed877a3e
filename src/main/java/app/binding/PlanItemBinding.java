/*
 * Gives typed access to the ten child views of the item_plan layout under a LinearLayout root:
 * five ImageViews, four TextViews and the manageCount LinearLayout. An instance comes either from
 * the three-argument inflate, which builds the row and calls bind, or from bind called directly on
 * an existing view. bind checks each child in a fixed order and throws on the first one absent.
 * Otherwise the private constructor stores all ten in final fields.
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

public final class PlanItemBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView addFirstPlan;

	@NonNull
	public final ImageView addPlan;

	@NonNull
	public final ImageView choosePlan;

	@NonNull
	public final TextView count;

	@NonNull
	public final TextView currentCount;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final LinearLayout manageCount;

	@NonNull
	public final TextView price;

	@NonNull
	public final ImageView removePlan;

	@NonNull
	public final TextView title;

	private PlanItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView addFirstPlan,
			@NonNull ImageView addPlan, @NonNull ImageView choosePlan, @NonNull TextView count,
			@NonNull TextView currentCount, @NonNull ImageView icon,
			@NonNull LinearLayout manageCount, @NonNull TextView price, @NonNull ImageView removePlan,
			@NonNull TextView title) {
		this.rootView = rootView;
		this.addFirstPlan = addFirstPlan;
		this.addPlan = addPlan;
		this.choosePlan = choosePlan;
		this.count = count;
		this.currentCount = currentCount;
		this.icon = icon;
		this.manageCount = manageCount;
		this.price = price;
		this.removePlan = removePlan;
		this.title = title;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static PlanItemBinding bind(@NonNull View rootView) {
		int id;
		// The label marks the block that a failed lookup exits; the code after the block runs only
		// on failure.
		missingId:
		{
			// Every lookup here uses an ID that matches its field name, so a missing view's
			// message names the same identifier a caller reads from the binding.
			id = R.id.addFirstPlan;
			ImageView addFirstPlan = ViewBindings.findChildViewById(rootView, id);
			if (addFirstPlan == null) {
				break missingId;
			}

			id = R.id.addPlan;
			ImageView addPlan = ViewBindings.findChildViewById(rootView, id);
			if (addPlan == null) {
				break missingId;
			}

			id = R.id.choosePlan;
			ImageView choosePlan = ViewBindings.findChildViewById(rootView, id);
			if (choosePlan == null) {
				break missingId;
			}

			id = R.id.count;
			TextView count = ViewBindings.findChildViewById(rootView, id);
			if (count == null) {
				break missingId;
			}

			id = R.id.currentCount;
			TextView currentCount = ViewBindings.findChildViewById(rootView, id);
			if (currentCount == null) {
				break missingId;
			}

			id = R.id.icon;
			ImageView icon = ViewBindings.findChildViewById(rootView, id);
			if (icon == null) {
				break missingId;
			}

			id = R.id.manageCount;
			// findChildViewById returns null when no descendant has the ID. A view with the right
			// ID but a different class would instead throw ClassCastException at this assignment.
			LinearLayout manageCount = ViewBindings.findChildViewById(rootView, id);
			if (manageCount == null) {
				break missingId;
			}

			id = R.id.price;
			TextView price = ViewBindings.findChildViewById(rootView, id);
			if (price == null) {
				break missingId;
			}

			id = R.id.removePlan;
			ImageView removePlan = ViewBindings.findChildViewById(rootView, id);
			if (removePlan == null) {
				break missingId;
			}

			id = R.id.title;
			TextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			// The ten views and the root go to the constructor in the same order the fields are
			// declared.
			return new PlanItemBinding((LinearLayout) rootView, addFirstPlan, addPlan, choosePlan,
					count, currentCount, icon, manageCount, price, removePlan, title);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static PlanItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated without attaching, so the returned root stays detached unless attachToParent
		// asks for the addView below.
		View root = inflater.inflate(R.layout.item_plan, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
