/*
 * Binds a card layout that has no bound expressions. The constructor collects seven views, the
 * root card plus six looked up by id through VIEW_IDS, and hands them to the CardSummaryBinding
 * base. With no variables and no observed fields, the dirty flags only record whether the initial
 * pass has run, and executeBindings just clears them.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dralelor.IdRes;

public class VoucherCardBindingImpl extends CardSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Each entry maps a view id to its slot in the array built by mapBindings; slot 0 is left
        // to the root card.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(IdRes.cardContent, 1);
        VIEW_IDS.put(IdRes.cardIcon, 2);
        VIEW_IDS.put(IdRes.countdownHeader, 3);
        VIEW_IDS.put(IdRes.cardDescription, 4);
        VIEW_IDS.put(IdRes.itemsView, 5);
        VIEW_IDS.put(IdRes.cardImage, 6);
    }

    private long mDirtyFlags = -1L;


    public VoucherCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    private VoucherCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[5]
            );
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because executeBindings never tests which bits are set, only
            // clears them.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables in this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // this layout has no bound expressions
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
