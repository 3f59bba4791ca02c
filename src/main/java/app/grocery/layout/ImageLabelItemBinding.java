/*
 * Resolves the image-and-label item layout into its root ConstraintLayout, an image view and a
 * label text view, and gives the two children to ImageLabelBinding. With no variables or observed
 * fields, a binding pass only clears the dirty flag, setVariable rejects every id and
 * onFieldChange ignores every notice.
 */
package app.grocery.layout;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ImageLabelItemBinding extends app.grocery.layout.ImageLabelBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; the image view and labelText fill slots 1 and 2, and labelText
        // reaches the parent as textView.
        sViewsWithIds.put(app.grocery.ViewIds.imageView, 1);
        sViewsWithIds.put(app.grocery.ViewIds.labelText, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Any non-zero value means work is pending; invalidateAll in the constructor sets it to the
     * single full-rebind bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/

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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ImageLabelItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageLabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag the root carried for mapBindings; setRootTag then marks the root
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which here only clears the flag.
        invalidateAll();
    }
}
