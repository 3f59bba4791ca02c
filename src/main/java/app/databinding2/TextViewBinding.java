/*
 * Abstract data-binding base that holds one title text view. The short inflate supplies the
 * default binding component. The four-argument form has ViewDataBinding inflate the text layout
 * and return the concrete binding typed as this class.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class TextViewBinding extends ViewDataBinding {
  public final TextView title;

  protected TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * attachToRoot follows LayoutInflater: false leaves the inflated view unattached, and root only
   * supplies layout parameters.
   */
  public static TextViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<TextViewBinding>inflateInternal(inflater, LayoutIds.text_view, root, attachToRoot, component);
  }

}
