/*
 * Maps the inflated discovery_details_fragment tree into a 22-slot array, feeds those slots to the
 * parent constructor, and coordinates the four nested bindings of the included layouts. State
 * lives in mDirtyFlags, guarded by synchronizing on this. Bits 0x1 to 0x8 each record a change
 * reported by one nested binding, and 0x10 means everything is invalid. Changes arrive through
 * onFieldChange, requestRebind schedules a pass, and executeBindings clears the flags and then
 * runs each nested binding's pending work.
 */
package br.com.miretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.ImageFocusView;

public class DiscoveryDetailsFragmentBindingImpl extends DiscoveryDetailsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll first
     * replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout mboundView1;

    static {
        // 22 is the total slot count, matching mapBindings; slot 2 hosts the two chip layouts in
        // slots 3 and 4, and slot 1 hosts the two empty-state layouts in slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(2, new String[]{"discovery_details_filter_chip", "discovery_details_sort_chip"}, new int[]{3, 4}, new int[]{R.layout.discovery_details_filter_chip, R.layout.discovery_details_sort_chip});
        sIncludes.setIncludes(1, new String[]{"discovery_details_fragment_empty", "discovery_details_fragment_empty_with_filters"}, new int[]{5, 6}, new int[]{R.layout.discovery_details_fragment_empty, R.layout.discovery_details_fragment_empty_with_filters});
        // Views found by resource id rather than by binding tag take slots 7 to 21; for example,
        // R.id.list lands in slot 17 and becomes the list field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.sort_container, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.sort_area, 10);
        sViewsWithIds.put(R.id.sort_text, 11);
        sViewsWithIds.put(R.id.filters_root, 12);
        sViewsWithIds.put(comeya.android.R.id.toolbar, 13);
        sViewsWithIds.put(R.id.back_button, 14);
        sViewsWithIds.put(com.facebook.R.id.title, 15);
        sViewsWithIds.put(R.id.space, 16);
        sViewsWithIds.put(comeya.android.R.id.list, 17);
        sViewsWithIds.put(R.id.tutorial_area, 18);
        sViewsWithIds.put(R.id.image_focus, 19);
        sViewsWithIds.put(R.id.tutorial_text_area, 20);
        sViewsWithIds.put(R.id.tutorial_text, 21);
    }

    
    public DiscoveryDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private DiscoveryDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per nested binding, matching the four
        // cases of onFieldChange; slot 0 is the outer RelativeLayout that becomes root.
        super(bindingComponent, root, 4
            , (AppBarLayout) bindings[7]
            , (AppCompatImageView) bindings[14]
            , (View) bindings[9]
            , (DiscoveryDetailsFragmentEmptyBinding) bindings[5]
            , (DiscoveryDetailsFragmentEmptyWithFiltersBinding) bindings[6]
            , (DiscoveryDetailsFilterChipBinding) bindings[3]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[12]
            , (ImageFocusView) bindings[19]
            , (RecyclerView) bindings[17]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[10]
            , (DiscoveryDetailsSortChipBinding) bindings[4]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[11]
            , (AppCompatImageView) bindings[16]
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[18]
            , (TextView) bindings[21]
            , (CardView) bindings[20]
            );
        // Clears the tags that mapBindings read to locate these views; mboundView1 needs its own
        // field because the parent class keeps no reference for slot 1.
        this.filtersContainer.setTag(null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        filterChip.invalidateAll();
        sortChip.invalidateAll();
        emptyContainer.invalidateAll();
        emptyWithFiltersContainer.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filterChip.hasPendingBindings()) {
            return true;
        }
        if (sortChip.hasPendingBindings()) {
            return true;
        }
        if (emptyContainer.hasPendingBindings()) {
            return true;
        }
        if (emptyWithFiltersContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        filterChip.setLifecycleOwner(lifecycleOwner);
        sortChip.setLifecycleOwner(lifecycleOwner);
        emptyContainer.setLifecycleOwner(lifecycleOwner);
        emptyWithFiltersContainer.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSortChip((DiscoveryDetailsSortChipBinding) object, fieldId);
            case 1 :
                return onChangeEmptyContainer((DiscoveryDetailsFragmentEmptyBinding) object, fieldId);
            case 2 :
                return onChangeFilterChip((DiscoveryDetailsFilterChipBinding) object, fieldId);
            case 3 :
                return onChangeEmptyWithFiltersContainer((DiscoveryDetailsFragmentEmptyWithFiltersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSortChip(DiscoveryDetailsSortChipBinding object, int fieldId) {
        // Only fieldId 0, a change of the whole nested binding, sets a bit; other field ids return
        // false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyContainer(DiscoveryDetailsFragmentEmptyBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterChip(DiscoveryDetailsFilterChipBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyWithFiltersContainer(DiscoveryDetailsFragmentEmptyWithFiltersBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(filterChip);
        executeBindingsOn(sortChip);
        executeBindingsOn(emptyContainer);
        executeBindingsOn(emptyWithFiltersContainer);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
