/*
 * Abstract binding base that exposes a single TextView and offers static inflate helpers for the
 * text layout; LinearTextBindingImpl is one subclass.
 */
package app.databinding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class TextBinding extends ViewDataBinding {

  @NonNull
  public final TextView text;

  protected TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the text layout, attaching it to root only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.text, root, attachToRoot, component);
  }
}
