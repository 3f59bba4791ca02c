/*
 * Declares the public RecyclerView, empty-state view, LoadingButton and title of the list panel
 * layout and inflates that layout. Both factories reach inflateInternal with LayoutIds.listPanel,
 * the one-argument form with the default DataBindingComponent.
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

public abstract class ListPanelBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final View emptyView;
    public final LoadingButton loadButton;
    public final TextView titleView;

    protected ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View emptyView, LoadingButton loadButton, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.loadButton = loadButton;
        this.titleView = titleView;
    }

    public static ListPanelBinding inflate(final LayoutInflater inflater) {
        return inflateWithComponent(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListPanelBinding inflateWithComponent(final LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false the root is created detached, without parent
        // layout parameters, and the caller adds it to a container; a binding of another type for
        // this layout would make the cast throw ClassCastException.
        return (ListPanelBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.listPanel, null, false, bindingComponent);
    }

}
