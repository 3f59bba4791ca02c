package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.LoadingButton;

import app.valredex.callbacks.CampaignActionsListener;

import app.core.factory3.DonationViewModel;

import screen.ScreenState;

/**
 * Base binding for the action layout that includes the chip group layout.
 */
public abstract class BaseActionBinding extends ViewDataBinding {
  /**
   * Binding of the included chip group layout.
   */
  public final BaseChipGroupBinding chipGroupBinding;

  /**
   * Title text view.
   */
  public final TextView title;

  /**
   * Icon image view.
   */
  public final AppCompatImageView icon;

  /**
   * Subtitle text view.
   */
  public final TextView subtitle;

  /**
   * Label text view.
   */
  public final TextView label;

  /**
   * Container frame layout.
   */
  public final FrameLayout container;

  /**
   * Button with a loading state.
   */
  public final LoadingButton loadingButton;

  /**
   * Caption text view.
   */
  public final TextView caption;

  /**
   * View model bound to the layout.
   */
  protected DonationViewModel viewModel;

  /**
   * Listener that receives the actions of the layout.
   */
  protected CampaignActionsListener actions;

  /**
   * Screen state bound to the layout.
   */
  protected ScreenState eventHandler;

  /**
   * Creates a new BaseActionBinding instance.
   *
   * @param localBindingComponent The binding component that holds the data binding operations.
   * @param root The root View of the layout.
   * @param localFieldCount The number of observed fields of the layout.
   * @param chipGroupBinding The binding for the chip group component.
   * @param title The title text view.
   * @param icon The icon image view.
   * @param subtitle The subtitle text view.
   * @param label The label text view.
   * @param container The container frame layout.
   * @param loadingButton The button with a loading state.
   * @param caption The caption text view.
   */
  protected BaseActionBinding(final Object localBindingComponent, final View root,
      final int localFieldCount,
      final BaseChipGroupBinding chipGroupBinding, final TextView title, final AppCompatImageView icon,
      final TextView subtitle, final TextView label, final FrameLayout container,
      final LoadingButton loadingButton, final TextView caption) {
    // The field count passed here covers only this layout's observed fields. The included chip
    // group binding keeps its own.
    super(localBindingComponent, root, localFieldCount);
    this.chipGroupBinding = chipGroupBinding;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.label = label;
    this.container = container;
    this.loadingButton = loadingButton;
    this.caption = caption;
  }

  /**
   * Sets the listener that handles the actions of the layout.
   *
   * @param actions The listener, or null to remove it.
   */
  public abstract void setActions(CampaignActionsListener actions);

  /**
   * Sets the screen state bound to the layout.
   *
   * @param eventHandler The screen state, or null to remove it.
   */
  public abstract void setEventHandler(ScreenState eventHandler);

  /**
   * Sets the view model bound to the layout.
   *
   * @param viewModel The view model, or null to remove it.
   */
  public abstract void setViewModel(
      DonationViewModel viewModel);
}
