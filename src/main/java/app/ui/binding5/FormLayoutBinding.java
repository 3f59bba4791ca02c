/*
 * Binds a form screen to a view model, an adapter, a screen state and a validator. The form has
 * six text inputs, a hint, a search icon, a card-brand list, an error line, a submit button and an
 * included toolbar. Each observable change or setter sets a bit in a shared dirty mask and asks
 * for a rebind. executeBindings later takes and clears that mask under the object lock, re-reads
 * only the sources whose bits are set and writes their values into the views. Clicks, focus
 * changes and text edits travel the other way: numbered callback objects route them back into this
 * binding, which forwards them to the validator when one is set.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding10.SimpleToolbarBinding;
import app.designsystem.binding.ViewExtensionsKt;
import app.ids.ToolbarLayout;
import app.informative.LabelledItemAdapter;
import app.payment.card.CardBrandListUiModel;
import app.payment.model.PaymentCardDataModel;
import app.payment.model.PaymentMethod3;
import payment.presentation.WalletViewModel;
import callback.ChangeCallbackImpl;
import callback.ClickCallbackImpl;
import callback.FocusCallbackImpl;
import ui.binding6.ViewBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import form.FieldValidator;
import screen.ScreenState;
import payment.BindingFlags;
import wallet.ViewIds;

import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.core.toolkit.view.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;

import java.util.List;

/**
 * Serves as the click, focus and text-change target for the numbered callback objects built in the
 * constructor; the id each callback carries picks the branch in the three dispatch methods.
 */
public class FormLayoutBinding extends SearchFormBinding implements ClickCallbackImpl.ClickCallback , FocusCallbackImpl.FocusCallback , ChangeCallbackImpl.ChangeCallback {

    /**
     * Describes the one included layout, the toolbar at slot 17 inside the root at slot 0; filled
     * in by the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 18 to 23 for views that get no bound values but must still be found
     * by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The listener fields are created once in the constructor and attached to views only when
     * executeBindings runs with the full-rebind bit. Their numeric ids must match the cases in
     * onClickInternal, onCheckedChangeInternal and onTextChangedInternal.
     */
    private final View.OnClickListener mClickListener15;
    private final View.OnFocusChangeListener mFocusListenerH;
    private final View.OnFocusChangeListener mFocusListenerU;
    private final View.OnFocusChangeListener mFocusListenerP;
    private final TextViewBindingAdapter.OnTextChanged mTextListenerH;
    private final View.OnFocusChangeListener mFocusListenerM;
    private final TextViewBindingAdapter.OnTextChanged mTextListenerJ;
    private final View.OnClickListener mClickListenerG;
    private final View.OnFocusChangeListener mFocusListenerC;
    private final View.OnClickListener mClickListenerT;
    private final View.OnFocusChangeListener mFocusListenerJ;
    private final TextViewBindingAdapter.OnTextChanged mTextListenerC;
    private final TextViewBindingAdapter.OnTextChanged mTextListenerM;
    private final TextViewBindingAdapter.OnTextChanged mTextListenerU;
    private final TextViewBindingAdapter.OnTextChanged mTextListenerP;
    /**
     * Root view from slot 0, kept here because the superclass constructor does not receive it.
     */
    private final ConstraintLayout mRootLayout;
    /**
     * Previous values handed to the list and error-resource helpers, so each helper gets both the
     * old and the new value. They are updated only at the end of executeBindings.
     */
    private List<CardBrandListUiModel> cachedItems;
    private Integer cachedValue1;
    private Integer cachedValue2;
    private Integer cachedValue3;
    private Integer cachedValue4;
    private Integer cachedValue5;
    /**
     * Pending work as bits. Bits 0x1 to 0x10000 follow observable ids 0 to 16 (bit = 1 << id).
     * Bits 0x20000, 0x40000, 0x80000 and 0x100000 mark the validator, state, formData and filter
     * setters. Bit 0x200000 means everything must be rebound. Guarded by synchronized(this).
     */
    private long mDirtyFlags;

    public FormLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Finds all 24 views of the inflated layout and puts them in one array, with the included
        // toolbar and the id-only views at the slots set up in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FormLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 17 as the number of observable slots, matching local field ids 0 to 16 used by
        // onFieldChange and updateLiveDataRegistration. The array indices decide which view each
        // superclass field receives.
        super(bindingComponent, root, 17, (ConstraintLayout) bindings[19], (ClearableEditText) bindings[15], (TextInputLayout) bindings[23], (ImageView) bindings[21], (TextView) bindings[20], (TextView) bindings[1], (ClearableEditText) bindings[14], (TextInputLayout) bindings[13], (ClearableEditText) bindings[7], (TextInputLayout) bindings[6], (LinearLayout) bindings[22], (ClearableEditText) bindings[12], (TextInputLayout) bindings[11], (NestedScrollView) bindings[18], (EditText) bindings[5], (TextInputLayout) bindings[4], (RecyclerView) bindings[3], (LoadingButton) bindings[16], (AppCompatImageView) bindings[10], (ClearableEditText) bindings[9], (TextInputLayout) bindings[8], (SimpleToolbarBinding) bindings[17], (TextView) bindings[2]);
        // Marks every bit dirty while the views are being set up; invalidateAll at the end narrows
        // this to the single full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clearing the tags drops the binding markers that mapBindings left on each bound view.
        this.firstInput.setTag(null);
        this.hint.setTag(null);
        this.secondInput.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdInput.setTag(null);
        this.thirdLayout.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.fourthInput.setTag(null);
        this.fourthLayout.setTag(null);
        this.editText.setTag(null);
        this.editLayout.setTag(null);
        this.searchLayout.setTag(null);
        this.submitButton.setTag(null);
        this.searchIcon.setTag(null);
        this.searchInput.setTag(null);
        this.searchInputLayout.setTag(null);
        // Registers the included toolbar binding as a child so it takes part in this binding's
        // rebinding cycle.
        setContainedBinding(this.footerView);
        this.errorView.setTag(null);
        setRootTag(root);
        // Each callback keeps this binding and an id, and the dispatch methods switch on that id.
        // For example, id 15 reaches onClickInternal and ends in onSubmitClick.
        this.mClickListener15 = new ClickCallbackImpl(this, 15);
        this.mFocusListenerH = new FocusCallbackImpl(this, 11);
        this.mFocusListenerU = new FocusCallbackImpl(this, 6);
        this.mFocusListenerP = new FocusCallbackImpl(this, 2);
        this.mTextListenerH = new ChangeCallbackImpl(this, 12);
        this.mFocusListenerM = new FocusCallbackImpl(this, 9);
        this.mTextListenerJ = new ChangeCallbackImpl(this, 5);
        this.mClickListenerG = new ClickCallbackImpl(this, 1);
        this.mFocusListenerC = new FocusCallbackImpl(this, 13);
        this.mClickListenerT = new ClickCallbackImpl(this, 8);
        this.mFocusListenerJ = new FocusCallbackImpl(this, 4);
        this.mTextListenerC = new ChangeCallbackImpl(this, 14);
        this.mTextListenerM = new ChangeCallbackImpl(this, 10);
        this.mTextListenerU = new ChangeCallbackImpl(this, 7);
        this.mTextListenerP = new ChangeCallbackImpl(this, 3);
        // Schedules the first pass, which attaches the listeners and reads every source.
        invalidateAll();
    }

    /**
     * Each onChange handler records its bit and returns true only when the notification covers all
     * properties (BindingFlags._all); any other property id returns false and requests nothing.
     * This one sets 0x1000 (id 12). That bit is not among those executeBindings checks, but it
     * keeps hasPendingBindings true until the next pass.
     */
    private boolean onChangeToolbar(SimpleToolbarBinding toolbar, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400 (id 10) makes executeBindings re-read the card brand list and hand it to the list
     * view.
     */
    private boolean onChangeItemsLiveData(LiveData<List<CardBrandListUiModel>> liveData, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1024L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 (id 11) makes the next pass re-read the second input's error resource.
     */
    private boolean onChangeSelectedIndex(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 2048L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 (id 0) makes the next pass re-read the card model and rewrite all four card text
     * fields.
     */
    private boolean onChangeStateLiveData(LiveData<PaymentMethod3.CardModel> liveData, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 (id 8) makes the next pass re-read whether the submit button is enabled.
     */
    private boolean onChangeLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 256L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 (id 4) makes the next pass re-read the third input's error resource.
     */
    private boolean onChangeTitleColor(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 (id 1) makes the next pass re-read the preset text and, with it, whether the edit
     * text accepts input.
     */
    private boolean onChangeTitle(LiveData<String> liveData, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 (id 9) makes the next pass re-read the maximum length of the edit text.
     */
    private boolean onChangeItemCount(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 512L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8000 (id 15) makes the next pass re-read the fourth input's error resource.
     */
    private boolean onChangeMaxLength(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10000 (id 16) makes the next pass re-read the edit text's error resource.
     */
    private boolean onChangeMinLength(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 (id 5) makes the next pass re-read the loading state of the submit button.
     */
    private boolean onChangeEnabled(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 (id 2) makes the next pass re-read the search input's error resource.
     */
    private boolean onChangeCount(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2000 (id 13) makes the next pass re-read whether the brand list is shown.
     */
    private boolean onChangeVisible(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4000 (id 14) makes the next pass re-read whether the hint is shown.
     */
    private boolean onChangeEditable(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 (id 3) makes the next pass re-read whether the error line is shown.
     */
    private boolean onChangeFocus(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 (id 6) makes the next pass re-read the brand passed to the toolbar.
     */
    private boolean onChangeHint(LiveData<String> liveData, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 (id 7) makes the next pass re-read the error message text.
     */
    private boolean onChangeError(LiveData<String> liveData, int fieldId) {
        if (fieldId == BindingFlags._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reports pending work when this binding has any dirty bit or the toolbar binding has work of
     * its own. The lock is released before the toolbar is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the whole mask with the full-rebind bit 0x200000 instead of adding to it. Every
     * per-source mask in executeBindings includes that bit, so the next pass re-reads all sources
     * and re-attaches the listeners. The toolbar is invalidated too, so it redraws in the same
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2097152L;
        }
        this.footerView.invalidateAll();
        requestRebind();
    }

    /**
     * Sends an observable's change notification to the handler for its slot. Ids 0 to 15 return
     * inside the switch, id 16 leaves the switch and reaches the last call, and any other id
     * returns false. Slots are assigned by the updateLiveDataRegistration calls in
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return onChangeStateLiveData((LiveData<PaymentMethod3.CardModel>) object, fieldId);
            case 1:
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 2:
                return onChangeCount((LiveData<Integer>) object, fieldId);
            case 3:
                return onChangeFocus((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeTitleColor((LiveData<Integer>) object, fieldId);
            case 5:
                return onChangeEnabled((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeHint((LiveData<String>) object, fieldId);
            case 7:
                return onChangeError((LiveData<String>) object, fieldId);
            case 8:
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeItemCount((LiveData<Integer>) object, fieldId);
            case 10:
                return onChangeItemsLiveData((LiveData<List<CardBrandListUiModel>>) object, fieldId);
            case 11:
                return onChangeSelectedIndex((LiveData<Integer>) object, fieldId);
            case 12:
                return onChangeToolbar((SimpleToolbarBinding) object, fieldId);
            case 13:
                return onChangeVisible((LiveData<Boolean>) object, fieldId);
            case 14:
                return onChangeEditable((LiveData<Boolean>) object, fieldId);
            case 15:
                return onChangeMaxLength((LiveData<Integer>) object, fieldId);
            case 16:
        }
        return onChangeMinLength((LiveData<Integer>) object, fieldId);
    }

    /**
     * Passes the owner on to the toolbar binding so its LiveData is observed under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Click ids: 1 is the hint, 8 the search icon and 15 the submit button. Any other id does
     * nothing, and so does a click while validator is null. The validator is read when the click
     * arrives, so one set later takes effect without a rebind.
     */
    @Override
    public final void onClickInternal(int sourceId, View view) {
        boolean hasValidator = false;
        FieldValidator validator;
        if (sourceId != 1) {
            if (sourceId == 8) {
                validator = this.validator;
                if (validator != null)
                    hasValidator = true;
                if (hasValidator) {
                    validator.onSearchIconClick();
                }
            } else if (sourceId == 15) {
                validator = this.validator;
                if (validator != null)
                    hasValidator = true;
                if (hasValidator) {
                    validator.onSubmitClick();
                }
            }
        } else {
            validator = this.validator;
            if (validator != null)
                hasValidator = true;
            if (hasValidator) {
                validator.onHintClick();
            }
        }
    }

    /**
     * Stores the adapter, sets bit 0x80000 and asks for a rebind. executeBindings then gives the
     * adapter to the list view, because its formData mask 0x280000 contains this bit.
     */
    @Override
    public void setFormData(LabelledItemAdapter formData) {
        this.formData = formData;
        synchronized (this) {
            this.mDirtyFlags |= 524288L;
        }
        notifyPropertyChanged(BindingFlags.formData);
        super.requestRebind();
    }

    /**
     * Focus ids 2, 4, 6, 9, 11 and 13 belong to the edit text, third, search, fourth, second and
     * first inputs. All six make the same onInputFocusChanged call, which does not say which field
     * changed focus.
     */
    @Override
    public final void onCheckedChangeInternal(int sourceId, View view, boolean hasFocus) {
        boolean hasValidator = false;
        FieldValidator validator;
        switch (sourceId) {
            default:
                return;
            case 2:
                validator = this.validator;
                if (validator != null)
                    hasValidator = true;
                if (hasValidator) {
                    validator.onInputFocusChanged(hasFocus);
                }
                return;
            case 4:
                validator = this.validator;
                if (validator != null)
                    hasValidator = true;
                if (hasValidator) {
                    validator.onInputFocusChanged(hasFocus);
                }
                return;
            case 6:
                validator = this.validator;
                if (validator != null)
                    hasValidator = true;
                if (hasValidator) {
                    validator.onInputFocusChanged(hasFocus);
                }
                return;
            case 9:
                validator = this.validator;
                if (validator != null)
                    hasValidator = true;
                if (hasValidator) {
                    validator.onInputFocusChanged(hasFocus);
                }
                return;
            case 11:
                validator = this.validator;
                if (validator != null)
                    hasValidator = true;
                if (hasValidator) {
                    validator.onInputFocusChanged(hasFocus);
                }
                return;
            case 13:
                validator = this.validator;
                if (validator != null)
                    hasValidator = true;
                if (hasValidator) {
                    validator.onInputFocusChanged(hasFocus);
                }
        }
    }

    /**
     * Sets bit 0x20000, which no mask in executeBindings tests. The field matters only when a
     * click, focus change or text change arrives and a handler reads it.
     */
    @Override
    public void setValidator(FieldValidator validator) {
        this.validator = validator;
        synchronized (this) {
            this.mDirtyFlags |= 131072L;
        }
        notifyPropertyChanged(BindingFlags.validator);
        super.requestRebind();
    }

    /**
     * Sets bit 0x40000, so the state mask 0x240000 is non-zero on the next pass and the state
     * becomes the toolbar's model.
     */
    @Override
    public void setState(ScreenState state) {
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 262144L;
        }
        notifyPropertyChanged(BindingFlags.state);
        super.requestRebind();
    }

    /**
     * Sets bit 0x100000, which every per-source mask in executeBindings includes. A new view model
     * therefore has all its LiveData re-read and re-registered in their slots, in place of the
     * previous model's.
     */
    @Override
    public void setFilter(WalletViewModel filter) {
        this.filter = filter;
        synchronized (this) {
            this.mDirtyFlags |= 1048576L;
        }
        notifyPropertyChanged(BindingFlags.filter);
        super.requestRebind();
    }

    /**
     * Text ids: 14 is the first input, 12 the second, 5 the third, 10 the fourth, 3 the edit text
     * and 7 the search input; each calls the matching validator method with the new text. Id 14
     * leaves the switch and reaches the last call, and unknown ids return early.
     */
    @Override
    public final void onTextChangedInternal(int sourceId, CharSequence text, int start, int before, int count) {
        boolean hasValidator = false;
        FieldValidator validator;
        switch (sourceId) {
            default:
                return;
            case 3:
                validator = this.validator;
                if (validator != null)
                    hasValidator = true;
                if (hasValidator) {
                    validator.onEditTextChanged(text);
                }
                return;
            case 5:
                validator = this.validator;
                if (validator != null)
                    hasValidator = true;
                if (hasValidator) {
                    validator.onThirdInputChanged(text);
                }
                return;
            case 7:
                validator = this.validator;
                if (validator != null)
                    hasValidator = true;
                if (hasValidator) {
                    validator.onSearchInputChanged(text);
                }
                return;
            case 10:
                validator = this.validator;
                if (validator != null)
                    hasValidator = true;
                if (hasValidator) {
                    validator.onFourthInputChanged(text);
                }
                return;
            case 12:
                validator = this.validator;
                if (validator != null)
                    hasValidator = true;
                if (hasValidator) {
                    validator.onSecondInputChanged(text);
                }
                return;
            case 14:
        }
        validator = this.validator;
        if (validator != null)
            hasValidator = true;
        if (hasValidator) {
            validator.onFirstInputChanged(text);
        }
    }

    /**
     * Each pass takes and clears the dirty bits under the lock and reads every source whose own
     * bit or a 0x300000 bit (new filter or full rebind) is set. It then writes only the affected
     * views, saves old values for the next pass and finally runs the toolbar's bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask together means a change that arrives during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ScreenState state = this.state;
        LabelledItemAdapter formData = this.formData;
        WalletViewModel filter = this.filter;
        // Non-zero after setState or a full rebind; for example a mask of 0x40000 gives 0x40000
        // here, while 0x1 gives 0.
        long stateFlags = dirtyFlags & 0x240000L;
        long formDataFlags = dirtyFlags & 0x280000L;
        // These defaults stand for a missing value. With filter null, every source reads as null,
        // false or 0 and the views are written with those.
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        String fourthText = null;
        String presetText = null;
        boolean editTextEnabled = false;
        Integer searchError = null;
        Boolean errorVisible = null;
        Integer thirdError = null;
        boolean loading = false;
        String brand = null;
        String errorText = null;
        boolean enabled = false;
        int maxLength = 0;
        List<CardBrandListUiModel> items = null;
        Integer secondError = null;
        Boolean itemsVisible = null;
        Boolean hintVisible = null;
        Integer fourthError = null;
        Integer editError = null;
        // 0x31EFFF holds every LiveData bit except the toolbar's 0x1000, plus the filter and
        // full-rebind bits; when none of them is set, no LiveData is read.
        if ((dirtyFlags & 0x31EFFFL) != 0L) {
            if ((dirtyFlags & 0x300001L) != 0L) {
                LiveData data = null;
                if (filter != null)
                    data = filter.getCardModel();
                // A null LiveData is registered too, which clears any observation held in slot 0
                // for a previous view model.
                updateLiveDataRegistration(0, data);
                PaymentMethod3.CardModel cardModel;
                if (data != null)
                    cardModel = (PaymentMethod3.CardModel) data.getValue();
                else
                    cardModel = null;
                PaymentCardDataModel cardData;
                if (cardModel != null)
                    cardData = cardModel.getData();
                else
                    cardData = null;
                // If the card model or its data is missing, all four texts stay null and those
                // nulls are written to the four inputs below.
                if (cardData != null) {
                    fourthText = cardData.getHolderDocument();
                    secondText = cardData.getExpirationDate();
                    thirdText = cardData.getHolderName();
                    firstText = cardData.getAlias();
                }
            }
            if ((dirtyFlags & 0x300002L) != 0L) {
                LiveData data = null;
                if (filter != null)
                    data = filter.getPresetText();
                // Worked case: a preset LiveData holding null leaves the flag true and writes null
                // text; holding a value, the text is shown and the flag turns false.
                editTextEnabled = true;
                updateLiveDataRegistration(1, data);
                if (data != null)
                    presetText = (String) data.getValue();
                // The edit text is only editable while no preset value exists
                if (presetText != null) {
                    editTextEnabled = false;
                }
            }
            if ((dirtyFlags & 0x300004L) != 0L) {
                LiveData data = null;
                if (filter != null)
                    data = filter.getSearchInputError();
                updateLiveDataRegistration(2, data);
                if (data != null)
                    searchError = (Integer) data.getValue();
            }
            if ((dirtyFlags & 0x300008L) != 0L) {
                LiveData data = null;
                if (filter != null)
                    data = filter.getErrorVisible();
                updateLiveDataRegistration(3, data);
                if (data != null)
                    errorVisible = (Boolean) data.getValue();
            }
            if ((dirtyFlags & 0x300010L) != 0L) {
                LiveData data = null;
                if (filter != null)
                    data = filter.getThirdInputError();
                updateLiveDataRegistration(4, data);
                if (data != null)
                    thirdError = (Integer) data.getValue();
            }
            if ((dirtyFlags & 0x300020L) != 0L) {
                LiveData data = null;
                if (filter != null)
                    data = filter.getLoading();
                updateLiveDataRegistration(5, data);
                // safeUnbox turns a missing value into false, so a null LiveData or an unset value
                // leaves the button not loading.
                loading = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            }
            if ((dirtyFlags & 0x300040L) != 0L) {
                LiveData data = null;
                if (filter != null)
                    data = filter.getBrand();
                updateLiveDataRegistration(6, data);
                if (data != null)
                    brand = (String) data.getValue();
            }
            if ((dirtyFlags & 0x300080L) != 0L) {
                LiveData data = null;
                if (filter != null)
                    data = filter.getErrorMessage();
                updateLiveDataRegistration(7, data);
                if (data != null)
                    errorText = (String) data.getValue();
            }
            if ((dirtyFlags & 0x300100L) != 0L) {
                LiveData data = null;
                if (filter != null)
                    data = filter.getSubmitEnabled();
                updateLiveDataRegistration(8, data);
                enabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            }
            if ((dirtyFlags & 0x300200L) != 0L) {
                LiveData data = null;
                if (filter != null)
                    data = filter.getMaxLength();
                updateLiveDataRegistration(9, data);
                // A missing length unboxes to 0, and that 0 is passed to setMaxLength as it is.
                maxLength = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            if ((dirtyFlags & 0x300400L) != 0L) {
                LiveData data = null;
                if (filter != null)
                    data = filter.getCardBrands();
                updateLiveDataRegistration(10, data);
                if (data != null)
                    items = (List<CardBrandListUiModel>) data.getValue();
            }
            if ((dirtyFlags & 0x300800L) != 0L) {
                LiveData data = null;
                if (filter != null)
                    data = filter.getSecondInputError();
                updateLiveDataRegistration(11, data);
                if (data != null)
                    secondError = (Integer) data.getValue();
            }
            // Slot 12 is not used in this sequence; it belongs to the toolbar binding handled by
            // onChangeToolbar.
            if ((dirtyFlags & 0x302000L) != 0L) {
                LiveData data = null;
                if (filter != null)
                    data = filter.getCardBrandsVisible();
                updateLiveDataRegistration(13, data);
                if (data != null)
                    itemsVisible = (Boolean) data.getValue();
            }
            if ((dirtyFlags & 0x304000L) != 0L) {
                LiveData data = null;
                if (filter != null)
                    data = filter.getHintVisible();
                updateLiveDataRegistration(14, data);
                if (data != null)
                    hintVisible = (Boolean) data.getValue();
            }
            if ((dirtyFlags & 0x308000L) != 0L) {
                LiveData data = null;
                if (filter != null)
                    data = filter.getFourthInputError();
                updateLiveDataRegistration(15, data);
                if (data != null)
                    fourthError = (Integer) data.getValue();
            }
            if ((dirtyFlags & 0x310000L) != 0L) {
                LiveData data = null;
                if (filter != null)
                    data = filter.getEditTextError();
                updateLiveDataRegistration(16, data);
                if (data != null)
                    editError = (Integer) data.getValue();
            }
        }
        // Listeners and fixed toolbar flags are bound only on a full invalidation
        if ((dirtyFlags & 0x200000L) != 0L) {
            // Each input gets a focus listener and an on-change text watcher. The null arguments
            // leave the before-change and after-change hooks and the attribute listener unset.
            this.firstInput.setOnFocusChangeListener(this.mFocusListenerC);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, this.mTextListenerC, null, null);
            this.hint.setOnClickListener(this.mClickListenerG);
            this.secondInput.setOnFocusChangeListener(this.mFocusListenerH);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, this.mTextListenerH, null, null);
            this.thirdInput.setOnFocusChangeListener(this.mFocusListenerJ);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, this.mTextListenerJ, null, null);
            this.fourthInput.setOnFocusChangeListener(this.mFocusListenerM);
            TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, this.mTextListenerM, null, null);
            this.editText.setOnFocusChangeListener(this.mFocusListenerP);
            TextViewBindingAdapter.setTextWatcher(this.editText, null, this.mTextListenerP, null, null);
            this.submitButton.setOnClickListener(this.mClickListener15);
            this.searchIcon.setOnClickListener(this.mClickListenerT);
            this.searchInput.setOnFocusChangeListener(this.mFocusListenerU);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, this.mTextListenerU, null, null);
            this.footerView.setFlagOne(Boolean.TRUE);
            this.footerView.setFlagSix(Boolean.FALSE);
        }
        if ((dirtyFlags & 0x300001L) != 0L) {
            // The four card fields are written together from one card model, so they never show
            // values from two different cards.
            TextViewBindingAdapter.setText(this.firstInput, firstText);
            TextViewBindingAdapter.setText(this.secondInput, secondText);
            TextViewBindingAdapter.setText(this.thirdInput, thirdText);
            TextViewBindingAdapter.setText(this.fourthInput, fourthText);
        }
        if ((dirtyFlags & 0x304000L) != 0L)
            ViewExtensionsKt.setVisible(this.hint, hintVisible);
        if ((dirtyFlags & 0x300800L) != 0L)
            ViewBindingKt.setErrorRes(this.secondLayout, this.cachedValue1, secondError);
        if ((dirtyFlags & 0x300010L) != 0L)
            ViewBindingKt.setErrorRes(this.thirdLayout, this.cachedValue2, thirdError);
        if ((dirtyFlags & 0x308000L) != 0L)
            ViewBindingKt.setErrorRes(this.fourthLayout, this.cachedValue3, fourthError);
        if ((dirtyFlags & 0x300002L) != 0L) {
            // Enabled state and text come from the same preset read, so they always match each
            // other.
            this.editText.setEnabled(editTextEnabled);
            TextViewBindingAdapter.setText(this.editText, presetText);
        }
        if ((dirtyFlags & 0x300200L) != 0L)
            TextViewBindingAdapter.setMaxLength(this.editText, maxLength);
        if ((dirtyFlags & 0x310000L) != 0L)
            ViewBindingKt.setErrorRes(this.editLayout, this.cachedValue4, editError);
        if (formDataFlags != 0L) {
            // Runs for setFormData or a full rebind, and comes before the list data call below
            // when both are due in one pass.
            this.searchLayout.setAdapter(formData);
        }
        if ((dirtyFlags & 0x300400L) != 0L)
            ViewBindingKt.setBindableData(this.searchLayout, this.cachedItems, items);
        if ((dirtyFlags & 0x302000L) != 0L)
            ViewExtensionsKt.setVisible(this.searchLayout, itemsVisible);
        if ((dirtyFlags & 0x300100L) != 0L)
            ViewBindingKt.setButtonEnabled(this.submitButton, enabled);
        // Enabled and loading are separate sources and can both change in the same pass, enabled
        // first.
        if ((dirtyFlags & 0x300020L) != 0L)
            ViewBindingKt.setButtonLoading(this.submitButton, loading);
        if ((dirtyFlags & 0x300004L) != 0L)
            ViewBindingKt.setErrorRes(this.searchInputLayout, this.cachedValue5, searchError);
        if (stateFlags != 0L)
            this.footerView.setModel(state);
        if ((dirtyFlags & 0x300040L) != 0L)
            this.footerView.setBrand(brand);
        if ((dirtyFlags & 0x300080L) != 0L)
            TextViewBindingAdapter.setText(this.errorView, errorText);
        if ((dirtyFlags & 0x300008L) != 0L)
            ViewExtensionsKt.setVisible(this.errorView, errorVisible);
        // Old values are saved only after every view write, so each helper above saw the previous
        // pass's value; on the first pass they are all null.
        if ((dirtyFlags & 0x300800L) != 0L)
            this.cachedValue1 = secondError;
        if ((dirtyFlags & 0x300010L) != 0L)
            this.cachedValue2 = thirdError;
        if ((dirtyFlags & 0x308000L) != 0L)
            this.cachedValue3 = fourthError;
        if ((dirtyFlags & 0x310000L) != 0L)
            this.cachedValue4 = editError;
        if ((dirtyFlags & 0x300400L) != 0L)
            this.cachedItems = items;
        if ((dirtyFlags & 0x300004L) != 0L)
            this.cachedValue5 = searchError;
        // Runs the toolbar binding's pending work in this same pass, after its model, brand and
        // flags were set above.
        ViewDataBinding.executeBindingsOn(this.footerView);
    }

    static {
        // Root slot 0 includes the toolbar layout at slot 17, the index the constructor casts to
        // SimpleToolbarBinding.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"common_simple_toolbar"}, new int[]{17}, new int[]{ToolbarLayout.common_simple_toolbar});
        // mapBindings looks up these ids, and their slots match the casts in the constructor; for
        // example 19 is the ConstraintLayout passed first to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.scrollView, 18);
        sViewsWithIds.put(ViewIds.contentContainer, 19);
        sViewsWithIds.put(ViewIds.headerTitle, 20);
        sViewsWithIds.put(ViewIds.headerIcon, 21);
        sViewsWithIds.put(ViewIds.inputsContainer, 22);
        sViewsWithIds.put(ViewIds.firstInputLayout, 23);
    }

    /**
     * Sends a variable to the setter for its id and returns false for any other id, so a caller
     * can tell that this layout does not use the variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingFlags.formData == variableId) {
            setFormData((LabelledItemAdapter) variable);
        } else if (BindingFlags.validator == variableId) {
            setValidator((FieldValidator) variable);
        } else if (BindingFlags.state == variableId) {
            setState((ScreenState) variable);
        } else if (BindingFlags.filter == variableId) {
            setFilter((WalletViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
