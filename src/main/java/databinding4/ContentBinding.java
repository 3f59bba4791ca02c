/*
 * Base type for a content layout that exposes no child views. inflate uses the library's default
 * binding component, and inflateInternal inflates the content layout detached from any parent and
 * casts the result to this type.
 */
package databinding4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanvito.LanviToViewIds;

public abstract class ContentBinding extends ViewDataBinding {
  protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ContentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBinding inflateInternal(LayoutInflater inflater,
      Object component) {
    return (ContentBinding) ViewDataBinding.inflateInternal(inflater, LanviToViewIds.content, null, false, component);
  }
}
