/*
 * Holds typed, final references to the views of layout LayoutIds.FORM. These are six pairs of a
 * TextInputLayout and an edit text, a submit button, three text views and the binding of an
 * included toolbar. The inflate methods delegate to ViewDataBinding.inflateInternal, which builds
 * the concrete subclass and passes the located views to the protected constructor.
 */
package app.databinding12;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.ToolbarBinding;
import app.resources.ids8.LayoutIds;

import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView didNotReceiveCodeButton;

  /**
   * Each digit position is held twice: as the view with its layout id and as the view with its
   * matching input id.
   */
  @NonNull
  public final TextInputLayout firstDigit;

  @NonNull
  public final TextInputEditText firstDigitInput;

  @NonNull
  public final TextInputLayout secondDigit;

  @NonNull
  public final TextInputEditText secondDigitInput;

  @NonNull
  public final TextInputLayout thirdDigit;

  @NonNull
  public final TextInputEditText thirdDigitInput;

  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final TextInputLayout fourthDigit;

  @NonNull
  public final TextInputEditText fourthDigitInput;

  @NonNull
  public final TextInputLayout fifthDigit;

  @NonNull
  public final TextInputEditText fifthDigitInput;

  @NonNull
  public final TextInputLayout sixthDigit;

  @NonNull
  public final TextInputEditText sixthDigitInput;

  @NonNull
  public final TextView footerText;

  /**
   * This is the binding of the included toolbar layout; it rebinds along with this binding rather
   * than on its own.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only a subclass calls this; every field is assigned exactly once, in the order of the
   * parameters.
   */
  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelFirst, TextView didNotReceiveCodeButton, TextInputLayout firstDigit,
      TextInputEditText firstDigitInput, TextInputLayout secondDigit, TextInputEditText secondDigitInput,
      TextInputLayout thirdDigit, TextInputEditText thirdDigitInput, LoadingButton submitButton,
      TextInputLayout fourthDigit, TextInputEditText fourthDigitInput, TextInputLayout fifthDigit,
      TextInputEditText fifthDigitInput, TextInputLayout sixthDigit, TextInputEditText sixthDigitInput,
      TextView footerText, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelFirst = labelFirst;
    this.didNotReceiveCodeButton = didNotReceiveCodeButton;
    this.firstDigit = firstDigit;
    this.firstDigitInput = firstDigitInput;
    this.secondDigit = secondDigit;
    this.secondDigitInput = secondDigitInput;
    this.thirdDigit = thirdDigit;
    this.thirdDigitInput = thirdDigitInput;
    this.submitButton = submitButton;
    this.fourthDigit = fourthDigit;
    this.fourthDigitInput = fourthDigitInput;
    this.fifthDigit = fifthDigit;
    this.fifthDigitInput = fifthDigitInput;
    this.sixthDigit = sixthDigit;
    this.sixthDigitInput = sixthDigitInput;
    this.footerText = footerText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // The root comes back detached because the parent is null and attachToParent is false; the
    // caller attaches getRoot().
    return (FormBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.FORM, null, false, dataBindingComponent);
  }
}
