package br.com.miretec.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ids2.CheckoutViewIds;
import document.dialog.DocumentDialogViewAction;
import document.dialog.DocumentDialogViewModel;

/**
 * Base binding for checkout_document_dialog: the document input with its layout, the texts of the
 * view model's ui model, and the two buttons that dispatch onConfirm and onDismiss.
 */
public abstract class CheckoutDocumentDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentDialogTitle;

  @NonNull
  public final TextView documentDialogDescription;

  @NonNull
  public final TextInputLayout documentDialogDocumentInputLayout;

  @NonNull
  public final TextInputEditText documentDialogDocumentInput;

  @NonNull
  public final Button documentDialogConfirmButton;

  @NonNull
  public final Button documentDialogDeclineButton;

  protected DocumentDialogViewModel mViewModel;

  protected DocumentDialogViewAction mOnConfirm;

  protected DocumentDialogViewAction mOnDismiss;

  protected CheckoutDocumentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView documentDialogTitle, TextView documentDialogDescription,
      TextInputLayout documentDialogDocumentInputLayout, TextInputEditText documentDialogDocumentInput,
      Button documentDialogConfirmButton, Button documentDialogDeclineButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentDialogTitle = documentDialogTitle;
    this.documentDialogDescription = documentDialogDescription;
    this.documentDialogDocumentInputLayout = documentDialogDocumentInputLayout;
    this.documentDialogDocumentInput = documentDialogDocumentInput;
    this.documentDialogConfirmButton = documentDialogConfirmButton;
    this.documentDialogDeclineButton = documentDialogDeclineButton;
  }

  public abstract void setViewModel(@Nullable DocumentDialogViewModel viewModel);

  @Nullable
  public DocumentDialogViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnConfirm(@Nullable DocumentDialogViewAction onConfirm);

  @Nullable
  public DocumentDialogViewAction getOnConfirm() {
    return mOnConfirm;
  }

  public abstract void setOnDismiss(@Nullable DocumentDialogViewAction onDismiss);

  @Nullable
  public DocumentDialogViewAction getOnDismiss() {
    return mOnDismiss;
  }

  @NonNull
  public static CheckoutDocumentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutDocumentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckoutDocumentDialogBinding>inflateInternal(inflater, CheckoutViewIds.checkout_document_dialog, (ViewGroup) null, false, component);
  }
}
