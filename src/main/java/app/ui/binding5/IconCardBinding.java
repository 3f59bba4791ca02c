/*
 * Abstract binding for a card row with two icons, a divider and four text views, inflated from
 * LayoutIds.PAYMENT_ACTION_SUGGESTION_ITEM. It declares no variables, so callers fill the exposed
 * views directly. The constructor assigns each field once from the views the subclass maps.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

@SuppressWarnings("unchecked")
public abstract class IconCardBinding extends ViewDataBinding {

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final View divider;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView detailView;

  public final TextView badgeView;

  /**
   * The subclass passes the views by position. Because several parameters share the TextView type,
   * reordering them would swap which view each field holds, and nothing would fail to compile.
   */
  protected IconCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon, View divider, TextView titleView,
      TextView subtitleView, TextView detailView, TextView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.divider = divider;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.badgeView = badgeView;
  }

  /**
   * The parent and attachToRoot pass straight through; this overload only adds the default binding
   * component.
   */
  @NonNull
  public static IconCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates LayoutIds.PAYMENT_ACTION_SUGGESTION_ITEM; the cast only holds if that layout's binding is an
    // IconCardBinding.
    return (IconCardBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.PAYMENT_ACTION_SUGGESTION_ITEM, root, attachToRoot, bindingComponent);
  }
}
