/*
 * Declares the typed holder for the edit form layout: two input and label pairs, a compose host, a
 * submit button with a loading state, a loading view and an included toolbar binding. A subclass
 * fills all of them in through the protected constructor. It also holds the PersonalDataViewState
 * whose LiveData drive visibility; setViewModel, implemented by the subclass, stores it and
 * schedules a rebind. Inflation always uses LayoutIds.editForm with no parent and no attachment.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.ToolbarBinding;
import app.resources.ids.LayoutIds;
import app.userprofile.personaldata.PersonalDataViewState;
import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.designsystem.LoadingView;
import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;

public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText primaryInput;

  @NonNull
  public final TextInputLayout primaryLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ClearableEditText secondaryInput;

  @NonNull
  public final TextInputLayout secondaryLayout;

  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Read back by getViewModel and written only through setViewModel in the subclass, which also
   * marks the binding dirty.
   */
  protected PersonalDataViewState mViewModel;

  /**
   * The toolbar comes from an included layout, so it is a nested binding rather than a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearableEditText primaryInput, TextInputLayout primaryLayout, ComposeView composeView,
      ClearableEditText secondaryInput, TextInputLayout secondaryLayout, LoadingButton submitButton,
      LoadingView loadingView, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryInput = primaryInput;
    this.primaryLayout = primaryLayout;
    this.composeView = composeView;
    this.secondaryInput = secondaryInput;
    this.secondaryLayout = secondaryLayout;
    this.submitButton = submitButton;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the state and request a rebind. Null is accepted and leaves the driven
   * views with null or false values.
   */
  public abstract void setViewModel(@Nullable PersonalDataViewState viewModel);

  @Nullable
  public PersonalDataViewState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditFormBinding>inflateInternal(inflater, LayoutIds.editForm, null, false, component);
  }
}
