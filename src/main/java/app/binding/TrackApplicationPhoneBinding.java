/*
 * Binds the fragment_track_my_application_enter_phone layout: a ScrollView holding two ImageViews,
 * an AppTextInputLayout for the landline number, a LinearLayout, a LoadingProgressButton and a
 * title TextView. inflate turns the layout into views and passes the root to bind. bind requires
 * all six children, checked in order, before calling the private constructor. The first absent
 * child ends bind with a NullPointerException carrying that child's resource name.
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

import com.selnenia.dakkaken.ui.input.AppTextInputLayout;
import com.selnenia.idm.R;
import com.selnenia.idm.ui.button.LoadingProgressButton;

public final class TrackApplicationPhoneBinding implements ViewBinding {
	@NonNull
	private final ScrollView rootView;

	@NonNull
	public final ImageView image1;

	@NonNull
	public final ImageView image2;

	@NonNull
	public final AppTextInputLayout landlineNumber;

	@NonNull
	public final LinearLayout container;

	@NonNull
	public final LoadingProgressButton manageButton;

	@NonNull
	public final TextView title;

	private TrackApplicationPhoneBinding(@NonNull ScrollView rootView, @NonNull ImageView image1,
			@NonNull ImageView image2, @NonNull AppTextInputLayout landlineNumber,
			@NonNull LinearLayout container, @NonNull LoadingProgressButton manageButton,
			@NonNull TextView title) {
		this.rootView = rootView;
		this.image1 = image1;
		this.image2 = image2;
		this.landlineNumber = landlineNumber;
		this.container = container;
		this.manageButton = manageButton;
		this.title = title;
	}

	@Override
	@NonNull
	public ScrollView getRoot() {
		return this.rootView;
	}

	@NonNull
	public static TrackApplicationPhoneBinding bind(@NonNull View rootView) {
		// Declared outside the labeled block so its last value survives the break and reaches the
		// error path.
		int id;
		missingId:
		{
			// image1 and image2 come from imageView10 and imageView8, the same ID names
			// CancelAccountBinding uses. Lookups are limited to this root, so the shared IDs do
			// not collide.
			id = R.id.imageView10;
			ImageView image1 = ViewBindings.findChildViewById(rootView, id);
			if (image1 == null) {
				break missingId;
			}

			id = R.id.imageView8;
			ImageView image2 = ViewBindings.findChildViewById(rootView, id);
			if (image2 == null) {
				break missingId;
			}

			id = R.id.landlineNumber;
			AppTextInputLayout landlineNumber = ViewBindings.findChildViewById(rootView, id);
			if (landlineNumber == null) {
				break missingId;
			}

			id = R.id.linearLayout3;
			LinearLayout container = ViewBindings.findChildViewById(rootView, id);
			if (container == null) {
				break missingId;
			}

			// The field is manageButton but the ID is manage, and manage is the name an error
			// would report.
			id = R.id.manage;
			LoadingProgressButton manageButton = ViewBindings.findChildViewById(rootView, id);
			if (manageButton == null) {
				break missingId;
			}

			id = R.id.title;
			TextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			// Six children plus the cast root; the constructor only stores them and performs no
			// checks of its own.
			return new TrackApplicationPhoneBinding((ScrollView) rootView, image1, image2,
					landlineNumber, container, manageButton, title);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static TrackApplicationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static TrackApplicationPhoneBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent supplies layout parameters only, and the root stays detached until the
		// optional addView below.
		View root = inflater.inflate(R.layout.fragment_track_my_application_enter_phone, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
