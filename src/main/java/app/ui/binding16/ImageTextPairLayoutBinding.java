/*
 * Concrete binding for the image-and-label layout: views are collected by id into an array, passed
 * to the abstract parent, and one dirty flag tracks whether a binding pass is pending. With no
 * variables or observed fields, executeBindings only clears that flag and onFieldChange never
 * reports a change.
 */
package app.ui.binding16;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.R;

public class ImageTextPairLayoutBinding extends ImageTextPairBinding
{
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdSparseArray;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    
    static {
        includedLayouts = null;
        (viewIdSparseArray = new SparseIntArray()).put(R.id.card_image, 1);
        ImageTextPairLayoutBinding.viewIdSparseArray.put(R.id.card_label, 2);
    }
    
    public ImageTextPairLayoutBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Three slots: 0 for the root, and 1 and 2 for card_image and card_label from the id
        // table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, ImageTextPairLayoutBinding.includedLayouts, ImageTextPairLayoutBinding.viewIdSparseArray));
    }
    
    private ImageTextPairLayoutBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // card_image at slot 1 becomes imageView and card_label at slot 2 becomes labelText.
        super(dataBindingComponent, view, 0, (AppCompatImageView)array[1], (TextView)array[2]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)array[0]).setTag(null);
        this.setRootTag(view);
        // Called last, so every field is assigned before the flag is set to 1 and a rebind is
        // requested.
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
