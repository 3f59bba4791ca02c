/*
 * Declares the button, the ViewPager2 and the included toolbar binding of a pager screen. It also
 * holds ScreenState and OnboardingViewModel slots, which subclasses fill through setDetails and
 * setHandler.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import br.com.miretec.core.toolkit.view.LoadingButton;
import app.factories2.OnboardingViewModel;
import payment.LayoutIds;
import screen.ScreenState;
import app.databinding10.DetailedItemBinding;

public abstract class PagerToolbarBinding extends ViewDataBinding {

    public final LoadingButton button;
    public final ViewPager2 pager;
    /**
     * Holds the value passed to setDetails, which PagerToolbarContentBinding hands on to the
     * toolbar binding.
     */
    protected ScreenState mDetailsHandler;
    public final DetailedItemBinding toolbar;
    protected OnboardingViewModel mHandler;

    protected PagerToolbarBinding(Object bindingComponent, View root, int localFieldCount
                                  , LoadingButton button
                                  , ViewPager2 pager
                                  , DetailedItemBinding toolbar
                                  ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.pager = pager;
        this.toolbar = toolbar;
    }

    public static PagerToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PagerToolbarBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates LayoutIds.pagerToolbar with no parent, so the caller must add the root view
        // itself.
        return (PagerToolbarBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.pagerToolbar,
        null, false, component);
    }

    public abstract void setDetails(ScreenState Details);
    public abstract void setHandler(OnboardingViewModel Handler);
}
