/*
 * Abstract data-binding base that exposes two image views, a title, a SwitchCompat toggle and a
 * value text as final fields. It also holds the ViewInitialized item and DonationPluginViewModel
 * variables, whose setters a subclass must implement.
 */
package ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.donation3.DonationPluginAction;
import app.donation3.DonationPluginViewModel;

public abstract class ToggleItemBinding extends ViewDataBinding {

  protected ToggleItemBinding(Object component, View root, int viewId, ImageView leftIcon,
      ImageView rightIcon, TextView titleText, SwitchCompat toggle, TextView valueText) {
    super(component, root, viewId);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.toggle = toggle;
    this.valueText = valueText;
  }

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView titleText;

  public final SwitchCompat toggle;

  public final TextView valueText;

  /**
   * The variables are protected so the implementing subclass can store them in its setters and
   * read them when binding.
   */
  protected DonationPluginAction.ViewInitialized item;

  protected DonationPluginViewModel viewModel;

  public abstract void setItem(DonationPluginAction.ViewInitialized item);

  public abstract void setViewModel(DonationPluginViewModel viewModel);
}
