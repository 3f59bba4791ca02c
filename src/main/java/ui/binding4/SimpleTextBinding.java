/*
 * Binds a complement row by writing the complement and quantity strings of a ComplementUiModel
 * into two text views. setState sets bit 0x1 and invalidateAll sets 0x2. Either bit makes the next
 * pass rewrite both texts. Nothing is observed, so the texts change only when setState is called
 * again.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cart.presentation.ItemsPluginUiModel.ItemUiModel.MenuItemUiModel.ComplementUiModel;
import app.ids2.BindingIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SimpleTextBinding extends TextPairBinding2 {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No view needs an id lookup; mapBindings finds every view through its layout tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout root;
    private long mDirtyFlags;
    
    public SimpleTextBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of views mapBindings collects: the root and two texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so the first pass writes both texts.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }
    
    @Override
    public void setState(@Nullable ComplementUiModel state) {
        this.mLocalState = state;
        synchronized(this) {
            // 0x1 lies inside the 0x3 mask as well, so a new state rewrites both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.localState);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the localState id is accepted; any other id returns false.
        if (BindingIds.localState == variableId) {
            setState((ComplementUiModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String complement;
        String quantity;

        // Flags are taken and cleared under the lock so that a state set mid-pass triggers another
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ComplementUiModel model = this.mLocalState;
        complement = null;        
        quantity = null;

        // Example: after setState, dirtyFlags is 0x1, and 0x1 & 0x3 is 0x1, so both texts are
        // refreshed.
        long bindingFlags = dirtyFlags & 0x3L;

        // With a null state both strings stay null and are still passed to setText below.
        if (bindingFlags != 0 && model != null) {
            // read state.complement
            complement = model.getComplement();
            // read state.quantity
            quantity = model.getQuantity();
        }

        if (bindingFlags != 0) {
            TextViewBindingAdapter.setText(this.complementText, complement);
            TextViewBindingAdapter.setText(this.quantityText, quantity);
        }
    }
    
    @Override
    protected boolean onFieldChange(int fieldId, @Nullable Object data, int propertyId) {
        // The constructor declares zero observed fields, so every field change is ignored.
        switch (fieldId) {
            default:
                return false;
        }
    }    
    
    private SimpleTextBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // objects[0] is the root layout, objects[1] the quantity text and objects[2] the
        // complement text; the base constructor takes the complement first.
        super(bindingComponent, root, 0, (TextView)objects[2], (TextView)objects[1]);
        
        // invalidateAll below narrows these all-set flags to 0x2.
        this.mDirtyFlags = -1L;
        this.complementText.setTag(null);
        this.quantityText.setTag(null);

        this.root = (ConstraintLayout)objects[0];
        this.root.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }    
}
