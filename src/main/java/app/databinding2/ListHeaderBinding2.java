/*
 * Gives typed access to a title text, a nestable recycler view, a count text and a price text in
 * one layout, and inflates that layout through the data binding library. The protected constructor
 * stores the views, and inflate passes the default component to inflateWithComponent.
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

public abstract class ListHeaderBinding2 extends ViewDataBinding {

    public final TextView titleView;

    public final NestedScrollableRecyclerView recyclerView;

    public final TextView countView;

    public final TextView priceView;

    /**
     * The parameter order is title, recycler, count, price. Three of these share the TextView
     * type, so a subclass must pass them in exactly that order.
     */
    protected ListHeaderBinding2(Object object, View view, int n, TextView titleView, NestedScrollableRecyclerView recyclerView, TextView countView, TextView priceView) {
        super(object, view, n);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.countView = countView;
        this.priceView = priceView;
    }

    public static ListHeaderBinding2 inflate(LayoutInflater inflater, ViewGroup container, boolean attachToContainer) {
        return inflateWithComponent(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListHeaderBinding2 inflateWithComponent(LayoutInflater inflater, ViewGroup container, boolean attachToContainer, Object component) {
        return (ListHeaderBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.DISCOVERY_CARD_INFO_POSTER_CAROUSEL, container, attachToContainer, component);
    }
}
