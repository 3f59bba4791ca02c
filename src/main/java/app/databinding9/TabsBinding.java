/*
 * Declares the public parts of a tabbed screen: the nested bindings headerView and footerView, a
 * TabLayout, a nested TitleBinding and a ViewPager2. It also holds two bound variables, a
 * GroceriesTabsViewState and a CompletionListener. It inflates without a parent. A subclass
 * implements the abstract setters to store those values in the protected fields.
 */
package app.databinding9;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.order.timeline.GroceriesTabsViewState;
import app.callbacks2.CompletionListener;
import app.ui.binding10.ErrorBinding;
import app.ui.binding10.AnimationBaseBinding;

import com.google.android.material.tabs.TabLayout;

import app.resources.ids9.BindingVariables;

public abstract class TabsBinding extends ViewDataBinding {

    public final ErrorBinding headerView;
    public final AnimationBaseBinding footerView;
    public final TabLayout tabLayout;
    public final TitleBinding titleBinding;
    public final ViewPager2 viewPager;
    /**
     * Written only through the subclass's setters; this class never reads either field.
     */
    protected GroceriesTabsViewState viewModel;
    protected CompletionListener tabModel;

    protected TabsBinding(Object bindingComponent, View root, int localFieldCount
        , ErrorBinding headerView
        , AnimationBaseBinding footerView
        , TabLayout tabLayout
        , TitleBinding titleBinding
        , ViewPager2 viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.footerView = footerView;
        this.tabLayout = tabLayout;
        this.titleBinding = titleBinding;
        this.viewPager = viewPager;
    }

    public static TabsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the caller must attach the root view,
        // for example as an activity's content view.
        return (TabsBinding)ViewDataBinding.inflateInternal(inflater, BindingVariables.q, null, false, bindingComponent);
    }

    public abstract void setViewModel(GroceriesTabsViewState viewModel);

    public abstract void setTabModel(CompletionListener tabModel);
}
