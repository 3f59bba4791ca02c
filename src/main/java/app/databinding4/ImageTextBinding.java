/*
 * Holds the four child views and two bindable variables of the image-and-text layout, and builds
 * instances by inflating that layout. A caller gets a binding from inflate, which resolves the
 * concrete subclass through ViewDataBinding.inflateInternal. It then supplies a listener and a
 * title through the abstract setters. The subclass stores both in the protected fields that the
 * getters read back.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids5.LayoutIds;
import ifood.voucher.balance.VoucherBalanceListener;

/**
 * Each child view is a final field fixed at construction; the subclass passes each one from the
 * array of views it maps out of the inflated layout.
 */
public abstract class ImageTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView extraText;

  /**
   * The subclass reads this when the card is clicked, not when views are rebound.
   */
  @Bindable
  protected VoucherBalanceListener handler;

  @Bindable
  protected String title;

  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, TextView titleText, TextView subtitleText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.extraText = extraText;
  }

  public abstract void setHandler(@Nullable VoucherBalanceListener handler);

  public abstract void setTitle(@Nullable String title);

  /**
   * Delegates to the four-argument overload with the default component held by DataBindingUtil.
   */
  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned view itself.
    return ViewDataBinding.<ImageTextBinding>inflateInternal(inflater, LayoutIds.imageTextLayout, root, attachToRoot, component);
  }

  public String getTitle() {
    return title;
  }

  public VoucherBalanceListener getHandler() {
    return handler;
  }
}
