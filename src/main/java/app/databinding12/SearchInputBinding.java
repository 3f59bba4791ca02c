/*
 * Holds typed, final references to the views of layout LayoutIds.SEARCH_INPUT: a clearable search
 * field, a TextInputLayout, a submit button, a step title and the binding of an included toolbar.
 * The inflate methods delegate to ViewDataBinding.inflateInternal, which returns the concrete
 * subclass with these fields filled.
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

import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;

public abstract class SearchInputBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText searchInput;

  /**
   * In the concrete subclass this is the view with id SEARCH_LAYOUT.
   */
  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final TextView stepTitle;

  /**
   * This is the binding of the included toolbar; it rebinds together with this binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only a subclass calls this, with views already located; each field is set once.
   */
  protected SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearableEditText searchInput, TextInputLayout emailLayout, LoadingButton submitButton,
      TextView stepTitle, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.emailLayout = emailLayout;
    this.submitButton = submitButton;
    this.stepTitle = stepTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchInputBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // The root comes back detached, because the parent is null and attachToParent is false; the
    // caller attaches getRoot().
    return (SearchInputBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.SEARCH_INPUT, null, false, dataBindingComponent);
  }
}
