/*
 * Binds a button's text, text color and background to a UI model held in the view model's
 * LiveData, and sends clicks to the action handler. Setters and LiveData callbacks only OR bits
 * into mDirtyFlags under the instance lock and then request a rebind. executeBindings later copies
 * and clears those bits and refreshes only what they cover. Bit 0x1 marks a new LiveData value,
 * 0x2 the state listener, 0x4 the action handler, 0x8 the view model and 0x10 a full invalidation.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding6.ViewBindingKt;
import callback.ClickListeners;
import app.livedata.NonNullLiveData;
import value.range.OtherValueUiModel;
import othervalue.OtherValueDismissViewModel;
import othervalue.OtherValueNavigationAction;
import res.ActionIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewmodel.ActionButtonViewModel;
import app.provider2.ViewModelData;

/**
 * Data binding implementation for the action button layout.
 */
public class ActionButtonBindingImpl extends ActionButtonBinding implements ClickListeners.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActionButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the one view of this layout (count 1), which the private
        // constructor reads as bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private ActionButtonBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[0]
        );
        this.button.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll, because the rebind it requests installs this
        // listener on the button under bit 0x10.
        this.mCallback1 = new ClickListeners(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the LiveData registered in executeBindings; a true result tells the
                // base class that the binding needs a rebind.
                return onChangeViewModelState((NonNullLiveData<OtherValueUiModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelState(NonNullLiveData<OtherValueUiModel> ViewModelState,
            int fieldId) {
        // Only a whole-object change (ActionIds.all) sets bit 0x1; any other field id is ignored
        // and returns false.
        if (fieldId == ActionIds.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which is enough because 0x10 is inside every mask that
            // executeBindings tests.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock, so bits set by another thread during this
        // pass stay for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActionButtonViewModel viewModel = this.mViewModel;
        int cacheVmButtonColor = 0;
        int cacheVmButtonBackground = 0;
        ViewModelData vmViewModelState = null;
        NonNullLiveData<OtherValueUiModel> viewModelState = null;
        OtherValueUiModel vmViewModelStateValue = null;
        java.lang.String cacheVmButtonText = null;

        // Mask 0x19 covers a full invalidation, a new view model or a new LiveData value. The
        // state listener and action handler bits (0x2, 0x4) match no mask, because both are read
        // only at click time.
        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                // read viewModel.viewModelData
                vmViewModelState = viewModel.getViewModelData();
            }

            if (vmViewModelState != null) {
                // read viewModel.viewModelData.liveData
                viewModelState = vmViewModelState.getLiveData();
            }
            // Runs even when the chain yields null, so slot 0 always follows the current view
            // model's LiveData.
            updateLiveDataRegistration(0, viewModelState);

            if (viewModelState != null) {
                // read viewModel.viewModelData.liveData.getValue()
                vmViewModelStateValue = viewModelState.getValue();
            }

            // If any link from view model to value is null, the text stays null and both resource
            // ids stay 0 when passed to the setters below.
            if (vmViewModelStateValue != null) {
                // read viewModel.viewModelData.liveData.getValue().buttonBackground
                cacheVmButtonBackground = vmViewModelStateValue.getButtonBackground();
                // read viewModel.viewModelData.liveData.getValue().buttonColor
                cacheVmButtonColor = vmViewModelStateValue.getButtonColor();
                // read viewModel.viewModelData.liveData.getValue().buttonText
                cacheVmButtonText = vmViewModelStateValue.getButtonText();
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

            this.button.setOnClickListener(mCallback1);
        }

        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.button, cacheVmButtonText);

            ViewBindingKt.setTextColorRes(this.button, cacheVmButtonColor);

            ViewBindingKt.setBackgroundRes(this.button, cacheVmButtonBackground);
        }
    }

    @Override
    public void setStateListener(OtherValueNavigationAction StateListener) {
        this.mStateListener = StateListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ActionIds.stateListener);
        super.requestRebind();
    }


    @Override
    public void setViewModel(ActionButtonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ActionIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setActionHandler(OtherValueDismissViewModel ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ActionIds.actionHandler);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        OtherValueNavigationAction viewModelAction = this.mStateListener;
        OtherValueDismissViewModel actionHandler = this.mActionHandler;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;


        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {


            // The state listener is passed on even when it is null; sourceId is ignored because
            // this binding creates only callback id 1.
            actionHandler.dispatchViewAction(viewModelAction);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for variable ids this layout does not declare; a value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (ActionIds.stateListener == variableId) {
            setStateListener((OtherValueNavigationAction) variable);
        } else if (ActionIds.viewModel == variableId) {
            setViewModel((ActionButtonViewModel) variable);
        } else if (ActionIds.actionHandler == variableId) {
            setActionHandler((OtherValueDismissViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
