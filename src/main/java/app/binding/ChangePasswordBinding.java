/*
 * Collects ten views of the fragment_change_service_password layout into one binding rooted at a
 * ScrollView: four EditTexts, a LoadingProgressButton, and supporting images, a title and a
 * LinearLayout. inflate builds the views and calls bind, and bind can also be used on a root that
 * already exists. Each lookup must succeed, in order, before the private constructor stores the
 * views in final public fields. The first miss aborts with an exception naming that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ChangePasswordBinding implements ViewBinding {
	@NonNull
	private final ScrollView rootView;

	@NonNull
	public final ImageView back;

	@NonNull
	public final LoadingProgressButton changePassword;

	@NonNull
	public final EditText confirmPassword;

	@NonNull
	public final EditText currentPassword;

	@NonNull
	public final ImageView logo;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final LinearLayout container;

	@NonNull
	public final EditText newPassword;

	@NonNull
	public final EditText note;

	@NonNull
	public final TextView title;

	private ChangePasswordBinding(@NonNull ScrollView rootView, @NonNull ImageView back,
			@NonNull LoadingProgressButton changePassword, @NonNull EditText confirmPassword,
			@NonNull EditText currentPassword, @NonNull ImageView logo, @NonNull ImageView icon,
			@NonNull LinearLayout container, @NonNull EditText newPassword, @NonNull EditText note,
			@NonNull TextView title) {
		this.rootView = rootView;
		this.back = back;
		this.changePassword = changePassword;
		this.confirmPassword = confirmPassword;
		this.currentPassword = currentPassword;
		this.logo = logo;
		this.icon = icon;
		this.container = container;
		this.newPassword = newPassword;
		this.note = note;
		this.title = title;
	}

	@Override
	@NonNull
	public ScrollView getRoot() {
		return this.rootView;
	}

	@NonNull
	public static ChangePasswordBinding bind(@NonNull View rootView) {
		int id;
		// Breaking out of this block skips the constructor call and falls through to the throw,
		// with id set to the failed lookup.
		missingId:
		{
			id = R.id.back;
			ImageView back = ViewBindings.findChildViewById(rootView, id);
			if (back == null) {
				break missingId;
			}

			id = R.id.changePassword;
			LoadingProgressButton changePassword = ViewBindings.findChildViewById(rootView, id);
			if (changePassword == null) {
				break missingId;
			}

			// The field is confirmPassword but the resource ID is confirmNewPassword; a missing
			// view is reported under the ID name.
			id = R.id.confirmNewPassword;
			EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
			if (confirmPassword == null) {
				break missingId;
			}

			id = R.id.currentPassword;
			EditText currentPassword = ViewBindings.findChildViewById(rootView, id);
			if (currentPassword == null) {
				break missingId;
			}

			// logo and icon map to imageView and imageView2, so a rename in the layout must be
			// matched here by resource ID, not by field name.
			id = R.id.imageView;
			ImageView logo = ViewBindings.findChildViewById(rootView, id);
			if (logo == null) {
				break missingId;
			}

			id = R.id.imageView2;
			ImageView icon = ViewBindings.findChildViewById(rootView, id);
			if (icon == null) {
				break missingId;
			}

			id = R.id.linearLayout;
			LinearLayout container = ViewBindings.findChildViewById(rootView, id);
			if (container == null) {
				break missingId;
			}

			id = R.id.newPassword;
			EditText newPassword = ViewBindings.findChildViewById(rootView, id);
			if (newPassword == null) {
				break missingId;
			}

			id = R.id.note;
			EditText note = ViewBindings.findChildViewById(rootView, id);
			if (note == null) {
				break missingId;
			}

			id = R.id.textView3;
			TextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			// Argument order must match the constructor's parameters. The four EditText parameters
			// share a type, so swapping two of them would still compile.
			return new ChangePasswordBinding((ScrollView) rootView, back, changePassword,
					confirmPassword, currentPassword, logo, icon, container, newPassword, note,
					title);
		}
		// The exception type is NullPointerException, so a caller that handles a missing view must
		// catch that type.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
		// Passing null and false inflates a detached tree with no layout parameters taken from a
		// parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The root is not attached here even when attachToParent is true. Attaching happens on the
		// next line, so bind always receives the inflated root rather than the parent.
		View root = inflater.inflate(R.layout.fragment_change_service_password, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
