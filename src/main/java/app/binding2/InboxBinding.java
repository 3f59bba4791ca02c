/*
 * Binds the inbox screen to a ChatInboxViewModel by observing the view state's inbox data and
 * connection LiveData, showing or hiding the list, spacer and two included layouts, and handing
 * the item list to the RecyclerView. Change handlers OR bits into dirtyFlags under the object
 * lock; executeBindings snapshots and clears them, re-reads only the LiveData whose bit, the
 * view-model bit 0x10 or the invalidation bit 0x20 is set, then runs both included bindings. The
 * last bound list is cached so the next update can hand old and new lists to the RecyclerView
 * helper.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.inbox.ChatInboxViewModel;
import app.designsystem.binding.ViewExtensionsKt;
import app.res.BR;
import app.res.LayoutRes;
import inbox.ChatInboxItem;
import inbox.InboxViewModel;
import ui.binding6.ViewBindingKt;

import java.util.List;

public class InboxBinding extends ChatListBinding {
    
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;
    
    /**
     * Bits: 0x1 inbox data, 0x2 emptyState include, 0x4 connection state, 0x8 headerBinding
     * include, 0x10 view model replaced, 0x20 full invalidation; invalidateAll replaces the -1
     * start value.
     */
    private long dirtyFlags = -1L;
    /**
     * List handed to the RecyclerView by the previous pass, or null before the first; updated only
     * after setBindableData has seen it.
     */
    private List<ChatInboxItem> inboxItems;
    
    static {
        // Five slots: the two includes sit in slots 3 and 4 under the root in slot 0, and no view
        // needs a lookup by id alone, so there is no id map.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        String[] layoutNames = new String[]{"inbox_offline_warning_layout", "inbox_empty_state"};
        int[] indexes = new int[]{3, 4};
        int[] layoutIds = new int[]{LayoutRes.inbox_offline_warning_layout, LayoutRes.inbox_empty_state};
        INCLUDES.setIncludes(0, layoutNames, indexes, layoutIds);
        VIEW_ID_MAP = null;
    }
    
    public InboxBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, INCLUDES, VIEW_ID_MAP));
    }
    
    private InboxBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Four observed local fields, ids 0 to 3; slot 4, the inbox_empty_state include, is passed
        // first and slot 3, the offline-warning include, third.
        super(dataBindingComponent, root, 4, (ChatAvatarBinding) bindings[4], (ConstraintLayout) bindings[0], (ValueBinding) bindings[3], (RecyclerView) bindings[2], (Space) bindings[1]);
        // Both includes become contained bindings, so their rebind requests go through this one.
        this.setContainedBinding(this.headerBinding);
        this.layout.setTag(null);
        this.setContainedBinding(this.emptyState);
        this.recyclerView.setTag(null);
        this.spacer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    /**
     * Slot 3, the ChatAvatarBinding include: sets 0x8, which no value below reads, so the next
     * pass only runs the includes' own bindings.
     */
    private boolean onChangeOfferItems(ChatAvatarBinding binding, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                long flags = this.dirtyFlags;
                long flag = 8L;
                this.dirtyFlags = flags |= flag;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 1, the ValueBinding include: sets 0x2, which is likewise outside every value mask.
     */
    private boolean onChangeEmptyState(ValueBinding binding, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                long flags = this.dirtyFlags;
                long flag = 2L;
                this.dirtyFlags = flags |= flag;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 0, the inbox data LiveData: sets 0x1, which recomputes the list items, list visibility
     * and headerBinding visibility.
     */
    private boolean onChangeItemsLiveData(MutableLiveData<InboxViewModel.InboxData> liveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                long flags = this.dirtyFlags;
                long flag = 1L;
                this.dirtyFlags = flags |= flag;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 2, the connection LiveData: sets 0x4, which refreshes emptyState's value and the spacer
     * visibility.
     */
    private boolean onChangeLoadingLiveData(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                long flags = this.dirtyFlags;
                long flag = 4L;
                this.dirtyFlags = flags |= flag;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            long none = 0L;
            boolean dirty = flags != none;
            if (dirty) {
                return true;
            }
        }
        if (this.emptyState.hasPendingBindings()) return true;
        // Own mask first, then emptyState, then headerBinding; if any of them is pending, this
        // binding is pending.
        if (!this.headerBinding.hasPendingBindings()) return false;
        return true;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in both value masks, so the next pass re-reads everything; both includes are
            // invalidated as well.
            this.dirtyFlags = 32L;
        }
        this.emptyState.invalidateAll();
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 3: {
                return this.onChangeOfferItems((ChatAvatarBinding)object, fieldId);
            }
            case 2: {
                return this.onChangeLoadingLiveData((MutableLiveData)object, fieldId);
            }
            case 1: {
                return this.onChangeEmptyState((ValueBinding)object, fieldId);
            }
            case 0: 
        }
        return this.onChangeItemsLiveData((MutableLiveData)object, fieldId);
    }
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((ChatInboxViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(ChatInboxViewModel chatInboxViewModel) {
        // Bit 0x10 lies in both value masks, so the next pass points both LiveData registrations
        // at the new view state.
        this.mViewModel = chatInboxViewModel;
        synchronized (this) {
            long flags = this.dirtyFlags;
            long flag = 16L;
            this.dirtyFlags = flags |= flag;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChatInboxViewModel viewModel = this.mViewModel;
        boolean emptyInbox = false;
        Boolean connected = null;
        List items = null;
        boolean listVisible;
        // 0x35 is every bit except the include-only bits 0x2 and 0x8.
        if ((flags & 0x35L) != 0L) {
            InboxViewModel viewState = viewModel != null ? viewModel.getViewState() : null;
            if ((flags & 0x31L) != 0L) {
                LiveData inboxData = viewState != null ? viewState.getInboxData() : null;
                this.updateLiveDataRegistration(0, inboxData);
                InboxViewModel.InboxData data = inboxData != null ? (InboxViewModel.InboxData) inboxData.getValue() : null;
                boolean empty = false;
                // A null InboxData leaves empty false, so listVisible becomes true while items is
                // null; otherwise listVisible is the inverse of isEmpty.
                if (data != null) {
                    emptyInbox = data.isEmptyInbox();
                    empty = data.isEmpty();
                    items = data.getInboxItems();
                } else {
                    items = null;
                    emptyInbox = false;
                }
                listVisible = !empty;
            } else {
                items = null;
                listVisible = false;
            }
            if ((flags & 0x34L) != 0L) {
                LiveData connectedData = viewState != null ? viewState.isConnected() : null;
                this.updateLiveDataRegistration(2, connectedData);
                // connected stays a nullable Boolean: a missing LiveData or value is passed on as
                // null, not unboxed to false.
                if (connectedData != null) {
                    connected = (Boolean) connectedData.getValue();
                }
            }
        } else {
            connected = null;
            listVisible = false;
        }
        long itemsFlags = flags & 0x31L;
        if (itemsFlags != 0L) {
            this.headerBinding.setVisible(emptyInbox);
            // Receives the previously bound list and the new one; e.g. after a pass that bound
            // list A, new data B sets bit 0x1 and this call sees A and B.
            ViewBindingKt.setBindableData(this.recyclerView, this.inboxItems, items);
            ViewExtensionsKt.setVisible(this.recyclerView, listVisible);
        }
        if ((flags & 0x34L) != 0L) {
            this.emptyState.setValue(connected);
            ViewExtensionsKt.setVisible(this.spacer, connected);
        }
        if (itemsFlags != 0L) {
            this.inboxItems = items;
        }
        // Both includes run their pending bindings on every pass, so the include-only bits 0x2 and
        // 0x8 take effect here.
        ViewDataBinding.executeBindingsOn(this.emptyState);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }
}
