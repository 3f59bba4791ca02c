/*
 * Declares a text view flanked by a start and an end font icon, and the static calls that inflate
 * that layout by id through the library.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import br.com.miretec.designsystem.fonticon.FontIcon;

public abstract class FontIconBinding2 extends ViewDataBinding {

    public final FontIcon startIcon;

    public final FontIcon endIcon;

    public final TextView text;

    /**
     * Subclasses pass the views in this order; each is stored once in a final field.
     */
    protected FontIconBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        FontIcon startIcon, FontIcon endIcon, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.text = text;
    }

    public static FontIconBinding2 inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Forwards to the deprecated overload with the default binding component, so callers need
        // not supply one.
        return inflateWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    public static FontIconBinding2 inflateWithComponent(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // With attachToParent false, the inflated view is not added to container.
        return inflateInternal(inflater, LayoutIds.font_icon_text, container, attachToParent, bindingComponent);
    }
}
