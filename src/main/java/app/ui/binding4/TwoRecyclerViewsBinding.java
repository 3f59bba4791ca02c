/*
 * Typed view holder for a layout with two RecyclerView lists, firstList and secondList. inflate
 * builds the concrete binding from LayoutIds.twoRecyclerViews with no parent and attachToRoot
 * false, leaving the caller to place the returned root.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import constants.LayoutIds;

public abstract class TwoRecyclerViewsBinding extends ViewDataBinding {
    public final RecyclerView firstList;

    public final RecyclerView secondList;
    protected TwoRecyclerViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView firstList, RecyclerView secondList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstList = firstList;
        this.secondList = secondList;
    }

    /**
     * Uses DataBindingUtil's default component for the deprecated overload's extra argument.
     */
    public static TwoRecyclerViewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TwoRecyclerViewsBinding inflate(LayoutInflater inflater, Object component) {
        return (TwoRecyclerViewsBinding) inflateInternal(
            inflater, LayoutIds.twoRecyclerViews, null, false, component);
    }

}
