/*
 * Concrete binding for the discount card that only resolves its eight views and tracks one dirty
 * bit. invalidateAll sets that bit and requests a rebind. executeBindings has nothing to apply and
 * just clears the mask, which is what makes hasPendingBindings return false afterwards.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.campaign.view.custom.GamifiedDiscountProgress;
import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;
import dishlist.ViewIds;

public class GamifiedDiscountCardBindingImpl extends GamifiedDiscountCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public GamifiedDiscountCardBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Eight slots: index 0 is the root, which becomes cardLayout, and indexes 1 to 7 are the
        // views listed in sViewsWithIds. titleText comes from index 7, the view with id
        // ViewIds.discountTitleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GamifiedDiscountCardBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindingComponents) {
        // Reserves 0 observed fields, matching the constant false returned by onFieldChange.
        super(bindingComponent, root, 0
            , (GamifiedDiscountProgress) bindingComponents[2]
            , (TextView) bindingComponents[7]
            , (LinearLayout) bindingComponents[1]
            , (NoAnimationConstraintLayout) bindingComponents[0]
            , (AppCompatImageView) bindingComponents[6]
            , (View) bindingComponents[5]
            , (ConstraintLayout) bindingComponents[4]
            , (View) bindingComponents[3]
        );
        // cardLayout is the root; its binding tag is cleared now that the reference is held.
        this.cardLayout.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // There are no included layouts, so mapBindings only resolves ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( ViewIds.priceLayout, 1);
        sViewsWithIds.put( ViewIds.gamifiedDiscountProgress, 2);
        sViewsWithIds.put( ViewIds.spacerView, 3);
        sViewsWithIds.put( ViewIds.contentLayout, 4);
        sViewsWithIds.put( ViewIds.dividerView, 5);
        sViewsWithIds.put( ViewIds.iconView, 6);
        sViewsWithIds.put( ViewIds.discountTitleText, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
