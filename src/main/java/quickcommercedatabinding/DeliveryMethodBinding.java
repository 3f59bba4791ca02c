package quickcommercedatabinding;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.miretec.R;

/**
 * Binding of layout/quick_commerce_delivery_method (DeliveryMethodLanviToView): the header frame,
 * its included content, and the rounded flag that the layout's data binding applied to the frame's
 * background.
 */
public final class DeliveryMethodBinding implements ViewBinding {
  /** Corner radius of the rounded background, in dp. */
  private static final float ROUNDED_CORNER_DP = 8f;

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DeliveryMethodContentBinding content;

  private boolean rounded;

  private DeliveryMethodBinding(@NonNull FrameLayout rootView,
      @NonNull DeliveryMethodContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public boolean getRounded() {
    return rounded;
  }

  /**
   * Gives the frame a white background with rounded corners when true, and square corners when
   * false.
   */
  public void setRounded(boolean rounded) {
    this.rounded = rounded;
    GradientDrawable background = new GradientDrawable();
    background.setColor(0xFFFFFFFF);
    float density = rootView.getResources().getDisplayMetrics().density;
    background.setCornerRadius(rounded ? ROUNDED_CORNER_DP * density : 0f);
    rootView.setBackground(background);
  }

  @NonNull
  public static DeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quick_commerce_delivery_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryMethodBinding bind(@NonNull View rootView) {
    int id = R.id.content;
    View content = ViewBindings.findChildViewById(rootView, id);
    if (content == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DeliveryMethodBinding((FrameLayout) rootView, DeliveryMethodContentBinding.bind(content));
  }
}
