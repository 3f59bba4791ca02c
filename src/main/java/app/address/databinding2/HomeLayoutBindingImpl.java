/*
 * Builds the home layout binding. mapBindings fills a 24-slot array from the root using
 * sViewsWithIds. The private constructor then passes the slots to the parent's 24 view fields, and
 * the root itself, in slot 0, serves as coordinatorLayout. No variables or observable fields
 * exist, so the dirty flags only mark a pass as pending and executeBindings just clears them.
 */
package app.address.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import br.com.miretec.designsystem.LoadingView;
import br.com.miretec.designsystem.fonticon.FontIcon;
import br.com.miretec.viewpager.utils.ViewPager2Container;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.cache.multicategory.AddressViewIds;

public class HomeLayoutBindingImpl extends HomeLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of ids here, not the parent's parameter order. For example,
     * background_view is slot 9 although backgroundView is the first view parameter. Slot 0 is
     * never listed because it is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AddressViewIds.bottom_layout, 1);
        sViewsWithIds.put(AddressViewIds.primary_icon, 2);
        sViewsWithIds.put(AddressViewIds.badge_text, 3);
        sViewsWithIds.put(AddressViewIds.app_bar, 4);
        sViewsWithIds.put(AddressViewIds.collapsing_toolbar, 5);
        sViewsWithIds.put(AddressViewIds.middle_layout, 6);
        sViewsWithIds.put(AddressViewIds.secondary_icon, 7);
        sViewsWithIds.put(AddressViewIds.divider, 8);
        sViewsWithIds.put(AddressViewIds.background_view, 9);
        sViewsWithIds.put(AddressViewIds.header_layout, 10);
        sViewsWithIds.put(AddressViewIds.title_text, 11);
        sViewsWithIds.put(AddressViewIds.subtitle_text, 12);
        sViewsWithIds.put(AddressViewIds.barrier, 13);
        sViewsWithIds.put(AddressViewIds.action_layout, 14);
        sViewsWithIds.put(AddressViewIds.tertiary_icon, 15);
        sViewsWithIds.put(AddressViewIds.counter_text, 16);
        sViewsWithIds.put(AddressViewIds.tab_layout, 17);
        sViewsWithIds.put(AddressViewIds.loading_view, 18);
        sViewsWithIds.put(AddressViewIds.bottom_divider, 19);
        sViewsWithIds.put(AddressViewIds.view_pager_container, 20);
        sViewsWithIds.put(AddressViewIds.view_pager, 21);
        sViewsWithIds.put(AddressViewIds.fragment_container, 22);
        sViewsWithIds.put(AddressViewIds.content_frame, 23);
    }
    
    /**
     * All bits are set at first, so the binding reports pending work until executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public HomeLayoutBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 is one more than the highest slot (23, for content_frame) and must grow with any new
        // id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns a single bit instead of ORing, so a full invalidation replaces any earlier
            // state before the rebind is requested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout depends on a variable, so a pass only resets the flags that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no local fields, so every id falls through to false and never
        // triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }


    
    private HomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot. If an id in sViewsWithIds pointed at a
        // different kind of view, the cast here would throw ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[8]
            , (AppBarLayout) bindings[4]
            , (FragmentContainerView) bindings[22]
            , (TextView) bindings[16]
            , (Barrier) bindings[13]
            , (FrameLayout) bindings[23]
            , (CollapsingToolbarLayout) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (LoadingView) bindings[18]
            , (TabLayout) bindings[17]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (ViewPager2) bindings[21]
            , (ViewPager2Container) bindings[20]
            , (FontIcon) bindings[2]
            , (FontIcon) bindings[7]
            , (FontIcon) bindings[15]
            , (ConstraintLayout) bindings[14]
            , (View) bindings[19]
            );
        // coordinatorLayout was filled from slot 0, the root. Its inflation tag is cleared before
        // setRootTag stores this binding on the same view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
