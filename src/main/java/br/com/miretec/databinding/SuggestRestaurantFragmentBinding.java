/*
 * Declares the binding for the restaurant suggestion screen layout. It combines plain views (a
 * scroll container, a list, loading views and a see-more button in its container) with five
 * included bindings: toolbar, search, form and two error states. The constructor stores all eleven
 * references and registers each included binding with setContainedBinding so it is tied to this
 * parent. Callers get instances only through the static inflate and bind overloads. These all use
 * the suggest_restaurant_fragment layout and fall back to DataBindingUtil's default component.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class SuggestRestaurantFragmentBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.support.v4.widget.NestedScrollView contentContainer;
    /**
     * Two fields share the CommonErrorStateBinding type: error here and seeMoreError below are
     * separate included copies of the same layout.
     */
    @NonNull
    public final br.com.miretec.databinding.CommonErrorStateBinding error;
    @NonNull
    public final br.com.miretec.databinding.SuggestRestaurantFormBinding form;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    public final br.com.miretec.toolkit.view.LoadingView loading;
    @NonNull
    public final br.com.miretec.databinding.SuggestRestaurantSearchBinding search;
    @NonNull
    public final android.widget.TextView seeMoreButton;
    /**
     * seeMoreButtonContainer is the parent in which the subclass's tables place the seeMoreError
     * include.
     */
    @NonNull
    public final android.widget.FrameLayout seeMoreButtonContainer;
    @NonNull
    public final br.com.miretec.databinding.CommonErrorStateBinding seeMoreError;
    @NonNull
    public final br.com.miretec.toolkit.view.LoadingView seeMoreLoading;
    @NonNull
    public final br.com.miretec.databinding.CommonSimpleToolbarBinding toolbar;

    /**
     * Parameters follow field order, which is alphabetical by field name; the subclass supplies
     * each one from its mapped slots.
     */
    protected SuggestRestaurantFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v4.widget.NestedScrollView contentContainer
        , br.com.miretec.databinding.CommonErrorStateBinding error
        , br.com.miretec.databinding.SuggestRestaurantFormBinding form
        , android.support.v7.widget.RecyclerView list
        , br.com.miretec.toolkit.view.LoadingView loading
        , br.com.miretec.databinding.SuggestRestaurantSearchBinding search
        , android.widget.TextView seeMoreButton
        , android.widget.FrameLayout seeMoreButtonContainer
        , br.com.miretec.databinding.CommonErrorStateBinding seeMoreError
        , br.com.miretec.toolkit.view.LoadingView seeMoreLoading
        , br.com.miretec.databinding.CommonSimpleToolbarBinding toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentContainer = contentContainer;
        this.error = error;
        // setContainedBinding runs right after each included binding is stored; the plain views
        // need no such call.
        setContainedBinding(this.error);
        this.form = form;
        setContainedBinding(this.form);
        this.list = list;
        this.loading = loading;
        this.search = search;
        setContainedBinding(this.search);
        this.seeMoreButton = seeMoreButton;
        this.seeMoreButtonContainer = seeMoreButtonContainer;
        this.seeMoreError = seeMoreError;
        setContainedBinding(this.seeMoreError);
        this.seeMoreLoading = seeMoreLoading;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }
    @NonNull
    public static SuggestRestaurantFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates under root and attaches only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SuggestRestaurantFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SuggestRestaurantFragmentBinding)android.databinding.DataBindingUtil
            .<SuggestRestaurantFragmentBinding>inflate(inflater, br.com.miretec.R.layout.suggest_restaurant_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SuggestRestaurantFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Parentless inflation: the root view is returned unattached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SuggestRestaurantFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SuggestRestaurantFragmentBinding)android.databinding.DataBindingUtil
            .<SuggestRestaurantFragmentBinding>inflate(inflater, br.com.miretec.R.layout.suggest_restaurant_fragment, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from suggest_restaurant_fragment, using the default component.
     */
    public static SuggestRestaurantFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SuggestRestaurantFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when the view came from this layout.
        return (SuggestRestaurantFragmentBinding)bind(bindingComponent, view, br.com.miretec.R.layout.suggest_restaurant_fragment);
    }
}
