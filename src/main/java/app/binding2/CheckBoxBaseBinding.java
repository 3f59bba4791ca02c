/*
 * Abstract data-binding holder that keeps a check box, its label text view and a divider view as
 * final fields. A subclass sets these fields once through the constructor, which passes the
 * binding component, root and local field count to ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBaseBinding extends ViewDataBinding {
  public final CheckBox checkBox;
  public final TextView textView;
  public final View divider;
  protected CheckBoxBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView textView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.textView = textView;
    this.divider = divider;
  }
}
