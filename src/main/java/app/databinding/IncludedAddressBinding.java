/*
 * Abstract binding whose only view reference is an included BaseInfoBinding, stored by the
 * protected constructor; it offers no inflate() helper.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedAddressBinding extends ViewDataBinding {
  public final BaseInfoBinding infoBinding;

  protected IncludedAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseInfoBinding infoBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoBinding = infoBinding;
  }
}
