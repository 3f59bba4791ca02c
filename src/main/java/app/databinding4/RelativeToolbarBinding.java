/*
 * Holds the views, the included toolbar binding and three bindable variables of a layout with a
 * relative root. The subclass stores an action, a screen state and a presenter through the
 * abstract setters, and the getters return whatever was last stored. Inflation always passes a
 * null parent and no attachment, so the caller adds the returned root view to its own hierarchy.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.SimpleToolbarBinding;
import app.res.ids5.LayoutIds;
import ifood.voucher.linking.StartAccountLinkViewModel;
import ifood.voucher.linking.ViewAction;
import screen.ScreenState;

public abstract class RelativeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView subtitleText;

  /**
   * This is a nested binding for an included toolbar layout rather than a plain view; the subclass
   * sets its variables and runs its bindings.
   */
  @NonNull
  public final SimpleToolbarBinding toolbar;

  /**
   * Passed to the presenter when the title text is clicked.
   */
  @Bindable
  protected ViewAction actionHandler;

  @Bindable
  protected ScreenState model;

  @Bindable
  protected StartAccountLinkViewModel presenter;

  protected RelativeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RelativeLayout root, AppCompatImageView iconView, TextView subtitleText,
      SimpleToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.root = root;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  public abstract void setActionHandler(@Nullable ViewAction actionHandler);

  public abstract void setModel(@Nullable ScreenState model);

  public abstract void setPresenter(@Nullable StartAccountLinkViewModel presenter);

  @NonNull
  public static RelativeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static RelativeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, layout attributes declared on the layout's root are not applied
    // at inflation.
    return ViewDataBinding.<RelativeToolbarBinding>inflateInternal(inflater, LayoutIds.relativeToolbarLayout, null, false, component);
  }

  public ViewAction getActionHandler() {
    return actionHandler;
  }

  public ScreenState getModel() {
    return model;
  }

  public StartAccountLinkViewModel getPresenter() {
    return presenter;
  }
}
