package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ids.LayoutIds;
import app.databinding10.DishItemBinding;
import app.designsystem.binding.ActionButtonBinding;
import address.list.viewmodel.ToggleViewModel;

import br.com.miretec.designsystem.LoadingView;

/**
 * Holds the views of the address list layout; the subclass fills these from the mapped binding
 * array.
 */
public abstract class BaseListBinding extends ViewDataBinding {

    public final View container;
    public final RecyclerView recyclerView;
    public final ConstraintLayout contentLayout;
    public final LinearLayout footerLayout;
    public final ActionButtonBinding errorState;
    public final LoadingView loadingView;
    /**
     * Nested bindings for included layouts; the subclass registers them as contained bindings.
     */
    public final IncludedAddressBinding itemBinding;
    public final TextView titleView;
    public final FrameLayout frameContainer;
    public final LinearLayout bottomLayout;
    public final DishItemBinding actionBinding;
    /**
     * Set only through setViewModel; it may be null until then.
     */
    protected ToggleViewModel viewModel;

    protected BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View container
        , RecyclerView recyclerView
        , ConstraintLayout contentLayout
        , LinearLayout footerLayout
        , ActionButtonBinding errorState
        , LoadingView loadingView
        , IncludedAddressBinding itemBinding
        , TextView titleView
        , FrameLayout frameContainer
        , LinearLayout bottomLayout
        , DishItemBinding actionBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.errorState = errorState;
        this.loadingView = loadingView;
        this.itemBinding = itemBinding;
        this.titleView = titleView;
        this.frameContainer = frameContainer;
        this.bottomLayout = bottomLayout;
        this.actionBinding = actionBinding;
    }

    /**
     * Uses the default binding component.
     */
    public static BaseListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseListBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated with no parent and not attached; the caller adds the root view.
        return ((BaseListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.address_list_screen, null, false, component));
    }

    public abstract void setViewModel(ToggleViewModel viewModel);
}
