/*
 * Holds the views of the merchant page layout: app bar, collapsing toolbar, top view, feed list,
 * tabs, pager, loading view and two included bindings, one for the error state and one for the
 * toolbar. Inflation loads BindingLayouts.merchantPage with no parent and without attaching, the
 * one-argument form supplying the default component. The page's single variable is a
 * MerchantProfileFragment, set through the abstract setItem and read back with getItem; the
 * subclass pushes it into the toolbar include as its action callback.
 */
package app.databinding11;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.designsystem.binding.ActionButtonBinding;
import app.resources.ids11.BindingLayouts;
import br.com.miretec.designsystem.LoadingView;
import br.com.miretec.merchant.view.MerchantTopView;
import br.com.miretec.merchant.profile.main.view.MerchantProfileFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MerchantPageBinding extends ViewDataBinding {
    public final AppBarLayout merchantProfileAppbarHeader;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final MerchantTopView merchantTopView;
    public final LoadingView merchantProfileLoading;
    /**
     * Holds the value last given to setItem; getItem returns it and the subclass reads it in each
     * binding pass, so it stays null until setItem runs.
     */
    protected MerchantProfileFragment mItem;
    public final RecyclerView feedCards;
    public final ActionButtonBinding stateBinding;
    public final TabLayout merchantProfileTabLayout;
    /**
     * Binding of the included toolbar layout, which receives fixed flags and the item from the
     * subclass.
     */
    public final AnimatedCardBinding topBarBinding;
    public final ViewPager2 merchantProfilePager;

    /**
     * A subclass must pass the views in this argument order, which differs from the field order.
     */
    protected MerchantPageBinding(Object obj, View view, int i, RecyclerView recyclerView, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ActionButtonBinding actionButtonBinding, LoadingView loadingView, ViewPager2 viewPager2, TabLayout tabLayout, MerchantTopView merchantTopView, AnimatedCardBinding animatedCardBinding) {
        super(obj, view, i);
        this.feedCards = recyclerView;
        this.merchantProfileAppbarHeader = appBarLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.stateBinding = actionButtonBinding;
        this.merchantProfileLoading = loadingView;
        this.merchantProfilePager = viewPager2;
        this.merchantProfileTabLayout = tabLayout;
        this.merchantTopView = merchantTopView;
        this.topBarBinding = animatedCardBinding;
    }

    public static MerchantPageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MerchantPageBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (MerchantPageBinding) ViewDataBinding.inflateInternal(layoutInflater, BindingLayouts.merchantPage, null, false, obj);
    }

    /**
     * The implementation stores the value in mItem, marks it dirty and schedules a rebind instead
     * of binding at once.
     */
    public abstract void setItem(MerchantProfileFragment screenState);

    public MerchantProfileFragment getItem() {
        return mItem;
    }
}
