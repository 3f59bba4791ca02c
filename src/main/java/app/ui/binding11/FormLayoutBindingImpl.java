/*
 * Keeps the form views in step with the view model's state. executeBindings reads six LiveData
 * values from viewModel.state, observes them, and pushes them into the title, the submit button,
 * the input field and the included binding. Text typed into the input flows back into
 * state.subtitle through an inverse listener. A single long of dirty bits records what changed:
 * setters, LiveData callbacks and invalidateAll set bits, and executeBindings takes and clears
 * them under the object lock before touching any view. A click on the submit button sends the
 * current view action to the view model.
 */
package app.ui.binding11;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.callback.ClickListener;
import designsystem.button.LoadingButtonUtilsKt;
import app.wallet.presentation.CardInputAction;
import app.wallet.presentation.WalletDetailViewModelState;
import privoto.BR;
import privoto.R;
import screen.ScreenState;
import app.databinding10.DetailedItemBinding;
import payment.midatia.viewmodel.MidaTiaViewModel;

import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Implementing ClickListener.ViewActionListener lets this object be handed to the ClickListener
 * built in the constructor, with _internalCallbackOnClick as the target.
 */
public class FormLayoutBindingImpl extends FormLayoutBinding implements ClickListener.ViewActionListener {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots match the array mapBindings fills. The include sits under slot 1 (rootLayout),
    // and its binding lands in slot 5, which the constructor casts to DetailedItemBinding.
    sIncludes = new IncludedLayouts(12);
    sIncludes.setIncludes(1, 
            new String[]{"common_simple_toolbar"},
            new int[]{5},
            new int[]{R.layout.common_simple_toolbar});
    // Views that have ids but no binding expressions take slots 6 to 11, after the tagged views in
    // slots 0 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 6);
    sViewsWithIds.put(R.id.guideline, 7);
    sViewsWithIds.put(R.id.subtitle_view, 8);
    sViewsWithIds.put(R.id.input_layout, 9);
    sViewsWithIds.put(R.id.fields_layout, 10);
    sViewsWithIds.put(R.id.counter_view, 11);
  }
  /**
   * Root ScrollView from slot 0; it is kept only so its tag can be cleared.
   */
  @NonNull
  private final ScrollView mboundView0;
  /**
   * Click listener for submitButton. It is created once and attached during the first full rebind.
   */
  private final View.OnClickListener mCallback1;
  // Writes the text typed into inputField back to viewModel.state.subtitle
  private InverseBindingListener inputFieldBindingListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField);
                // set for viewModel.state != null, then for viewModel.state.subtitle != null
                boolean viewModelStateSubtitleJavaLangObjectNull = false;
                // viewModel.state.subtitle
                MutableLiveData<String> viewModelStateSubtitle = null;
                // viewModel.state
                WalletDetailViewModelState viewModelState = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MidaTiaViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelState = viewModel.getState();

                    viewModelStateSubtitleJavaLangObjectNull = (viewModelState) != (null);
                    if (viewModelStateSubtitleJavaLangObjectNull) {

                        viewModelStateSubtitle = viewModelState.getSubtitle();

                        viewModelStateSubtitleJavaLangObjectNull = (viewModelStateSubtitle) != (null);
                        if (viewModelStateSubtitleJavaLangObjectNull) {

                            viewModelStateSubtitle.setValue(((String) (callbackArg_0)));
                        }
                    }
                }
            }
        };
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x400. Bit
     * layout: 0x1 is the included binding, 0x2 to 0x40 are LiveData slots 1 to 6, 0x80 is
     * formData, 0x100 is viewAction, 0x200 is viewModel and 0x400 is a full rebind.
     */
    private long mDirtyFlags = -1L;

  public FormLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the 12-slot array that the private
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FormLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven local field slots: slot 0 for the included binding and slots 1 to 6 for the state
    // LiveData registered in executeBindings.
    super(bindingComponent, root, 7
        , (ConstraintLayout) bindings[6]
        , (Guideline) bindings[7]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[2]
        , (LoadingButton) bindings[4]
        , (TextInputEditText) bindings[3]
        , (TextInputLayout) bindings[9]
        , (TextView) bindings[11]
        , (LinearLayout) bindings[10]
        , (TextView) bindings[8]
        , (DetailedItemBinding) bindings[5]
        );
    // The bound views carried their binding markers as tags. After mapping, the tags are cleared
    // so they are free for other use.
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.submitButton.setTag(null);
    this.inputField.setTag(null);
    // Registers the included binding as a child, so its changes and pending state are tracked
    // through this binding.
    setContainedBinding(this.loadingBinding);
    // Ties this binding to the root view so it can later be found from that view.
    setRootTag(root);
    mCallback1 = new ClickListener(this, 1);
    // Schedules the first full bind. Until a view model is set, every state read yields null,
    // false or 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns instead of OR-ing, because 0x400 alone matches every mask tested in
            // executeBindings.
            mDirtyFlags = 1024L;
    }
    // The included binding is invalidated too, so both layouts redraw on the next pass.
    loadingBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, because executeBindings runs
    // it.
    if (loadingBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registration order in executeBindings: 0 is the included
        // binding, then 1 loading, 2 subtitle, 3 message, 4 enabled, 5 resourceId and 6
        // cardNumber.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((DetailedItemBinding) object, fieldId);
            case 1 :
                return onChangeVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeName((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeHint((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeCount((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Returning true tells the base class to
     * schedule a rebind; any specific field id returns false.
     */
    private boolean onChangeLoadingState(DetailedItemBinding LoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes executeBindings reread state.loading and update the submit button's loading
     * state.
     */
    private boolean onChangeVisible(MutableLiveData<Boolean> Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes executeBindings reread state.subtitle and rewrite inputField's text.
     */
    private boolean onChangeName(MutableLiveData<String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes executeBindings reread state.message and pass it to the included binding as
     * its brand.
     */
    private boolean onChangeHint(MutableLiveData<String> Hint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes executeBindings reread state.enabled and set submitButton's enabled state.
     */
    private boolean onChangeEnabled(MutableLiveData<Boolean> Enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes executeBindings reread state.resourceId, which is applied as inputField's
     * maximum length.
     */
    private boolean onChangeCount(MutableLiveData<Integer> Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes executeBindings reread state.cardNumber and write it into titleView.
     */
    private boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the included binding observe its own LiveData under the same
    // lifecycle.
    loadingBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any variable id this layout does not declare, and leaves all state
    // unchanged.
    boolean variableSet = true;
      if (BR.formData == variableId) {
            setFormData((ScreenState) variable);
        }
      else if (BR.viewAction == variableId) {
            setViewAction((CardInputAction.CardInputCancelled) variable);
        }
      else if (BR.viewModel == variableId) {
            setViewModel((MidaTiaViewModel) variable);
        }
      else {
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * Each setter stores the value, marks its bit, notifies property observers and then requests a
   * rebind. A null value is accepted, and dependent reads fall back to defaults.
   */
  public void setFormData(@Nullable ScreenState FormData) {
    this.mFormData = FormData;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.formData);
    super.requestRebind();
  }
  public void setViewAction(@Nullable CardInputAction.CardInputCancelled ViewAction) {
    this.mViewAction = ViewAction;
    synchronized(this) {
      // Bit 0x100 appears in no mask in executeBindings. The action is read only when the button
      // is clicked, so changing it updates no view.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.viewAction);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable MidaTiaViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x200 matches every state mask, so a new view model rereads and re-registers all six
      // LiveData.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means changes that arrive while views are
    // updating set fresh bits and trigger another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ScreenState formData = this.mFormData;
    MidaTiaViewModel viewModel = this.mViewModel;
    // formData changed (0x80) or everything invalidated (0x400)
    long formDataFlags = dirtyFlags & 0x480L;
    boolean viewModelStateLoadingValue = false;
    boolean viewModelStateEnabledValue = false;
    String viewModelStateSubtitleValue = null;
    String viewModelStateMessageValue = null;
    int viewModelStateResourceIdValue = 0;
    String viewModelStateCardNumberValue = null;

    // 0x67e is the union of the six LiveData bits with 0x200 and 0x400. For example, a change to
    // formData alone (0x80) skips every state read.
    if ((dirtyFlags & 0x67eL) != 0) {

        // read viewModel.state
        WalletDetailViewModelState viewModelState = viewModel != null ? viewModel.getState() : null;

        if ((dirtyFlags & 0x602L) != 0) {

                // read viewModel.state.loading
                LiveData<Boolean> viewModelStateLoading = viewModelState != null ? viewModelState.getLoading() : null;
                // Points slot 1 at the current LiveData, or drops it when the LiveData is null.
                // Later value changes then come back through onFieldChange.
                updateLiveDataRegistration(1, viewModelStateLoading);

                // safeUnbox turns a missing LiveData or a null value into false, so the button
                // then shows as not loading.
                viewModelStateLoadingValue = ViewDataBinding.safeUnbox(viewModelStateLoading != null ? viewModelStateLoading.getValue() : null);
        }
        if ((dirtyFlags & 0x604L) != 0) {

                // read viewModel.state.subtitle
                LiveData<String> viewModelStateSubtitle = viewModelState != null ? viewModelState.getSubtitle() : null;
                updateLiveDataRegistration(2, viewModelStateSubtitle);

                if (viewModelStateSubtitle != null) {
                    viewModelStateSubtitleValue = viewModelStateSubtitle.getValue();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {

                // read viewModel.state.message
                LiveData<String> viewModelStateMessage = viewModelState != null ? viewModelState.getMessage() : null;
                updateLiveDataRegistration(3, viewModelStateMessage);

                if (viewModelStateMessage != null) {
                    viewModelStateMessageValue = viewModelStateMessage.getValue();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {

                // read viewModel.state.enabled
                LiveData<Boolean> viewModelStateEnabled = viewModelState != null ? viewModelState.getEnabled() : null;
                updateLiveDataRegistration(4, viewModelStateEnabled);

                // A missing enabled value unboxes to false, which disables the submit button.
                viewModelStateEnabledValue = ViewDataBinding.safeUnbox(viewModelStateEnabled != null ? viewModelStateEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0x620L) != 0) {

                // read viewModel.state.resourceId
                LiveData<Integer> viewModelStateResourceId = viewModelState != null ? viewModelState.getResourceId() : null;
                updateLiveDataRegistration(5, viewModelStateResourceId);

                // A missing value unboxes to 0 here.
                viewModelStateResourceIdValue = ViewDataBinding.safeUnbox(viewModelStateResourceId != null ? viewModelStateResourceId.getValue() : null);
        }
        if ((dirtyFlags & 0x640L) != 0) {

                // read viewModel.state.cardNumber
                LiveData<String> viewModelStateCardNumber = viewModelState != null ? viewModelState.getCardNumber() : null;
                updateLiveDataRegistration(6, viewModelStateCardNumber);

                if (viewModelStateCardNumber != null) {
                    viewModelStateCardNumberValue = viewModelStateCardNumber.getValue();
                }
        }
    }
    // Each view update uses the same mask as its read, so a view is touched only when its source,
    // the view model or the whole binding changed.
    if ((dirtyFlags & 0x640L) != 0) {

        TextViewBindingAdapter.setText(this.titleView, viewModelStateCardNumberValue);
    }
    if ((dirtyFlags & 0x610L) != 0) {

        this.submitButton.setEnabled(viewModelStateEnabledValue);
    }
    // Steps that depend on no variable run only on a full rebind: attaching the click listener,
    // installing the text watcher that feeds inputFieldBindingListener, and setting the included
    // binding's flag.
    if ((dirtyFlags & 0x400L) != 0) {

        this.submitButton.setOnClickListener(mCallback1);
        // The three per-event callbacks are null, so the inverse listener is the only code that
        // reacts to edits.
        TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputFieldBindingListener);
        this.loadingBinding.setFlagSeven(Boolean.FALSE);
    }
    if ((dirtyFlags & 0x602L) != 0) {

        // The submit button's loading appearance follows state.loading through the button helper.
        LoadingButtonUtilsKt.setButtonLoading(this.submitButton, viewModelStateLoadingValue);
    }
    if ((dirtyFlags & 0x620L) != 0) {

        TextViewBindingAdapter.setMaxLength(this.inputField, viewModelStateResourceIdValue);
    }
    if ((dirtyFlags & 0x604L) != 0) {

        TextViewBindingAdapter.setText(this.inputField, viewModelStateSubtitleValue);
    }
    // formDataFlags is 0x480, so the included binding receives the model on a formData change or a
    // full rebind.
    if (formDataFlags != 0) {

        this.loadingBinding.setModel(formData);
    }
    if ((dirtyFlags & 0x608L) != 0) {

        this.loadingBinding.setBrand(viewModelStateMessageValue);
    }
    // Runs the included binding's pending work inside this pass, so both layouts update together.
    executeBindingsOn(loadingBinding);
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // viewModel
    MidaTiaViewModel viewModel = mViewModel;
    // viewAction
    CardInputAction.CardInputCancelled viewAction = mViewAction;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        viewModel.dispatchViewAction(viewAction);
    }
  }
}
