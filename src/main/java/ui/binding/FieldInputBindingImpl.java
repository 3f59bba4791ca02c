/*
 * Binds an input form's submit button enabled state and its input layout's error flag to two
 * Boolean LiveData fields of the view state, and sends submit clicks to the presenter. Setters and
 * LiveData callbacks OR bits into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then copies and clears those bits and updates only the views they cover. Bits:
 * 0x1 submit-enabled value, 0x2 error-visible value, 0x8 view state, 0x10 presenter, 0x20 full
 * invalidation.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListeners;
import app.livedata.NonNullLiveData;
import othervalue.OtherValueViewState;
import othervalue.ViewActionListener;
import res.ActionIds;
import res.ViewIds;

/**
 * Data binding implementation for the input field layout.
 */
public class FieldInputBindingImpl extends FieldInputBinding implements ClickListeners.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback5;
    private long mDirtyFlags = -1L;

    public FieldInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven views are collected, and the private constructor reads them at indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        // Views listed here are found by id at the given index; indices 0 to 2 are found through
        // their layout tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.separator, 3);
        sViewsWithIds.put(ViewIds.inputField, 6);
        sViewsWithIds.put(ViewIds.titleText, 5);
        sViewsWithIds.put(ViewIds.subtitleText, 4);
    }

    private FieldInputBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 2 gives the two LiveData slots used by executeBindings: 0 for
        // submit-enabled and 1 for error-visible.
        super(bindingComponent, root, 2
                , (br.com.miretec.designsystem.button.LoadingButton) bindings[2]
                , (android.view.View) bindings[3]
                , (br.com.miretec.toolkit.view.ClearableEditText) bindings[6]
                , (br.com.miretec.designsystem.textfield.TextInputLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.loadingButton.setTag(null);
        this.inputLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll, so that the first rebind, under bit 0x20,
        // installs it on the loading button.
        this.mCallback5 = new ClickListeners(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 carries viewState.submitEnabled and slot 1 carries
                // viewState.errorVisible, as registered in executeBindings.
                return onChangeViewState((NonNullLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewStateError((NonNullLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewState(NonNullLiveData<Boolean> ViewState, int fieldId) {
        if (fieldId == ActionIds.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewStateError(NonNullLiveData<Boolean> ViewStateError, int fieldId) {
        if (fieldId == ActionIds.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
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
            // 0x20 is in every mask of executeBindings, so this one bit refreshes both views and
            // reattaches the click listener.
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OtherValueViewState viewState = this.mViewState;
        boolean cacheVmViewStateErrorEnabled = false;
        boolean viewStateSubmitEnabledValueUnboxed = false;
        NonNullLiveData<Boolean> viewStateSubmitEnabled = null;
        Boolean viewStateSubmitEnabledValue = null;
        NonNullLiveData<Boolean> viewStateErrorVisible = null;
        Boolean viewStateErrorValue = null;
        boolean viewStateErrorVisibleValueUnboxed = false;
        boolean cacheVmSubmitEnabledAndroidDatabindingLibraryDynamicUtilUnboxBooleanViewStateSubmitEnabledBoolean = false;

        // Example: setViewState sets 0x8, which matches both 0x29 and 0x2a, so both LiveData
        // fields are read again and registered again. A change to submitEnabled alone sets 0x1,
        // which takes only the 0x29 branch and leaves the error flag untouched. The presenter bit
        // 0x10 is in no mask because the presenter is read only when the button is clicked.
        if ((dirtyFlags & 0x2bL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {
                // read viewState.submitEnabled
                if (viewState != null) {
                    viewStateSubmitEnabled = viewState.getSubmitEnabled();
                } else {
                    viewStateSubmitEnabled = null;
                }
                // Runs even when viewState is null, so slot 0 always tracks the current view
                // state's LiveData.
                updateLiveDataRegistration(0, viewStateSubmitEnabled);

                if (viewStateSubmitEnabled != null) {
                    // read viewState.submitEnabled.getValue()
                    viewStateSubmitEnabledValue = viewStateSubmitEnabled.getValue();
                }

                // read safeUnbox(viewState.submitEnabled.getValue())
                viewStateSubmitEnabledValueUnboxed = ViewDataBinding.safeUnbox(
                        viewStateSubmitEnabledValue);
                // safeUnbox turns a null Boolean into false, so a missing view state or an unset
                // value disables the submit button.
                cacheVmSubmitEnabledAndroidDatabindingLibraryDynamicUtilUnboxBooleanViewStateSubmitEnabledBoolean = viewStateSubmitEnabledValueUnboxed;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                // read viewState.errorVisible
                if (viewState != null) {
                    viewStateErrorVisible = viewState.getErrorVisible();
                } else {
                    viewStateErrorVisible = null;
                }
                updateLiveDataRegistration(1, viewStateErrorVisible);

                if (viewStateErrorVisible != null) {
                    // read viewState.errorVisible.getValue()
                    viewStateErrorValue = viewStateErrorVisible.getValue();
                }

                // read safeUnbox(viewState.errorVisible.getValue())
                viewStateErrorVisibleValueUnboxed = ViewDataBinding.safeUnbox(viewStateErrorValue);
                // Likewise, a null error value leaves the input layout's error display off.
                cacheVmViewStateErrorEnabled = viewStateErrorVisibleValueUnboxed;
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.loadingButton.setEnabled(cacheVmSubmitEnabledAndroidDatabindingLibraryDynamicUtilUnboxBooleanViewStateSubmitEnabledBoolean);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.loadingButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.inputLayout.setErrorEnabled(cacheVmViewStateErrorEnabled);
        }
    }

    @Override
    public void setViewState(OtherValueViewState ViewState) {
        this.mViewState = ViewState;
        synchronized (this) {
            // Bit 0x8 makes the next rebind read both LiveData fields again, since the new view
            // state may hold different ones.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ActionIds.viewState);
        super.requestRebind();
    }

    @Override
    public void setPresenter(ViewActionListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ActionIds.presenter);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter.execute()
        ViewActionListener presenter = this.mPresenter;


        // The presenter is read once into a local, so the null check and execute() use the same
        // object; sourceId is ignored because only callback id 1 exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.execute();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for variable ids this layout does not declare; a value of the wrong type
        // fails the cast.
        boolean variableSet = true;
        if (ActionIds.viewState == variableId) {
            setViewState((OtherValueViewState) variable);
        } else if (ActionIds.presenter == variableId) {
            setPresenter((ViewActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
