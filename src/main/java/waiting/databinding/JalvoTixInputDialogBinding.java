/*
 * Binds an input form (a text field, a loading submit button and fixed views) to a
 * JalvoTixInputDialogViewModel and an input state. executeBindings reads three LiveData from the
 * model's ParkingViewModel view state: the slot text, a loading flag and a flag that enables the
 * button. It registers each one, so a later change sets its dirty bit and triggers a rebind. Edits
 * flow back through inputTextCallback into the slot LiveData, and a submit click dispatches the
 * current input state to the view model.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.delivery9.ParkingViewModel;
import app.livedata.DistinctLiveData;
import app.livedata.NonNullLiveData;
import app.order.action.OrderMessageEvent;
import app.resources.BindingVariables;
import app.resources.ViewIds;
import app.ui.click3.PositionClickListener;
import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.waiting.presentation.viewmodel.JalvoTixInputDialogViewModel;

import com.google.android.material.textfield.TextInputEditText;

import designsystem.button.LoadingButtonUtilsKt;

public class JalvoTixInputDialogBinding extends JalvoTixInputBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions take binding slots 3 to 7; slots 0 to 2 are the
        // tagged root, input field and submit button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.input_guideline_second, 3);
        sViewsWithIds.put(ViewIds.input_guideline_first, 4);
        sViewsWithIds.put(ViewIds.input_icon, 5);
        sViewsWithIds.put(ViewIds.input_title, 6);
        sViewsWithIds.put(ViewIds.input_description, 7);
    }
    private final View.OnClickListener clickListener;
    // writes the edited text back into the parking slot of the view state
    private InverseBindingListener inputTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change; if the view model, view state or slot LiveData is missing,
            // the edit is dropped without an error.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            JalvoTixInputDialogViewModel viewModel = parkNumberViewModel;
            if (viewModel != null) {
                ParkingViewModel viewModelViewState = viewModel.getViewState();
                if (viewModelViewState != null) {
                    MutableLiveData<String> viewModelViewStateParkingSlot = viewModelViewState.getParkingSlot();
                    if (viewModelViewStateParkingSlot != null) {
                        viewModelViewStateParkingSlot.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public JalvoTixInputDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private JalvoTixInputDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[5]
            , (Guideline) bindings[4]
            , (Guideline) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextInputEditText) bindings[1]
            , (LoadingButton) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // One listener instance is kept for the button, created with this binding as its callback
        // and the id 1, which onItemClick does not read.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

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
                // The bits are 0x1 loading, 0x2 slot text, 0x4 enabled flag, 0x8 inputState, 0x20
                // view model and 0x40 full refresh. Only 0x40 installs the text watcher and click
                // listener, so they are set on the first pass and after invalidateAll.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.inputState == variableId) {
            setInputState((OrderMessageEvent.EmptyMessage) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((JalvoTixInputDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the ones passed to updateLiveDataRegistration in
        // executeBindings; each handler marks its dirty bit and returns true, so ViewDataBinding
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingObservable((DistinctLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeTextObservable((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeEnabledObservable((NonNullLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingObservable(DistinctLiveData<Boolean> LoadingObservable, int fieldId) {
        // Only the _all field id marks the binding dirty; any other id is ignored and false is
        // returned.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextObservable(MutableLiveData<String> TextObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledObservable(NonNullLiveData<Boolean> EnabledObservable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * inputState is read at click time rather than in executeBindings, so its 0x8 bit changes no
     * view; a null view model makes the click do nothing.
     */
    @Override
    public final void onItemClick(int arg0, View callbackArg_0) {
        // localize variables for thread safety
        OrderMessageEvent.EmptyMessage inputState = this.inputState;
        JalvoTixInputDialogViewModel viewModel = this.parkNumberViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.dispatchViewAction(inputState);
        }
    }

    @Override
    public void setInputState(OrderMessageEvent.EmptyMessage InputState) {
        this.inputState = InputState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.inputState);
        super.requestRebind();
    }
    @Override
    public void setViewModel(JalvoTixInputDialogViewModel ViewModel) {
        this.parkNumberViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every LiveData mask (0x61, 0x62, 0x64), so a new view model re-reads all
            // three values and moves the observers onto its LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JalvoTixInputDialogViewModel viewModel = this.parkNumberViewModel;
        boolean loading;
        String text;
        boolean enabled;

        // 0x67 covers the three LiveData bits plus view model and full refresh. When none of these
        // is set, the values keep their false or null defaults and none of the masked view writes
        // below runs.
        if ((dirtyFlags & 0x67L) != 0) {
            ParkingViewModel viewModelViewState = null;
            if (viewModel != null) {
                // read viewModel.getViewState()
                viewModelViewState = viewModel.getViewState();
            }
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> viewModelViewState2ParkingLoading = null;
                if (viewModelViewState != null) {
                    // read viewModel.getViewState().getLoading()
                    viewModelViewState2ParkingLoading = viewModelViewState.getLoading();
                }
                // Registering under id 0 observes this LiveData and drops any earlier one, so a
                // replaced view state stops triggering rebinds through its old object.
                updateLiveDataRegistration(0, viewModelViewState2ParkingLoading);
                // safeUnbox turns a null LiveData or null value into false, so the button does not
                // show as loading until true arrives.
                loading = ViewDataBinding.safeUnbox(viewModelViewState2ParkingLoading != null ? viewModelViewState2ParkingLoading.getValue() : null);
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<String> viewModelViewState2ParkingParkingSlot = null;
                if (viewModelViewState != null) {
                    // read viewModel.getViewState().getParkingSlot()
                    viewModelViewState2ParkingParkingSlot = viewModelViewState.getParkingSlot();
                }
                updateLiveDataRegistration(1, viewModelViewState2ParkingParkingSlot);
                if (viewModelViewState2ParkingParkingSlot != null) {
                    text = viewModelViewState2ParkingParkingSlot.getValue();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                NonNullLiveData<Boolean> viewModelViewState2ParkingParkingVisible = null;
                if (viewModelViewState != null) {
                    // read viewModel.getViewState().getParkingVisible()
                    viewModelViewState2ParkingParkingVisible = viewModelViewState.getParkingVisible();
                }
                updateLiveDataRegistration(2, viewModelViewState2ParkingParkingVisible);
                // This parking-visible flag drives setEnabled on the submit button below, not the
                // button's visibility.
                enabled = ViewDataBinding.safeUnbox(viewModelViewState2ParkingParkingVisible != null ? viewModelViewState2ParkingParkingVisible.getValue() : null);
            } else {
                enabled = false;
            }
        } else {
            text = null;
            loading = false;
            enabled = false;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // After a user edit, the watcher writes the slot, the change sets 0x2, and this line
            // pushes the same text back. TextViewBindingAdapter.setText leaves the view alone when
            // the text already matches, so the cursor stays put.
            TextViewBindingAdapter.setText(this.inputField, text);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The only listener given is the inverse-binding one, so each text change ends in
            // inputTextCallback.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputTextCallback);
            this.submitButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.submitButton.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            LoadingButtonUtilsKt.setButtonLoading(this.submitButton, loading);
        }
    }

}
