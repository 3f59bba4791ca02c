/*
 * Abstract binding for the item_font_icon layout, exposing a FontIcon and a TextView. Unlike the
 * other inflate helpers here, inflate takes a parent and attachToRoot, so the view can receive the
 * parent's layout params and be added to it right away. With attachToRoot false, the parent only
 * supplies layout params.
 */
package app.groceries.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;

import groceriesresources.GroceriesLayouts;

/** Binding holding a font icon and a text view. */
public abstract class ItemFontIconBinding extends ViewDataBinding {

    public final FontIcon icon;
    public final TextView text;

    protected ItemFontIconBinding(Object bindingComponent, View root, int localFieldCount, FontIcon icon, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.text = text;
    }

    /**
     * Pass attachToRoot false when something else, such as a RecyclerView adapter, adds the view
     * later.
     */
    public static ItemFontIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFontIconBinding inflateWithComponent(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent) {
        return inflateInternal(
                inflater,
                GroceriesLayouts.item_font_icon,
                root,
                attachToRoot,
                bindingComponent);
    }
}
