package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ids2.BR;
import app.ids2.R;
import br.com.miretec.checkout.databinding.CheckoutDocumentDialogBinding;
import document.dialog.DocumentDialogState;
import document.dialog.DocumentDialogUiModel;
import document.dialog.DocumentDialogViewAction;
import document.dialog.DocumentDialogViewModel;

/**
 * Binding of checkout_document_dialog (the mapper creates it by this name): shows the ui model's
 * title and description, hides the decline button when the ui model says so, enables confirm
 * from the ui model, and sends onConfirm / onDismiss to the view model on the button clicks.
 */
public class DocumentDialogBinding extends CheckoutDocumentDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.document_dialog_title, 1);
    sViewsWithIds.put(R.id.document_dialog_description, 2);
    sViewsWithIds.put(R.id.document_dialog_document_input_layout, 3);
    sViewsWithIds.put(R.id.document_dialog_document_input, 4);
    sViewsWithIds.put(R.id.document_dialog_confirm_button, 5);
    sViewsWithIds.put(R.id.document_dialog_decline_button, 6);
  }

  private final LinearLayout mboundView0;

  /**
   * 0x1: uiModel LiveData, 0x2: viewModel, 0x4: onConfirm, 0x8: onDismiss, 0x10: full rebind.
   */
  private long mDirtyFlags = -1L;

  public DocumentDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DocumentDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, watches the ui model LiveData.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextInputLayout) bindings[3]
        , (TextInputEditText) bindings[4]
        , (Button) bindings[5]
        , (Button) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.documentDialogConfirmButton.setOnClickListener(v -> dispatch(mOnConfirm));
    this.documentDialogDeclineButton.setOnClickListener(v -> dispatch(mOnDismiss));
    setRootTag(root);
    invalidateAll();
  }

  /**
   * A click with no view model or no action set does nothing.
   */
  private void dispatch(@Nullable DocumentDialogViewAction action) {
    DocumentDialogViewModel viewModel = mViewModel;
    if (viewModel != null && action != null) {
      viewModel.dispatchViewAction(action);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((DocumentDialogViewModel) variable);
    } else if (BR.onConfirm == variableId) {
      setOnConfirm((DocumentDialogViewAction) variable);
    } else if (BR.onDismiss == variableId) {
      setOnDismiss((DocumentDialogViewAction) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable DocumentDialogViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setOnConfirm(@Nullable DocumentDialogViewAction onConfirm) {
    this.mOnConfirm = onConfirm;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onConfirm);
  }

  @Override
  public void setOnDismiss(@Nullable DocumentDialogViewAction onDismiss) {
    this.mOnDismiss = onDismiss;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onDismiss);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the ui model, the view model or a full rebind change what is shown.
    if ((dirtyFlags & 0x13L) == 0) {
      return;
    }
    DocumentDialogViewModel viewModel = mViewModel;
    LiveData<DocumentDialogUiModel> uiModelLiveData = null;
    if (viewModel != null) {
      DocumentDialogState state = viewModel.getViewState();
      if (state != null) {
        uiModelLiveData = state.getUiModel();
      }
    }
    // Registers even a null LiveData so that an earlier observer is dropped.
    updateLiveDataRegistration(0, uiModelLiveData);
    DocumentDialogUiModel uiModel = uiModelLiveData != null ? uiModelLiveData.getValue() : null;
    if (uiModel != null) {
      documentDialogTitle.setText(uiModel.getTitle());
      documentDialogDescription.setText(uiModel.getDescription());
      documentDialogDeclineButton.setVisibility(uiModel.getShouldShowDeclineButton() ? View.VISIBLE : View.GONE);
      documentDialogConfirmButton.setEnabled(uiModel.isConfirmButtonEnabled());
    }
  }
}
