/*
 * Binds the text-field form. A RangeViewState supplies two Boolean LiveData sources that drive the
 * action button's enabled state and the input layout's error flag, and a Callback2 runs when the
 * action button is clicked. Setters and LiveData callbacks set bits in mDirtyFlags under the lock,
 * and executeBindings() takes and clears them in one step, touching only the views whose mask
 * overlaps. The click listener is attached on the full pass started by invalidateAll().
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.NonNullLiveData;
import app.range.Callback2;
import app.range.RangeViewState;
import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.core.toolkit.view.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;
import callback.ClickListeners;
import cardpurchase.BR;
import cardpurchase.Ids;

public class TextFieldFormBindingImpl extends TextFieldFormBinding implements ClickListeners.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    private final View.OnClickListener onActionClick;

    static {
        sIncludes = null;
        // Only slots 3 to 6 come from ids. Slots 0 (container), 1 (input layout) and 2 (action
        // button) are found through their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.divider, 3);
        sViewsWithIds.put(Ids.counterText, 4);
        sViewsWithIds.put(Ids.helperText, 5);
        sViewsWithIds.put(Ids.inputField, 6);
    }

    public TextFieldFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    private TextFieldFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 matches the two LiveData registrations, ids 0 and 1, that
        // onFieldChange() handles.
        super(bindingComponent, root, 2, (LoadingButton) bindings[2],
                (View) bindings[3],
                (ConstraintLayout) bindings[0],
                (ClearableEditText) bindings[6],
                (TextInputLayout) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        actionButton.setTag(null);
        this.fieldContainer.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        // There is only one clickable view, and onClick() runs the same handler whatever number is
        // passed back.
        onActionClick = new ClickListeners(this, 1);
        invalidateAll();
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
            // 0x10 alone is enough for a first pass, since masks 0x17, 0x15 and 0x16 all include
            // it and the listener block tests it directly.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldIndex) {
        switch (fieldId) {
            case 0:
                return this.onChangeEnabled((NonNullLiveData<Boolean>) object, fieldIndex);
            case 1:
                return this.onChangeError((NonNullLiveData<Boolean>) object, fieldIndex);
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int fieldId, View view) {
        // The handler is read at click time, so setClickHandler() only needs to store it. With no
        // handler set, the click is ignored.
        Callback2 callbackLive = mTextFieldState;
        if (callbackLive != null) {
            callbackLive.run();
        }
    }

    @Override
    public void setFieldState(RangeViewState fieldCallback) {
        this.mTextFieldCallback = fieldCallback;
        synchronized (this) {
            // Bit 0x4 is in masks 0x15 and 0x16, so a new field state re-reads both LiveData
            // sources and moves both observers to the new object.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(Callback2 fieldState) {
        this.mTextFieldState = fieldState;
        synchronized (this) {
            // Bit 0x8 is in no mask of executeBindings(), since the handler is read when a click
            // arrives and is not bound to a view.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setFieldState((RangeViewState) variable);
        } else if (BR.listener == variableId) {
            setClickHandler((Callback2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step keeps any change made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        RangeViewState callback = mTextFieldCallback;
        NonNullLiveData<Boolean> invalidLive;
        boolean isEnabled = false;
        Boolean isEnabledValue = null;
        NonNullLiveData<Boolean> validLive = null;
        Boolean isErrorValue = null;
        boolean isError = false;

        if ((dirtyFlags & 0x17L) != 0) {

            // Example: when the invalid LiveData emits, onChangeEnabled() sets 0x1. Since 0x1 &
            // 0x15 is non-zero and 0x1 & 0x16 is zero, only the button's enabled state is
            // refreshed.
            if ((dirtyFlags & 0x15L) != 0) {
                invalidLive = callback != null ? callback.getInvalid() : null;
                updateLiveDataRegistration(0, invalidLive);

                if (invalidLive != null) {
                    isEnabledValue = invalidLive.getValue();
                }
                // A null value from getInvalid(), or no field state at all, unboxes to false and
                // disables the button.
                isEnabled = ViewDataBinding.safeUnbox(isEnabledValue);
            }

            if ((dirtyFlags & 0x16L) != 0) {
                validLive = callback != null ? callback.getValid() : null;
                updateLiveDataRegistration(1, validLive);

                if (validLive != null) {
                    isErrorValue = validLive.getValue();
                }
                // In the same way, a missing valid value leaves the error indicator off.
                isError = ViewDataBinding.safeUnbox(isErrorValue);
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            actionButton.setEnabled(isEnabled);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            actionButton.setOnClickListener(onActionClick);
        }

        if ((dirtyFlags & 0x16L) != 0) {
            inputLayout.setErrorEnabled(isError);
        }
    }

    /**
     * Sets bit 0x1 only for whole-value changes (BR._all). Returning true lets the runtime
     * schedule the rebind.
     */
    private boolean onChangeEnabled(NonNullLiveData<Boolean> item, int test) {
        if (test != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Same as above with bit 0x2, which selects the error-flag update.
     */
    private boolean onChangeError(NonNullLiveData<Boolean> item, int test) {
        if (test != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }
}
