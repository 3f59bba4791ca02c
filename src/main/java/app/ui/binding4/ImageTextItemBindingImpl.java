/*
 * Concrete binding for the image-and-text item. The constructor maps the tree into a four-slot
 * array, keeps the ConstraintLayout at root slot 0 as the container field, and schedules a first
 * rebind. A rebind only clears the dirty flag, because the layout has no variables.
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

public class ImageTextItemBindingImpl extends ImageTextItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot map for mapBindings: text is slot 1, image 2 and separator 3. So the constructor casts
     * bindings[2] to image, bindings[1] to text and bindings[3] to separator.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.text, 1);
        viewIdMap.put(ViewIds.image, 2);
        viewIdMap.put(ViewIds.separator, 3);
    }
    /**
     * Every bit is set at construction, so the binding reads as pending until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public ImageTextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private ImageTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(ImageView) bindings[2]
                ,(TextView) bindings[1]
                ,(ConstraintLayout) bindings[0]
                ,(View) bindings[3]
        );
        // The root is the container field, so its marker tag is cleared here rather than through a
        // separate root field.
        this.container.setTag(null);
        setRootTag(root);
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
