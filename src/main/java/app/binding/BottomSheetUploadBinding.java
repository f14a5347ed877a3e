/*
 * Gives typed access to the five required children of the bottom_sheet_upload layout, whose root
 * is a NestedScrollView. The one-argument inflate delegates to the three-argument form with no
 * parent, and that form inflates the layout and calls bind. bind resolves the children in a fixed
 * order and stops at the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.selnenia.idm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from inflate or bind, and every field is
 * non-null once an object is returned.
 */
public final class BottomSheetUploadBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout deleteAccountLayout;

  @NonNull
  public final ConstraintLayout loginLogoutLayout;

  @NonNull
  public final TextView openCameraText;

  @NonNull
  public final TextView openGalleryText;

  @NonNull
  public final TextView uploadHintText;

  private BottomSheetUploadBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout deleteAccountLayout,
      @NonNull ConstraintLayout loginLogoutLayout, @NonNull TextView openCameraText,
      @NonNull TextView openGalleryText, @NonNull TextView uploadHintText) {
    this.rootView = rootView;
    this.deleteAccountLayout = deleteAccountLayout;
    this.loginLogoutLayout = loginLogoutLayout;
    this.openCameraText = openCameraText;
    this.openGalleryText = openGalleryText;
    this.uploadHintText = uploadHintText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, and
    // attaching happens below only when asked.
    View root = inflater.inflate(R.layout.bottom_sheet_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUploadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; id keeps the last id tried, so the
    // message after the block names exactly that view.
    missingId: {
      id = R.id.deleteAccountLayout;
      ConstraintLayout deleteAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountLayout == null) {
        break missingId;
      }

      id = R.id.loginLogoutLayout;
      ConstraintLayout loginLogoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLogoutLayout == null) {
        break missingId;
      }

      id = R.id.openCamera;
      TextView openCameraText = ViewBindings.findChildViewById(rootView, id);
      if (openCameraText == null) {
        break missingId;
      }

      // The lookup uses the resource id spelled openGalley and must match the layout exactly,
      // while the field is named openGalleryText.
      id = R.id.openGalley;
      TextView openGalleryText = ViewBindings.findChildViewById(rootView, id);
      if (openGalleryText == null) {
        break missingId;
      }

      // The view under the id textView11 is exposed as uploadHintText; renaming that id in the
      // layout requires changing this lookup too.
      id = R.id.textView11;
      TextView uploadHintText = ViewBindings.findChildViewById(rootView, id);
      if (uploadHintText == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so binding a root of another type fails here with a
      // ClassCastException even after all children were found.
      return new BottomSheetUploadBinding((NestedScrollView) rootView, deleteAccountLayout,
          loginLogoutLayout, openCameraText, openGalleryText, uploadHintText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // <package>:id/openCamera, so the error names the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
