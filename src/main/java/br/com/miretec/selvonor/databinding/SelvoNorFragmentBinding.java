package br.com.miretec.selvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;

/**
 * View binding of layout/floating_card_fragment: the floating card's outer and inner layouts,
 * image and texts.
 */
public final class SelvoNorFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout selvoNorLayout;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  private SelvoNorFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout selvoNorLayout,
      @NonNull LinearLayout innerView, @NonNull ImageView image, @NonNull TextView titleView,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.selvoNorLayout = selvoNorLayout;
    this.innerView = innerView;
    this.image = image;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelvoNorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floating_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelvoNorFragmentBinding bind(@NonNull View rootView) {
    return new SelvoNorFragmentBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.selvoNorLayout), rootView.findViewById(R.id.innerView),
        rootView.findViewById(R.id.image), rootView.findViewById(R.id.titleView),
        rootView.findViewById(R.id.subtitleView));
  }
}
