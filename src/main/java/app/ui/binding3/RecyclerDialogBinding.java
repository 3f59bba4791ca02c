/*
 * Concrete binding for the recycler dialog. It shows the title LiveData of viewModelItems' state
 * in the subtitle view, and sends a click on the title view to viewModelItems.dispatchViewAction
 * with the current HandshakeDialogState. Each setter ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings snapshots and clears the bits, walks viewModelItems to its state's
 * title, re-registers an observer on that LiveData and writes the value. Later LiveData updates
 * arrive through onFieldChange as local field 0 and mark the title bit again.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListeners;
import handshake.binding.BR;
import handshake.binding.ViewIds;
import handshake.presentation.viewmodel.RecyclerDialogViewModel;
import handshake.ui2.HandshakeDialogState;
import handshake.ui2.HandshakeTopicsViewModel;

public class RecyclerDialogBinding extends RecyclerDialogBase implements ClickListeners.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.end_guideline, 3);
        sViewsWithIds.put(ViewIds.start_guideline, 4);
        sViewsWithIds.put(ViewIds.dialog_image, 5);
        // Views found only by id take indices 3 to 6; the root, subtitle and title take 0 to 2 of
        // the seven-slot array.
        sViewsWithIds.put(ViewIds.recycler_view, 6);
    }
    private final ConstraintLayout root;
    private final View.OnClickListener onClickListener;

    public RecyclerDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecyclerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the title LiveData observed at index 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (RecyclerView) bindings[6]
            , (Guideline) bindings[4]
            , (Guideline) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            );
        // initialize components
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new ClickListeners(this, 1);
        // runs the bindings
        invalidateAll();
    }

    /**
     * Bits: 1 state title LiveData, 2 viewModel, 4 viewModelItems, 8 full rebind from
     * invalidateAll.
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
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int clickFlag, View v) {
        // Both fields are read when the click happens, so the current pair is dispatched;
        // viewModel may still be null at that point.
        final HandshakeDialogState viewModel = this.viewModel;
        final RecyclerDialogViewModel viewModelItems = this.viewModelItems;
        if ((viewModelItems != null) ? true : false) {
        viewModelItems.dispatchViewAction(viewModel);
        }
    }

    private boolean onChangeViewModelTitle(MutableLiveData<String> item, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 1 and returns true so a rebind is
        // scheduled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HandshakeDialogState) variable);
        } else if (BR.viewModelItems == variableId) {
            setHandler((RecyclerDialogViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(HandshakeDialogState viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 2 is outside mask 0xd, so a new viewModel changes no view; it matters only on
            // the next click.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setHandler(RecyclerDialogViewModel viewModelItems) {
        this.viewModelItems = viewModelItems;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModelItems);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = null;
        RecyclerDialogViewModel viewModelItems = this.viewModelItems;
        // 0xd is title (1), viewModelItems (4) or full (8); for example setHandler(items) gives 4,
        // 4 & 0xd is 4, so the title chain is re-read, while setViewModel alone gives 2 and skips
        // it.
        final long stateDirtyFlags = dirtyFlags & 0xdL;
        if (stateDirtyFlags != 0) {
            HandshakeTopicsViewModel viewModelItemsState = null;
            MutableLiveData<String> viewModelItemsStateTitle = null;
            if (viewModelItems != null) {
                // read viewModelItems.getState()
                viewModelItemsState = viewModelItems.getState();
            }
            if (viewModelItemsState != null) {
                // read viewModelItems.getState().getTitle()
                viewModelItemsStateTitle = viewModelItemsState.getTitle();
            }
            // Called even when the chain yields null, so slot 0 tracks whichever title LiveData
            // the current viewModelItems exposes.
            updateLiveDataRegistration(0, viewModelItemsStateTitle);


            if (viewModelItemsStateTitle != null) {
                // read viewModelItems.getState().getTitle().getValue()
                title = viewModelItemsStateTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object is fixed, so it is installed only on a full rebind.
            this.titleText.setOnClickListener(onClickListener);
        }
        if (stateDirtyFlags != 0) {
            // A null viewModelItems, state or title LiveData leaves title null, which is written
            // to the subtitle as is.
            TextViewBindingAdapter.setText(this.subtitleText, title);
        }
    }
}
