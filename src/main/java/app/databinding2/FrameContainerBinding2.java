/*
 * Declares the abstract data binding for a layout whose FrameLayout container holds an included
 * layout, which is kept as a TitleBinding in unavailableView. FrameUnavailableBinding is the shown
 * subclass that fills both fields through the protected constructor. The three-argument inflate
 * fetches the default binding component and delegates to the four-argument form, which inflates
 * the layout and casts the result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class FrameContainerBinding2 extends ViewDataBinding {

    public final FrameLayout container;

    public final TitleBinding unavailableView;

    /**
     * Only stores the two references; unavailableView is a binding, not a view.
     */
    protected FrameContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, TitleBinding unavailableView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.unavailableView = unavailableView;
    }

    public static FrameContainerBinding2 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrameContainerBinding2 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when AppResources.LayoutIds.DISCOVERY_CARD_MERCHANT_MENU_DELIVERY_METHODS_CLOSED_STATE is bound to this type.
        return (FrameContainerBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.DISCOVERY_CARD_MERCHANT_MENU_DELIVERY_METHODS_CLOSED_STATE, root, attachToRoot, component);
    }
}
