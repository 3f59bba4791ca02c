/*
 * Holds every view of the address list screen, three of which are nested bindings (the error
 * state, the list item and the toolbar), plus a view model slot. The static inflate helpers create
 * the screen without a parent. Subclasses assign viewModel in setViewModel and read it during
 * executeBindings.
 */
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
import app.databinding10.SimpleToolbarBinding;
import app.designsystem.binding.ActionButtonBinding;
import address.list.viewmodel.FilterAddressListViewModel;

import br.com.miretec.designsystem.LoadingView;

public abstract class BaseListBinding extends ViewDataBinding {

    public final View divider;
    public final RecyclerView list;
    public final ConstraintLayout contentLayout;
    public final LinearLayout listEmptyLoggedOut;
    public final ActionButtonBinding listError;
    public final LoadingView loading;
    public final IncludedAddressBinding itemBinding;
    public final TextView titleView;
    public final FrameLayout onboardingImage;
    public final LinearLayout bottomLayout;
    public final SimpleToolbarBinding toolbar;
    /**
     * This field is not final. It is written by the subclass's setViewModel and may be null until
     * that call.
     */
    protected FilterAddressListViewModel viewModel;

    protected BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , RecyclerView list
        , ConstraintLayout contentLayout
        , LinearLayout listEmptyLoggedOut
        , ActionButtonBinding listError
        , LoadingView loading
        , IncludedAddressBinding itemBinding
        , TextView titleView
        , FrameLayout onboardingImage
        , LinearLayout bottomLayout
        , SimpleToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.list = list;
        this.contentLayout = contentLayout;
        this.listEmptyLoggedOut = listEmptyLoggedOut;
        this.listError = listError;
        this.loading = loading;
        this.itemBinding = itemBinding;
        this.titleView = titleView;
        this.onboardingImage = onboardingImage;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
    }

    public static BaseListBinding inflate(LayoutInflater inflater) {
        // The default component from DataBindingUtil is used when the caller gives none.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseListBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is null and attachToRoot is false, so the returned root has no layout
        // parameters from a parent and must be added by the caller.
        return ((BaseListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.address_list_screen, null, false, component));
    }

    /**
     * Each subclass decides which dirty bit this sets and when the bound views refresh.
     */
    public abstract void setViewModel(FilterAddressListViewModel viewModel);
}
