/*
 * Declares the data-binding contract for the gamified discount layout: typed references to its
 * views and three included layouts, three bindable variables, and inflate helpers. inflate calls
 * ViewDataBinding.inflateInternal with the layout id and casts the result, so the object returned
 * is the concrete binding that data binding creates for that layout. Subclasses implement the
 * setters, which store values in the protected fields and schedule a rebind.
 */
package app.databinding6;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.campaign.view.custom.GamifiedDiscountProgress;

import app.resources2.GroceriesAisleIds;
import app.ui.binding10.ErrorBinding;
import app.databinding10.SimpleToolbarBinding;
import app.discovery.DiscoveryViewModel;
import app.callbacks2.CompletionListener;
import screen.ScreenState;

public abstract class GamifiedDiscountBinding extends ViewDataBinding {
    /**
     * These protected variables are written by the subclass setters and read when bindings
     * execute; each stays null until its setter runs.
     */
    protected DiscoveryViewModel viewModel;

    protected ScreenState progressViewModel;

    protected CompletionListener stateViewModel;

    public final LottieBinding loadingView;

    public final ErrorBinding errorView;

    public final FrameLayout leftContainer;

    public final FrameLayout rightContainer;

    public final GamifiedDiscountProgress discountProgress;

    public final RecyclerView itemsList;

    public final SimpleToolbarBinding toolbar;

    /**
     * localFieldCount is the number of observable slots the subclass tracks; the view arguments
     * are the subclass's view references for this layout.
     */
    protected GamifiedDiscountBinding(Object bindingComponent, View view, int localFieldCount,
            LottieBinding loadingView, ErrorBinding errorView, FrameLayout leftContainer,
            FrameLayout rightContainer, GamifiedDiscountProgress discountProgress,
            RecyclerView itemsList, SimpleToolbarBinding toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.discountProgress = discountProgress;
        this.itemsList = itemsList;
        this.toolbar = toolbar;
    }

    public abstract void setStateViewModel(CompletionListener stateViewModel);

    public abstract void setProgressViewModel(ScreenState progressViewModel);

    public abstract void setViewModel(DiscoveryViewModel viewModel);

    /**
     * Uses the app-wide default binding component; no parent is given and nothing is attached, so
     * the caller must add getRoot() to a container itself.
     */
    public static GamifiedDiscountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GamifiedDiscountBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (GamifiedDiscountBinding) ViewDataBinding.inflateInternal(inflater, GroceriesAisleIds.gamified_discount, null, false, bindingComponent);
    }
}
