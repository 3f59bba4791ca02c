/*
 * Base binding for the loyalty fragment layout. It holds the title and subtitle views, the content
 * and root layouts, a divider and three nested card bindings, plus the model, view model and two
 * dialog-state values used as click payloads. inflate builds the concrete binding from
 * R.layout.loyalty_fragment, and subclasses implement the setters.
 */
package loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import loyalty.LoyaltyCard;
import loyalty.resources.R;
import loyalty.state.LoyaltyDialogState;
import loyalty.viewmodel.LoyaltyDialogViewModel;

public abstract class LoyaltyFragmentBinding extends ViewDataBinding {
  /**
   * Included completed layout; LoyaltyFragmentBindingImpl reads it from slot 6, the
   * completed-fragment include.
   */
  public final AbstractAltCardBinding loyaltyCompleted;

  public final ConstraintLayout contentLayout;

  public final View divider;

  public final AbstractCardBinding loyaltyCheckpoint;

  public final AbstractProgressSectionBinding loyaltyProgressState;

  public final TextView subtitleView;

  public final TextView titleView;

  public final ConstraintLayout loyaltyFragmentStyle;

  protected LoyaltyCard mModel;

  /**
   * Payload dispatched to the view model when titleView is clicked in LoyaltyFragmentBindingImpl.
   */
  protected LoyaltyDialogState.DialogDismissed mReward;

  /**
   * Payload dispatched to the view model when subtitleView is clicked.
   */
  protected LoyaltyDialogState.DialogShown mTier;

  protected LoyaltyDialogViewModel mViewModel;

  protected LoyaltyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, AbstractCardBinding loyaltyCheckpoint,
      AbstractAltCardBinding loyaltyCompleted,
      AbstractProgressSectionBinding loyaltyProgressState, ConstraintLayout contentLayout,
      View divider, ConstraintLayout loyaltyFragmentStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loyaltyCompleted = loyaltyCompleted;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.loyaltyCheckpoint = loyaltyCheckpoint;
    this.loyaltyProgressState = loyaltyProgressState;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.loyaltyFragmentStyle = loyaltyFragmentStyle;
  }

  public abstract void setModel(LoyaltyCard model);

  public abstract void setRewardHandler(LoyaltyDialogState.DialogDismissed reward);

  public abstract void setTierHandler(LoyaltyDialogState.DialogShown tier);

  public abstract void setViewModel(LoyaltyDialogViewModel viewModel);

  /**
   * Uses the default data binding component; the result is not attached to any parent.
   */
  public static LoyaltyFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoyaltyFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and attachToParent false, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return (LoyaltyFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loyalty_fragment, null, false, component);
  }
}
