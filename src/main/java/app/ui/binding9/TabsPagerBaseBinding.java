/*
 * Holds typed references to the views of the layout named tabsPager, among them a TabLayout, a
 * ViewPager, loading and shimmer views, an action button and the binding of an included header,
 * and inflates it without a parent. Besides views it carries one variable, presenter, set through
 * the abstract setPresenter. inflate passes the default binding component on to
 * inflateWithComponent, which inflates via ViewDataBinding.inflateInternal and casts the result to
 * this type.
 */
package app.ui.binding9;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TabsPagerBaseBinding extends ViewDataBinding {
    public final br.com.miretec.designsystem.button.LoadingButton actionButton;
    public final android.view.View overlayView;
    public final app.designsystem.binding.ShimmerContainer shimmerContainer;
    public final br.com.miretec.designsystem.LoadingView loadingView;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * A nested binding rather than a view, so the header's image, label and frame are reached
     * through its own fields.
     */
    public final app.ui.binding9.ImageLabelFrameBaseBinding pagerHeader;
    public final androidx.viewpager.widget.ViewPager viewPager;
    protected app.filter6.FilterViewModel presenter;

    protected TabsPagerBaseBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , br.com.miretec.designsystem.button.LoadingButton actionButton
        , android.view.View overlayView
        , app.designsystem.binding.ShimmerContainer shimmerContainer
        , br.com.miretec.designsystem.LoadingView loadingView
        , com.google.android.material.tabs.TabLayout tabLayout
        , app.ui.binding9.ImageLabelFrameBaseBinding pagerHeader
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.overlayView = overlayView;
        this.shimmerContainer = shimmerContainer;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.pagerHeader = pagerHeader;
        this.viewPager = viewPager;
    }
    /**
     * Abstract, so each concrete binding decides how presenter is stored and what setting it
     * triggers.
     */
    public abstract void setPresenter(app.filter6.FilterViewModel presenter);

    public static TabsPagerBaseBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TabsPagerBaseBinding inflateWithComponent(LayoutInflater inflater,
                                                            Object bindingComponent) {
        // Inflated with no parent, so the root is returned unattached for the caller to place.
        return (TabsPagerBaseBinding)ViewDataBinding.inflateInternal(inflater,
            app.resources3.LayoutIds.tabsPager, null, false, bindingComponent);

    }
}
