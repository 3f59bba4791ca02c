/*
 * Declares the binding base for one layout inflated with the Android data binding library. It
 * holds final references to the layout's views and nested bindings, plus five @Bindable variables
 * whose getters live here and whose setters a concrete subclass implements. Callers create an
 * instance through the static inflate methods, assign variables through those setters, and reach
 * views through the public fields.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.loadstate.GarroRexViewModel;
import actions.ButtonAction;
import checkout.CheckoutState;
import uistate.FilterState;
import host.ScreenState;
import layouts.LayoutIds;

public abstract class ContentBinding extends ViewDataBinding {

    /**
     * Returned by getHandler and assigned by a subclass in setHandler; null until set.
     */
    @Bindable
    protected FilterState handler;
    @NonNull
    public final CheckoutBinding baseBinding;

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final MarketplaceSuccessBinding footer;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ImageButton closeButton;

    public final ImageView headerLogo;
    @NonNull
    public final ConstraintLayout rootLayout;

    @Bindable
    protected CheckoutState navigationHandler;

    @Bindable
    protected ButtonAction actionHandler;

    @Bindable
    protected GarroRexViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields; each view
     * passed in has already been located in the inflated hierarchy.
     */
    protected ContentBinding(Object dataBindingComponent, View root, int localFieldCount, CheckoutBinding baseBinding, FrameLayout container, ToolbarBinding toolbar, ImageButton closeButton, ImageView headerLogo, ConstraintLayout rootLayout, MarketplaceSuccessBinding footer) {
        super(dataBindingComponent, root, localFieldCount);
        this.baseBinding = baseBinding;
        this.container = container;

        this.toolbar = toolbar;
        this.closeButton = closeButton;
        this.headerLogo = headerLogo;
        this.rootLayout = rootLayout;
        this.footer = footer;
    }

    @Bindable
    protected ScreenState presenter;

    @Nullable
    public CheckoutState getNavigationHandler() {
        return navigationHandler;
    }

    @Nullable
    public ButtonAction getActionHandler() {
        return actionHandler;
    }

    @Nullable
    public FilterState getHandler() {
        return handler;
    }

    @Nullable
    public ScreenState getPresenter() {
        return presenter;
    }

    @Nullable
    public GarroRexViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setNavigationHandler(@Nullable CheckoutState navigationHandler);

    public abstract void setActionHandler(@Nullable ButtonAction actionHandler);

    public abstract void setHandler(@Nullable FilterState handler);

    public abstract void setPresenter(@Nullable ScreenState presenter);

    public abstract void setViewModel(@Nullable GarroRexViewModel viewModel);

    /**
     * Delegates with DataBindingUtil's default component, so adapters installed there apply.
     */
    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
     * hierarchy itself; the cast relies on this layout id being mapped to a ContentBinding
     * subclass.
     */
    @Deprecated
    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ContentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.club_sylemex_checkout_fragment, null, false, component);
    }
}
