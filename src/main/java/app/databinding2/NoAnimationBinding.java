/*
 * Declares the view fields for a card with two texts and a divider inside a
 * NoAnimationConstraintLayout. It inflates that layout through the data binding library, which
 * chooses the concrete subclass from the layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;

public abstract class NoAnimationBinding extends ViewDataBinding {
  public final View divider;

  public final NoAnimationConstraintLayout container;

  public final TextView firstText;

  public final TextView secondText;

  /**
   * The subclass passes the views already cast; localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected NoAnimationBinding(Object bindingComponent, View root, int localFieldCount,
      View divider, NoAnimationConstraintLayout container, TextView firstText,
      TextView secondText) {
    super(bindingComponent, root, localFieldCount);
    this.divider = divider;
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public static NoAnimationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoAnimationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.MERCHANT_MENU_RECENT_WITHOUT_RATING_CARD, root, attachToRoot, bindingComponent);
  }
}
