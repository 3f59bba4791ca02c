/*
 * Defines the abstract data-binding holder for a text input form, exposing the input field and its
 * layout, a loading submit button, and title and subtitle views. A subclass supplies the view
 * references and implements setViewModel for the Cache2 variable. The static inflate methods
 * create the binding through the data-binding library.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat6.Cache2;
import app.res.LayoutRes;
import br.com.miretec.designsystem.button.LoadingButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBaseBinding extends ViewDataBinding {
  public final TextInputEditText input;

  public final TextInputLayout inputLayout;

  public final LoadingButton submitButton;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * Bound variable that the subclass reads when it rebinds; setViewModel is its entry point.
   */
  protected Cache2 viewModel;

  protected TextInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText input, TextInputLayout inputLayout, LoadingButton submitButton,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.inputLayout = inputLayout;
    this.submitButton = submitButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setViewModel(Cache2 viewModel);

  public static TextInputBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static TextInputBaseBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root.
    return (TextInputBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.textInputFormLayout, null, false, component);
  }
}
