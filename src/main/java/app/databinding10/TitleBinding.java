/*
 * Exposes the single AppCompatTextView of the title layout and provides inflate helpers. The
 * three-argument form supplies the default binding component and defers to the four-argument form.
 * That form inflates the title layout through ViewDataBinding.inflateInternal.
 */
package app.databinding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.ToolbarLayout;

public abstract class TitleBinding extends ViewDataBinding {
  public final AppCompatTextView text;

  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public static TitleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<TitleBinding>inflateInternal(inflater, ToolbarLayout.title, root, attachToRoot, component);
  }
}
