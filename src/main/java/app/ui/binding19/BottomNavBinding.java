/*
 * Declares the binding type for a layout with three fragment containers, a constraint barrier and
 * a bottom navigation bar, and exposes each as a final field. Instances come from the static
 * inflate methods, which hand the layout id from LayoutIds.firstLayoutId to the data binding
 * runtime and cast the returned binding to this type.
 */
package app.ui.binding19;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import navigation.LayoutIds;

public abstract class BottomNavBinding extends ViewDataBinding {
    public final FragmentContainerView primaryContainer;
    public final Barrier barrier;
    public final BottomNavigationView bottomNav;
    public final FragmentContainerView secondaryContainer;
    public final FragmentContainerView tertiaryContainer;

    /**
     * Subclasses pass in the views they have already located. localFieldCount goes to the base
     * class, which uses it to size its tracking of observed fields.
     */
    protected BottomNavBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView primaryContainer, Barrier barrier, BottomNavigationView bottomNav, FragmentContainerView secondaryContainer, FragmentContainerView tertiaryContainer) {
        super(bindingComponent, root, localFieldCount);
        this.primaryContainer = primaryContainer;
        this.barrier = barrier;
        this.bottomNav = bottomNav;
        this.secondaryContainer = secondaryContainer;
        this.tertiaryContainer = tertiaryContainer;
    }

    /**
     * Uses the default component registered with DataBindingUtil, which is null when none was set.
     */
    public static BottomNavBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomNavBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the runtime returns a binding of another class for
        // this layout id, so the id must refer to the layout that matches this binding.
        return (BottomNavBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.firstLayoutId, root, attachToRoot, component);
    }
}
