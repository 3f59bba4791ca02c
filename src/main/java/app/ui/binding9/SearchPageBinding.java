/*
 * Binds a search page whose ConstraintLayout root holds a tab strip, a ViewPager, a divider, an
 * action LoadingButton, a LoadingView and two included layouts, a filter top bar and a connection
 * error state. The constructor maps all of them into an eight-slot array, links both included
 * bindings as children and ties the tabs to the pager. Invalidation, pending checks, the lifecycle
 * owner and binding passes are each forwarded to both children, and changes reported for local
 * fields 0 and 1 set bits 0x1 and 0x2 of mDirtyFlags.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import app.designsystem.binding.ShimmerContainer;
import app.filter6.FilterViewModel;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import app.resources3.ZeroResourceIds;

import br.com.miretec.designsystem.DesignSystemViewIds;
import br.com.miretec.designsystem.LoadingView;
import br.com.miretec.designsystem.button.LoadingButton;

import com.google.android.material.tabs.TabLayout;

public class SearchPageBinding extends TabsPagerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both includes sit in the root (slot 0) and their bindings land in slots 1 and 2, so the
        // ids below start at slot 3 and the array needs 8 slots.
        sIncludes.setIncludes(0, new String[]{"filter_topbar", "common_connection_error_state"},
                new int[]{1, 2}, new int[]{LayoutIds.filterTopbar, DesignSystemViewIds.commonConnectionErrorState});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.viewPager, 3);
        sViewsWithIds.put(ViewIds.tabLayout, 4);
        sViewsWithIds.put(ViewIds.tabsDivider, 5);
        sViewsWithIds.put(ViewIds.actionButton, 6);
        sViewsWithIds.put(ViewIds.loadingView, 7);
    }

    /**
     * Bit 0x1 marks a top bar change, 0x2 an error-state change and 8 a full invalidation;
     * invalidateAll gives 8, a later top bar change makes it 9, and executeBindings resets it to
     * 0.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    public SearchPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked outside the lock and after the own flags, so a pending include
        // makes the page pending even when mDirtyFlags is 0.
        if (pagerHeader.hasPendingBindings()) {
            return true;
        }
        if (shimmerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        pagerHeader.invalidateAll();
        shimmerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 carries the top bar binding and 1 the error-state container,
                // matching the local field count of 2 given to the base constructor.
                return onModelChanged((ImageLabelFrameBaseBinding) object, fieldId);
            case 1 :
                return onStateChanged((ShimmerContainer) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(ImageLabelFrameBaseBinding Model, int fieldId) {
        if (fieldId == ZeroResourceIds.zeroId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged(ShimmerContainer State, int fieldId) {
        if (fieldId == ZeroResourceIds.zeroId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives both included bindings the same lifecycle owner as the page.
        pagerHeader.setLifecycleOwner(lifecycleOwner);
        shimmerContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs each child's pending bindings now, inside this pass, instead of
        // waiting for a separate rebind of the child.
        ViewDataBinding.executeBindingsOn(pagerHeader);
        ViewDataBinding.executeBindingsOn(shimmerContainer);
    }

    private SearchPageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 2, (LoadingButton) bindings[6],
                (View) bindings[5], (ShimmerContainer) bindings[2],
                (LoadingView) bindings[7], (TabLayout) bindings[4],
                (ImageLabelFrameBaseBinding) bindings[1], (ViewPager) bindings[3]);
        // Linking each include as a contained binding makes this page its containing binding, so a
        // rebind the include requests goes through the page.
        this.setContainedBinding(shimmerContainer);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(pagerHeader);
        // The tab strip follows the pager's adapter, one tab per page.
        this.tabLayout.setupWithViewPager(this.viewPager);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR id of this module names the presenter: it is set through setPresenter only.
        return false;
    }

    @Override
    public void setPresenter(FilterViewModel presenter) {
        // Only stores the reference: mDirtyFlags is left as it is and no rebind is requested.
        this.presenter = presenter;
    }

}
