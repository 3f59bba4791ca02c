/*
 * Abstract binding for a pager screen with a loading confirm button, a pager, a frame container
 * and an included toolbar binding. It stores the view model, click handler and screen state that
 * the concrete subclass reads in its rebind. Getters return the last values passed to the abstract
 * setters, or null before any call.
 */
package app.databinding7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import br.com.miretec.designsystem.button.LoadingButton;

import handlers.ClickHandler;

import ifood.card.ui.DralaTecFlowViewModel;

import resources.Layouts;

import screen.ScreenState;

import app.databinding10.DetailedItemBinding;

public abstract class LoadingPagerBinding extends ViewDataBinding {

    public final LoadingButton confirmButton;

    public final ViewPager2 pager;

    public final FrameLayout container;

    /**
     * Nested binding for the included toolbar layout, whose own bindings run at the end of each
     * rebind pass of this binding.
     */
    public final DetailedItemBinding toolbar;

    protected DralaTecFlowViewModel viewModel;

    protected ClickHandler clickHandler;

    protected ScreenState state;

    protected LoadingPagerBinding(final Object o, final View view, final int n, final LoadingButton confirmButton, final ViewPager2 pager, final FrameLayout container, final DetailedItemBinding toolbar) {
        super(o, view, n);
        this.confirmButton = confirmButton;
        this.pager = pager;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Deprecated
    public static LoadingPagerBinding inflateWithComponent(final LayoutInflater layoutInflater, final Object o) {
        // Inflates Layouts.loadingPager with no parent and without attaching, so the caller must
        // add the root view to a hierarchy.
        return (LoadingPagerBinding)ViewDataBinding.inflateInternal(layoutInflater, Layouts.loadingPager, null, false, o);
    }

    public static LoadingPagerBinding inflate(final LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public ClickHandler getClickHandler() {
        return clickHandler;
    }

    public ScreenState getState() {
        return state;
    }

    public DralaTecFlowViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setClickHandler(final ClickHandler p0);

    public abstract void setState(final ScreenState p0);

    public abstract void setViewModel(final DralaTecFlowViewModel p0);
}
