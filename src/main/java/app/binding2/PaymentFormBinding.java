/*
 * Binds the payment/report form to a SendReportChatViewModel presenter and a listener. Values from
 * the presenter's getUiState() LiveData fill the three text views and the submit button's enabled
 * and loading states. The listener becomes the back action of the included toolbar, and a click on
 * submit sends the current item to the presenter. Every setter and LiveData callback ORs one bit
 * into dirtyFlags: 0x1 details, 0x2 toolbar, 0x4 titleRes, 0x8 commentLength, 0x10 canSubmit, 0x20
 * sendEnabled, 0x40 listener, 0x80 item, 0x100 presenter and 0x200 full invalidate.
 * executeBindings takes a snapshot of the bits, applies only the views whose masks meet them, and
 * then runs the toolbar's own bindings.
 */
package app.binding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.chat.report.ReportChatAction;
import app.chat.report.ReportChatViewModel;
import app.core.livedata.SingleLiveEvent;
import app.databinding10.SimpleToolbarBinding;
import app.ids.ToolbarLayout;
import app.res.BR;
import app.res.ChatIds;
import app.res.ResourceIdsMain;

import br.com.miretec.core.toolkit.view.LoadingButton;

import callback.ClickListeners;

import chat.report2.SendReportChatViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import host.ScreenState;

import ui.binding6.ViewBindingKt;

public class PaymentFormBinding extends BasePaymentFormBinding implements ClickListeners.Listener {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  static {
    // The 11 entries match the bindings array. The toolbar layout included under slot 0 is bound
    // into slot 5 as a SimpleToolbarBinding.
    includes = new ViewDataBinding.IncludedLayouts(11);
    includes.setIncludes(0, new String[] {"deprecated_common_simple_toolbar"}, new int[] {5}, new int[] {ToolbarLayout.deprecated_common_simple_toolbar});
    viewsWithIds = new SparseIntArray();
    // Only the container, the name input pieces and the two guidelines are found by id. Slots 1 to
    // 4 are the bound text views and the submit button.
    viewsWithIds.put(ChatIds.formContainer, 6);
    viewsWithIds.put(ChatIds.nameInputLayout, 7);
    viewsWithIds.put(ChatIds.nameEditText, 8);
    viewsWithIds.put(ChatIds.endGuideline, 9);
    viewsWithIds.put(ChatIds.startGuideline, 10);
  }

  /**
   * Created once in the constructor and attached to the submit button only on a full invalidate.
   */
  private final View.OnClickListener clickListener;

  private long dirtyFlags = -1L;

  public PaymentFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
  }

  private PaymentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 local fields cover ids 0 to 5. Ids 0 and 2 to 5 are the LiveData registrations in
    // executeBindings, and id 1 is the toolbar case in onFieldChange.
    super(bindingComponent, root, 6
        , (TextInputEditText) bindings[8]
        , (TextInputLayout) bindings[7]
        , (TextView) bindings[3]
        , (LoadingButton) bindings[4]
        , (Guideline) bindings[10]
        , (Guideline) bindings[9]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (SimpleToolbarBinding) bindings[5]
        , (ConstraintLayout) bindings[6]
        );
    this.titleView.setTag(null);
    this.submitButton.setTag(null);
    this.actionsContainer.setTag(null);
    this.subtitleView.setTag(null);
    this.captionView.setTag(null);
    // Registers the toolbar binding as nested in this one, which is what lets executeBindingsOn
    // and the pending check below reach it.
    setContainedBinding(toolbarBinding);
    setRootTag(root);
    // Built with this binding as its Listener. onClick below does not read the index it receives.
    clickListener = new ClickListeners(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0L) {
        return true;
      }
    }
    // The form also counts as pending while the included toolbar has its own unapplied changes.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x200 is part of every mask in executeBindings, so a full invalidate rewrites every view
      // and also sets the one-time click and toolbar values. The toolbar is invalidated as well,
      // so it rebinds in the same pass.
      dirtyFlags = 512L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      // Case numbers are registration slots, not names. Slot 0 is details, 2 is titleRes, 3 is
      // commentLength, 4 is canSubmit and 5 is sendEnabled, and each handler sets the bit for its
      // slot.
      return onTitleChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
      case 1 :
      return onToolbarChanged((SimpleToolbarBinding) object, fieldId);
      case 2 :
      return onCountChanged((androidx.lifecycle.LiveData<Integer>) object, fieldId);
      case 3 :
      return onSubtitleChanged((LiveData<String>) object, fieldId);
      case 4 :
      return onLoadingChanged((LiveData<Boolean>) object, fieldId);
      case 5 :
      return onEnabledChanged((SingleLiveEvent<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onTitleChanged(androidx.lifecycle.LiveData<String> presenterUiStateDetails,
      int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onToolbarChanged(SimpleToolbarBinding ToolbarBinding, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          // No mask in executeBindings tests 0x2. The bit only keeps hasPendingBindings true until
          // the next pass clears it.
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onCountChanged(androidx.lifecycle.LiveData<Integer> presenterUiStateCommentLength,
      int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onSubtitleChanged(LiveData<String> presenterUiStateCanSubmit, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onLoadingChanged(LiveData<Boolean> presenterUiStateSendEnabled, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          dirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onEnabledChanged(SingleLiveEvent<Boolean> presenterUiStateSendEnabledEnabled,
      int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          dirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same owner so its LiveData observation follows the same lifecycle as
    // the form.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setListener(ScreenState Listener) {
    this.listener = Listener;
    synchronized(this) {
      // 0x40 appears only in mask 0x240, so a new listener rebuilds only the toolbar's model.
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // BR.viewModel goes to setPresenter and BR.item to setItem. The method returns true for those
    // ids and BR.listener, and false for any other id.
    if (BR.listener == variableId) {
      setListener((ScreenState) variable);
    } else if (BR.viewModel == variableId) {
      setPresenter((SendReportChatViewModel) variable);
    } else if (BR.item == variableId) {
      setItem((ReportChatAction.Dismiss) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPresenter(SendReportChatViewModel Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      // 0x100 is in every 0x3xx mask, so a new presenter rereads all five LiveData values and
      // moves every observer.
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setItem(ReportChatAction.Dismiss Item) {
    this.detailsModel = Item;
    synchronized(this) {
      // 0x80 is in no mask, so setting the item changes no view. The item is read only when submit
      // is clicked.
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under the lock. A LiveData change that arrives during the pass
      // sets a new bit for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int titleResValue = 0;
    ScreenState listener = this.listener;
    boolean canSubmitValue = false;
    boolean sendEnabledValue = false;
    String commentLengthText = null;
    SendReportChatViewModel presenter = this.presenter;
    Resources titleViewResources = null;
    LiveData<Integer> presenterUiStateTitleRes = null;
    LiveData<Boolean> presenterUiStateCanSubmit = null;
    LiveData<String> presenterUiStateDetails = null;
    String detailsValue = null;
    LiveData<Boolean> presenterUiStateSendEnabled = null;
    LiveData<String> presenterUiStateCommentLength = null;
    ReportChatViewModel presenterUiState = null;

    // 0x33d joins the bits that need the UI state: 0x1, 0x4, 0x8, 0x10, 0x20, 0x100 and 0x200.
    // Listener-only or item-only changes skip getUiState().
    if ((dirtyFlags & 0x33dL) != 0) {
      presenterUiState = presenter != null ? presenter.getUiState() : null;
      // Example: a details change gives 0x1; 0x1 & 0x301 is nonzero, while 0x304, 0x308, 0x310 and
      // 0x320 all give 0. So only the caption is rebound.
      if ((dirtyFlags & 0x301L) != 0) {
        presenterUiStateDetails = presenterUiState != null ? presenterUiState.getDetails() : null;
        updateLiveDataRegistration(0, presenterUiStateDetails);
        detailsValue = presenterUiStateDetails != null ? presenterUiStateDetails.getValue() : null;
      }
      if ((dirtyFlags & 0x304L) != 0) {
        presenterUiStateTitleRes = presenterUiState != null ? presenterUiState.getTitleRes() : null;
        updateLiveDataRegistration(2, presenterUiStateTitleRes);
        // A missing LiveData or value unboxes to 0, and that 0 is then handed to setTextRes.
        titleResValue = ViewDataBinding.safeUnbox(presenterUiStateTitleRes != null ? presenterUiStateTitleRes.getValue() : null);
      }
      if ((dirtyFlags & 0x308L) != 0) {
        presenterUiStateCommentLength = presenterUiState != null ? presenterUiState.getCommentLength() : null;
        updateLiveDataRegistration(3, presenterUiStateCommentLength);
        String commentLengthValue = presenterUiStateCommentLength != null ? presenterUiStateCommentLength.getValue() : null;
        titleViewResources = titleView.getResources();
        String commentLengthFormat = titleViewResources.getString(ResourceIdsMain.commentLengthFormat);
        // The count string from commentLength is passed to String.format with the
        // commentLengthFormat resource, and a null value is passed on unchanged.
        commentLengthText = String.format(commentLengthFormat, commentLengthValue);
      }
      if ((dirtyFlags & 0x310L) != 0) {
        presenterUiStateCanSubmit = presenterUiState != null ? presenterUiState.getCanSubmit() : null;
        updateLiveDataRegistration(4, presenterUiStateCanSubmit);
        // canSubmit controls whether the button is enabled, while sendEnabled below controls its
        // loading state; a null value gives false for either.
        canSubmitValue = ViewDataBinding.safeUnbox(presenterUiStateCanSubmit != null ? presenterUiStateCanSubmit.getValue() : null);
      }
      if ((dirtyFlags & 0x320L) != 0) {
        presenterUiStateSendEnabled = presenterUiState != null ? presenterUiState.getSendEnabled() : null;
        updateLiveDataRegistration(5, presenterUiStateSendEnabled);
        sendEnabledValue = ViewDataBinding.safeUnbox(presenterUiStateSendEnabled != null ? presenterUiStateSendEnabled.getValue() : null);
      }
    }
    if ((dirtyFlags & 0x308L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, commentLengthText);
    }
    if ((dirtyFlags & 0x310L) != 0) {
      this.submitButton.setEnabled(canSubmitValue);
    }
    // Runs only after construction or invalidateAll. It attaches the click listener, sets two
    // fixed toolbar flags, and sets the brand text from the root's resources.
    if ((dirtyFlags & 0x200L) != 0) {
      this.submitButton.setOnClickListener(clickListener);
      toolbarBinding.setFlagThree(true);
      toolbarBinding.setFlagSeven(false);
      toolbarBinding.setBrand(getRoot().getResources().getString(ResourceIdsMain.toolbarInfoText));
    }
    if ((dirtyFlags & 0x320L) != 0) {
      ViewBindingKt.setButtonLoading(this.submitButton, sendEnabledValue);
    }
    if ((dirtyFlags & 0x304L) != 0) {
      // The subtitle shows the titleRes resource, and the title view shows the comment-length
      // text.
      ViewBindingKt.setTextRes(this.subtitleView, titleResValue);
    }
    if ((dirtyFlags & 0x301L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, detailsValue);
    }
    if ((dirtyFlags & 0x240L) != 0) {
      // A null listener clears the toolbar model. Otherwise the model wraps the listener snapshot
      // taken at the start of the pass, so its goBack calls onBackPressed; a later setListener
      // sets 0x40 and rebuilds it.
      this.toolbarBinding.setModel(listener == null ? null : new screen.ScreenState() {
          @Override
          public void goBack() {
              listener.onBackPressed();
          }
      });
    }
    // Applies any pending toolbar changes, including the model and flags set above, within this
    // same pass.
    executeBindingsOn(toolbarBinding);
  }

  @Override
  public final void onClick(int index, View view_) {
    // Both fields are read at click time, so the latest item is sent even though setItem triggers
    // no view change. A null item is passed on as is, and a null presenter makes the click do
    // nothing.
    ReportChatAction.Dismiss item = this.detailsModel;
    SendReportChatViewModel presenter = this.presenter;

    boolean presenterNotNull = false;
    presenterNotNull = presenter != null;
    // presenter != null
    if (presenterNotNull) {
      presenter.dispatchViewAction(item);
    }
  }
}
