package waiting.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the locker box block: open box, help and support buttons.
 */
public abstract class WaitingBoxInfoBinding extends ViewDataBinding {

  public final View boxButton;

  public final View helpButton;

  public final View supportButton;

  protected WaitingBoxInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View boxButton, View helpButton, View supportButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxButton = boxButton;
    this.helpButton = helpButton;
    this.supportButton = supportButton;
  }
}
