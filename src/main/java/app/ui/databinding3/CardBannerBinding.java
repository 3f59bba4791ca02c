/*
 * Data binding for a skeleton placeholder layout with one image, eight block views and a
 * container, and no variables or observed data. The static table maps nine view IDs to slots 1 to
 * 9 of the array built by mapBindings, with slot 0 being the root container. The private
 * constructor casts those slots into the fields of SkeletonItemBinding. executeBindings only
 * clears the dirty flag, since nothing is bound.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindingids.BindingIds2;

public class CardBannerBinding extends SkeletonItemBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indexes the private constructor reads; for example,
     * skeletonImage goes to slot 2, which is cast to ImageView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(BindingIds2.skeletonBlockSixth, 1);
        sViewsWithIds.put(BindingIds2.skeletonImage, 2);
        sViewsWithIds.put(BindingIds2.skeletonBlockEighth, 3);
        sViewsWithIds.put(BindingIds2.skeletonBlockSeventh, 4);
        sViewsWithIds.put(BindingIds2.skeletonBlockThird, 5);
        sViewsWithIds.put(BindingIds2.skeletonBlockFifth, 6);
        sViewsWithIds.put(BindingIds2.skeletonBlockFourth, 7);
        sViewsWithIds.put(BindingIds2.skeletonBlockFirst, 8);
        sViewsWithIds.put(BindingIds2.skeletonBlockSecond, 9);
    }

    private long mDirtyFlags = -1L;

    public CardBannerBinding(final DataBindingComponent component, final View view)
    {
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // A single bit only marks that a pass is pending, since the layout has nothing to
            // rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0L;
        }
    }

    private CardBannerBinding(final DataBindingComponent component, final View view, final Object[] objects)
    {
        // Arguments follow the parameter order of SkeletonItemBinding, not slot order: image (2),
        // blocks first to fifth (8, 9, 5, 7, 6), container (0), then sixth to eighth (1, 4, 3).
        // The local field count is 0.
        super(component, view, 0, (ImageView) objects[2], (View) objects[8], (View) objects[9], (View) objects[5], (View) objects[7], (View) objects[6], (ConstraintLayout) objects[0], (View) objects[1], (View) objects[4], (View) objects[3]);
        this.container.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)
    {
        return true;
    }
}
