/*
 * Gives typed access to a ConstraintLayout root, a nestable recycler view, a title text and the
 * CardRadioBinding of an included layout, and inflates that layout through the data binding
 * library with the default component. The included layout's views are reached through emptyItem's
 * own fields rather than through this class.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

import resources.LayoutIds;

public abstract class VoucherCardListBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final NestedScrollableRecyclerView recyclerView;

    public final TextView titleView;

    public final CardRadioBinding emptyItem;

    /**
     * n is the count of observed local fields passed to ViewDataBinding; VoucherListIncludeBinding
     * passes 1, for emptyItem.
     */
    protected VoucherCardListBinding(Object object, View view, int n, ConstraintLayout rootLayout, NestedScrollableRecyclerView recyclerView, TextView titleView, CardRadioBinding emptyItem) {
        super(object, view, n);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.emptyItem = emptyItem;
    }

    public static VoucherCardListBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToContainer) {
        return inflateWithComponent(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoucherCardListBinding inflateWithComponent(LayoutInflater inflater, ViewGroup container, boolean attachToContainer, Object component) {
        // The cast requires the binding for this layout id to extend this type.
        return (VoucherCardListBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.voucher_card_list, container, attachToContainer, component);
    }
}
