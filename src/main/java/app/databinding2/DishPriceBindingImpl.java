/*
 * Concrete binding for the dish price layout. mapBindings fills ten slots using the id table: slot
 * 0 is the root ConstraintLayout, kept privately here, and slots 1 to 9 go by position to the Cart
 * constructor. No variables or observed fields exist, so setVariable rejects everything and the
 * only state is a dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.DishPrice;
import resources.ViewIds;

public class DishPriceBindingImpl extends Cart {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots must stay within 1 to 9, because mapBindings is asked for ten slots and slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.dishBackground, 1);
        sViewsWithIds.put(ViewIds.dishImage, 2);
        sViewsWithIds.put(ViewIds.dishImageOverlay, 3);
        sViewsWithIds.put(ViewIds.dishImageLabel, 4);
        sViewsWithIds.put(ViewIds.dishDescription, 5);
        sViewsWithIds.put(ViewIds.dishPrice, 6);
        sViewsWithIds.put(ViewIds.dishName, 7);
        sViewsWithIds.put(ViewIds.dishTextBarrier, 8);
        sViewsWithIds.put(ViewIds.dishDetails, 9);
    }
    // views
    private final ConstraintLayout mboundView0;

    public DishPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DishPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 1 (dishBackground)
        // comes first, then slot 9 (dishDetails), then slot 7 (dishName). Swapping two entries
        // would bind a view to the wrong field or fail its cast.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (Barrier) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (ImageView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (DishPrice) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag used for mapping. setRootTag then stores this binding on the root so it
        // can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // initialize components
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set before requestRebind schedules executeBindings, so hasPendingBindings
        // already reports true.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
