/*
 * Exposes the fragment_refer_a_friend screen's image, its text and its two buttons as fields of
 * one object, found once when bind runs over the inflated ScrollView. bind checks the four views
 * in a fixed order and stops at the first one that is absent, so a returned binding has all four
 * set and callers need no null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;

public final class FragmentReferAFriendBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button refer;

  @NonNull
  public final Button referralList;

  private FragmentReferAFriendBinding(@NonNull ScrollView rootView, @NonNull ImageView image, @NonNull TextView content, @NonNull Button refer, @NonNull Button referralList) {
    this.rootView = rootView;
    this.image = image;
    this.content = content;
    this.refer = refer;
    this.referralList = referralList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferAFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferAFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if there is one, is used only for layout parameters; attaching happens after
    // inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_refer_a_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferAFriendBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: if both refer and referralList are
    // missing, the message names refer, because the break happens at the first failure.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.refer;
      Button refer = ViewBindings.findChildViewById(rootView, id);
      if (refer == null) {
        break missingId;
      }

      id = R.id.referralList;
      Button referralList = ViewBindings.findChildViewById(rootView, id);
      if (referralList == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ScrollView.
      return new FragmentReferAFriendBinding((ScrollView) rootView, image, content, refer, referralList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
