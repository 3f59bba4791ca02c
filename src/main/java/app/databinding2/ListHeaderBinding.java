/*
 * Base binding for the list header layout, exposing its recycler, title, subtitle and see-more
 * views as public fields set once by a subclass such as RecyclerCardBinding. The inflate methods
 * inflate list_header through the data binding library; the one without a component supplies the
 * default component and calls the deprecated overload.
 */
package app.databinding2;

import app.resources.AppResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding{
    public final NestedScrollableRecyclerView recyclerView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView seeMoreButton;

    /**
     * Recycler comes first here; RecyclerCardBinding passes its slots 3, 2, 1 and 4 in this order.
     */
    protected ListHeaderBinding(final Object o, final View view, final int n, final NestedScrollableRecyclerView recyclerView, final TextView titleText, final TextView subtitleText, final TextView seeMoreButton) {
        super(o, view, n);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.seeMoreButton = seeMoreButton;
    }
    
    @Deprecated
    public static ListHeaderBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // b is attachToParent; the returned binding must extend this class for the cast to hold.
        return (ListHeaderBinding)ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.list_header, viewGroup, b, o);
    }

    public static ListHeaderBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
}
