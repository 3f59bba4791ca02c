/*
 * Declares the abstract data binding for a layout with a label, a NestedScrollableRecyclerView
 * list, an empty-state message and a footer, each kept as a public final field.
 * SearchHeaderBinding is the shown subclass that fills them through the protected constructor. The
 * three-argument inflate fetches the default binding component and delegates to the four-argument
 * form, which inflates the layout and casts the result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final TextView label;

    public final NestedScrollableRecyclerView list;

    public final TextView emptyMessage;

    public final TextView footer;

    /**
     * The layout root is not among these fields; a subclass that needs it must keep it itself, as
     * SearchHeaderBinding does.
     */
    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView label, NestedScrollableRecyclerView list, TextView emptyMessage,
            TextView footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.list = list;
        this.emptyMessage = emptyMessage;
        this.footer = footer;
    }

    public static ListScreenBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListScreenBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the layout registered under AppResources.LayoutIds.DISCOVERY_CARD_SIMPLE_MERCHANT_CAROUSEL is bound to a
        // ListScreenBinding subclass.
        return (ListScreenBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.DISCOVERY_CARD_SIMPLE_MERCHANT_CAROUSEL, root,
                attachToRoot, component);
    }
}
