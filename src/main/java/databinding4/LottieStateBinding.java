/*
 * Exposes a state view that holds an included banner binding, a Lottie animation view and an icon,
 * so callers reach them without lookups. The nested banner is a full binding in its own right.
 * inflate builds the layout with the library's default component, detached from any parent.
 */
package databinding4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lanvito.LanviToViewIds;

public abstract class LottieStateBinding extends ViewDataBinding {
  /**
   * A child binding, not a view: its own views are reached through its fields, and the subclass
   * keeps it in step with this binding.
   */
  public final BannerItemBinding bannerItem;

  public final LottieAnimationView animationView;

  public final AppCompatImageView iconView;

  protected LottieStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerItemBinding bannerItem, LottieAnimationView animationView,
      AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerItem = bannerItem;
    this.animationView = animationView;
    this.iconView = iconView;
  }

  public static LottieStateBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LottieStateBinding inflateInternal(LayoutInflater inflater,
      Object component) {
    return (LottieStateBinding) ViewDataBinding.inflateInternal(inflater, LanviToViewIds.lottieState, null, false, component);
  }
}
