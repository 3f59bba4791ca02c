/*
 * Binds a text-input form to a Cache2 view model. setViewModel stores the model, and
 * executeBindings reads its getViewState(). From that state it observes two LiveData values:
 * canSend drives the submit button's enabled state, and messageDraft fills the subtitle through a
 * string resource. Each source sets its own bit in dirtyFlags: 0x1 for enabled, 0x2 for text, 0x4
 * for a new view model and 0x8 for a full invalidate. executeBindings then updates only the views
 * whose mask meets a set bit.
 */
package app.binding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.chat6.Cache2;
import app.res.BR;
import app.res.ChatIds;
import app.res.ResourceIdsMain;

import br.com.miretec.designsystem.button.LoadingButton;

import chat.state.ChatInputState;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoginFormBinding extends TextInputBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Slots 3 to 5 hold views found by id. Slots 1 and 2 are the subtitle and the submit button,
    // which this binding tags and then clears in the constructor.
    viewsWithIds.put(ChatIds.inputTitleText, 3);
    viewsWithIds.put(ChatIds.inputLayout, 4);
    viewsWithIds.put(ChatIds.inputEditText, 5);
  }

  private final ConstraintLayout root;

  private long dirtyFlags = -1L;

  public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 2 matches the two registration ids that executeBindings uses: 0 for the
    // enabled LiveData and 1 for the text LiveData.
    super(bindingComponent, root, 2
        , (TextInputEditText) bindings[5]
        , (TextInputLayout) bindings[4]
        , (LoadingButton) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // Both views get their tags cleared after mapping, just as the root does.
    this.submitButton.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is set by no other method. It lies in both the 0xd and 0xe masks, so a full invalidate
      // rewrites both the button and the subtitle.
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      // The local field id equals the registration slot given in executeBindings, so slot 0 always
      // carries the Boolean LiveData and slot 1 the String LiveData.
      return onEnabledChanged((LiveData<Boolean>) object, fieldId);
      case 1 :
      return onTextChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onEnabledChanged(LiveData<Boolean> ViewModelEnabled, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          // 0x1 is in mask 0xd but not in 0xe. A change in canSend therefore re-enables or
          // disables the button without touching the subtitle.
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onTextChanged(androidx.lifecycle.LiveData<String> ViewModelText, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          // 0x2 is only in mask 0xe, so a draft change updates only the subtitle.
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // BR.viewModel is the only variable accepted. Any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((Cache2) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(Cache2 ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies in both masks, so a new view model rereads both LiveData values and moves both
      // observers to it.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives while the views
      // are being written sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String ViewModelTextGetValue = null;
    String subtitleText = null;
    boolean enabledValue = false;
    ChatInputState viewModelEmptyFields = null;
    Resources subtitleViewResources = null;
    LiveData<String> ViewModelText = null;
    LiveData<Boolean> ViewModelEnabled = null;

    // 0xf covers all four bits, so the view state is read whenever anything is dirty. Example: a
    // text change alone gives 0x2; 0x2 & 0xd is 0, so the button is skipped, while 0x2 & 0xe is 2,
    // so the subtitle is rebuilt.
    if ((dirtyFlags & 0xfL) != 0) {
      // A null view model, or null state, leaves both LiveData null. The button then binds as
      // disabled and the draft argument is null.
      viewModelEmptyFields = viewModel != null ? viewModel.getViewState() : null;
      if ((dirtyFlags & 0xdL) != 0) {
        ViewModelEnabled = viewModelEmptyFields != null ? viewModelEmptyFields.getCanSend() : null;
        updateLiveDataRegistration(0, ViewModelEnabled);
        // safeUnbox maps a null Boolean, whether from no LiveData or no value yet, to false.
        enabledValue = ViewDataBinding.safeUnbox(ViewModelEnabled != null ? ViewModelEnabled.getValue() : null);
      }
      if ((dirtyFlags & 0xeL) != 0) {
        ViewModelText = viewModelEmptyFields != null ? viewModelEmptyFields.getMessageDraft() : null;
        updateLiveDataRegistration(1, ViewModelText);
        ViewModelTextGetValue = ViewModelText != null ? ViewModelText.getValue() : null;
        subtitleViewResources = subtitleView.getResources();
        // The draft value is passed as the format argument of messageDraftLabel, even when it is
        // null.
        subtitleText = subtitleViewResources.getString(ResourceIdsMain.messageDraftLabel, ViewModelTextGetValue);
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.submitButton.setEnabled(enabledValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
    }
  }
}
