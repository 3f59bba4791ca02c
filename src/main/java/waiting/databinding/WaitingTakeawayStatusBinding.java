package waiting.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import bindinglisteners.HelpClickListener;
import bindinglisteners.TakeoutConfirmListener;

/**
 * Binding for the take-away status block: the confirm button, the park arrival row, and the listeners for confirming and asking for help.
 * The variables are stored by the generated subclass, which applies them on the next rebind.
 */
public abstract class WaitingTakeawayStatusBinding extends ViewDataBinding {

  public final View confirmButton;

  public final TextView takeawayConfirmParkArrival;

  @Nullable
  protected TakeoutConfirmListener mConfirmListener;

  @Nullable
  protected HelpClickListener mHelpListener;

  protected WaitingTakeawayStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View confirmButton, TextView takeawayConfirmParkArrival) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.takeawayConfirmParkArrival = takeawayConfirmParkArrival;
  }

  @Nullable
  public TakeoutConfirmListener getConfirmListener() {
    return mConfirmListener;
  }

  public abstract void setConfirmListener(@Nullable TakeoutConfirmListener confirmListener);

  @Nullable
  public HelpClickListener getHelpListener() {
    return mHelpListener;
  }

  public abstract void setHelpListener(@Nullable HelpClickListener helpListener);
}
