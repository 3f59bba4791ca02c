/*
 * Abstract binding for the delivery methods screen. It exposes the header and footer bindings of
 * included layouts, the content, empty and loading layouts, the loading indicator, the retry
 * button, two lists and a root view. It also holds two variables, of types Action2 and
 * DeliveryMethodsViewModel, that a subclass binds. Unlike the row bindings, it binds a view that
 * is already inflated instead of inflating one.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.designsystem.binding.ActionButtonBinding;
import app.databinding10.DetailedItemBinding;
import ralvanix.DeliveryMethodsLayoutIds;
import app.deliverymethods.presentation.DeliveryMethodsViewModel;
import br.com.miretec.designsystem.LoadingView;
import action2.Action2;

public abstract class ListScreenBinding extends ViewDataBinding {
    /**
     * Binding of an included layout, so its own views are reached through it rather than directly.
     */
    public final ActionButtonBinding header;

    public final DetailedItemBinding footer;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout emptyLayout;

    public final ConstraintLayout loadingLayout;

    public final LoadingView loadingView;

    public final Button retryButton;

    public final RecyclerView itemsList;

    public final RecyclerView secondaryList;

    public final View root;

    /**
     * Holds the Action2 variable set through setListItem.
     */
    protected Action2 listItem;

    /**
     * Holds the DeliveryMethodsViewModel variable set through setOrderItem.
     */
    protected DeliveryMethodsViewModel orderItem;

    /**
     * The argument order differs from the field order: view2 becomes root, the header binding
     * comes second and the footer binding last. Callers must match this order when passing views.
     */
    protected ListScreenBinding(Object obj, View view, int localFieldCount, View view2, ActionButtonBinding actionButtonBinding, Button button, ConstraintLayout constraintLayout, RecyclerView recyclerView, ConstraintLayout constraintLayout2, RecyclerView recyclerView2, ConstraintLayout constraintLayout3, LoadingView loadingView, DetailedItemBinding detailedItemBinding) {
        super(obj, view, localFieldCount);
        this.root = view2;
        this.header = actionButtonBinding;
        this.retryButton = button;
        this.contentLayout = constraintLayout;
        this.itemsList = recyclerView;
        this.emptyLayout = constraintLayout2;
        this.secondaryList = recyclerView2;
        this.loadingLayout = constraintLayout3;
        this.loadingView = loadingView;
        this.footer = detailedItemBinding;
    }

    /**
     * Binds an existing view using the default binding component.
     */
    public static ListScreenBinding inflate(View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setListItem(Action2 action2);

    public abstract void setOrderItem(DeliveryMethodsViewModel deliveryMethodsViewModel);

    @Deprecated
    public static ListScreenBinding inflate(View view, Object obj) {
        // Binding looks up the delivery methods screen's layout id, so the view must have been
        // inflated from that layout.
        return (ListScreenBinding) ViewDataBinding.bind(obj, view, DeliveryMethodsLayoutIds.LAYOUT_FRAGMENT);
    }
}
