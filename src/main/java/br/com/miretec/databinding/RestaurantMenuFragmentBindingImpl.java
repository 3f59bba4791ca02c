/*
 * Concrete binding for restaurant_menu_fragment that owns two nested toolbar bindings and has no
 * expressions of its own. The constructor maps eleven view slots, passes them to the parent and
 * marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to both nested bindings, so those move in step with this one. onFieldChange routes
 * notices from the nested bindings, tracked as local fields 0 and 1, to dirty bits 0x1 and 0x2,
 * while bit 0x4 marks a full invalidation.
 */
package br.com.miretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import br.com.miretec.R;

public class RestaurantMenuFragmentBindingImpl extends RestaurantMenuFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all. setIncludes(0, ...) says the two included layouts sit under the
        // view in slot 0, and their bindings go into slots 1 and 2 in the same order as the names.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"restaurant_card_toolbar", "restaurant_card_toolbar_new"},
            new int[] {1, 2},
            new int[] {R.layout.restaurant_card_toolbar,
                R.layout.restaurant_card_toolbar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 3 to 10, after the root and the two includes; for example header_image
        // maps to 4, so bindings[4] becomes headerImage in the constructor below.
        sViewsWithIds.put(R.id.header_image_container, 3);
        sViewsWithIds.put(R.id.header_image, 4);
        sViewsWithIds.put(R.id.header_image_container_new, 5);
        sViewsWithIds.put(R.id.view_overlay_center_crop, 6);
        sViewsWithIds.put(R.id.header_image_center, 7);
        sViewsWithIds.put(R.id.header_image_new, 8);
        sViewsWithIds.put(R.id.view_overlay_top_crop, 9);
        // This id comes from another package's R class, not from this app's.
        sViewsWithIds.put(comeya.android.R.id.list, 10);
    }

    public RestaurantMenuFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RestaurantMenuFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each nested toolbar binding watched through
        // onFieldChange.
        super(bindingComponent, root, 2
            , (br.com.miretec.toolkit.TopCropImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.support.percent.PercentFrameLayout) bindings[3]
            , (android.support.percent.PercentFrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (br.com.miretec.databinding.RestaurantCardToolbarBinding) bindings[1]
            , (br.com.miretec.databinding.RestaurantCardToolbarNewBinding) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Clears the root container's tag before setRootTag records this binding on root for
        // DataBindingUtil.getBinding.
        this.restaurantMenuContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright instead of OR-ing, so any pending toolbar bits are replaced
                // by the full-invalidation bit.
                mDirtyFlags = 0x4L;
        }
        // Nested bindings are invalidated too, so a full invalidation reaches their views as well.
        toolbar.invalidateAll();
        toolbarNew.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; pending work in either nested binding also counts as
        // pending for this one.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (toolbarNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps the nested bindings observing under the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        toolbarNew.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is toolbar and 1 is toolbarNew; any other id reports no change.
                return onChangeToolbar((br.com.miretec.databinding.RestaurantCardToolbarBinding) object, fieldId);
            case 1 :
                return onChangeToolbarNew((br.com.miretec.databinding.RestaurantCardToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(br.com.miretec.databinding.RestaurantCardToolbarBinding Toolbar, int fieldId) {
        // field id 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a notice with fieldId 0 sets bit 0x1 and returns true; a notice for a
                    // single field returns false and marks nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarNew(br.com.miretec.databinding.RestaurantCardToolbarNewBinding ToolbarNew, int fieldId) {
        // Same rule as onChangeToolbar, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // Runs the pending bindings of each nested binding after this one's flags are cleared,
        // toolbar before toolbarNew.
        executeBindingsOn(toolbar);
        executeBindingsOn(toolbarNew);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): toolbarNew
        flag 2 (0x4L): null
    flag mapping end*/
}
