/*
 * Binds a chip so that a tap reports the current selected index to the chip listener. The
 * constructor locates the chip, wires one click callback and marks everything dirty. Each setter
 * stores a variable, sets its dirty bit and requests a rebind, but executeBindings only attaches
 * the click callback, and only on a full invalidation. The click handler reads the listener and
 * index fields at tap time, so changing them needs no view update.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import payment.ui.CardActions;
import payment.ui.PaymentViewModel;

public class ChipBindingImpl extends ChipBinding2 implements app.ui.callback.ClickListener.ViewActionListener  {

    /**
     * Both are null, so mapBindings gets no include table and no id-to-slot table, and the chip
     * arrives in slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ChipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Chip) bindings[0]
            );
        this.chip.setTag(null);
        setRootTag(root);
        mCallback = new app.ui.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-invalidation bit and the only bit executeBindings tests. It replaces
            // any pending bits rather than adding to them.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setChipListener(@Nullable CardActions ChipListener) {
        this.mChipListener = ChipListener;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed, but no branch in executeBindings tests it;
            // the click handler reads mChipListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(card.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(@Nullable Integer SelectedIndex) {
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(card.BR.selectedIndex);
        super.requestRebind();
    }
    @Override
    public void setChipModel(@Nullable PaymentViewModel Model) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its setter and returns false for ids this layout does not
        // declare, so the caller can tell the variable was ignored.
        if (card.BR.viewModel == variableId) {
            setChipListener((CardActions) variable);
        } else if (card.BR.selectedIndex == variableId) {
            setSelectedIndex((Integer) variable);
        } else if (card.BR.model == variableId) {
            setChipModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so setters that run after this
            // point leave their bits for the next pass. Example: after construction the flags hold
            // 0x8, so the click callback is attached once. A later setSelectedIndex leaves only
            // 0x4, and nothing is rebound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.chip.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // chipListener
        CardActions chipListener = mChipListener;
        // selectedIndex
        Integer selectedIndex = mSelectedIndex;
        // chipListener != null
        boolean chipListenerJavaLangObjectNull = false;



        // With no listener the tap is dropped; the index may be null and is passed through
        // unchanged.
        chipListenerJavaLangObjectNull = (chipListener) != (null);
        if (chipListenerJavaLangObjectNull) {



            chipListener.onProgress(selectedIndex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback;
}
