/*
 * Concrete binding for dish_image_fragment that locates six views once and binds no variables.
 * mapBindings walks the inflated tree into a six-slot array, using the id table to place each view
 * and slot 0 for the root, and the private constructor passes the slots to the parent in its
 * parameter order. A single dirty flag, read and written under the instance lock, records whether
 * a rebind is pending: invalidateAll sets it and calls requestRebind, and executeBindings clears
 * it.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.facebook.R;

@SuppressWarnings("unchecked")
public class DishImageFragmentBindingImpl extends DishImageFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot from 1 to 5 must match a cast in the constructor; the PhotoView, for example,
        // is looked up by the image id, stored in slot 1 and cast from bindings[1].
        sViewsWithIds = new SparseIntArray();
        // Unqualified R here is com.facebook.R, so image and title ids come from that class while
        // others use br.com.miretec.R.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(br.com.miretec.R.id.back_button, 2);
        sViewsWithIds.put(br.com.miretec.R.id.info_container, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(br.com.miretec.R.id.description, 5);
    }
    /**
     * Nonzero means a rebind is pending; it starts with all bits set and the constructor narrows
     * it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DishImageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DishImageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Drops the mapping tag from the root FrameLayout now that its slot has been filled.
        this.root.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset happen together, so an invalidateAll racing with this call leaves the
        // flag set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
