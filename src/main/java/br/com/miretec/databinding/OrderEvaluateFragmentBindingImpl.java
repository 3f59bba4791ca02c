/*
 * Binds the order evaluation screen through a 7-slot array from mapBindings. Slots 1 to 3 hold the
 * included image, error state and toolbar bindings, and slots 4 to 6 hold the list, loading view
 * and screen blocker found by id. The root RelativeLayout in slot 0 becomes the public root field.
 * A synchronized long of dirty bits tracks changes from the three included bindings plus one
 * full-invalidate bit, and each lifecycle call is forwarded to all three.
 */
package br.com.miretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class OrderEvaluateFragmentBindingImpl extends OrderEvaluateFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Include slots follow the name order: order_evaluate_image goes to slot 1,
        // common_error_state to slot 2 and common_simple_toolbar to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"order_evaluate_image", "common_error_state", "common_simple_toolbar"},
            new int[] {1, 2, 3},
            new int[] {br.com.miretec.R.layout.order_evaluate_image, br.com.miretec.R.layout.common_error_state, br.com.miretec.R.layout.common_simple_toolbar});
        sViewsWithIds = new SparseIntArray();
        // list and loading ids come from the comeya.android R class, not br.com.miretec.R; a renamed
        // id there breaks this lookup.
        sViewsWithIds.put(comeya.android.R.id.list, 4);
        sViewsWithIds.put(comeya.android.R.id.loading, 5);
        // The screen blocker uses a different R class from the two entries above.
        sViewsWithIds.put(br.com.miretec.R.id.screen_blocker, 6);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OrderEvaluateFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderEvaluateFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count: error is field 0, imageContainer field 1 and toolbar
        // field 2, matching onFieldChange. The arguments follow the parent's parameter order, not
        // slot order.
        super(bindingComponent, root, 3
            , (br.com.miretec.databinding.CommonErrorStateBinding) bindings[2]
            , (br.com.miretec.databinding.OrderEvaluateImageBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (br.com.miretec.toolkit.view.LoadingView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (br.com.miretec.databinding.CommonSimpleToolbarBinding) bindings[3]
            );
        // this.root is the RelativeLayout field from slot 0, while the bare root on the next line
        // is the constructor's View parameter. Swapping the two would tag the wrong object.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 (flag 3) is set only here, so the constructor's call leaves exactly one bit
                // pending.
                mDirtyFlags = 0x8L;
        }
        imageContainer.invalidateAll();
        error.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageContainer.hasPendingBindings()) {
            return true;
        }
        if (error.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageContainer.setLifecycleOwner(lifecycleOwner);
        error.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case ORs one bit, only for fieldId 0: error sets 0x1, imageContainer 0x2 and
        // toolbar 0x4. Anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeError((br.com.miretec.databinding.CommonErrorStateBinding) object, fieldId);
            case 1 :
                return onChangeImageContainer((br.com.miretec.databinding.OrderEvaluateImageBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((br.com.miretec.databinding.CommonSimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeError(br.com.miretec.databinding.CommonErrorStateBinding Error, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageContainer(br.com.miretec.databinding.OrderEvaluateImageBinding ImageContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(br.com.miretec.databinding.CommonSimpleToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the bits under the lock, then runs pending bindings of the image, error and
        // toolbar layouts in that order.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(imageContainer);
        executeBindingsOn(error);
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): error
        flag 1 (0x2L): imageContainer
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
