/*
 * Concrete binding for the offer card. A static table maps each view id and the included summary
 * layout to a slot in a nine-entry array, and the constructor reads that array to fill the
 * inherited fields. It holds no variables of its own; its only observable is the included binding,
 * registered as local field 0. Any change there marks bit 1 of dirtyFlags, so the next
 * executeBindings pass forwards execution to the include.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import club.BR;
import club.LayoutIds;
import club.ViewIds;

public class OfferCardBindingImpl extends OfferCardBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    private long dirtyFlags = -1;
    private final CardView cardView;
    private final ConstraintLayout rootLayout;

    static {
        // Nine slots: 0 is the card, 1 the constraint layout, 2 the include, and 3 through 8 the
        // views that have ids.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(9);
        includes = layouts;
        // The include sits inside slot 1 and fills slot 2 with a binding for
        // LayoutIds.expirationStyle, which the constructor casts to CardSummaryBinding.
        layouts.setIncludes(1, new String[]{"club_element_expiration_style"}, new int[]{2}, new int[]{LayoutIds.expirationStyle});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(ViewIds.iconImage, 3);
        viewIdMap.put(ViewIds.footerText, 4);
        viewIdMap.put(ViewIds.subtitleText, 5);
        viewIdMap.put(ViewIds.progressBar, 6);
        viewIdMap.put(ViewIds.actionText, 7);
        viewIdMap.put(ViewIds.titleText, 8);
    }

    public OfferCardBindingImpl(DataBindingComponent DataBindingComponent, View view) {
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 9, includes, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the included binding, is observed, so every other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeExpirationBinding((CardSummaryBinding) object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so a clean parent still reports true while the
        // summary has unexecuted bindings.
        return this.expirationBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The include is invalidated along with the parent so both rebind on the same pass.
        this.expirationBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.expirationBinding.setLifecycleOwner(owner);
    }

    private boolean onChangeExpirationBinding(CardSummaryBinding cardSummaryBinding, int i) {
        // Only a whole-object change of the include, signalled with BR.all, sets the dirty bit.
        if (i != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables in this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view here reads a variable, so the pass only clears the flags and runs the
            // include's bindings.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.expirationBinding);
    }

    private OfferCardBindingImpl(DataBindingComponent DataBindingComponent, View view, Object[] objArr) {
        super(DataBindingComponent, view, 1, (TextView) objArr[8], (TextView) objArr[5], (CardSummaryBinding) objArr[2], (ImageView) objArr[3], (ProgressBar) objArr[6], (TextView) objArr[7], (TextView) objArr[4]);
        // Registering the include as field 0 is what routes its changes to onFieldChange.
        setContainedBinding(this.expirationBinding);
        // Tags on the card and root layout are cleared after mapping, and setRootTag links the
        // root view to this binding.
        this.cardView = (CardView) objArr[0];
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[1];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
