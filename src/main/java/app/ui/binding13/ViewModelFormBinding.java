/*
 * Abstract binding for a form whose subtitle and helper text depend on a FormViewModel. It exposes
 * the title, subtitle, helper text, submit button, input, input layout and toolbar include as
 * public final fields. The static inflate methods inflate LayoutResources.VIEW_MODEL_FORM without
 * a parent and cast the result. The view model is held in mViewModel and supplied through the
 * abstract setViewModel, which the subclass implements so that setting it schedules a new binding
 * pass.
 */
package app.ui.binding13;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.ToolbarBinding;
import app.screen.FormViewModel;
import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;
import app.layoutres.LayoutResources;

public abstract class ViewModelFormBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final ClearableEditText inputText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView helperText;

  /**
   * Written by the subclass's setViewModel and read at the start of each binding pass; it may be
   * null.
   */
  protected FormViewModel mViewModel;

  /**
   * All views and the toolbar include are resolved by the subclass before this constructor runs.
   */
  protected ViewModelFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton submitButton, ClearableEditText inputText, TextInputLayout inputLayout,
      TextView titleText, TextView subtitleText, TextView helperText,
      ToolbarBinding footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.inputText = inputText;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.helperText = helperText;
    this.footer = footer;
  }

  @NonNull
  public static ViewModelFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewModelFormBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewModelFormBinding) inflateInternal(inflater, LayoutResources.VIEW_MODEL_FORM, null, false, component);
  }

  /**
   * Callers set the view model here after inflation; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable FormViewModel viewModel);

  @NonNull
  public final ToolbarBinding footer;

}
