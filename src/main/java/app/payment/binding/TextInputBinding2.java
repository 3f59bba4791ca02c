/*
 * Binds an email entry form to the OfficeActivationViewModel held in state, in both directions.
 * The input shows getModel().getEmail(), and every edit is written back into that LiveData through
 * textCallback. The form root follows getTypeEmailVisible(), the subtitle's text colour follows
 * getContinueButtonText() and its clickability follows getEmailValid(). Taps on title call
 * showActivationForm, and taps on subtitle call activateOfficeAccount. The four LiveData are
 * observed under local ids 0 to 3 with dirty bits 0x1, 0x2, 0x4 and 0x8; 0x10 marks a new state
 * and 0x20 a full invalidation.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.designsystem.binding.ViewExtensionsKt;
import app.factory.checkout.EmailValidationViewModel;
import app.factory.checkout.OfficeActivationViewModel;
import app.livedata.NonNullLiveData;
import app.res.ids7.DataBindingIds;
import app.res.ids7.ViewIds;
import app.listener.click.ItemClickListener;

import br.com.miretec.designsystem.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

import ui.binding6.ViewBindingKt;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextInputBinding2 extends ScrollableFormBinding implements ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six views are found by id into slots 4 to 9; slots 0 to 3 are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.scrollView, 4);
        sViewsWithIds.put(ViewIds.icon, 5);
        sViewsWithIds.put(ViewIds.actionText, 6);
        sViewsWithIds.put(ViewIds.titleText, 7);
        sViewsWithIds.put(ViewIds.inputLayout, 8);
        sViewsWithIds.put(ViewIds.divider, 9);
    }
    /**
     * Runs when the input text changes. It reads the text and stores it in getModel().getEmail()
     * only when the state, its model and the email LiveData are all non-null; otherwise the edit
     * is not stored.
     */
    private InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textInputViewtextString = TextViewBindingAdapter.getTextString(input);
            OfficeActivationViewModel oldStateGet2 = state;
            boolean oldStateGet2JavaLangObjectNull1 = false;
            EmailValidationViewModel modelOldStateGet2 = null;
            oldStateGet2JavaLangObjectNull1 = (oldStateGet2) != (null);
            if (oldStateGet2JavaLangObjectNull1) {
                modelOldStateGet2 = oldStateGet2.getModel();

                boolean modelOldStateGet2JavaLangObjectNull2 = false;
                modelOldStateGet2JavaLangObjectNull2 = (modelOldStateGet2) != (null);
                if (modelOldStateGet2JavaLangObjectNull2) {
                    NonNullLiveData<String> modelEmail = modelOldStateGet2.getEmail();

                    boolean modelEmailJavaLangObjectNull3 = false;
                    modelEmailJavaLangObjectNull3 = (modelEmail) != (null);
                    if (modelEmailJavaLangObjectNull3) {
                        // Setting the LiveData fires onChangeViewModelText, which sets 0x1, so the
                        // next pass writes the same text back to input.
                        // TextViewBindingAdapter.setText skips text that has not changed, so this
                        // does not loop.
                        modelEmail.setValue(textInputViewtextString);
                    }
                }
            }
        }
    };
    /**
     * Starts with all bits set until the constructor's invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clearClickListener;
    private final android.view.View.OnClickListener submitClickListener;

    public TextInputBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TextInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 provides local ids 0 to 3 for the four LiveData.
        super(bindingComponent, root, 4
                , (AppCompatTextView) bindings[2], (View) bindings[9]
                , (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[7]
                , (TextInputEditText) bindings[1], (TextInputLayout) bindings[8]
                , (AppCompatImageView) bindings[5], (ScrollView) bindings[4]
                , (AppCompatTextView) bindings[6]
        );
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.input.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 are the values onItemClick switches on: 1 for submitClickListener and 2
        // for clearClickListener.
        this.clearClickListener = new ItemClickListener(this, 2);
        this.submitClickListener = new ItemClickListener(this, 1);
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
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        OfficeActivationViewModel state = this.state;
        boolean stateJavaLangObjectNull1 = false;
        boolean stateJavaLangObjectNull2 = false;
        // state != null
        stateJavaLangObjectNull1 = (state) != (null);
        // state != null
        stateJavaLangObjectNull2 = (state) != (null);

        // Case 1 comes from submitClickListener on title and case 2 from clearClickListener on
        // subtitle; any other id does nothing.
        switch (position) {
            case 1: {
                // Click Listener for view (title)
                if (stateJavaLangObjectNull1) {
                    // Ignored while no state is set, as is case 2 below.
                    state.showActivationForm();
                }
                break;
            }

            case 2: {
                // Click Listener for view (subtitle)
                if (stateJavaLangObjectNull2) {
                    state.activateOfficeAccount();
                }
                break;
            }

        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids match the updateLiveDataRegistration calls: 0 email, 1
                // typeEmailVisible, 2 continueButtonText and 3 emailValid.
                return onChangeViewModelText((NonNullLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelError((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(NonNullLiveData<String> ViewModelText, int fieldId) {
        if (fieldId == DataBindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(LiveData<Boolean> ViewModelError, int fieldId) {
        if (fieldId == DataBindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(LiveData<Integer> ViewModelEnabled, int fieldId) {
        if (fieldId == DataBindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(LiveData<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == DataBindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setState(OfficeActivationViewModel Value) {
        this.state = Value;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding under the viewModel id, which setVariable also routes
        // here.
        notifyPropertyChanged(DataBindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it, so changes made during this pass, such as typing,
        // schedule another pass.
        synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        OfficeActivationViewModel stateGet2 = state;
        String viewModelEmailLiveDataGetValue3 = null;
        Boolean viewModelTypeEmailVisibleLiveDataGetValue3 = null;
        boolean viewModelEmailValidGet3 = false;
        int viewModelContinueButtonTextLiveDataGetValue3GetResourceId = 0;

        // 0x3f covers every bit, so any change resolves getModel() once, and each inner block then
        // re-reads only its own LiveData.
        if ((dirtyFlags & 0x3fL) != 0) {
                EmailValidationViewModel stateGet2ModelStateGet2 = null;
                // state.getModel()
                if (stateGet2 != null) {
                        stateGet2ModelStateGet2 = stateGet2.getModel();
                }

                // 0x31 means full, state or email. For example, typing sets only 0x1 through
                // textCallback, so only this block and the setText call below run.
                if ((dirtyFlags & 0x31L) != 0) {
                        NonNullLiveData<String> stateGet2ModelEmail = null;
                        // state.getModel().getEmail()
                        if (stateGet2ModelStateGet2 != null) {
                                stateGet2ModelEmail = stateGet2ModelStateGet2.getEmail();
                        }
                        // Passing null when there is no model drops the observation under id 0.
                        updateLiveDataRegistration(0, stateGet2ModelEmail);

                        // state.getModel().getEmail().getValue()
                        if (stateGet2ModelEmail != null) {
                                viewModelEmailLiveDataGetValue3 = stateGet2ModelEmail.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        LiveData<Boolean> stateGet2ModelTypeEmailVisible = null;
                        // state.getModel().getTypeEmailVisible()
                        if (stateGet2ModelStateGet2 != null) {
                                stateGet2ModelTypeEmailVisible = stateGet2ModelStateGet2.getTypeEmailVisible();
                        }
                        updateLiveDataRegistration(1, stateGet2ModelTypeEmailVisible);

                        // state.getModel().getTypeEmailVisible().getValue()
                        if (stateGet2ModelTypeEmailVisible != null) {
                                viewModelTypeEmailVisibleLiveDataGetValue3 = stateGet2ModelTypeEmailVisible.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        LiveData<Integer> stateGet2ModelContinueButtonText = null;
                        // state.getModel().getContinueButtonText()
                        if (stateGet2ModelStateGet2 != null) {
                                stateGet2ModelContinueButtonText = stateGet2ModelStateGet2.getContinueButtonText();
                        }
                        updateLiveDataRegistration(2, stateGet2ModelContinueButtonText);

                        // safeUnbox turns a missing LiveData or a null value into 0, which is then
                        // passed on as the colour resource id.
                        viewModelContinueButtonTextLiveDataGetValue3GetResourceId = safeUnbox(
                                stateGet2ModelContinueButtonText != null ? stateGet2ModelContinueButtonText.getValue() : null);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        LiveData<Boolean> stateGet2ModelEmailValid = null;
                        // state.getModel().getEmailValid()
                        if (stateGet2ModelStateGet2 != null) {
                                stateGet2ModelEmailValid = stateGet2ModelStateGet2.getEmailValid();
                        }
                        updateLiveDataRegistration(3, stateGet2ModelEmailValid);

                        // The same applies to the Boolean: missing or null becomes false, so the
                        // subtitle stays unclickable until a true value arrives.
                        viewModelEmailValidGet3 = safeUnbox(
                                stateGet2ModelEmailValid != null ? stateGet2ModelEmailValid.getValue() : null);
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // The click listener and the text watcher are installed only on a full
                // invalidation, since neither object changes.
                this.title.setOnClickListener(this.submitClickListener);
                // With null before, on and after callbacks, textCallback is the only thing
                // notified of edits.
                TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, textCallback);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                ViewBindingKt.setTextColorRes(this.subtitle, viewModelContinueButtonTextLiveDataGetValue3GetResourceId);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // Sets clearClickListener and makes subtitle clickable only while emailValid is
                // true.
                ViewBindingAdapter.setOnClick(this.subtitle, this.clearClickListener, viewModelEmailValidGet3);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                TextViewBindingAdapter.setText(this.input, viewModelEmailLiveDataGetValue3);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // A null visibility value is passed to setVisible unchanged.
                ViewExtensionsKt.setVisible(this.rootLayout, viewModelTypeEmailVisibleLiveDataGetValue3);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (DataBindingIds.viewModel == variableId) {
            setState((OfficeActivationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
