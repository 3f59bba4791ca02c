/*
 * Declares the public RecyclerView, empty-state view, LoadingButton and title of the list footer
 * layout and inflates that layout. Both factories reach inflateInternal with LayoutIds.listFooter;
 * the one-argument form adds the default DataBindingComponent.
 */
package app.ui.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutIds;

import br.com.miretec.designsystem.button.LoadingButton;

public abstract class ListFooterBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final View emptyView;
    public final LoadingButton loadButton;
    public final TextView titleView;

    protected ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View emptyView, LoadingButton loadButton, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.loadButton = loadButton;
        this.titleView = titleView;
    }

    public static ListFooterBinding inflate(final LayoutInflater inflater) {
        return inflateWithComponent(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListFooterBinding inflateWithComponent(final LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false inflates the view detached and without parent
        // layout parameters, so the caller must add getRoot() to a container itself.
        return (ListFooterBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.listFooter, null, false, bindingComponent);
    }

}
