package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click3.PositionClickListener;
import bindinglisteners.HelpClickListener;
import bindinglisteners.TakeoutConfirmListener;
import waiting.BindingVariables;
import waiting.ViewIds;

/**
 * Binding of waiting_card_takeaway_status, the take-away status block. The confirm button calls
 * confirmListener and the help button (slot 3, tagged binding_3) calls helpListener. Bit 0x1 is
 * confirmListener, 0x2 helpListener and 0x4 the full rebind.
 */
public class WaitingTakeawayStatusBindingImpl extends WaitingTakeawayStatusBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.takeawayConfirmParkArrival, 2);
    }

    private final LinearLayout mboundView0;
    private final View mboundView3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public WaitingTakeawayStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WaitingTakeawayStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2]);
        this.confirmButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.confirmListener == variableId) {
            setConfirmListener((TakeoutConfirmListener) variable);
        } else if (BindingVariables.helpListener == variableId) {
            setHelpListener((HelpClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setConfirmListener(TakeoutConfirmListener confirmListener) {
        this.mConfirmListener = confirmListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.confirmListener);
        super.requestRebind();
    }

    @Override
    public void setHelpListener(HelpClickListener helpListener) {
        this.mHelpListener = helpListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.helpListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The callbacks read the listeners when clicked, so they are attached once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                TakeoutConfirmListener confirmListener = this.mConfirmListener;
                if (confirmListener != null) {
                    confirmListener.onConfirmClick();
                }
                break;
            }
            case 2: {
                HelpClickListener helpListener = this.mHelpListener;
                if (helpListener != null) {
                    helpListener.onHelpClick();
                }
                break;
            }
        }
    }
}
