package br.com.miretec.authentication.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.miretec.R;

/**
 * View binding of layout/authentication_continue_as_fragment: the views that AuthenticationContinueAsFragment uses.
 */
public final class AuthenticationContinueAsFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final br.com.miretec.core.toolkit.view.LoadingButton buttonLogin;

  @NonNull
  public final android.widget.Button buttonLogout;

  private AuthenticationContinueAsFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull br.com.miretec.core.toolkit.view.LoadingButton buttonLogin, @NonNull android.widget.Button buttonLogout) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.buttonLogout = buttonLogout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationContinueAsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationContinueAsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.authentication_continue_as_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationContinueAsFragmentBinding bind(@NonNull View rootView) {
    // The first required view that is missing names the error.
    int id;
    missingId: {
      id = R.id.buttonLogin;
      br.com.miretec.core.toolkit.view.LoadingButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonLogout;
      android.widget.Button buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      return new AuthenticationContinueAsFragmentBinding((android.widget.LinearLayout) rootView, buttonLogin, buttonLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
