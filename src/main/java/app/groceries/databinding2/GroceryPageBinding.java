/*
 * Declares the abstract binding for the item details fragment layout. It holds twelve public final
 * references to views and included bindings, and four protected variable fields with getters. Its
 * abstract setters are implemented in GroceryProductDetailBinding, which stores each value and
 * marks it dirty. The inflate helpers build the concrete binding through the data binding library
 * without attaching it to a parent.
 */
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
import app.groceries.replacement2.PageViewModel;
import screen.ScreenState;
import app.ui.binding10.AnimationBaseBinding;
import app.ui.binding10.ErrorBinding;
import app.ui.binding10.GroceriesFlvTagContentBinding;
import app.ui.binding10.GroceriesFrostyItemContentBinding;
import ui.callback.ExtendedViewCallback;

public abstract class GroceryPageBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The getters below return these as last set, and null before any setter call.
     */
    protected app.groceries.replacement2.PageViewModel mViewModel;
    protected app.callbacks2.CompletionListener mPageState;
    protected ui.callback.ExtendedViewCallback mListener;
    protected screen.ScreenState mPresenter;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayoutRoot;
    /**
     * The included details content, typed as GroceriesListBinding. The subclass's executeBindings
     * feeds it loading, header, empty and footer values.
     */
    public final GroceriesListBinding content;
    public final app.ui.binding10.ErrorBinding errorView;
    public final app.ui.binding10.GroceriesFlvTagContentBinding flvTag;
    public final app.ui.binding10.GroceriesFrostyItemContentBinding frostyItem;
    public final app.ui.binding10.AnimationBaseBinding loadingView;
    public final android.widget.ImageView itemImage;
    public final androidx.core.widget.NestedScrollView mainLayout;
    public final View dividerLine;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final app.databinding10.SimpleToolbarBinding toolbar;

    /**
     * Every argument is stored unchanged. The subclass constructor decides which binding slot
     * supplies each one.
     */
    protected GroceryPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayoutRoot
        , GroceriesListBinding content
        , app.ui.binding10.ErrorBinding errorView
        , app.ui.binding10.GroceriesFlvTagContentBinding flvTag
        , app.ui.binding10.GroceriesFrostyItemContentBinding frostyItem
        , app.ui.binding10.AnimationBaseBinding loadingView
        , android.widget.ImageView itemImage
        , androidx.core.widget.NestedScrollView mainLayout
        , View dividerLine
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , com.google.android.material.appbar.AppBarLayout appBar
        , app.databinding10.SimpleToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbarLayoutRoot = collapsingToolbarLayoutRoot;
        this.content = content;
        this.errorView = errorView;
        this.flvTag = flvTag;
        this.frostyItem = frostyItem;
        this.loadingView = loadingView;
        this.itemImage = itemImage;
        this.mainLayout = mainLayout;
        this.dividerLine = dividerLine;
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so the concrete binding can mark its own dirty bit for the page-state callback
     * before requesting a rebind.
     */
    public abstract void setPageState(app.callbacks2.CompletionListener PageState);

    public app.callbacks2.CompletionListener getPageState() {
        return mPageState;
    }

    /**
     * The concrete setter both stores the listener and forwards it into the content binding as its
     * footer.
     */
    public abstract void setListener(ui.callback.ExtendedViewCallback Listener);

    public ui.callback.ExtendedViewCallback getListener() {
        return mListener;
    }

    /**
     * The concrete setter forwards the presenter to the toolbar as its model.
     */
    public abstract void setPresenter(screen.ScreenState Presenter);

    public screen.ScreenState getPresenter() {
        return mPresenter;
    }

    /**
     * The concrete setter pulls every LiveData stream from this view model on the next pass.
     */
    public abstract void setViewModel(app.groceries.replacement2.PageViewModel ViewModel);

    public app.groceries.replacement2.PageViewModel getViewModel() {
        return mViewModel;
    }

    public static GroceryPageBinding inflate(LayoutInflater inflater) {
        // Uses the library's default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that accepts an explicit binding component.
     */
    @Deprecated
    public static GroceryPageBinding inflate(LayoutInflater inflater, 
        Object bindingComponent) {
        // A null parent and attachToRoot false mean the caller must add the returned root view to
        // a hierarchy itself.
        return ViewDataBinding.<GroceryPageBinding>inflateInternal(inflater, br.com.miretec.R.layout.groceries_replacement_item_details_fragment, null, false, bindingComponent);
    }
}
