/*
 * Binds the voucher activation layout to a view model whose view state exposes four LiveData
 * values: a text color resource, an enabled flag, a visibility flag and an email string.
 * executeBindings reads the view state, registers an observer on each LiveData it re-reads, and
 * applies the values to the description text, the code input and the root container. LiveData
 * changes arrive through onFieldChange, which sets one dirty bit per value, so the next rebind
 * touches only the affected views. Edits to the code input go back into the email LiveData, and
 * clicks reach the handler through onItemClick.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.miretec.enterprise.quavonor.presentation.activation.QuavoNorActivationFragment;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.designsystem.binding.ViewExtensionsKt;
import app.listener.ItemClickListener;
import app.livedata.NonNullLiveData;
import app.res.ids5.BindingIds;
import app.res.ids5.ViewIds;
import app.voucher3.VoucherActivationViewModel;
import app.voucher3.VoucherActivationViewState;
import ui.binding6.ViewBindingKt;

public class VoucherActivationBindingImpl2 extends VoucherActivationBinding2 implements ItemClickListener.ClickCallback {

  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  // Writes the edited code input back into the view state's email
  private InverseBindingListener textAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg = TextViewBindingAdapter.getTextString(codeInput);
      NonNullLiveData<String> iViewModelEmail = null;
      boolean iViewModelJavaLangObjectNull = false;
      VoucherActivationViewModel iViewModel = viewModel;
      VoucherActivationViewState iViewModelViewState = null;
      // The edit is dropped when the view model, its view state or the email LiveData is null.
      iViewModelJavaLangObjectNull = (iViewModel) != (null);
      if (iViewModelJavaLangObjectNull) {


        iViewModelViewState = iViewModel.getViewState();

        iViewModelEmail = ((iViewModelViewState) != (null) ? (iViewModelViewState.getEmail()) : null);

        if (iViewModelEmail != null) {
          // If this LiveData notifies its observers, field 3 sets bit 0x8 and the next rebind
          // writes the same text back. TextViewBindingAdapter.setText leaves the view alone when
          // the text is unchanged, which ends the round trip.
          iViewModelEmail.setValue(((String) (callbackArg)));
        }
      }
    }
  };

  @NonNull
  private final ConstraintLayout rootContainer;

  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.scrollContainer, 4);
    sViewsWithIds.put(ViewIds.iconImage, 5);
    sViewsWithIds.put(ViewIds.errorText, 6);
    sViewsWithIds.put(ViewIds.actionText, 7);
    sViewsWithIds.put(ViewIds.codeLayout, 8);
    sViewsWithIds.put(ViewIds.overlay, 9);
  }

  public VoucherActivationBindingImpl2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: 0 root container, 1 code input, 2 title, 3 description, and 4 to 9 the views
    // mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private VoucherActivationBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 4 reserves fields 0 to 3 for the four observed LiveData values
    // handled in onFieldChange.
    super(bindingComponent, root, 4
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.view.View) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (br.com.miretec.designsystem.textfield.TextInputLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.ScrollView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    this.codeInput.setTag(null);
    this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootContainer.setTag(null);
    setRootTag(root);
    // The source ids given here pick the branch in onItemClick: 1 calls onBack
    // and 2 calls onPrimaryAction.
    mCallback2 = new ItemClickListener(this, 2);
    mCallback1 = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the initial bit 0x40 is set, but every LiveData mask below includes it, so a full
        // rebind reads all four values again.
        mDirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingIds.handler == variableId) {
      setHandler((QuavoNorActivationFragment.ActivationListener) variable);
    }
    else if (BindingIds.viewModel == variableId) {
      setViewModel((VoucherActivationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable QuavoNorActivationFragment.ActivationListener Handler) {
    this.handler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingIds.handler);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable VoucherActivationViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 is in every LiveData mask, so a new view model moves all four observers to that
      // model's view state.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 holds the continueButtonTextRes LiveData, field 1 continueButtonEnabled, field 2
        // typeEmail and field 3 email, matching the updateLiveDataRegistration calls in
        // executeBindings.
        return onChangeLoadingData((LiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelVisible((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelName((NonNullLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingData(LiveData<Integer> LoadingData, int fieldId) {
    // Returning true tells the base class a rebind is needed; any other field id is ignored.
    if (fieldId == BindingIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEnabled(LiveData<Boolean> ViewModelEnabled, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVisible(LiveData<Boolean> ViewModelVisible, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(NonNullLiveData<String> ViewModelName, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  // Dirty flags: 0x1-0x8 observed live data, 0x10 handler, 0x20 view model, 0x40 initial bind
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean viewModelVisibleGetValue = null;
    LiveData<Boolean> viewModelEnabled = null;
    LiveData<Boolean> viewModelVisible = null;
    int viewModelContinueButtonTextRes = 0;
    NonNullLiveData<String> viewModelEmail = null;
    boolean viewModelEnabledGetValueBoolean = false;
    VoucherActivationViewModel viewModel = this.viewModel;
    String viewModelEmailGetValue = null;
    VoucherActivationViewState viewModelViewState = null;
    LiveData<Integer> loadingData = null;

    // Mask 0x6f is every bit except the handler's 0x10, so a handler change alone skips all reads;
    // the handler is used only at click time.
    if ((dirtyFlags & 0x6fL) != 0) {

      // With no view model the view state stays null, and each block below registers null, which
      // drops the previous observer in that slot.
      if (viewModel != null) {
        // read ViewModel.viewState
        viewModelViewState = viewModel.getViewState();
      }

      if ((dirtyFlags & 0x61L) != 0) {
        // read loading data value
        loadingData = ((viewModelViewState) != (null) ? (viewModelViewState.getContinueButtonTextRes()) : null);

        updateLiveDataRegistration(0, loadingData);


        // read ViewModel.continueButtonTextRes.getValue()
        viewModelContinueButtonTextRes = ViewDataBinding.safeUnbox((loadingData != null) ? loadingData.getValue() : null);
      }
      if ((dirtyFlags & 0x62L) != 0) {

        viewModelEnabled = ((viewModelViewState) != (null) ? (viewModelViewState.getContinueButtonEnabled()) : null);

        updateLiveDataRegistration(1, viewModelEnabled);


        // read ViewModel.continueButtonEnabled.getValue()
        viewModelEnabledGetValueBoolean = ViewDataBinding.safeUnbox((viewModelEnabled != null) ? viewModelEnabled.getValue() : null);
      }
      if ((dirtyFlags & 0x64L) != 0) {

        viewModelVisible = ((viewModelViewState) != (null) ? (viewModelViewState.getTypeEmail()) : null);

        updateLiveDataRegistration(2, viewModelVisible);


        // read ViewModel.typeEmail.getValue()
        viewModelVisibleGetValue = (viewModelVisible != null) ? viewModelVisible.getValue() : null;
      }
      // Example: when only the email changes, dirtyFlags is 0x8. The outer 0x6f test passes, only
      // this block reads again, and only codeInput is updated below.
      if ((dirtyFlags & 0x68L) != 0) {

        viewModelEmail = ((viewModelViewState) != (null) ? (viewModelViewState.getEmail()) : null);

        updateLiveDataRegistration(3, viewModelEmail);


        // read ViewModel.email.getValue()
        viewModelEmailGetValue = (viewModelEmail != null) ? viewModelEmail.getValue() : null;
      }
    }
    // Runs on each full invalidation; attaching the text watcher here is what lets textAttrChanged
    // receive edits.
    if ((dirtyFlags & 0x40L) != 0) {

      this.titleText.setOnClickListener(mCallback1);
      TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, textAttrChanged);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      // The continueButtonTextRes value is applied to the description as a text color resource.
      ViewBindingKt.setTextColorRes(this.descriptionText, viewModelContinueButtonTextRes);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      // Sets the description's click listener and makes it clickable only while the enabled flag
      // is true.
      ViewBindingAdapter.setOnClick(this.descriptionText, mCallback2, viewModelEnabledGetValueBoolean);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      TextViewBindingAdapter.setText(this.codeInput, viewModelEmailGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // The root container's visibility follows the typeEmail LiveData.
      ViewExtensionsKt.setVisible(this.rootContainer, viewModelVisibleGetValue);
    }
  }

  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    QuavoNorActivationFragment.ActivationListener handler = this.handler;
    boolean handlerJavaLangObjectNull = false;


    // Source 2 is set on the description text and source 1 on the title text; any other id does
    // nothing.
    switch(sourceId) {
      case 2: {
        // Each branch checks the handler on its own, so a click with no handler set is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



          handler.onPrimaryAction();
        }
        break;
      }
      case 1: {
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



          handler.onBack();
        }
        break;
      }
    }
  }
}
