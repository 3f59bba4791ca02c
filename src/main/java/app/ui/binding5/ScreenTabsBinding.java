/*
 * Typed references for the payment tab list layout: a tab layout, a view pager, an included simple
 * toolbar binding and a divider view, plus an abstract ScreenState setter for a subclass to
 * implement. Static factories inflate the layout, optionally attaching it to a parent.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.databinding10.SimpleToolbarBinding;

import host.ScreenState;

import payment.LayoutIds;

public abstract class ScreenTabsBinding extends ViewDataBinding {

    protected ScreenState viewModel;
    public final View tabsDivider;
    public final TabLayout tabLayout;
    public final SimpleToolbarBinding toolbar;
    public final ViewPager viewPager;

    protected ScreenTabsBinding(Object component, View root, int index,
                                View rootTemp
            , TabLayout tabLayoutTemp
            , SimpleToolbarBinding toolbarTemp
            , ViewPager viewPagerTemp
    ) {
        super(component, root, index);
        // The parameter named rootTemp is stored as tabsDivider.
        this.tabsDivider = rootTemp;
        this.tabLayout = tabLayoutTemp;
        this.toolbar = toolbarTemp;
        this.viewPager = viewPagerTemp;
    }

    public static ScreenTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScreenTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                            Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view. When it is true, the view is added to root.
        return (ScreenTabsBinding) ViewDataBinding.inflateInternal(inflater, resources.LayoutIds.PAYMENT_TAB_LIST_FRAGMENT, root, attachToRoot,
                                                     component);
    }

    public abstract void setViewModel(
            ScreenState viewModel);

    /**
     * Returns whatever the subclass setter stored; it is null until a subclass assigns it.
     */
    public ScreenState getViewModel() {
        return viewModel;
    }

}
