/*
 * Declares the binding for a list screen layout: a container, a content column, a list and a
 * loading view, three included sub-bindings, and a ScreenState variable. The inflate methods build
 * the generated subclass from the list_layout resource with no parent attached. setState is
 * abstract so the subclass can mark the state dirty and schedule a rebind.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding10.SimpleToolbarBinding;
import app.designsystem.binding.ActionButtonBinding;
import app.designsystem.binding.ShimmerContainer;
import app.res.ids5.LayoutIds;
import screen.ScreenState;

import br.com.miretec.core.toolkit.view.LoadingView;

public abstract class ListLayoutBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final LinearLayout content;
    public final ShimmerContainer errorState;
    public final RecyclerView list;
    public final LoadingView loadingView;

    /**
     * Holds the value last passed to setState; getState returns it, and it is null before the
     * first set.
     */
    protected ScreenState state;
    public final SimpleToolbarBinding stateView;
    public final ActionButtonBinding toolbar;

    protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionButtonBinding toolbar, ShimmerContainer errorState, FrameLayout container, LinearLayout content, LoadingView loadingView, SimpleToolbarBinding stateView, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.errorState = errorState;
        this.container = container;
        this.content = content;
        this.loadingView = loadingView;
        this.stateView = stateView;
        this.list = list;
    }

    public static ListLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // The deprecated overload takes an explicit binding component; the single-argument form
        // passes the default one.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.list_layout, null, false, component);
    }

    public abstract void setState(ScreenState state);

    public ScreenState getState() {
        return this.state;
    }
}
