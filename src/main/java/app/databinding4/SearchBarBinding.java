/*
 * Holds references to a search layout's clearable input, its input layout, a submit button and the
 * container; the binding has no bindable variables. Both inflate methods use
 * LayoutIds.searchBarLayout with a null parent and no attachment, so the caller places the
 * returned root view itself. The one-argument form supplies DataBindingUtil's default component.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids5.LayoutIds;
import br.com.miretec.toolkit.view.ClearableEditText;

import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchBarBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText searchInput;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout container;

  protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearableEditText searchInput, TextInputLayout inputLayout, Button submitButton,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.inputLayout = inputLayout;
    this.submitButton = submitButton;
    this.container = container;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout attributes on the layout's root are ignored at inflation.
    return ViewDataBinding.<SearchBarBinding>inflateInternal(inflater, LayoutIds.searchBarLayout, null, false, component);
  }

}
