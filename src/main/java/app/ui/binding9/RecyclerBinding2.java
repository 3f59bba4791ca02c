/*
 * Holds the RecyclerView of the recycler list layout and inflates that layout through data
 * binding; both factories end in inflateInternal with LayoutIds.recyclerList, the shorter one
 * using the default DataBindingComponent.
 */
package app.ui.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutIds;

public abstract class RecyclerBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static RecyclerBinding2 inflate(final LayoutInflater inflater,
                                           final ViewGroup root,
                                           final boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerBinding2 inflateWithComponent(final LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true the inflated root is added to root; the cast needs the binding
        // made for LayoutIds.recyclerList to extend this class.
        return (RecyclerBinding2)ViewDataBinding.inflateInternal(inflater, LayoutIds.recyclerList, root, attachToRoot, bindingComponent);
    }

}
