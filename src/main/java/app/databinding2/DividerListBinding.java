/*
 * Keeps references to a list layout's header view, footer view, title text and nestable recycler
 * view, and inflates that layout through the data binding library. The protected constructor
 * stores each view once. inflate supplies the default component to inflateWithComponent, which
 * does the inflation and casts the result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

import resources.LayoutIds;

public abstract class DividerListBinding extends ViewDataBinding {

    public final View headerView;

    public final NestedScrollableRecyclerView recyclerView;

    public final View footerView;

    public final TextView titleView;

    /**
     * n goes to ViewDataBinding as the count of observed local fields, and the four views are
     * stored in argument order.
     */
    protected DividerListBinding(Object object, View view, int n, View headerView, NestedScrollableRecyclerView recyclerView, View footerView, TextView titleView) {
        super(object, view, n);
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
        this.titleView = titleView;
    }

    public static DividerListBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToContainer) {
        return inflateWithComponent(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DividerListBinding inflateWithComponent(LayoutInflater inflater, ViewGroup container, boolean attachToContainer, Object component) {
        // The component is passed through as a plain Object, and the cast needs the binding made
        // for this layout to extend this type.
        return (DividerListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.DISCOVERY_CARD_RELATED_SEARCH_CAROUSEL, container, attachToContainer, component);
    }
}
