/*
 * Abstract binding for a section layout with a title, a divider, a recycler list and a subtitle.
 * It carries a take-away method listener and a take-away methods state for a subclass such as
 * SectionListBinding to bind. It also inflates the sectionListLayout resource into a binding of
 * this type.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.orders.TakeAwayMethodListener;
import app.di.orders.TakeAwayMethodsState;
import app.ids2.CheckoutViewIds;

public abstract class RecyclerBinding2 extends ViewDataBinding {
    public final TextView titleView;
    public final View divider;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;

    /**
     * headerState receives the confirm callback on title clicks; listState supplies the LiveData
     * of available methods.
     */
    protected TakeAwayMethodListener headerState;
    protected TakeAwayMethodsState listState;

    /**
     * variantFieldCount is passed to ViewDataBinding as the count of observed local fields;
     * SectionListBinding passes 1.
     */
    protected RecyclerBinding2(Object bindingComponent, View root, int variantFieldCount,
                               TextView titleView, View divider, RecyclerView recyclerView, TextView subtitleView) {
        super(bindingComponent, root, variantFieldCount);
        this.titleView = titleView;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
    }

    public abstract void setHeaderState(TakeAwayMethodListener takeAwayMethodsListener);
    public abstract void setListState(TakeAwayMethodsState listState);

    public static RecyclerBinding2 inflate(LayoutInflater inflater,
                                           ViewGroup viewGroup, boolean attach) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, viewGroup, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerBinding2 inflate(LayoutInflater inflater, ViewGroup viewGroup,
                                           boolean attach, Object component) {
        // When attach is true the root is added to viewGroup; otherwise viewGroup only supplies
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, CheckoutViewIds.sectionListLayout, viewGroup, attach, component);
    }
}
