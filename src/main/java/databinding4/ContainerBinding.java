/*
 * Base type for a container layout that exposes no child views. inflate supplies the library's
 * default binding component, and inflateInternal inflates the container layout without a parent or
 * attachment and casts the result to this type.
 */
package databinding4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanvito.LanviToViewIds;

public abstract class ContainerBinding extends ViewDataBinding {
  protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ContainerBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerBinding inflateInternal(LayoutInflater inflater,
      Object component) {
    return (ContainerBinding) ViewDataBinding.inflateInternal(inflater, LanviToViewIds.container, null, false, component);
  }
}
