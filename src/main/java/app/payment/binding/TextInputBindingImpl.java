/*
 * Two-way binds one text field to an entry of a string map held in LiveData by the state's model.
 * The OpenTextField's id picks the entry and its label becomes the hint. executeBindings writes
 * the entry into the input, and textWatcher copies each user edit back under the same id. Setters
 * and the LiveData observer only set bits in dirtyFlags and request a rebind. The map's LiveData
 * is registered again on each pass, so it follows whichever state is current.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.miretec.designsystem.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.ObservableMap;

import res.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

import office.model.OfficeField.OpenTextField;

import app.factory.checkout.FormViewModel;

import app.factory.checkout.OfficePaymentReasonsViewModel;

public class TextInputBindingImpl extends TextInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor and attached in executeBindings only on a full invalidate,
     * so it is installed on the first pass and not added again later.
     */
    private androidx.databinding.InverseBindingListener textWatcher;
    /**
     * Bits: 1 when the map LiveData changed (field id 0), 2 when uiModel is set, 4 when state is
     * set, 8 for a full invalidate; the mask 15 covers all four, and 10 means uiModel or
     * invalidate.
     */
    private long dirtyFlags;
    private final LinearLayout container;

    public TextInputBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 replaces any other bits because it alone enters every branch: 8&15, 8&8 and 8&10
            // are all nonzero.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i1) {
        switch (i) {
            case 0:
                return onChangeUiModel((LiveData<ObservableMap<String, String>>) obj, i1);
            default:
                return false;
        }
    }

    private boolean onChangeUiModel(LiveData<ObservableMap<String, String>> liveData, int i1) {
        if (i1 != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setUiModel(OpenTextField openTextField) {
        this.uiModel = openTextField;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }

    @Override
    public void setState(OfficePaymentReasonsViewModel officePaymentReasonsViewModel) {
        this.state = officePaymentReasonsViewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String textInputUiModelLabel;
        OpenTextField outUiModel = this.uiModel;
        OfficePaymentReasonsViewModel outState = this.state;
        FormViewModel outStateModel = null;
        String textInputUiModelId = null;
        String textInputStateModelSelectedFieldValue = null;
        // Example: when only the map emits, the flags are 1, so 1&15 runs this block and setText,
        // while 1&10 and 1&8 are zero and the hint and watcher are left alone.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 10) == 0 || outUiModel == null) {
                textInputUiModelLabel = null;
            } else {
                textInputUiModelLabel = outUiModel.getLabel();
            }
            if (outUiModel != null) {
                textInputUiModelId = outUiModel.getId();
            }

            if (outState != null) {
                outStateModel = outState.getModel();
            }

            LiveData StateModelMapFieldIdOptionId = null;
            if (outStateModel != null) {
                StateModelMapFieldIdOptionId = outStateModel.getMapFieldIdOptionId();
            }
            // Field id 0 links this LiveData to onChangeUiModel; when there is no state or model,
            // null is passed, which drops the observer from the earlier pass.
            updateLiveDataRegistration(0, StateModelMapFieldIdOptionId);
            if (StateModelMapFieldIdOptionId != null) {
                ObservableMap<String, String> mapFieldIdOptionIdGetValue = (ObservableMap<String, String>) StateModelMapFieldIdOptionId.getValue();
                if (mapFieldIdOptionIdGetValue != null) {
                    textInputStateModelSelectedFieldValue = mapFieldIdOptionIdGetValue.get(textInputUiModelId);
                }
            }
        } else {
            textInputUiModelLabel = null;
        }
        if ((15 & dirtyFlags) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so a value that textWatcher has just written back does not reset the input.
            TextViewBindingAdapter.setText(this.textInput, textInputStateModelSelectedFieldValue);
        }
        if ((8 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, this.textWatcher);
        }
        if ((dirtyFlags & 10) != 0) {
            // Reached only for bits 2 or 8, which is why the label above is read only when one of
            // them is set.
            this.textInputLayout.setHint(textInputUiModelLabel);
        }
    }

    private TextInputBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // The 1 is the number of observed fields and matches the single id 0 handled in
        // onFieldChange; objects[0] is the LinearLayout root, objects[1] the layout and objects[2]
        // the input.
        super(dataBindingComponent, view, 1, (TextInputEditText) objects[2], (TextInputLayout) objects[1]);
        textWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Runs on each text change. If uiModel, state, its model or the LiveData is null,
                // nothing is written; otherwise the current text goes through setTo under the
                // uiModel id.
                String textInputString = TextViewBindingAdapter.getTextString(textInput);
                OpenTextField outTextInputStateModelId = uiModel;
                OfficePaymentReasonsViewModel StateModel = state;
                FormViewModel StateModelGetModel = null;
                ObservableMap StateModelGetModelMapFieldIdOptionIdGetValue = null;
                if (StateModel != null) {
                    StateModelGetModel = StateModel.getModel();
                }
                if (StateModelGetModel != null) {
                    LiveData StateModelGetModelGetMapFieldIdOptionId = StateModelGetModel.getMapFieldIdOptionId();
                    if (StateModelGetModelGetMapFieldIdOptionId != null) {
                        StateModelGetModelMapFieldIdOptionIdGetValue = (ObservableMap) StateModelGetModelGetMapFieldIdOptionId.getValue();
                        boolean tempStateModelGetModel = outTextInputStateModelId != null;
                        if (tempStateModelGetModel) {
                            setTo(StateModelGetModelMapFieldIdOptionIdGetValue, outTextInputStateModelId.getId(), textInputString);
                        }
                    }
                }
            }
        };
        // -1 is replaced by 8 in invalidateAll, so the first executeBindings sets the text,
        // installs textWatcher and sets the hint.
        this.dirtyFlags = -1L;
        this.textInput.setTag(null);
        this.textInputLayout.setTag(null);
        this.container = (LinearLayout) objects[0];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts uiModel and state; any other id returns false.
        if (BR.uiModel == variableId) {
            setUiModel((OpenTextField) variable);
        } else if (BR.state == variableId) {
            setState((OfficePaymentReasonsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
