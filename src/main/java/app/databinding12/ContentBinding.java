/*
 * Holds typed, final references to the views of layout LayoutIds.CONTENT, including the nested
 * ToolbarBinding of an included toolbar. It also keeps a viewModel slot that the subclass reads on
 * each rebind. The inflate methods delegate to ViewDataBinding.inflateInternal, which returns the
 * concrete subclass with every field set by the protected constructor.
 */
package app.databinding12;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.ToolbarBinding;
import app.resources.ids8.LayoutIds;
import app.verification.PhoneVerificationViewModel;

import br.com.miretec.designsystem.LoadingView;
import br.com.miretec.designsystem.button.DropdownButton;
import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.textfield.MaskedTextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ContentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LoadingButton primaryButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final MaskedTextInputLayout phoneLayout;

  @NonNull
  public final LoadingButton secondaryButton;

  @NonNull
  public final DropdownButton dropdownButton;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatTextView textButtonSecurity;

  @NonNull
  public final AppCompatTextView thirdLabel;

  /**
   * This is the binding of the included layout, not a view; its views are reached through it, and
   * it rebinds as part of this binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The subclass's setVariable does not assign this; executeBindings reads it on every pass, and a
   * null value gives a loading flag of false.
   */
  protected PhoneVerificationViewModel viewModel;

  /**
   * Parameters follow the field order, not the order of views in the tree; the subclass does the
   * mapping from slots to fields.
   */
  protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, LoadingButton primaryButton, LinearLayout contentLayout, TextView titleText,
      LoadingView loadingView, TextInputEditText phoneInput,
      MaskedTextInputLayout phoneLayout, LoadingButton secondaryButton,
      DropdownButton dropdownButton, AppCompatTextView firstLabel, AppCompatTextView textButtonSecurity,
      AppCompatTextView thirdLabel, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.primaryButton = primaryButton;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.loadingView = loadingView;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.secondaryButton = secondaryButton;
    this.dropdownButton = dropdownButton;
    this.firstLabel = firstLabel;
    this.textButtonSecurity = textButtonSecurity;
    this.thirdLabel = thirdLabel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // The root comes back detached because the parent is null and attachToParent is false; the
    // caller adds getRoot() to its container.
    return (ContentBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.CONTENT, null, false, dataBindingComponent);
  }
}
