/*
 * Binds a list of status events into a RecyclerView and a Boolean into the container's visibility,
 * and turns taps on the container into a call on the click listener. Each setter stores its value,
 * sets its own dirty bit and requests a rebind, and executeBindings runs only the view updates
 * whose mask matches. Bits: 0x1 model, 0x2 statusEvents, 0x4 flag, 0x8 full invalidation. The list
 * last bound is kept so the next rebind can hand both the old and the new list on.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding6.ViewBindingKt;
import br.com.miretec.order.delivery.commons.domain.model.StatusEvent;
import app.ui.click3.PositionClickListener;
import app.designsystem.binding.ViewExtensionsKt;
import qr.delivery.listeners.QrDeliveryStateListener;
import resources.BindingVariables;

import java.util.List;

public class StatusEventsBindingImpl extends StatusEventsBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener mCallback4;
    private List<StatusEvent> mOldStatusEvents;
    private long mDirtyFlags;

    public StatusEventsBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The mapped array has two entries, index 0 the container and index 1 the RecyclerView; no
        // view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, StatusEventsBindingImpl.sIncludes, StatusEventsBindingImpl.sViewsWithIds));
    }

    private StatusEventsBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // No LiveData or observable slots are used, which is why onFieldChange always returns
        // false.
        super(bindingComponent, view, 0, (RecyclerView)array[1], (ConstraintLayout)array[0]);
        this.mDirtyFlags = -1L;
        this.timelineList.setTag((Object)null);
        this.container.setTag((Object)null);
        this.setRootTag(view);
        // The tap listener is built once with id 1 and attached only when bit 0x8 is set, that is
        // after invalidateAll.
        this.mCallback4 = new PositionClickListener((PositionClickListener.ClickCallback)this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x8 alone selects every branch of executeBindings, since
            // it is in all three masks 0xA, 0xC and 0x8.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * The model is read at tap time, so setClickListener only marks bit 0x1, which no mask tests. A null
     * model makes the tap do nothing.
     */
    @Override
    public final void onItemClick(final int n, final View view) {
        final QrDeliveryStateListener model = this.model;
        if (model != null) {
            model.onStateChange();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the three known ids; each cast throws ClassCastException if the
        // value has the wrong type.
        if (BindingVariables.flag == variableId) {
            setFlag((Boolean) variable);
        } else if (BindingVariables.model == variableId) {
            setClickListener((QrDeliveryStateListener) variable);
        } else if (BindingVariables.statusEvents == variableId) {
            setStatusEvents((List<StatusEvent>) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFlag(final Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BindingVariables.flag);
        super.requestRebind();
    }

    @Override
    public void setClickListener(final QrDeliveryStateListener model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public void setStatusEvents(final List<StatusEvent> statusEvents) {
        this.statusEvents = statusEvents;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BindingVariables.statusEvents);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Snapshot then clear under the lock, so a setter called while binding sets fresh bits
            // and requests another rebind instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final List<StatusEvent> statusEvents = this.statusEvents;
        final Boolean flag = this.flag;
        // b is true for a new list (0x2) or full invalidation (0x8); b2 for a new flag (0x4) or
        // full invalidation. Example: after setFlag only, flags are 0x4, so b is false and the
        // list is left alone.
        final boolean b = (0xAL & mDirtyFlags) != 0x0L;
        final boolean b2 = (mDirtyFlags & 0xCL) != 0x0L;
        List<StatusEvent> mOldStatusEvents;
        if (b) {
            mOldStatusEvents = this.mOldStatusEvents;
        }
        else {
            mOldStatusEvents = null;
        }
        if (b) {
            // The previous list is passed along so the adapter can diff against it.
            ViewBindingKt.setRecyclerViewProperties(this.timelineList, (List) mOldStatusEvents, statusEvents);
        }
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            this.container.setOnClickListener(this.mCallback4);
        }
        if (b2) {
            // flag may be null here if setFlag was never called or was passed null.
            ViewExtensionsKt.setVisible((View)this.container, flag);
        }
        if (b) {
            // Stored after the adapter call so the next list rebind receives this list as the old
            // one.
            this.mOldStatusEvents = statusEvents;
        }
    }
}
