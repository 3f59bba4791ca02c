/*
 * Base binding for the banner container layout, exposing the three nested bindings that layout
 * includes; the static inflate methods create the concrete binding for it.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.CardImagesTextBinding;

import banner.BannerLayoutIds;

public abstract class AbstractLayoutBinding extends ViewDataBinding {
  public final AbstractImageBinding imageBinding;

  public final AbstractGuidelineBinding guidelineBinding;

  public final CardImagesTextBinding infoBinding;

  protected AbstractLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractImageBinding imageBinding, AbstractGuidelineBinding guidelineBinding,
      CardImagesTextBinding infoBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBinding = imageBinding;
    this.guidelineBinding = guidelineBinding;
    this.infoBinding = infoBinding;
  }

  /**
   * Uses the process-wide default binding component, so callers without a custom component need
   * not pass one.
   */
  public static AbstractLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return AbstractLayoutBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates BannerLayoutIds.bannerContainer; the data binding runtime chooses the generated
    // subclass registered for that layout, and the result is returned under this abstract type.
    return ViewDataBinding.inflateInternal(inflater, BannerLayoutIds.bannerContainer, root, attachToRoot, component);
  }
}
