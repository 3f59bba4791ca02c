/*
 * Binds one chip so that tapping it passes the current text to the item callback. Setters store
 * item or text, mark a dirty bit and request a rebind. executeBindings takes and clears the flags
 * under the lock, and attaches the click listener only when the full-rebind bit 8 is set. The
 * listener calls onClick, which reads item and text at tap time, so later changes to either need
 * no new listener.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import app.ui.listener.ClickListener;
import payment.ui.PaymentViewModel;
import payment.ui.ValueCallback2;
import purchasecard.BR;

public class ChipClickBinding extends ChipBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Pending-change bits are 2 for item, 4 for text and 8 for full rebind, always read and
     * written under synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Created once in the constructor with source id 1 and reused, routing taps to onClick.
     */
    private final View.OnClickListener clickListener;
    private static final SparseIntArray sViewsWithIds = null;

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them, leaving only bit 8, the bit that makes
            // executeBindings attach the listener.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.databinding7.ChipBinding
    public void setItem(ValueCallback2 valueCallback2) {
        this.item = valueCallback2;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override // app.databinding7.ChipBinding
    public void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Item and text changes set bits 2 and 4 but need no view update here, because onClick
        // reads both fields when the chip is tapped.
        if ((dirtyFlags & 8) != 0) {
            this.chip.setOnClickListener(this.clickListener);
        }
    }

    @Override // app.databinding7.ChipBinding
    public void setViewState(PaymentViewModel paymentViewModel) {
        // Stores the view model only, with no dirty bit or notification, since executeBindings
        // never reads it.
        this.viewState = paymentViewModel;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than item, text or viewState returns false and is ignored; a value of the
        // wrong type for a known id throws ClassCastException.
        if (BR.item == variableId) {
            setItem((ValueCallback2) variable);
        } else if (BR.text == variableId) {
            setText((String) variable);
        } else if (BR.viewState == variableId) {
            setViewState((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ChipClickBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ChipClickBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (Chip) bindings[0]);
        // Starts with every bit set, then invalidateAll narrows it to 8, so the first pass
        // attaches the listener.
        this.mDirtyFlags = -1L;
        this.chip.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.ui.listener.ClickListener.ClickCallback
    public final void onClick(int sourceId, View view) {
        ValueCallback2 valueCallback2 = this.item;
        String str = this.text;
        // Taps before setItem do nothing, while a null text is still passed on as is.
        boolean hasItem = valueCallback2 != null;
        if (hasItem) {
            valueCallback2.onValue(str);
        }
    }
}
