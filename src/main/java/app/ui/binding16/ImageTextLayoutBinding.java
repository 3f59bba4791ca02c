/*
 * Concrete binding for the image-and-text layout: it collects the inflated views by id into an
 * array, hands them to the abstract parent and keeps one dirty flag. The layout has no variables
 * or observed fields, so invalidateAll only sets the flag and requests a rebind, and
 * executeBindings only resets it to zero.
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

public class ImageTextLayoutBinding extends ImageTextBinding
{
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdSparseArray;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    
    static {
        includedLayouts = null;
        (viewIdSparseArray = new SparseIntArray()).put(R.id.card_image, 1);
        ImageTextLayoutBinding.viewIdSparseArray.put(R.id.card_subtitle, 2);
        ImageTextLayoutBinding.viewIdSparseArray.put(R.id.card_title, 3);
        ImageTextLayoutBinding.viewIdSparseArray.put(R.id.card_icon, 4);
    }
    
    public ImageTextLayoutBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, ImageTextLayoutBinding.includedLayouts, ImageTextLayoutBinding.viewIdSparseArray));
    }
    
    private ImageTextLayoutBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Worked mapping: card_icon (4) becomes iconImage, card_title (3) titleText, card_subtitle
        // (2) subtitleText and card_image (1) arrowImage; the 0 means no local fields are
        // observed.
        super(dataBindingComponent, view, 0, (AppCompatImageView)array[4], (TextView)array[3], (TextView)array[2], (AppCompatImageView)array[1]);
        // The -1 is replaced at once by invalidateAll, which sets the flag to 1.
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)array[0]).setTag(null);
        this.setRootTag(view);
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
