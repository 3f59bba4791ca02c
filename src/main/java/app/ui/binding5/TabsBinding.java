/*
 * Binds a ScreenState to a tabbed screen. The screen has an included SimpleToolbarBinding next to
 * a TabLayout, a divider and a ViewPager. setViewModel sets dirty bit 2, invalidateAll sets bit 4
 * and also invalidates the toolbar, and a change reported by the toolbar sets bit 1.
 * executeBindings gives the toolbar its fixed values only on a full rebind, and wraps the
 * ScreenState as the toolbar's back-navigation model when either bit 2 or bit 4 is pending. It
 * then runs the toolbar's own pending bindings.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.databinding10.SimpleToolbarBinding;
import app.ids.ToolbarLayout;
import host.ScreenState;
import payment.BindingFlags;
import payment.PaymentStrings;
import payment.ViewIds;

public class TabsBinding extends ScreenTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has five slots. The root in slot 0 includes the toolbar layout, which lands in
        // slot 1, and the id table fills slots 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"deprecated_common_simple_toolbar"}, new int[]{1}, new int[]{ToolbarLayout.deprecated_common_simple_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tabLayout, 2);
        sViewsWithIds.put(ViewIds.tabsDivider, 3);
        sViewsWithIds.put(ViewIds.viewPager, 4);
    }

    // Bits of the bound values that changed since the last executeBindings()
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public TabsBinding(@NonNull DataBindingComponent DataBindingComponent2, @NonNull View root) {
        this(DataBindingComponent2, root, mapBindings(DataBindingComponent2, root, 5, sIncludes, sViewsWithIds));
    }

    private boolean onChangeToolbar(SimpleToolbarBinding dishItemBinding, int i) {
        if (i == BindingFlags._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included toolbar also counts as pending here, so a change in the
        // toolbar alone makes this binding report work.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // The toolbar is invalidated along with this binding so both redo their full pass
        // together.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed inside the toolbar follows the same lifecycle as
        // this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingFlags.screenState == variableId) {
            setViewModel((ScreenState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ScreenState screenState) {
        this.viewModel = screenState;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingFlags.screenState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScreenState screenState = this.viewModel;
        // Only invalidateAll sets bit 4, so the fixed toolbar flags and the brand string are
        // applied once per full rebind, not on each setViewModel.
        if ((dirtyFlags2 & 4) != 0) {
            this.toolbar.setFlagOne(Boolean.TRUE);
            this.toolbar.setFlagSeven(Boolean.FALSE);
            this.toolbar.setBrand(getRoot().getResources().getString(PaymentStrings.tabsToolbarText));
        }
        // Mask 6 is bit 2 or bit 4. A null ScreenState gives the toolbar a null model, and each
        // pass creates a new wrapper object.
        if ((dirtyFlags2 & 6) != 0) {
            // The toolbar's back button runs the screen's back press.
            this.toolbar.setModel(screenState == null ? null : new screen.ScreenState() {
                @Override
                public void goBack() {
                    screenState.onBackPressed();
                }
            });
        }
        // Runs the toolbar's pending bindings right away, after the setters above have queued
        // them.
        executeBindingsOn(this.toolbar);
    }

    private TabsBinding(DataBindingComponent DataBindingComponent2, View root, Object[] bindings) {
        super(DataBindingComponent2, root, 1, (View) bindings[3], (TabLayout) bindings[2], (SimpleToolbarBinding) bindings[1], (ViewPager) bindings[4]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Sets this binding as the toolbar's containing binding, so rebind requests from the
        // toolbar go through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((SimpleToolbarBinding) object, i);
            default:
                return false;
        }
    }
}
