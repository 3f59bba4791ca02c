/*
 * Typed view holder for a layout with a title, an icon, a subtitle and an action text, each held
 * as a final field. The static inflate methods build the concrete binding from
 * LayoutIds.fontIconTexts.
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

public abstract class FontIconTextsBinding extends ViewDataBinding {
    public final TextView title;
    public final FontIcon icon;
    public final TextView subtitle;

    public final TextView action;
    protected FontIconTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView title, FontIcon icon, TextView subtitle, TextView action
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.action = action;
    }

    /**
     * Delegates to the component-taking overload with DataBindingUtil's default component. When
     * attachToRoot is true, the inflated view is added to root.
     */
    public static FontIconTextsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FontIconTextsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FontIconTextsBinding) inflateInternal(
            inflater, LayoutIds.fontIconTexts, root, attachToRoot, component);
    }

}
