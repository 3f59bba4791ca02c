/*
 * Base binding for an input row that exposes a title, an editable field, an icon and a hint view.
 * It also holds a protected inputText that InputBinding copies into the EditText when its bindings
 * run. The constructor only stores the views it is given.
 */
package app.databinding9;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractInputBinding extends ViewDataBinding {
  public final TextView title;

  public final EditText editText;

  public final ImageView icon;

  public final TextView hint;

  protected String inputText;

  protected AbstractInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, EditText editText, ImageView icon, TextView hint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.editText = editText;
    this.icon = icon;
    this.hint = hint;
  }
}
