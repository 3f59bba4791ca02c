/*
 * Base binding for a layout with a FontIcon, two text views and a ConstraintLayout container,
 * exposed as final fields. It declares no variables. inflate builds it from the icon_text layout,
 * attached to the given parent when attachToRoot is true.
 */
package app.ui.binding17;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;
import res.LayoutRes;

public abstract class IconTextBinding extends ViewDataBinding {
    public final FontIcon icon;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    /**
     * In the implementation this is bindings[0], the layout root.
     */
    public final ConstraintLayout container;
    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontIcon icon, AppCompatTextView firstText, AppCompatTextView secondText,
        ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.container = container;
    }
    /**
     * Delegates with the default component from DataBindingUtil.
     */
    public static IconTextBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IconTextBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (IconTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.icon_text, root, attachToRoot, component);
    }
}
