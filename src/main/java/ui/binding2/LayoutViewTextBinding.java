/*
 * Exposes a NoAnimationConstraintLayout root, a divider View and a label TextView, and inflates
 * CatalogLayoutIds.MERCHANT_MENU_WITHOUT_REPUTATION_ITEM into this binding. inflate supplies the
 * default binding component and defers to inflateInternal. The protected constructor lets a
 * subclass set the three final fields once after it maps the tree.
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

public abstract class LayoutViewTextBinding extends ViewDataBinding {

    public final NoAnimationConstraintLayout container;

    public final View divider;

    public final TextView label;

    /**
     * Parameter order is container, divider, label. The subclass supplies each from its mapped
     * slot, which need not follow this order.
     */
    protected LayoutViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NoAnimationConstraintLayout container
            , View divider
            , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.label = label;
    }

    public static LayoutViewTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater
                , root
                , attachToRoot
                , DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the inflated binding, so CatalogLayoutIds.MERCHANT_MENU_WITHOUT_REPUTATION_ITEM must bind to this class.
     */
    @Deprecated
    public static LayoutViewTextBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutViewTextBinding) ViewDataBinding.inflateInternal(inflater, CatalogLayoutIds.MERCHANT_MENU_WITHOUT_REPUTATION_ITEM, root, attachToRoot, component);
    }

}
