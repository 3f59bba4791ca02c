/*
 * Declares the view fields and bindable variables of the item action layout, and leaves dirty
 * tracking and binding to a subclass such as ClickableItemBinding. Inflation goes through
 * inflateInternal with the itemAction layout id. The subclass constructor then fills imageView,
 * container and titleText, which are final and set once. Variables live in protected @Bindable
 * fields that subclass setters write and the getters here read back, so each getter returns the
 * last stored value, or null before any setter call.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payment2.ImageUrlType;
import app.payment.model.OfflinePaymentMethodModel;
import payment.LayoutIds;
import selection.PaymentSelectionListener;

public abstract class ItemActionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected PaymentSelectionListener presenter;

  @Bindable
  protected OfflinePaymentMethodModel item;

  protected ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, ConstraintLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.titleText = titleText;
  }

  public abstract void setPresenter(PaymentSelectionListener presenter);

  public abstract void setItem(OfflinePaymentMethodModel item);

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. root supplies layout params, and the view is added to
    // it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return inflateInternal(inflater, LayoutIds.itemAction, root, attachToRoot, component);
  }

  public abstract void setVisible(Boolean visible);

  @Bindable
  protected ImageUrlType.BrandIconUrl imageModel;

  public abstract void setImageModel(ImageUrlType.BrandIconUrl imageModel);

  @Bindable
  protected Boolean visible;

  public PaymentSelectionListener getPresenter() {
    return presenter;
  }

  public OfflinePaymentMethodModel getItem() {
    return item;
  }

  public ImageUrlType.BrandIconUrl getImageModel() {
    return imageModel;
  }

  public Boolean getVisible() {
    return visible;
  }
}
