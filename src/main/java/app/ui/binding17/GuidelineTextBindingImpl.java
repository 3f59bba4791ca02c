/*
 * Fills two text views from an ItemComplementUiModel. setState stores the model and marks bit 0x1.
 * executeBindings then copies name and quantity into firstText and secondText and passes
 * isPriceAvailable to setInvisible for secondText. No observable slots exist, so the views change
 * only after another setState or an invalidateAll.
 */
package app.ui.binding17;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding6.ViewBindingKt;
import res.AttrRes;
import res.ViewIds;
import app.bag.summary.ItemComplementUiModel;

public class GuidelineTextBindingImpl extends GuidelineTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The guideline is found by id into slot 3. It is exposed as a field but never bound.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.guideline, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private long mDirtyFlags = -1L;

    public GuidelineTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: container 0, secondText 1, firstText 2, guideline 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GuidelineTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing is registered for change callbacks.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root ConstraintLayout is kept privately, since the base constructor does not take
        // it.
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Either bit triggers the same work, since both checks below use the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemComplementUiModel state = this.state;
        boolean stateIsPriceAvailable = false;
        String stateName = null;
        String stateQuantity = null;
        // 0x1 marks a new state, 0x2 a full rebind
        if ((dirtyFlags & 0x3L) != 0 && state != null) {
            stateName = state.getName();
            stateQuantity = state.getQuantity();
            stateIsPriceAvailable = state.isPriceAvailable();
        }
        // With a null state the defaults are still written: both texts become null and
        // setInvisible receives false.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, stateName);
            TextViewBindingAdapter.setText(this.secondText, stateQuantity);
            ViewBindingKt.setInvisible(this.secondText, stateIsPriceAvailable);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no LiveData or observable is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false, so the caller learns this layout has no such variable.
        if (AttrRes.state == variableId) {
            setState((ItemComplementUiModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setState(ItemComplementUiModel State) {
        this.state = State;
        synchronized (this) {
            // Only 0x1 is added; executeBindings treats it the same as the full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AttrRes.state);
        super.requestRebind();
    }
}
