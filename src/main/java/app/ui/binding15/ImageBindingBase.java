/*
 * Abstract data binding for the image layout: inflate resolves the layout through the default
 * binding component and casts the result, the subclass supplies setHandler, and the inflated
 * AppCompatImageView is exposed for direct use by callers.
 */
package app.ui.binding15;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payment2.ImageUrlType;

import res.LayoutIds;

public abstract class ImageBindingBase
  extends ViewDataBinding
{
  public final AppCompatImageView imageView;
  /**
   * Brand icon URL to load into the image view; the subclass setter writes it and executeBindings
   * reads it.
   */
  protected ImageUrlType.BrandIconUrl handler;
  
  protected ImageBindingBase(Object paramObject, View paramView, int paramInt, AppCompatImageView paramAppCompatImageView)
  {
    super(paramObject, paramView, paramInt);
    this.imageView = paramAppCompatImageView;
  }
  
  /**
   * Passing true attaches the inflated view to the given parent.
   */
  public static ImageBindingBase inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflateWithComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ImageBindingBase inflateWithComponent(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    return (ImageBindingBase)inflateInternal(paramLayoutInflater, LayoutIds.IMAGE, paramViewGroup, paramBoolean, paramObject);
  }
  
  public abstract void setHandler(ImageUrlType.BrandIconUrl paramBrandIconUrl);
}
