/*
 * Binds the fragment_login layout: a LinearLayout root with the mobileNumberInput field, the
 * countryCode text, the loginButton LoadingProgressButton and the takeATour text. inflate builds
 * the tree and always passes it to bind. bind resolves all four children before it constructs the
 * binding, so a returned instance has every field set.
 */
package com.selnenia.idm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnenia.idm.R;
import com.selnenia.idm.ui.button.LoadingProgressButton;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mobileNumberInput;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final LoadingProgressButton loginButton;

  @NonNull
  public final TextView takeATour;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText mobileNumberInput, @NonNull TextView countryCode, @NonNull LoadingProgressButton loginButton, @NonNull TextView takeATour) {
    this.rootView = rootView;
    this.mobileNumberInput = mobileNumberInput;
    this.countryCode = countryCode;
    this.loginButton = loginButton;
    this.takeATour = takeATour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes of the XML root are not turned into layout parameters,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each failed lookup into a jump to the exception below; for example,
    // if loginButton is absent, id still equals R.id.loginButton and takeATour is never looked up.
    missingId: {
      id = R.id.mobileNumberInput;
      EditText mobileNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberInput == null) {
        break missingId;
      }

      id = R.id.countryCode;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.loginButton;
      LoadingProgressButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.takeATour;
      TextView takeATour = ViewBindings.findChildViewById(rootView, id);
      if (takeATour == null) {
        break missingId;
      }

      return new FragmentLoginBinding((LinearLayout) rootView, mobileNumberInput, countryCode, loginButton, takeATour);
    }
    // getResourceName gives a package:type/entry name for id, and it throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
