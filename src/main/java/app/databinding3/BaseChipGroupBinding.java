package app.databinding3;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.valredex.callbacks.CampaignActionsListener;

import com.google.android.material.chip.ChipGroup;

import app.core.factory3.DonationViewModel;

/**
 * Base binding for the layout with a chip group and an action button.
 */
public abstract class BaseChipGroupBinding extends ViewDataBinding {
  /**
   * Action button of the layout.
   */
  public final Button actionButton;

  /**
   * Group that holds the chips.
   */
  public final ChipGroup chipGroup;

  /**
   * View model bound to the layout.
   */
  protected DonationViewModel viewModel;

  /**
   * Listener that receives the chip and button clicks.
   */
  protected CampaignActionsListener actions;

  /**
   * Constructor for the base chip group binding class.
   *
   * @param localBindingComponent The binding component used for data binding operations.
   * @param root The root view of the layout.
   * @param localFieldCount The number of observed fields of the layout.
   * @param actionButton The action button of the layout.
   * @param chipGroup The container view that holds the chips in the group.
   */
  protected BaseChipGroupBinding(final Object localBindingComponent, final View root,
      final int localFieldCount,
      final Button actionButton, final ChipGroup chipGroup) {
    // The layout field count passed up here must match the number of observed fields the subclass
    // registers.
    super(localBindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.chipGroup = chipGroup;
  }

  /**
   * Sets the listener that handles the clicks of the layout.
   *
   * @param actions The listener, or null to remove it.
   */
  public abstract void setActions(CampaignActionsListener actions);

  /**
   * Sets the view model bound to the layout.
   *
   * @param viewModel The view model, or null to remove it.
   */
  public abstract void setViewModel(DonationViewModel viewModel);
}
