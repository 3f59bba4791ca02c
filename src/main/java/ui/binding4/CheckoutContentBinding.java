/*
 * Declares the views of the checkout content layout: a toolbar and a footer that are themselves
 * included bindings, a loading view, a content column and a scroll area. inflate builds the
 * checkout_content layout through ViewDataBinding with no parent and without attaching, so the
 * caller adds the root to a hierarchy itself. Two variables, the plugin checkout view model and an
 * ElevationOutlineProvider for the footer, are set through the two abstract setters.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.checkout.injection.ElevationOutlineProvider;
import app.di.grocery.PluginCheckoutViewModel;
import app.ids2.CheckoutViewIds;
import br.com.miretec.core.toolkit.view.LoadingView;

public abstract class CheckoutContentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final LoadingActionBinding footer;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final NestedScrollView scrollArea;
    @NonNull
    public final PluginCheckoutToolbarBinding toolbar;

    /**
     * Hold the latest values passed to the setters, which the binding reads on each pass.
     */
    protected PluginCheckoutViewModel mCheckoutState;
    protected ElevationOutlineProvider mFooterState;

    protected CheckoutContentBinding(Object bindingComponent, View root, int localFieldCount, PluginCheckoutToolbarBinding toolbar, LoadingView loadingView, LinearLayout contentView, NestedScrollView scrollArea, LoadingActionBinding footer) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.loadingView = loadingView;
        this.contentView = contentView;
        this.scrollArea = scrollArea;
        this.footer = footer;
    }

    @NonNull
    public static CheckoutContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckoutContentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CheckoutContentBinding) ViewDataBinding.inflateInternal(inflater, CheckoutViewIds.checkout_content, null, false, bindingComponent);
    }

    public abstract void setFooterState(@Nullable ElevationOutlineProvider elevationOutlineProvider);

    public abstract void setCheckoutState(@Nullable PluginCheckoutViewModel pluginCheckoutViewModel);
}
