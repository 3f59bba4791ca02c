package app.groceries.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.callbacks2.CompletionListener;
import app.databinding10.SimpleToolbarBinding;
import app.groceries.generated.GroceriesLayouts;
import app.groceries.replacement2.PageViewModel;
import app.screen.ScreenState;
import app.ui.binding10.AnimationBaseBinding;
import app.ui.binding10.ErrorBinding;
import app.ui.binding10.FlvTagBinding;
import app.ui.binding10.FrostyItemBinding;
import ui.callback.ExtendedViewCallback;

/**
 * Base type for the page layout. It holds the included bindings and views. The variable setters
 * are left to the concrete binding.
 */
public abstract class GroceryPageBinding extends androidx.databinding.ViewDataBinding {

    protected app.groceries.replacement2.PageViewModel mViewModel;
    protected app.callbacks2.CompletionListener mPageState;
    protected ui.callback.ExtendedViewCallback mListener;
    protected app.screen.ScreenState mPresenter;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayoutRoot;
    public final GroceriesListBinding content;
    public final app.ui.binding10.ErrorBinding errorView;
    public final app.ui.binding10.FlvTagBinding flvTag;
    public final app.ui.binding10.FrostyItemBinding frostyItem;
    public final app.ui.binding10.AnimationBaseBinding loadingView;
    public final android.widget.ImageView backButton;
    public final androidx.core.widget.NestedScrollView mainLayout;
    public final View dividerLine;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final app.databinding10.SimpleToolbarBinding toolbar;

    /**
     * The views and included bindings are passed in already cast by the subclass, from the slots
     * that mapBindings fills.
     */
    protected GroceryPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayoutRoot
        , GroceriesListBinding content
        , app.ui.binding10.ErrorBinding errorView
        , app.ui.binding10.FlvTagBinding flvTag
        , app.ui.binding10.FrostyItemBinding frostyItem
        , app.ui.binding10.AnimationBaseBinding loadingView
        , android.widget.ImageView backButton
        , androidx.core.widget.NestedScrollView mainLayout
        , View dividerLine
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , com.google.android.material.appbar.AppBarLayout appBar
        , app.databinding10.SimpleToolbarBinding toolbar
    ) {
        // _localFieldCount sets how many observed fields the subclass may register. It must cover
        // every id used in its onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbarLayoutRoot = collapsingToolbarLayoutRoot;
        this.content = content;
        this.errorView = errorView;
        this.flvTag = flvTag;
        this.frostyItem = frostyItem;
        this.loadingView = loadingView;
        this.backButton = backButton;
        this.mainLayout = mainLayout;
        this.dividerLine = dividerLine;
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

    public abstract void setPageState(app.callbacks2.CompletionListener PageState);

    public abstract void setListener(ui.callback.ExtendedViewCallback Listener);

    public abstract void setPresenter(app.screen.ScreenState Presenter);

    public abstract void setViewModel(app.groceries.replacement2.PageViewModel ViewModel);

    /**
     * Uses the default binding component, with no parent and no attachment.
     */
    public static GroceryPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates grocery_page without attaching it to a parent. The binding component is passed
     * through unchanged.
     */
    @Deprecated
    public static GroceryPageBinding inflate(LayoutInflater inflater, 
        Object bindingComponent) {
        return ViewDataBinding.<GroceryPageBinding>inflateInternal(inflater, app.groceries.generated.GroceriesLayouts.grocery_page, null, false, bindingComponent);
    }
}
