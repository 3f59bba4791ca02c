/*
 * Concrete binding for a layout with one ImageView inside a root ConstraintLayout. It maps two
 * slots, keeps the root in a private field, and gives the image to the base class field. With
 * nothing to bind, its dirty flag only records whether a pass is pending, and executeBindings
 * clears it.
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

public class ImageHolderBinding extends ImageBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The root view from slot 0, held here because the base class exposes only the image.
     */
    @NonNull
    private final ConstraintLayout
            container;

    // dirty flag
    private long dirtyFlags = -1L;

    public ImageHolderBinding(@NonNull
                              DataBindingComponent bindingComponent,
                              @NonNull
                                      View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(AppResources.ViewIds.holder_image, 1);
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

    private ImageHolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
