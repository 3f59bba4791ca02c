/*
 * Concrete binding for the handshake confirmation layout that shows or hides its container
 * according to loading and forwards cancel and confirm clicks to the bound CancelDialogListener.
 * Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears the bits and touches only the views tied to them. The handler is not copied into any
 * view: each click reads the current field, so replacing the handler needs no view update.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import callback.ClickListeners;
import dialog.CancelDialogListener;
import handshake.binding.BR;
import handshake.binding.ViewIds;

public class ContactlessHandshakeConfirmationBinding extends ContactlessHandshakeBinding implements ClickListeners.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expressions sit after the three bound views, which take
        // indices 0 to 2 of the six-slot array built by mapBindings.
        sViewsWithIds.put(ViewIds.divider, 3);
        sViewsWithIds.put(ViewIds.message, 4);
        sViewsWithIds.put(ViewIds.title, 5);
    }
    private final View.OnClickListener onCancelClickListener;
    private final View.OnClickListener onConfirmClickListener;

    public ContactlessHandshakeConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContactlessHandshakeConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            , (TextView) bindings[4]
            );
        // initialize components
        this.container.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        onCancelClickListener = new ClickListeners(this, 2);
        // The flag given to each listener comes back to onClick: 1 here routes to onConfirm, and
        // the cancel listener above uses 2 for onCancel.
        onConfirmClickListener = new ClickListeners(this, 1);
        // runs the bindings
        invalidateAll();
    }

    /**
     * Bit 1 marks handler, 2 marks loading and 4 marks a full rebind; the all-bits start value is
     * narrowed to 4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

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
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }


    @Override
    public final void onClick(int clickFlag, View v) {
        switch(clickFlag) {

            case 1: {
                final CancelDialogListener handler = this.handler;
                // A click before setHandler, or after it was set to null, does nothing.
                if ((handler != null) ? true : false) {
                handler.onConfirm();
                }
            break;
            }

            case 2: {
                final CancelDialogListener handler = this.handler;
                if ((handler != null) ? true : false) {
                handler.onCancel();
                }
            break;
            }

            default: break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else if (BR.handler == variableId) {
            setHandler((CancelDialogListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            // Marks only the visibility binding; the click listeners are reinstalled only on a
            // full rebind.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void setHandler(CancelDialogListener handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Reading and clearing under the lock means a setter that runs during binding sets its bit
        // again and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean loading = this.loading;
        // Mask 6 covers a loading change (2) or a full rebind (4); for example setLoading(false)
        // gives flags 2, so container visibility updates while the listeners are left alone.
        if ((dirtyFlags & 6) != 0) {
            ViewExtensionsKt.setVisible(this.container, loading);
        }
        if ((dirtyFlags & 4) != 0) {
            this.cancelButton.setOnClickListener(onCancelClickListener);
            this.confirmButton.setOnClickListener(onConfirmClickListener);
        }
    }
}
