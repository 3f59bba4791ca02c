/*
 * Exposes a divider View, a NoAnimationConstraintLayout root and a label TextView, and inflates
 * CatalogLayoutIds.MERCHANT_MENU_CLOSED_ITEM into this binding. inflate supplies the default
 * binding component to inflateInternal. The protected constructor lets a subclass set the three
 * final fields once.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.CatalogLayoutIds;
import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;

public abstract class ViewTextBinding extends ViewDataBinding {

    public final View divider;

    public final NoAnimationConstraintLayout container;

    public final TextView label;

    /**
     * Takes divider before container. Because divider is typed as plain View, passing the
     * container there would still compile, so a subclass must keep this order.
     */
    protected ViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View divider
            , NoAnimationConstraintLayout container
            , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.container = container;
        this.label = label;
    }

    public static ViewTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater
                , root
                , attachToRoot
                , DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the inflated binding, so CatalogLayoutIds.MERCHANT_MENU_CLOSED_ITEM must be a layout that binds to this
     * class.
     */
    @Deprecated
    public static ViewTextBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ViewTextBinding) ViewDataBinding.inflateInternal(inflater, CatalogLayoutIds.MERCHANT_MENU_CLOSED_ITEM, root, attachToRoot, component);
    }

}
