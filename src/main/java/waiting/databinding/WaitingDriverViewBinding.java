package waiting.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the driver block: the driver picture and the area that opens the driver info.
 */
public abstract class WaitingDriverViewBinding extends ViewDataBinding {

  public final ImageView driverPicture;

  public final View driverInfoClickArea;

  protected WaitingDriverViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView driverPicture, View driverInfoClickArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverPicture = driverPicture;
    this.driverInfoClickArea = driverInfoClickArea;
  }
}
