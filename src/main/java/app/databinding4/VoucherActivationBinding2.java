/*
 * Holds the nine views of the voucher activation layout and its two bindable variables, an
 * activation listener and a view model. The subclass constructor supplies every view. The abstract
 * setters, which the subclass implements, store the variables in the protected fields and schedule
 * a rebind. The class declares no inflate factory and no getters.
 */
package app.databinding4;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.textfield.TextInputLayout;
import br.com.miretec.enterprise.quavonor.presentation.activation.QuavoNorActivationFragment;

import app.voucher3.VoucherActivationViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class VoucherActivationBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View overlay;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * This is the one view whose text is bound both ways: the subclass writes the email into it and
   * copies edits back.
   */
  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final AppCompatTextView errorText;

  /**
   * Receives back and primary-action clicks from the subclass's click callback.
   */
  @Bindable
  protected QuavoNorActivationFragment.ActivationListener handler;

  @Bindable
  protected VoucherActivationViewModel viewModel;

  protected VoucherActivationBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, View overlay, AppCompatTextView descriptionText,
      AppCompatTextView actionText, TextInputEditText codeInput, TextInputLayout codeLayout,
      AppCompatImageView iconImage, ScrollView scrollContainer, AppCompatTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.overlay = overlay;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
    this.codeInput = codeInput;
    this.codeLayout = codeLayout;
    this.iconImage = iconImage;
    this.scrollContainer = scrollContainer;
    this.errorText = errorText;
  }

  public abstract void setHandler(@Nullable QuavoNorActivationFragment.ActivationListener handler);

  public abstract void setViewModel(@Nullable VoucherActivationViewModel viewModel);
}
