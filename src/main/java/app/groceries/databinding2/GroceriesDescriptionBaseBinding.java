/*
 * Declares the binding for the replacement items description layout: three text views held as
 * final fields and one variable, the ReplacementItemsInfoArgs description state. Subclasses
 * implement setDescriptionState to store the state and schedule a rebind. The inflate methods
 * build the binding from GroceriesLayouts.replacement_items_description.
 */
package app.groceries.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import replacementitems.GroceriesLayouts;
import replacement.info.ReplacementItemsInfoArgs;

public abstract class GroceriesDescriptionBaseBinding extends ViewDataBinding {
  public final TextView descriptionText;

  public final TextView textHowItWorks;

  public final TextView textHowItWorksSubtitle;

  /**
   * Last value given to setDescriptionState. The subclass reads it when bindings execute, and it
   * may be null.
   */
  protected ReplacementItemsInfoArgs mDescriptionState;

  protected GroceriesDescriptionBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, TextView textHowItWorks,
      TextView textHowItWorksSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.textHowItWorks = textHowItWorks;
    this.textHowItWorksSubtitle = textHowItWorksSubtitle;
  }

  /**
   * The implementation stores the argument in mDescriptionState and marks it dirty, so the next
   * executeBindings pass copies it into the views.
   */
  public abstract void setDescriptionState(ReplacementItemsInfoArgs descriptionState);

  public static GroceriesDescriptionBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroceriesDescriptionBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, GroceriesLayouts.replacement_items_description, root, attachToRoot, component);
  }
}
