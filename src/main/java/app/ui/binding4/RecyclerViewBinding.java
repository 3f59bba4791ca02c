/*
 * Typed view holder for a layout whose only view is a RecyclerView. inflate creates the concrete
 * binding from LayoutIds.recyclerView with no parent and attachToRoot false, so placing the
 * returned root in a container is left to the caller.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import constants.LayoutIds;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    public final RecyclerView list;
    protected RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    /**
     * Passes DataBindingUtil's default component to the deprecated overload.
     */
    public static RecyclerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerViewBinding inflate(LayoutInflater inflater, Object component) {
        return (RecyclerViewBinding) inflateInternal(
            inflater, LayoutIds.recyclerView, null, false, component);
    }

}
