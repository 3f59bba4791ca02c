/*
 * Exposes a product details screen's title, action button, image, divider and four information
 * views as typed final fields. The concrete subclass draws each from the mapped view tree and
 * passes it to the constructor. inflate builds the layout with the library's default component and
 * does not attach it.
 */
package databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.groceries.android.view.IconInformationView;

import lanvito.LanviToViewIds;

public abstract class ProductDetailsButtonBinding extends ViewDataBinding {
  public final AppCompatTextView titleView;

  /**
   * The four info fields share this view type and differ only in which layout view fills each one.
   */
  public final IconInformationView firstInfo;

  /**
   * Typed as Button, so the view mapped into this slot must be a Button or a subclass.
   */
  public final Button actionButton;

  public final IconInformationView secondInfo;

  public final AppCompatImageView imageView;

  public final IconInformationView thirdInfo;

  /**
   * Declared as a plain View, so the layout may use any view class here.
   */
  public final View divider;

  public final IconInformationView fourthInfo;

  protected ProductDetailsButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, IconInformationView firstInfo, Button actionButton,
      IconInformationView secondInfo, AppCompatImageView imageView, IconInformationView thirdInfo,
      View divider, IconInformationView fourthInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.firstInfo = firstInfo;
    this.actionButton = actionButton;
    this.secondInfo = secondInfo;
    this.imageView = imageView;
    this.thirdInfo = thirdInfo;
    this.divider = divider;
    this.fourthInfo = fourthInfo;
  }

  public static ProductDetailsButtonBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailsButtonBinding inflateInternal(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToParent false, the caller must add the root itself; the cast
    // assumes this layout yields a button-variant binding.
    return (ProductDetailsButtonBinding) ViewDataBinding.inflateInternal(inflater, LanviToViewIds.productDetailsButton, null, false, component);
  }
}
