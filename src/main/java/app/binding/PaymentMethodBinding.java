/*
 * Binds fragment_payment_method under a ConstraintLayout root: three EditTexts (accountPassword,
 * document, paymentMethod), two LoadingProgressButtons (changeMethod,
 * downloadDomiciliationDocument), an image and three TextViews. bind checks all nine ids in
 * declared field order. Both inflate overloads end in bind, so a missing or mistyped view fails
 * when the binding is created rather than at first use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;
import com.selnenia.idm.ui.button.LoadingProgressButton;

public final class PaymentMethodBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final EditText accountPassword;

    public final LoadingProgressButton changeMethod;

    public final EditText document;

    public final LoadingProgressButton downloadDomiciliationDocument;

    /**
     * Filled from R.id.imageView18, not from an id named image, so renaming either side means
     * updating the lookup in bind.
     */
    public final ImageView image;

    public final TextView pageTitle;

    public final EditText paymentMethod;

    /**
     * Keeps the name of its layout id, textView6. bind requires it like every other field, so it
     * cannot be dropped from the layout alone.
     */
    public final TextView textView6;

    public final TextView title;

    private PaymentMethodBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull EditText accountPassword,
        @NonNull LoadingProgressButton changeMethod,
        @NonNull EditText document,
        @NonNull LoadingProgressButton downloadDomiciliationDocument,
        @NonNull ImageView image,
        @NonNull TextView pageTitle,
        @NonNull EditText paymentMethod,
        @NonNull TextView textView6,
        @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.accountPassword = accountPassword;
        this.changeMethod = changeMethod;
        this.document = document;
        this.downloadDomiciliationDocument = downloadDomiciliationDocument;
        this.image = image;
        this.pageTitle = pageTitle;
        this.paymentMethod = paymentMethod;
        this.textView6 = textView6;
        this.title = title;
    }

    /**
     * Each findChildViewById result is cast by its assignment. For example, if the id document sat
     * on a plain TextView in the layout, this would throw ClassCastException here rather than
     * NullPointerException. Only a missing view goes through the break.
     */
    @NonNull
    public static PaymentMethodBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.accountPassword;
            final EditText accountPassword = ViewBindings.findChildViewById(rootView, id);
            if (accountPassword == null) {
                break missingId;
            }

            id = R.id.changeMethod;
            final LoadingProgressButton changeMethod = ViewBindings.findChildViewById(rootView, id);
            if (changeMethod == null) {
                break missingId;
            }

            id = R.id.document;
            final EditText document = ViewBindings.findChildViewById(rootView, id);
            if (document == null) {
                break missingId;
            }

            id = R.id.downloadDomiciliationDocument;
            final LoadingProgressButton downloadDomiciliationDocument = ViewBindings.findChildViewById(rootView, id);
            if (downloadDomiciliationDocument == null) {
                break missingId;
            }

            // The only lookup whose id name differs from its field, so a failure here reports
            // imageView18, not image.
            id = R.id.imageView18;
            final ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.pageTitle;
            final TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }

            id = R.id.paymentMethod;
            final EditText paymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethod == null) {
                break missingId;
            }

            id = R.id.textView6;
            final TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new PaymentMethodBinding((ConstraintLayout) rootView, accountPassword, changeMethod, document, downloadDomiciliationDocument, image, pageTitle, paymentMethod, textView6, title);
        }
        // Converts the failing int id to its resource name so the exception text is readable. id
        // was set just before the lookup that returned null.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Builds the tree with no container and does not attach it.
     */
    @NonNull
    public static PaymentMethodBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentMethodBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root, which bind casts to
        // ConstraintLayout. Attaching comes after and needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_payment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
