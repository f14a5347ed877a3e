/*
 * Binds the nine views of fragment_delete_account_verification under a ScrollView root, among them
 * a PinView, an EditText named pin and a LoadingProgressButton. bind checks ids in the order back,
 * imageView, loginButton, materialCardView, phoneNumber, pin, pinView, resendCode, textView. It
 * returns only when every one resolves, so a caller never sees a partly filled binding.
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

public final class DeleteAccountVerificationBinding implements ViewBinding {

    /**
     * getRoot returns this same ScrollView, so the caller places the whole screen through it.
     */
    private final ScrollView rootView;

    public final ImageView back;

    public final ImageView imageView;

    public final LoadingProgressButton loginButton;

    public final MaterialCardView materialCardView;

    public final TextView phoneNumber;

    /**
     * pin and pinView come from separate ids, so they are two views, and nothing in this class
     * links their contents.
     */
    public final EditText pin;

    public final PinView pinView;

    public final TextView resendCode;

    public final TextView textView;

    private DeleteAccountVerificationBinding(
        @NonNull ScrollView rootView,
        @NonNull ImageView back,
        @NonNull ImageView imageView,
        @NonNull LoadingProgressButton loginButton,
        @NonNull MaterialCardView materialCardView,
        @NonNull TextView phoneNumber,
        @NonNull EditText pin,
        @NonNull PinView pinView,
        @NonNull TextView resendCode,
        @NonNull TextView textView
    ) {
        this.rootView = rootView;
        this.back = back;
        this.imageView = imageView;
        this.loginButton = loginButton;
        this.materialCardView = materialCardView;
        this.phoneNumber = phoneNumber;
        this.pin = pin;
        this.pinView = pinView;
        this.resendCode = resendCode;
        this.textView = textView;
    }

    /**
     * When several ids are absent, only the first in field order is reported. For example, with
     * both pin and resendCode gone the exception names pin, and the next gap shows up only after
     * that one is restored.
     */
    @NonNull
    public static DeleteAccountVerificationBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            final ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.imageView;
            final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.loginButton;
            final LoadingProgressButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.materialCardView;
            final MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
            if (materialCardView == null) {
                break missingId;
            }

            id = R.id.phoneNumber;
            final TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.pin;
            final EditText pin = ViewBindings.findChildViewById(rootView, id);
            if (pin == null) {
                break missingId;
            }

            id = R.id.pinView;
            final PinView pinView = ViewBindings.findChildViewById(rootView, id);
            if (pinView == null) {
                break missingId;
            }

            id = R.id.resendCode;
            final TextView resendCode = ViewBindings.findChildViewById(rootView, id);
            if (resendCode == null) {
                break missingId;
            }

            id = R.id.textView;
            final TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast last, after all lookups, so a root that is not a ScrollView throws
            // ClassCastException only once every child is found.
            return new DeleteAccountVerificationBinding((ScrollView) rootView, back, imageView, loginButton, materialCardView, phoneNumber, pin, pinView, resendCode, textView);
        }
        // Reached only by break, with id still holding the value of the failed lookup.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shortcut for a tree with no parent, so no container layout params are made for the root.
     */
    @NonNull
    public static DeleteAccountVerificationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeleteAccountVerificationBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // parent is passed even when not attaching so the root gets layout params matching that
        // container. addView below then attaches it once.
        final View root = inflater.inflate(R.layout.fragment_delete_account_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
