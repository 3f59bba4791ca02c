/*
 * Abstract data-binding base for a constraint layout with a font icon and a text label, created
 * through the static inflate pair. The short inflate supplies the default binding component. The
 * deprecated four-argument form then has ViewDataBinding inflate the font-icon layout and build
 * the concrete subclass bound to it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import br.com.miretec.designsystem.fonticon.FontIcon;

public abstract class FontIconBinding3 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final FontIcon fontIcon;

  public final TextView label;

  protected FontIconBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FontIcon fontIcon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.fontIcon = fontIcon;
    this.label = label;
  }

  public static FontIconBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FontIconBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // The result is typed by the explicit type argument, so the layout resource must bind to a
    // subclass of this class.
    return ViewDataBinding.<FontIconBinding3>inflateInternal(inflater, LayoutIds.font_icon, root, attachToRoot, component);
  }

}
