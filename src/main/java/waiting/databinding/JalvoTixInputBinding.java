/*
 * Abstract binding for the waiting_park_number_input layout that holds its eight views as final
 * fields, plus two bindable variables: an EmptyMessage input state and a
 * JalvoTixInputDialogViewModel. A subclass passes the views once through the protected
 * constructor. inflate and inflateWithComponent build the instance by inflating the layout and
 * casting the result. Both setters are abstract, so storing the variables and scheduling rebinds
 * happen in the subclass.
 */
package waiting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.waiting.presentation.viewmodel.JalvoTixInputDialogViewModel;

import com.google.android.material.textfield.TextInputEditText;

import app.order.action.OrderMessageEvent.EmptyMessage;
import waiting.LayoutIds;

public abstract class JalvoTixInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText inputField;

  @Bindable
  protected EmptyMessage inputState;

  @NonNull
  public final LoadingButton submitButton;

  @Bindable
  protected JalvoTixInputDialogViewModel parkNumberViewModel;

  protected JalvoTixInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logoImage, Guideline startGuideline, Guideline endGuideline,
      TextView titleText, TextView subtitleText, ConstraintLayout rootLayout,
      TextInputEditText inputField, LoadingButton submitButton) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.inputField = inputField;
    this.submitButton = submitButton;
  }

  public abstract void setInputState(@Nullable EmptyMessage inputState);

  @NonNull
  public static JalvoTixInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil, which is null when none has
    // been configured.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("UnusedDeclaration")
  public static JalvoTixInputBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the cast succeeds only when
    // that layout is bound to a subclass of this type.
    return (JalvoTixInputBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.waiting_park_number_input, root, attachToRoot, component);
  }

  public abstract void setViewModel(
      @Nullable JalvoTixInputDialogViewModel parkNumberViewModel);
  public EmptyMessage getInputState() {
      return inputState;
  }
}
