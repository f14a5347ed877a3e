/*
 * Wraps fragment_payment_method_apply_online: a ConstraintLayout root with a Guideline, an image,
 * a title, a RecyclerView and a LoadingProgressButton. bind resolves the five ids in field order.
 * It either returns a complete binding or throws NullPointerException carrying the resource name
 * of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;
import com.selnenia.idm.ui.button.LoadingProgressButton;

public final class PaymentApplyOnlineBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * The Guideline is required like the other children, so removing it from the layout makes bind
     * throw even though a Guideline draws nothing.
     */
    public final Guideline guideline;

    public final ImageView imageView;

    public final LoadingProgressButton payNow;

    /**
     * bind only finds this RecyclerView and sets no adapter or layout manager, so the caller must
     * do that.
     */
    public final RecyclerView paymentMethods;

    public final TextView title;

    private PaymentApplyOnlineBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Guideline guideline,
        @NonNull ImageView imageView,
        @NonNull LoadingProgressButton payNow,
        @NonNull RecyclerView paymentMethods,
        @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.imageView = imageView;
        this.payNow = payNow;
        this.paymentMethods = paymentMethods;
        this.title = title;
    }

    /**
     * The labeled block stands in for nested ifs: every failed lookup breaks to the same throw,
     * and the current value of id picks the name. So a missing payNow reports the name of
     * R.id.payNow.
     */
    @NonNull
    public static PaymentApplyOnlineBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.guideline;
            final Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imageView;
            final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.payNow;
            final LoadingProgressButton payNow = ViewBindings.findChildViewById(rootView, id);
            if (payNow == null) {
                break missingId;
            }

            id = R.id.paymentMethods;
            final RecyclerView paymentMethods = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethods == null) {
                break missingId;
            }

            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Returning from inside the block is the only way out on success, so falling out of it
            // always means a break happened.
            return new PaymentApplyOnlineBinding((ConstraintLayout) rootView, guideline, imageView, payNow, paymentMethods, title);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PaymentApplyOnlineBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentApplyOnlineBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attachToRoot false and adding by hand means bind always gets the layout
        // root, whichever value attachToParent has.
        final View root = inflater.inflate(R.layout.fragment_payment_method_apply_online, parent, false);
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
