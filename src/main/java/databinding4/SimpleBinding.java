/*
 * Base type for a simple layout that exposes no child views. inflate passes the library's default
 * component to inflateInternal, which inflates the layout with no parent, leaves it unattached and
 * casts the result to this type.
 */
package databinding4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanvito.LanviToViewIds;

public abstract class SimpleBinding extends ViewDataBinding {
  protected SimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SimpleBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleBinding inflateInternal(LayoutInflater inflater,
      Object component) {
    return (SimpleBinding) ViewDataBinding.inflateInternal(inflater, LanviToViewIds.simple, null, false, component);
  }
}
