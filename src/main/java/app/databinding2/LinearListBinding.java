/*
 * Keeps a LinearLayout container, a nestable recycler view and a title text for one list layout,
 * and inflates that layout through the data binding library. The protected constructor stores each
 * view once, and inflate reaches inflateWithComponent with the library's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

import resources.LayoutIds;

public abstract class LinearListBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;

    public final NestedScrollableRecyclerView recyclerView;

    public final TextView titleView;

    /**
     * n is passed to ViewDataBinding as the count of observed local fields, and the views are
     * stored in argument order.
     */
    protected LinearListBinding(Object object, View view, int n, LinearLayout containerLayout, NestedScrollableRecyclerView recyclerView, TextView titleView) {
        super(object, view, n);
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public static LinearListBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToContainer) {
        return inflateWithComponent(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LinearListBinding inflateWithComponent(LayoutInflater inflater, ViewGroup container, boolean attachToContainer, Object component) {
        // The cast requires the binding made for the inflated layout to extend this type.
        return (LinearListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.DISCOVERY_CARD_BIG_BANNER_CAROUSEL, container, attachToContainer, component);
    }
}
