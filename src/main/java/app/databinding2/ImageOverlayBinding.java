/*
 * Concrete binding for a layout with one overlay ImageView in a root ConstraintLayout. The
 * constructor maps two slots, gives the image to the superclass, and keeps the root privately. The
 * dirty flag only says whether a pass is pending: invalidateAll sets it to 1, and executeBindings,
 * which has no expressions to evaluate, resets it to 0.
 */
package app.databinding2;

import app.resources.AppResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageOverlayBinding extends ImageBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * overlay_image is the only id-mapped view, in slot 1; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.ViewIds.overlay_image, 1);
    }

    @NonNull
    private final ConstraintLayout
            container;

    // dirty flag
    private long dirtyFlags = -1L;

    public ImageOverlayBinding(@NonNull
                               DataBindingComponent bindingComponent,
                               @NonNull
                                       View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {

            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object observable, int fieldId) {
        return false;
    }

    private ImageOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.container = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view, then
        // schedules the first pass.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
