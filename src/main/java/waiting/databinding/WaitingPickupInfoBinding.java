package waiting.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import bindinglisteners.HelpClickListener;

/**
 * Binding for the pickup information block and its help button.
 * The variables are stored by the generated subclass, which applies them on the next rebind.
 */
public abstract class WaitingPickupInfoBinding extends ViewDataBinding {

  public final View helpButton;

  @Nullable
  protected HelpClickListener mHelpListener;

  protected WaitingPickupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View helpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpButton = helpButton;
  }

  @Nullable
  public HelpClickListener getHelpListener() {
    return mHelpListener;
  }

  public abstract void setHelpListener(@Nullable HelpClickListener helpListener);
}
