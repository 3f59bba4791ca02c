/*
 * Declares the typed fields for a frame that holds one included layout's binding, and inflates
 * that layout through the data binding library, which builds the concrete subclass for the layout
 * id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class FrameContainerBinding4 extends ViewDataBinding {
  public final FrameLayout container;

  public final DropDownBinding2 includedContent;

  /**
   * localFieldCount is the number of observed fields the subclass tracks; container and
   * includedContent come from its mapBindings slots.
   */
  protected FrameContainerBinding4(Object bindingComponent, View root, int localFieldCount,
      FrameLayout container, DropDownBinding2 includedContent) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.includedContent = includedContent;
  }

  public static FrameContainerBinding4 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id fixes which generated subclass inflateInternal returns (GalveTixBinding, the mapper's binding of
   * the delivery methods time slot card).
   */
  @Deprecated
  public static FrameContainerBinding4 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.DISCOVERY_CARD_MERCHANT_MENU_DELIVERY_METHODS_TIME_SLOT_STATE, root, attachToRoot, bindingComponent);
  }
}
