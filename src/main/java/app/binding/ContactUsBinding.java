/*
 * Gives typed access to the seven views of fragment_contact_us under a ConstraintLayout root, and
 * fails as soon as any of them is missing. Both inflate overloads end in bind, so the checks and
 * their order are the same however the tree was created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.idm.R;
import com.selnenia.idm.ui.button.LoadingProgressButton;

public final class ContactUsBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Named scrollView but filled from R.id.content in bind, so a layout edit must keep that id on
     * the ScrollView.
     */
    public final ScrollView scrollView;

    public final EditText message;

    public final ImageView messageUs;

    public final ImageView planParentIcon;

    public final TextView planParentTitle;

    public final LoadingProgressButton send;

    public final EditText supportType;

    private ContactUsBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ScrollView scrollView,
        @NonNull EditText message,
        @NonNull ImageView messageUs,
        @NonNull ImageView planParentIcon,
        @NonNull TextView planParentTitle,
        @NonNull LoadingProgressButton send,
        @NonNull EditText supportType
    ) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.message = message;
        this.messageUs = messageUs;
        this.planParentIcon = planParentIcon;
        this.planParentTitle = planParentTitle;
        this.send = send;
        this.supportType = supportType;
    }

    /**
     * Looks up each id in field order and stops at the first null. Because id is reassigned before
     * every lookup, the code after the labeled block reports exactly the id that failed. For
     * example, with content present but message missing, the exception names R.id.message. Each
     * result is typed by its assignment, so a view of another class under that id throws
     * ClassCastException instead.
     */
    @NonNull
    public static ContactUsBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            final ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.message;
            final EditText message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.messageUs;
            final ImageView messageUs = ViewBindings.findChildViewById(rootView, id);
            if (messageUs == null) {
                break missingId;
            }

            id = R.id.planParentIcon;
            final ImageView planParentIcon = ViewBindings.findChildViewById(rootView, id);
            if (planParentIcon == null) {
                break missingId;
            }

            id = R.id.planParentTitle;
            final TextView planParentTitle = ViewBindings.findChildViewById(rootView, id);
            if (planParentTitle == null) {
                break missingId;
            }

            id = R.id.send;
            final LoadingProgressButton send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }

            id = R.id.supportType;
            final EditText supportType = ViewBindings.findChildViewById(rootView, id);
            if (supportType == null) {
                break missingId;
            }

            return new ContactUsBinding((ConstraintLayout) rootView, scrollView, message, messageUs, planParentIcon, planParentTitle, send, supportType);
        }
        // getResourceName turns the int id into its package:type/name form for the message, and it
        // runs only on the failure path.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Creates a detached tree: with no parent, no container layout params are made and nothing is
     * attached.
     */
    @NonNull
    public static ContactUsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactUsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false here and attaching is done afterwards, so bind receives the
        // inflated root rather than parent. A true attachToParent needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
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
