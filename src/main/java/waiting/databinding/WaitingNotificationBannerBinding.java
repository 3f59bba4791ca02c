package waiting.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the banner that asks to turn notifications on.
 */
public abstract class WaitingNotificationBannerBinding extends ViewDataBinding {

  public final View activateButton;

  protected WaitingNotificationBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View activateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateButton = activateButton;
  }
}
