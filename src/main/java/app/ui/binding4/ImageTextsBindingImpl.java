/*
 * Concrete binding for the image with title and subtitle layout. The constructor maps the tree
 * into a four-slot array, passes the views to the parent and schedules a first rebind. After that,
 * executeBindings only clears the dirty flag, because nothing is bound.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import constants.ViewIds;

public class ImageTextsBindingImpl extends ImageTextsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot map for mapBindings, with the root at slot 0: imageTextsSubtitle 1, imageTextsTitle 2,
     * thumbnail 3. The thumbnail view becomes the image field through bindings[3].
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.imageTextsSubtitle, 1);
        viewIdMap.put(ViewIds.imageTextsTitle, 2);
        viewIdMap.put(ViewIds.thumbnail, 3);
    }
    private long dirtyFlags = -1L;
    private final ConstraintLayout root;

    public ImageTextsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private ImageTextsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(ImageView) bindings[3]
                ,(TextView) bindings[2]
                ,(TextView) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs later and clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        // Locked so this read cannot interleave with invalidateAll or executeBindings updating
        // dirtyFlags on another thread.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
