/*
 * Declares the binding type for the dash_progress layout. It exposes seven view references and two
 * nullable Integer variables, filledItems and unfilledItems, whose setters a subclass implements
 * to feed the CustomDashProgress view. Static inflate methods build the layout and cast the result
 * to this type.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.CustomDashProgress;

import resources.LayoutIds;

public abstract class DashProgressBinding extends ViewDataBinding {

  @NonNull public final TextView titleText;
  @NonNull public final TextView subtitleText;
  @NonNull public final CustomDashProgress progressView;
  @NonNull public final ImageView startIcon;
  @NonNull public final ImageView endIcon;
  @NonNull public final TextView countText;
  @NonNull public final ImageView iconImage;
  /**
   * The subclass reads these when it binds, and either may hold null.
   */
  protected Integer filledItems;
  protected Integer unfilledItems;

  /**
   * Subclasses must pass views in this parameter order, which differs from the field order.
   */
  protected DashProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, TextView subtitleText, CustomDashProgress progressView,
      ImageView startIcon, ImageView endIcon, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.progressView = progressView;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.countText = countText;
  }

  /**
   * DashProgressBindingImpl stores the value, sets its own dirty bit and requests a rebind. The
   * unfilled setter below works the same way.
   */
  public abstract void setFilledItemsSize(@Nullable Integer filledItems);

  public abstract void setUnfilledItemsSize(@Nullable Integer unfilledItems);

  @NonNull
  public static DashProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates LayoutIds.dash_progress; the cast holds only if that layout's binding is this type.
    return (DashProgressBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dash_progress, root, attachToRoot, component);
  }
}
