/*
 * Gives typed access to one DeliveryMethodLanviToView and inflates
 * CatalogLayoutIds.MERCHANT_MENU_DELIVERY_METHOD_QUICK_COMMERCE_ITEM into this binding. inflate
 * passes the default binding component to inflateInternal. The view itself arrives through the
 * protected constructor, which a subclass calls after it has located the view in the inflated
 * tree.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.CatalogLayoutIds;
import br.com.miretec.groceries.lanvito.android.view.stickyheader.DeliveryMethodLanviToView;

/**
 * Holds the single DeliveryMethodLanviToView of the lanviToMethod layout.
 */
public abstract class LanviToMethodBinding extends ViewDataBinding {

    public final DeliveryMethodLanviToView lanviToView;

    protected LanviToMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DeliveryMethodLanviToView lanviToView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lanviToView = lanviToView;
    }

    public static LanviToMethodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater
                , root
                , attachToRoot
                , DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LanviToMethodBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the inflated layout is bound to a class other than
        // this one.
        return (LanviToMethodBinding) ViewDataBinding.inflateInternal(inflater, CatalogLayoutIds.MERCHANT_MENU_DELIVERY_METHOD_QUICK_COMMERCE_ITEM, root, attachToRoot, component);
    }

}
