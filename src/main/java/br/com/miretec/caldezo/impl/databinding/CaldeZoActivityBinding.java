package br.com.miretec.caldezo.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;

/**
 * View binding of layout/calde_zo_activity: the invalid-install screen's message and its Play Store
 * button.
 */
public final class CaldeZoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caldeZoMessage;

  @NonNull
  public final Button playStoreButton;

  private CaldeZoActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView caldeZoMessage,
      @NonNull Button playStoreButton) {
    this.rootView = rootView;
    this.caldeZoMessage = caldeZoMessage;
    this.playStoreButton = playStoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaldeZoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaldeZoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calde_zo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaldeZoActivityBinding bind(@NonNull View rootView) {
    TextView caldeZoMessage = rootView.findViewById(R.id.calde_zo_message);
    Button playStoreButton = rootView.findViewById(R.id.play_store_button);
    if (caldeZoMessage == null || playStoreButton == null) {
      String missingId = rootView.getResources().getResourceName(
          caldeZoMessage == null ? R.id.calde_zo_message : R.id.play_store_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CaldeZoActivityBinding((LinearLayout) rootView, caldeZoMessage, playStoreButton);
  }
}
