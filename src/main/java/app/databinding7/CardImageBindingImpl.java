/*
 * Concrete binding for the image card layout, which has no bound variables. It captures the root,
 * card and image views from the inflated tree and keeps a pending-flags word, but its rebind pass
 * only clears that word and changes no view.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import resources.CardIds;

public class CardImageBindingImpl extends CardImageBinding
{
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private final ConstraintLayout rootLayout;
    private long pendingFlags;
    
    static {
        // Only card and image are looked up by id, in slots 1 and 2, while slot 0 holds the root
        // layout.
        includes = null;
        (viewIdMap = new SparseIntArray()).put(CardIds.card, 1);
        CardImageBindingImpl.viewIdMap.put(CardIds.image, 2);
    }
    
    public CardImageBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, CardImageBindingImpl.includes, CardImageBindingImpl.viewIdMap));
    }

    private CardImageBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Passes zero as the count of observed fields, which matches onFieldChange reporting no
        // change for any slot.
        super(dataBindingComponent, view, 0, (MaterialCardView) bindings[1], (ImageView) bindings[2]);
        this.pendingFlags = -1L;
        (this.rootLayout = (ConstraintLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(view);
        // Replaces the all-ones flags set just above with the single initial bit, then requests
        // the first rebind.
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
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
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is accepted and ignored, and true is returned for
        // all of them.
        return true;
    }
}
