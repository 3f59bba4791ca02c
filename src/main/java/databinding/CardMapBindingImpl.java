/*
 * Data-binding implementation for a layout whose root is a CardView holding the IFoodMap that
 * MapViewBinding exposes. It declares no variables and observes no fields, so its dirty flags only
 * record that a rebind was requested: invalidateAll sets bit 1 and executeBindings clears it
 * without binding anything. The public constructor maps the layout into a two-slot view array, and
 * the private constructor unpacks that array.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.ifoodmap.widget.IFoodMap;

import savemoney.Ids;

public class CardMapBindingImpl extends MapViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private final CardView cardView;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public CardMapBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root CardView. Slot 1 is the view with id card_map, as sViewsWithIds
        // records it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(Ids.card_map, 1);
    }

    private CardMapBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (IFoodMap) objArr[1]);
        // The -1 is overwritten with 1 by invalidateAll below, so hasPendingBindings reports true
        // until the first executeBindings.
        this.mDirtyFlags = -1L;
        CardView cardView = (CardView) objArr[0];
        this.cardView = cardView;
        cardView.setTag(null);
        setRootTag(view);
        // requestRebind schedules the pass that resets the flags to 0.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
