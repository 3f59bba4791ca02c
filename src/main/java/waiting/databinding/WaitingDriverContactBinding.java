package waiting.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import drivercontact.DriverContactView;

/**
 * Binding for the driver contact row (call, chat, tip).
 */
public abstract class WaitingDriverContactBinding extends ViewDataBinding {

  public final DriverContactView contactView;

  protected WaitingDriverContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DriverContactView contactView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactView = contactView;
  }
}
