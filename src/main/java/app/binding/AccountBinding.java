/*
 * Wraps the inflated activity_account layout. inflate builds the view tree and passes it to bind,
 * which finds the customToolbar child and hands it to ToolbarBinding.bind. If that child is
 * absent, bind throws NullPointerException naming the id. The root and the nested binding are set
 * once at construction, so each instance belongs to one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;

public final class AccountBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final ToolbarBinding customToolbar;

    private AccountBinding(@NonNull FrameLayout rootView, @NonNull ToolbarBinding customToolbar) {
        this.rootView = rootView;
        this.customToolbar = customToolbar;
    }

    /**
     * The cast to FrameLayout requires the given root to be a FrameLayout. Any other root type
     * throws ClassCastException, and only after the child lookup has succeeded.
     */
    @NonNull
    public static AccountBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.customToolbar;
            final View customToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customToolbar == null) {
                break missingId;
            }

            final ToolbarBinding customToolbarBinding = ToolbarBinding.bind(customToolbar);

            return new AccountBinding((FrameLayout) rootView, customToolbarBinding);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AccountBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false stops the inflater from attaching, so parent only supplies layout params.
        // Attaching is done by hand below, which needs a non-null parent when attachToParent is
        // true.
        final View root = inflater.inflate(R.layout.activity_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
