/*
 * Declares a binding whose layout is a single ImageView, with one bindable input: a LiveData of
 * Boolean that a subclass watches to drive the icon. inflate builds it from the layout found by
 * CheckoutViewIds.imageToggle.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ids2.CheckoutViewIds;

public abstract class ImageToggleBinding extends ViewDataBinding {

  @NonNull
  public final ImageView toggleIcon;

  @Bindable
  protected LiveData<Boolean> liveEnabled;

  protected ImageToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toggleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleIcon = toggleIcon;
  }

  public abstract void setLiveEnabled(@Nullable LiveData<java.lang.Boolean> liveEnabled);

  @NonNull
  public static ImageToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload takes no parent, so the view is inflated with null root and attachToRoot
    // false: it gets no parent LayoutParams and must be added to a container by the caller.
    return (ImageToggleBinding) ViewDataBinding.inflateInternal(inflater,
        CheckoutViewIds.imageToggle, null, false, component);
  }

}
