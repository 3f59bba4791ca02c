/*
 * Typed view holder for a layout holding a FontIcon and a TextView, both exposed as final fields
 * that the subclass constructor sets once. The static inflate methods build the concrete binding
 * from LayoutIds.fontIconText and attach it to the given parent only when attachToRoot is true.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;
import constants.LayoutIds;

public abstract class FontIconTextBinding extends ViewDataBinding {
    public final FontIcon icon;
    public final TextView text;
    protected FontIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontIcon icon, TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text = text;
    }

    /**
     * Passes DataBindingUtil's default component, so callers without a custom component need only
     * the inflater, parent and attach flag.
     */
    public static FontIconTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FontIconTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FontIconTextBinding) inflateInternal(
            inflater, LayoutIds.fontIconText, root, attachToRoot, component);
    }

}
