/*
 * Binds the inbox screen: a RecyclerView of inbox items, a spacer, and two included layouts for
 * the offline warning and the empty state, all driven by a ChatInboxViewModel. Setting the view
 * model, or a change in one of two LiveData values, sets a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits, recomputes only the affected values and pushes
 * them to the views. LiveData observation is re-registered on each pass, and the included bindings
 * are invalidated, given the lifecycle owner and executed together with this one.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.inbox.ChatInboxViewModel;
import app.designsystem.binding.ViewExtensionsKt;
import app.res.BR;
import app.res.LayoutRes;
import inbox.ChatInboxItem;
import inbox.InboxViewModel;
import ui.binding6.ViewBindingKt;

import java.util.List;

public class InboxContentBindingImpl extends InboxFragmentBinding {

    @Nullable
    private static final IncludedLayouts includes;

    static {
        // Five slots in total. setIncludes places the offline warning layout in slot 3 and the
        // empty state layout in slot 4 under the root in slot 0, which matches the casts in the
        // private constructor.
        includes = new IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"inbox_offline_warning_layout", "inbox_empty_state"}, new int[]{3, 4},
            new int[]{LayoutRes.inbox_offline_warning_layout, LayoutRes.inbox_empty_state});
    }

    @Nullable
    private static final SparseIntArray viewIds = null;
    // dirty bits: 0x1 inbox data, 0x2 offline warning, 0x4 connection state,
    // 0x8 empty state, 0x10 view model, 0x20 invalidate all
    private long pendingFlags = -1L;

    private InboxContentBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3, that onFieldChange dispatches
        // on.
        super(component, view, 4, (ChatAvatarBinding) bindings[4],
            (ValueBinding) bindings[3], (ConstraintLayout) bindings[0],
            (RecyclerView) bindings[2], (Space) bindings[1]);
        // Registers the included bindings as contained in this one, so a rebind either of them
        // requests is routed to this binding.
        setContainedBinding(this.emptyStateLayout);
        setContainedBinding(this.offlineWarningLayout);
        this.rootLayout.setTag(null);
        this.inboxList.setTag(null);
        this.space.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    public InboxContentBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // A dirty included binding keeps this binding pending even when its own flags are clear.
        if (this.offlineWarningLayout.hasPendingBindings()) {
            return true;
        }
        if (this.emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings (0x35, 0x31 and 0x34), so one
            // invalidate recomputes the list, the empty state and the connection values.
            pendingFlags = 0x20;
        }
        this.offlineWarningLayout.invalidateAll();
        this.emptyStateLayout.invalidateAll();

        requestRebind();
    }

    private boolean onStateChanged(@Nullable LiveData<InboxViewModel.InboxData> observableData, int id) {
        // Only a whole-object change, BR._all, is tracked. Any other field id returns false, so no
        // rebind is requested.
        if (id == BR._all) {
            synchronized (this) {
                pendingFlags |= (0x1L);
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderChanged(@Nullable ValueBinding observable, int id) {
        if (id == BR._all) {
            synchronized (this) {
                pendingFlags |= (0x2L);
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(@Nullable LiveData<Boolean> observableData, int id) {
        if (id == BR._all) {
            synchronized (this) {
                pendingFlags |= (0x4L);
            }
            return true;
        }
        return false;
    }

    private boolean onWarningChanged(@Nullable ChatAvatarBinding observable, int id) {
        if (id == BR._all) {
            synchronized (this) {
                pendingFlags |= (0x8L);
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Local field 0 is the pending inbox LiveData and 2 is the connection LiveData, matching
        // the updateLiveDataRegistration slots. Fields 1 and 3 arrive typed as the offline warning
        // and empty state bindings.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((LiveData<InboxViewModel.InboxData>) object, fieldId);
            case 1 :
                return onHeaderChanged((ValueBinding) object, fieldId);
            case 2 :
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onWarningChanged((ChatAvatarBinding) object, fieldId);
        }
        return false;

    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarding the owner lets the included layouts observe LiveData under the same lifecycle
        // as this binding.
        this.offlineWarningLayout.setLifecycleOwner(owner);
        this.emptyStateLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false to tell the caller this layout
        // does not declare that variable.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((ChatInboxViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable ChatInboxViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every mask, so a new view model reruns both the inbox data branch and the
            // connection branch.
            pendingFlags |= (0x10L);
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A change that arrives during the
            // pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }

        ChatInboxViewModel _ViewModel = this.viewModel;
        boolean _isEmptyInbox = false;
        Boolean _connected = null;
        List<ChatInboxItem> _itemList = null;
        boolean _contentVisible = false;

        // 0x35 combines invalidate-all, view model, connection and inbox data, and only then is
        // the view state fetched. A null view model leaves every local at its default.
        if ((dirtyFlags & (0x35)) != 0) {
            InboxViewModel _ViewModelViewState = (_ViewModel != null) ? _ViewModel.getViewState() : null;

            if ((dirtyFlags & (0x31)) != 0) {
                LiveData<InboxViewModel.InboxData> _getPendingInboxData = (_ViewModelViewState != null) ? _ViewModelViewState.getPendingInboxData() : null;

                // Re-registering slot 0 moves observation to the current LiveData, or drops it
                // when that LiveData is null, so later changes come back through onStateChanged.
                updateLiveDataRegistration(0, _getPendingInboxData);

                InboxViewModel.InboxData _getPendingInboxDataValue = (_getPendingInboxData != null) ? _getPendingInboxData.getValue() : null;

                boolean _getPendingInboxDataValueIsEmpty = false;
                if (_getPendingInboxDataValue != null) {
                    _itemList = _getPendingInboxDataValue.getInboxItems();
                    _isEmptyInbox = _getPendingInboxDataValue.isEmptyInbox();
                    _getPendingInboxDataValueIsEmpty = _getPendingInboxDataValue.isEmpty();
                }

                // Example: a null InboxData leaves the empty flag false, so _contentVisible is
                // true, _itemList is null and _isEmptyInbox is false.
                _contentVisible = !_getPendingInboxDataValueIsEmpty;
            }

            if ((dirtyFlags & (0x34)) != 0) {
                LiveData<Boolean> _isConnected = (_ViewModelViewState != null) ? _ViewModelViewState.isConnected() : null;

                updateLiveDataRegistration(2, _isConnected);

                if (_isConnected != null) {
                    _connected = _isConnected.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31) != 0) {
            this.emptyStateLayout.setVisible(_isEmptyInbox);
            // The previous list in items is passed together with the new one; items is updated
            // only further down, so setBindableData receives both lists.
            ViewBindingKt.setBindableData(this.inboxList, this.items, _itemList);
            ViewExtensionsKt.setVisible(this.inboxList, _contentVisible);
        }
        if ((dirtyFlags & 0x34) != 0) {
            this.offlineWarningLayout.setValue(_connected);
            ViewExtensionsKt.setVisible(this.space, _connected);
        }
        if ((dirtyFlags & 0x31) != 0) {
            this.items = _itemList;
        }
        // Runs the included bindings' own pending work last, so the values just given to them
        // through setVisible and setValue apply in this pass. Their own change bits, 0x2 and 0x8,
        // match no mask above, so these calls alone refresh them.
        ViewDataBinding.executeBindingsOn(this.offlineWarningLayout);
        ViewDataBinding.executeBindingsOn(this.emptyStateLayout);
    }

    /**
     * The last list pushed to inboxList, kept so the next pass can hand it over as the old value.
     */
    @Nullable
    private List<ChatInboxItem> items;

}
