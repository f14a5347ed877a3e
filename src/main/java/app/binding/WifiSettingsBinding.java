/*
 * Binds fragment_wifi_settings under a ConstraintLayout root: two EditTexts wifiSSID and
 * wifiPassword, a LoadingProgressButton submit, three TextViews and an image. bind resolves the
 * seven ids in field order. Both inflate overloads inflate detached and then call bind, so every
 * binding returned holds all seven views.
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

public final class WifiSettingsBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Looked up by R.id.imageView18 rather than a name matching the field, so a failure names
     * imageView18.
     */
    public final ImageView image;

    public final LoadingProgressButton submit;

    public final TextView textView12;

    public final TextView textView14;

    public final TextView title;

    public final EditText wifiPassword;

    /**
     * The field name keeps the capitals of its id, R.id.wifiSSID.
     */
    public final EditText wifiSSID;

    private WifiSettingsBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView image,
        @NonNull LoadingProgressButton submit,
        @NonNull TextView textView12,
        @NonNull TextView textView14,
        @NonNull TextView title,
        @NonNull EditText wifiPassword,
        @NonNull EditText wifiSSID
    ) {
        this.rootView = rootView;
        this.image = image;
        this.submit = submit;
        this.textView12 = textView12;
        this.textView14 = textView14;
        this.title = title;
        this.wifiPassword = wifiPassword;
        this.wifiSSID = wifiSSID;
    }

    /**
     * id doubles as the error key: it is set before each lookup, left unchanged by break, then
     * read after the block. With image and submit present but textView12 absent, the message names
     * textView12 and the later ids are never checked.
     */
    @NonNull
    public static WifiSettingsBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.imageView18;
            final ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.submit;
            final LoadingProgressButton submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.textView12;
            final TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView14;
            final TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.wifiPassword;
            final EditText wifiPassword = ViewBindings.findChildViewById(rootView, id);
            if (wifiPassword == null) {
                break missingId;
            }

            id = R.id.wifiSSID;
            final EditText wifiSSID = ViewBindings.findChildViewById(rootView, id);
            if (wifiSSID == null) {
                break missingId;
            }

            // All seven views are non-null here, which matches the @NonNull constructor
            // parameters.
            return new WifiSettingsBinding((ConstraintLayout) rootView, image, submit, textView12, textView14, title, wifiPassword, wifiSSID);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same as passing a null parent and false, so the root is never attached.
     */
    @NonNull
    public static WifiSettingsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WifiSettingsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attaching is a separate step so bind always sees the layout's root. With attachToParent
        // true, a null parent throws at addView.
        final View root = inflater.inflate(R.layout.fragment_wifi_settings, parent, false);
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
