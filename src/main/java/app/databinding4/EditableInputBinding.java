/*
 * Concrete binding for the input field layout: it maps the inflated views, stores four variables
 * and, on each rebind pass, writes a formatted hint, a formatted label and the view model's live
 * input text into the views. Every setter ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags and updates only the views whose bits are set.
 * Focus changes and action button clicks come back through the two callback interfaces and go to
 * the view model when one is set.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.factory.menu.MigrateViewState;
import app.factory.menu.ViewAction;
import app.factory.menu.VoucherMigrateViewModel;
import app.livedata.NonNullLiveData;
import app.listener.ItemClickListener;
import app.listener.ItemFocusListener;
import app.res.ids5.BindingIds;
import app.res.ids5.StringIds;
import app.res.ids5.ViewIds;
import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.core.toolkit.view.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EditableInputBinding extends InputFieldBinding implements ItemFocusListener.FocusCallback, ItemClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    /**
     * dirtyFlags bits: 0x1 input LiveData changed, 0x2 hint, 0x4 label, 0x8 text action, 0x10 view
     * model, 0x20 full refresh from invalidateAll.
     */
    private long dirtyFlags;
    private final View.OnFocusChangeListener focusListener;
    private final View.OnClickListener clickListener;
    private final ConstraintLayout rootLayout;

    public EditableInputBinding(DataBindingComponent bindingComponent, View view) {
        // Maps 8 views: the root goes to index 0, tagged views fill the bound slots, and VIEW_IDS
        // places the three untagged views at 5, 6 and 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_IDS));
    }

    private EditableInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the view state's text
        // LiveData.
        super(bindingComponent, root, 1
                , (LoadingButton) bindings[4]
                , (ClearableEditText) bindings[2]
                , (TextInputLayout) bindings[7]
                , (View) bindings[5]
                , (TextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[6]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.inputField.setTag((Object) null);
        this.errorText.setTag((Object) null);
        this.helperText.setTag((Object) null);
        this.setRootTag(root);
        // The numbers 1 and 2 identify each listener to the callback methods below.
        this.focusListener = new ItemFocusListener(this, 1);
        this.clickListener = new ItemClickListener(this, 2);
        this.invalidateAll();

    }

    /**
     * Called for changes on local field 0. Any change (fieldId all) marks bit 0x1 so the next pass
     * rereads the text; other field ids are ignored and return false.
     */
    private boolean onTextChanged(NonNullLiveData<String> text, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int flag, Object observable, int fieldId) {
        switch (flag) {
            case 0:
                return this.onTextChanged((NonNullLiveData<String>) observable, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemClick(int flag, View view) {
        ViewAction.Dismiss value = viewAction;
        VoucherMigrateViewModel model = viewModel;
        boolean c = (model != null);
        if (c) {
            model.dispatchViewAction(value);
        }
    }

    @Override
    public void setHint(String hint) {
        this.hintText = hint;
        synchronized (this) {
            // 0x2 alone reaches only the 0x22 blocks, so setting a hint rewrites errorText and
            // leaves the input text untouched.
            this.dirtyFlags = this.dirtyFlags | 0x2L;
        }
        this.notifyPropertyChanged(BindingIds.hint);
        super.requestRebind();
    }

    @Override
    public final void onItemFocusChanged(int flag, View view, boolean hasFocus) {
        // Forwards hasFocus to onFocusLost on every focus change in either direction, but only
        // when a view model is set.
        VoucherMigrateViewModel model = viewModel;
        boolean c = (model != null);
        if (c) {
            model.onFocusLost(hasFocus);
        }
    }

    @Override
    public void setTextAction(ViewAction.Dismiss textAction) {
        this.viewAction = textAction;
        synchronized (this) {
            // Bit 0x8 is in none of the executeBindings masks, because the action is read only
            // when the button is clicked.
            this.dirtyFlags = this.dirtyFlags | 0x8L;
        }
        this.notifyPropertyChanged(BindingIds.textAction);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.labelText = label;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x4L;
        }
        this.notifyPropertyChanged(BindingIds.label);
        super.requestRebind();
    }

    @Override
    public void setFocusModel(VoucherMigrateViewModel focusModel) {
        this.viewModel = focusModel;
        synchronized (this) {
            // Bit 0x10 falls in mask 0x31, so a new model makes the next pass re-register the
            // LiveData at slot 0 and reread its text.
            this.dirtyFlags = this.dirtyFlags | 0x10L;
        }
        this.notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.hint == variableId) {
            setHint((String) variable);
        } else if (BindingIds.textAction == variableId) {
            setTextAction((ViewAction.Dismiss) variable);
        } else if (BindingIds.label == variableId) {
            setLabel((String) variable);
        } else if (BindingIds.viewModel == variableId) {
            setFocusModel((VoucherMigrateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter running during the pass marks a
        // fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String hint = this.hintText;
        String label = this.labelText;
        VoucherMigrateViewModel focusView = this.viewModel;
        String hintStringFormatView = null;
        String labelStringFormatView = null;
        String inputFieldTextViewState = null;

        if ((dirtyFlags & 0x22) != 0) {

            // Resources.getString with an argument formats the string resource with the hint; a
            // null hint is still passed into the format.
            hintStringFormatView = errorText.getResources().getString(StringIds.inputHintFormat, hint);
        }

        if ((dirtyFlags & 0x24) != 0) {

            labelStringFormatView = helperText.getResources().getString(StringIds.inputLabelFormat, label);
        }

        // Example: a LiveData update sets 0x1, and 0x1 & 0x31 is nonzero, so only this block and
        // the matching setText run.
        if ((dirtyFlags & 0x31) != 0) {

            MigrateViewState viewState = focusView != null ? focusView.getViewState() : null;
            NonNullLiveData<String> fieldText = viewState != null ? viewState.getText() : null;
            // Re-registers slot 0 on every pass; with no model or state the argument is null and
            // any earlier observation is dropped.
            this.updateLiveDataRegistration(0, fieldText);

            if (fieldText != null) {
                inputFieldTextViewState = fieldText.getValue();
            }
        }

        // Listeners are attached only on a full refresh (0x20), which the constructor triggers
        // through invalidateAll.
        if ((dirtyFlags & 0x20) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
            this.inputField.setOnFocusChangeListener(this.focusListener);
        }

        if ((dirtyFlags & 0x31) != 0) {
            TextViewBindingAdapter.setText(this.inputField, inputFieldTextViewState);
        }

        if ((dirtyFlags & 0x22) != 0) {
            TextViewBindingAdapter.setText(this.errorText, hintStringFormatView);
        }

        if ((dirtyFlags & 0x24) != 0) {
            TextViewBindingAdapter.setText(this.helperText, labelStringFormatView);
        }
    }

    static {
        INCLUDES = null;
        // The untagged views are found by id; their indexes 5 to 7 match the casts in the
        // constructor.
        VIEW_IDS = new SparseIntArray();
        EditableInputBinding.VIEW_IDS.put(ViewIds.dividerView, 5);
        EditableInputBinding.VIEW_IDS.put(ViewIds.counterText, 6);
        EditableInputBinding.VIEW_IDS.put(ViewIds.inputLayout, 7);
    }
}
