package br.com.miretec.rememberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.miretec.R;

/**
 * View binding of layout/me_remember_me_bottom_sheet: the views that RememberMeBottomSheetDialog uses.
 */
public final class MeRememberMeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button rememberOption;

  @NonNull
  public final android.widget.Button forgetOption;

  private MeRememberMeBottomSheetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button rememberOption, @NonNull android.widget.Button forgetOption) {
    this.rootView = rootView;
    this.rememberOption = rememberOption;
    this.forgetOption = forgetOption;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeRememberMeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeRememberMeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_remember_me_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeRememberMeBottomSheetBinding bind(@NonNull View rootView) {
    // The first required view that is missing names the error.
    int id;
    missingId: {
      id = R.id.rememberOption;
      android.widget.Button rememberOption = ViewBindings.findChildViewById(rootView, id);
      if (rememberOption == null) {
        break missingId;
      }

      id = R.id.forgetOption;
      android.widget.Button forgetOption = ViewBindings.findChildViewById(rootView, id);
      if (forgetOption == null) {
        break missingId;
      }

      return new MeRememberMeBottomSheetBinding((android.widget.LinearLayout) rootView, rememberOption, forgetOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
