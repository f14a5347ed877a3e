/*
 * Binds the item_product layout: a ConstraintLayout root with a ShapeableImageView and a TextView,
 * which bind resolves in that order. Only the three-argument inflate exists, so callers must
 * always give a parent, or null, and say whether to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ProductItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Bound from R.id.image_view, whose underscored name differs from this field.
     */
    public final ShapeableImageView imageView;

    public final TextView title;

    private ProductItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ShapeableImageView imageView,
        @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.title = title;
    }

    @NonNull
    public static ProductItemBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.image_view;
            final ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when both lookups found views. The cast requires the root to be a
            // ConstraintLayout.
            return new ProductItemBinding((ConstraintLayout) rootView, imageView, title);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With a parent and attachToParent false, the root gets that parent's layout params but stays
     * detached. With true, it is added at once through addView, which needs a non-null parent.
     */
    @NonNull
    public static ProductItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_product, parent, false);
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
