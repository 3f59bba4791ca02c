/*
 * Exposes a product details screen's title, subtitle, image, divider and four information views as
 * typed final fields. The concrete subclass takes each view from the mapped tree and passes it
 * through the constructor. inflate creates the layout with the library's default component and
 * leaves it unattached.
 */
package databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.groceries.android.view.IconInformationView;

import lanvito.LanviToViewIds;

public abstract class ProductDetailsBinding extends ViewDataBinding {
  public final AppCompatTextView titleView;

  /**
   * All four info fields share this view type and differ only in which layout view fills them.
   */
  public final IconInformationView firstInfo;

  /**
   * Typed only as TextView, so any TextView subclass in the layout fits this field.
   */
  public final TextView subtitleView;

  public final IconInformationView secondInfo;

  public final AppCompatImageView imageView;

  public final IconInformationView thirdInfo;

  /**
   * A plain View, so the layout may use any view class here.
   */
  public final View divider;

  public final IconInformationView fourthInfo;

  protected ProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, IconInformationView firstInfo, TextView subtitleView,
      IconInformationView secondInfo, AppCompatImageView imageView, IconInformationView thirdInfo,
      View divider, IconInformationView fourthInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.firstInfo = firstInfo;
    this.subtitleView = subtitleView;
    this.secondInfo = secondInfo;
    this.imageView = imageView;
    this.thirdInfo = thirdInfo;
    this.divider = divider;
    this.fourthInfo = fourthInfo;
  }

  public static ProductDetailsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailsBinding inflateInternal(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false means the caller places the returned root; the cast
    // relies on the layout producing a product details binding.
    return (ProductDetailsBinding) ViewDataBinding.inflateInternal(inflater, LanviToViewIds.productDetails, null, false, component);
  }
}
