/*
 * Declares the abstract binding for the tabs layout. It exposes the root view, two included
 * bindings, a LoadingView, a TabLayout and a ViewPager as fields, and holds two view models that
 * concrete subclasses set and the getters return.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.chat.inbox.ChatInboxViewModel;
import app.res.LayoutRes;
import br.com.miretec.core.toolkit.view.LoadingView;
import inbox.InboxIntent;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding
        extends ViewDataBinding {
    public final View rootView;
    public final ChatErrorBinding toolbarInclude;
    public final LoadingView loadingView;
    public final TabLayout tabLayout;
    public final ReviewActionBinding emptyInclude;
    public final ViewPager viewPager;
    protected InboxIntent tabsViewModel;
    protected ChatInboxViewModel viewModel;
    
    protected TabsBinding(Object bindingComponent, View root, int localFieldCount, View rootView, ChatErrorBinding chatErrorBinding, LoadingView loadingView, TabLayout tabLayout, ReviewActionBinding reviewActionBinding, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.toolbarInclude = chatErrorBinding;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.emptyInclude = reviewActionBinding;
        this.viewPager = viewPager;
    }
    
    /**
     * Binds an already inflated view to the tabs layout using DataBindingUtil's default component;
     * no inflation happens here.
     */
    public static TabsBinding inflate(View view) {
        return TabsBinding.inflate(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static TabsBinding inflate(View view, Object component) {
        // The result is cast to TabsBinding, so the bound view must come from the tabs layout.
        return (TabsBinding) ViewDataBinding.bind(component, view, LayoutRes.tabs);
    }
    
    public abstract void setTabsViewModel(InboxIntent tabsViewModel);
    
    public abstract void setViewModel(ChatInboxViewModel viewModel);

    /**
     * Returns whatever the subclass's setter stored, or null before that setter is called.
     */
    public InboxIntent getTabsViewModel() {
        return tabsViewModel;
    }

    public ChatInboxViewModel getViewModel() {
        return viewModel;
    }
}
