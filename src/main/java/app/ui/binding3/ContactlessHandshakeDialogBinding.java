/*
 * Concrete binding for the handshake dialog that reads LiveData from HandshakeDialogViewModel and
 * forwards the values into the nested content and confirmation bindings. Setters and LiveData
 * changes OR bits into mDirtyFlags and request a rebind. executeBindings snapshots and clears the
 * bits, re-reads only the LiveData whose bits are set, and re-registers an observer for each so
 * later updates come back through onFieldChange. It then pushes the values to the includes through
 * their setters and runs their pending bindings in the same pass. invalidateAll and
 * hasPendingBindings cover the includes as well, so the three bindings refresh together.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.livedata.DistinctLiveData;
import dialog.CancelDialogListener;
import handshake.binding.BR;
import handshake.binding.LayoutIds;
import handshake.ui2.HandshakeDialogViewModel;

public class ContactlessHandshakeDialogBinding extends ContactlessHandshakeDialogBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // content include at index 1, confirmation include at index 2
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include entries belong to the root at index 0, and mapBindings places the two nested
        // bindings in slots 1 and 2 of the three-slot array.
        sIncludes.setIncludes(0
            , new String[] {"contactless_handshake_dialog_content", "contactless_handshake_confirmation_dialog_content"}
            , new int[] {1, 2}
            , new int[] {LayoutIds.contactless_handshake_dialog_content, LayoutIds.contactless_handshake_confirmation_dialog_content});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 title, 0x2 confirmation include, 0x4 content include, 0x8 message, 0x10
     * visibilityEvent, 0x20 loading, 0x40 viewModel, 0x80 handler, 0x100 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ContactlessHandshakeDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContactlessHandshakeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match the observed objects indexed 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (ContactlessHandshakeBinding) bindings[2]
            , (ContactlessHandshakeContentBase) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // bind to self
        setContainedBinding(confirmationInclude);
        // Together with the call above, this makes this binding the container of both includes, so
        // their rebind requests are routed here and they execute as part of this binding's pass.
        setContainedBinding(contentInclude);
        // initialize components
        this.container.setTag(null);
        setRootTag(root);
        // runs the bindings
        invalidateAll();
    }

    private boolean onChangeConfirmationInclude(
        ContactlessHandshakeBinding handshakeBinding,
        int fieldId) {
        // Only whole-object changes (BR._all) mark dirty; returning true tells ViewDataBinding to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContentInclude(
        ContactlessHandshakeContentBase handshakeBinding,
        int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(MutableLiveData<String> state, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessage(MutableLiveData<String> item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibilityEvent(DistinctLiveData<Boolean> item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include counts as pending for the whole dialog.
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        if (confirmationInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Invalidating the includes as well makes a full rebind refresh every view, not just the
        // values this binding pushes.
        contentInclude.invalidateAll();
        confirmationInclude.invalidateAll();
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0, 3, 4 and 5 match the indices passed to updateLiveDataRegistration in
        // executeBindings; any id outside 0 to 5 returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<String>
            ) object, fieldId);
            case 1 :
                return onChangeConfirmationInclude((ContactlessHandshakeBinding
            ) object, fieldId);
            case 2 :
                return onChangeContentInclude((ContactlessHandshakeContentBase
            ) object, fieldId);
            case 3 :
                return onChangeViewModelMessage((MutableLiveData<String>
            ) object, fieldId);
            case 4 :
                return onChangeViewModelVisibilityEvent((DistinctLiveData<Boolean>
            ) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((LiveData<Boolean>
            ) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the includes on the same lifecycle as this binding.
        contentInclude.setLifecycleOwner(lifecycleOwner);
        confirmationInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.handler == variableId) {
            setHandler((CancelDialogListener) variable);
        } else if (BR.dialogViewModel == variableId) {
            setViewModel((HandshakeDialogViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHandler(CancelDialogListener handler) {
        this.handler = handler;
        synchronized(this) {
            // The handler is forwarded to both includes; bit 0x80 appears only in the 0x180 mask.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(HandshakeDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // A new view model dirties every LiveData branch, because each sub-mask includes 0x40;
            // for example 0x141 & 0x40 is nonzero, so title is re-read from the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.dialogViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String message = null;
        String title = null;
        Boolean visibilityEvent = null;
        CancelDialogListener handler = this.handler;
        Boolean loading = null;
        HandshakeDialogViewModel viewModel = this.viewModel;
        // 0x179 is the union of the four LiveData masks; each sub-mask combines one LiveData bit
        // with 0x40 and 0x100, so a change to one LiveData re-reads only that one.
        if ((dirtyFlags & 0x179L) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                    // read viewModel.title
                    MutableLiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
                // Points observer slot 0 at the title LiveData just read; with a null view model
                // the reference and title both stay null.
                updateLiveDataRegistration(0, viewModelTitle);


                    // read viewModel.title.getValue()
                    if (viewModelTitle != null) {
                        title = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                // read viewModel.message
                MutableLiveData<String> viewModel1MessageViewModel = null;
                if (viewModel != null) {
                    // read viewModel.getMessage()
                    viewModel1MessageViewModel = viewModel.getMessage();
                }
                updateLiveDataRegistration(3, viewModel1MessageViewModel);


                    // read viewModel.message.getValue()
                    if (viewModel1MessageViewModel != null) {
                        message = viewModel1MessageViewModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                // read viewModel.visibilityEvent
                DistinctLiveData<Boolean> viewModel2VisibilityEventViewModel = null;
                if (viewModel != null) {
                    // read viewModel.getVisibilityEvent()
                    viewModel2VisibilityEventViewModel = viewModel.getVisibilityEvent();
                }
                updateLiveDataRegistration(4, viewModel2VisibilityEventViewModel);


                    // read viewModel.visibilityEvent.getValue()
                    if (viewModel2VisibilityEventViewModel != null) {
                        visibilityEvent = viewModel2VisibilityEventViewModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                // read viewModel.loading
                LiveData<Boolean> viewModel3LoadingViewModel = null;
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModel3LoadingViewModel = viewModel.getLoading();
                }
                updateLiveDataRegistration(5, viewModel3LoadingViewModel);


                    // read viewModel.loading.getValue()
                    if (viewModel3LoadingViewModel != null) {
                        loading = viewModel3LoadingViewModel.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x160L) != 0) {
            this.confirmationInclude.setLoading(loading);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.confirmationInclude.setHandler(handler);
            this.contentInclude.setHandler(handler);
        }
        // For example, when viewModel.message emits, onFieldChange(3) sets 0x8, the 0x148 branch
        // re-reads it, and only this setMessage call runs among the pushes, which dirties the
        // include's own message bit.
        if ((dirtyFlags & 0x148L) != 0) {
            this.contentInclude.setMessage(message);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.contentInclude.setTitle(title);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // The content include's loading variable is fed from visibilityEvent, while the
            // loading LiveData goes to the confirmation include above.
            this.contentInclude.setLoading(visibilityEvent);
        }
        // Runs each include's pending bindings now, so values set just above reach their views in
        // the same pass.
        ViewDataBinding.executeBindingsOn(contentInclude);
        ViewDataBinding.executeBindingsOn(confirmationInclude);
    }
}
