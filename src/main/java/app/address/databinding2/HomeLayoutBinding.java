/*
 * Exposes the twenty-four views of the home layout as public final fields, so callers reach them
 * without id lookups. It also binds an already inflated view to AddressLayoutIds.home_layout. The
 * subclass supplies every view to the constructor in a fixed parameter order, which differs from
 * the slot order it reads them in. bindView uses the default binding component, and
 * bindViewWithComponent lets a caller pass its own.
 */
package app.address.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import br.com.miretec.designsystem.LoadingView;
import br.com.miretec.designsystem.fonticon.FontIcon;
import br.com.miretec.viewpager.utils.ViewPager2Container;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.cache.multicategory.AddressLayoutIds;

public abstract class HomeLayoutBinding extends ViewDataBinding {

    public final View backgroundView;

    public final ConstraintLayout headerLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final View divider;

    public final AppBarLayout appBar;

    public final FragmentContainerView fragmentContainer;

    public final TextView counterText;

    /**
     * A ConstraintLayout helper: its position follows the views it references, and it is not drawn
     * itself.
     */
    public final Barrier barrier;

    public final FrameLayout contentFrame;

    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Also the root view of the layout, because the subclass fills it from slot 0 of its bindings
     * array.
     */
    public final CoordinatorLayout coordinatorLayout;

    public final LoadingView loadingView;

    public final TabLayout tabLayout;

    public final TextView badgeText;

    public final ConstraintLayout bottomLayout;

    public final ConstraintLayout middleLayout;

    public final ViewPager2 viewPager;

    public final ViewPager2Container viewPagerContainer;

    public final FontIcon primaryIcon;

    public final FontIcon secondaryIcon;

    public final FontIcon tertiaryIcon;

    public final ConstraintLayout actionLayout;

    public final View bottomDivider;

    /**
     * _localFieldCount goes to the base class unchanged, and the subclass passes 0. The remaining
     * arguments must arrive in exactly this order, because each one is assigned to the field of
     * the same position below.
     */
    protected HomeLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View backgroundView, ConstraintLayout headerLayout, TextView titleText,
            TextView subtitleText, View divider, AppBarLayout appBar, FragmentContainerView fragmentContainer, TextView counterText,
            Barrier barrier, FrameLayout contentFrame, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
            LoadingView loadingView, TabLayout tabLayout, TextView badgeText, ConstraintLayout bottomLayout,
            ConstraintLayout middleLayout, ViewPager2 viewPager, ViewPager2Container viewPagerContainer,
            FontIcon primaryIcon, FontIcon secondaryIcon, FontIcon tertiaryIcon, ConstraintLayout actionLayout,
            View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.appBar = appBar;
        this.fragmentContainer = fragmentContainer;
        this.counterText = counterText;
        this.barrier = barrier;
        this.contentFrame = contentFrame;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.badgeText = badgeText;
        this.bottomLayout = bottomLayout;
        this.middleLayout = middleLayout;
        this.viewPager = viewPager;
        this.viewPagerContainer = viewPagerContainer;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.tertiaryIcon = tertiaryIcon;
        this.actionLayout = actionLayout;
        this.bottomDivider = bottomDivider;
    }

    public static HomeLayoutBinding bindView(View view) {
        // Uses the process-wide default component, so callers need no component of their own.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeLayoutBinding bindViewWithComponent(View view, Object bindingComponent) {
        // The cast succeeds only when the binding found for the view and
        // AddressLayoutIds.home_layout is a HomeLayoutBinding.
        return (HomeLayoutBinding)bind(bindingComponent, view, AddressLayoutIds.home_layout);
    }
}
