/*
 * Binds the eight views of the fragment_update_service_verification layout under a ScrollView
 * root. Among them are an EditText from the pin ID, a PinView, a MaterialCardView and a
 * LoadingProgressButton. Either inflate overload builds the tree and routes it into bind, which
 * finds each child in order and stops with an exception at the first ID not present. Once built,
 * the binding's final fields keep pointing at the views resolved by that single bind call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;
import com.selnenia.idm.ui.button.LoadingProgressButton;
import com.selnenia.idm.ui.pin.PinView;
import com.google.android.material.card.MaterialCardView;

public final class ServiceVerificationBinding implements ViewBinding {
	@NonNull
	private final ScrollView rootView;

	@NonNull
	public final ImageView back;

	@NonNull
	public final ImageView logo;

	@NonNull
	public final LoadingProgressButton loginButton;

	@NonNull
	public final MaterialCardView card;

	@NonNull
	public final TextView phoneNumber;

	@NonNull
	public final EditText pinInput;

	@NonNull
	public final PinView pinView;

	@NonNull
	public final TextView message;

	private ServiceVerificationBinding(@NonNull ScrollView rootView, @NonNull ImageView back,
			@NonNull ImageView logo, @NonNull LoadingProgressButton loginButton,
			@NonNull MaterialCardView card, @NonNull TextView phoneNumber,
			@NonNull EditText pinInput, @NonNull PinView pinView, @NonNull TextView message) {
		this.rootView = rootView;
		this.back = back;
		this.logo = logo;
		this.loginButton = loginButton;
		this.card = card;
		this.phoneNumber = phoneNumber;
		this.pinInput = pinInput;
		this.pinView = pinView;
		this.message = message;
	}

	@Override
	@NonNull
	public ScrollView getRoot() {
		return this.rootView;
	}

	@NonNull
	public static ServiceVerificationBinding bind(@NonNull View rootView) {
		int id;
		// Each break jumps past the constructor call with id left at the failing lookup, so the
		// throw reports exactly that view.
		missingId:
		{
			id = R.id.back;
			ImageView back = ViewBindings.findChildViewById(rootView, id);
			if (back == null) {
				break missingId;
			}

			// logo reads the ID imageView, card reads materialCardView and message reads textView.
			// pinInput reads pin while pinView reads pinView, so those two fields come from
			// different IDs.
			id = R.id.imageView;
			ImageView logo = ViewBindings.findChildViewById(rootView, id);
			if (logo == null) {
				break missingId;
			}

			id = R.id.loginButton;
			LoadingProgressButton loginButton = ViewBindings.findChildViewById(rootView, id);
			if (loginButton == null) {
				break missingId;
			}

			id = R.id.materialCardView;
			MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
			if (card == null) {
				break missingId;
			}

			id = R.id.phoneNumber;
			TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
			if (phoneNumber == null) {
				break missingId;
			}

			id = R.id.pin;
			EditText pinInput = ViewBindings.findChildViewById(rootView, id);
			if (pinInput == null) {
				break missingId;
			}

			id = R.id.pinView;
			PinView pinView = ViewBindings.findChildViewById(rootView, id);
			if (pinView == null) {
				break missingId;
			}

			id = R.id.textView;
			TextView message = ViewBindings.findChildViewById(rootView, id);
			if (message == null) {
				break missingId;
			}

			// If the layout's root is some other class, this ScrollView cast fails with
			// ClassCastException instead of the missing-view error.
			return new ServiceVerificationBinding((ScrollView) rootView, back, logo, loginButton,
					card, phoneNumber, pinInput, pinView, message);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ServiceVerificationBinding inflate(@NonNull LayoutInflater inflater) {
		// Convenience overload with no parent, so the tree is built detached and without
		// parent-derived layout parameters.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ServiceVerificationBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_update_service_verification, parent, false);
		// attachToParent should only be true with a non-null parent, because addView is called on
		// it here.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
