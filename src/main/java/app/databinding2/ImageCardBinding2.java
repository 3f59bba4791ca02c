/*
 * Concrete binding for a ConstraintLayout root that holds two images and two texts, with no
 * variables and no observed fields. The constructor maps the root into five slots, hands slots 1
 * to 4 to the superclass in its parameter order and keeps slot 0 as the root. dirtyFlags, guarded
 * by this object's lock, is the only state. invalidateAll sets it to 1 and requests a rebind,
 * executeBindings sets it back to 0 without touching any view, and hasPendingBindings reports
 * whether it is non-zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class ImageCardBinding2 extends TwoImageBinding {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public ImageCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private ImageCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is slot 1, slot 2, slot 4, slot 3, so first_text (slot 4) comes before
        // second_text (slot 3) in the superclass arguments.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        // view id -> index in the bindings array
        viewIdMap.put(ViewIds.first_image, 1);
        viewIdMap.put(ViewIds.second_image, 2);
        viewIdMap.put(ViewIds.second_text, 3);
        viewIdMap.put(ViewIds.first_text, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
