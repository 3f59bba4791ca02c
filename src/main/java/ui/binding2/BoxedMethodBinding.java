/*
 * Exposes the single DeliveryMethodBoxedView of the CatalogLayoutIds.boxedMethod layout as a typed
 * field, and inflates that layout into a binding of this type. A subclass supplies the view
 * through the protected constructor. Callers go through inflate, which passes the default binding
 * component on to inflateInternal.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.CatalogLayoutIds;
import br.com.miretec.merchant.menu.legacy.view.custom.DeliveryMethodBoxedView;

public abstract class BoxedMethodBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the subclass passes in.
     */
    public final DeliveryMethodBoxedView boxedView;

    protected BoxedMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DeliveryMethodBoxedView boxedView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxedView = boxedView;
    }

    public static BoxedMethodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater
                , root
                , attachToRoot
                , DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoxedMethodBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the layout resolves to a binding of another class.
        return (BoxedMethodBinding) ViewDataBinding.inflateInternal(inflater, CatalogLayoutIds.boxedMethod, root, attachToRoot, component);
    }

}
