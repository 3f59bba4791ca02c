/*
 * Typed holder for the three named views of checkout_content_authentication. Its static inflate
 * and bind overloads all route through DataBindingUtil or ViewDataBinding.bind using that layout
 * id, then cast the result to this type. Overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent(). The final fields are set once by the protected
 * constructor, which a concrete subclass calls.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import br.com.miretec.R;

public abstract class CheckoutContentAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final TextView authenticationDescription;

  @NonNull
  public final FrameLayout authenticationOptionsContainer;

  @NonNull
  public final TextView authenticationTitle;

  /**
   * Parameters arrive in alphabetical order: description, options container, title. The two
   * TextViews share a type, so swapping them in a subclass compiles but crosses the fields.
   */
  protected CheckoutContentAuthenticationBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView authenticationDescription,
      FrameLayout authenticationOptionsContainer, TextView authenticationTitle) {
    super(bindingComponent, root, localFieldCount);
    this.authenticationDescription = authenticationDescription;
    this.authenticationOptionsContainer = authenticationOptionsContainer;
    this.authenticationTitle = authenticationTitle;
  }

  /**
   * With attachToRoot true the views are added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static CheckoutContentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutContentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (CheckoutContentAuthenticationBinding)DataBindingUtil.inflate(inflater, R.layout.checkout_content_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutContentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is detached and the caller
   * must attach it.
   */
  @NonNull
  public static CheckoutContentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (CheckoutContentAuthenticationBinding)DataBindingUtil.inflate(inflater, R.layout.checkout_content_authentication, null, false, component);
  }

  public static CheckoutContentAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must already be the root of an inflated checkout_content_authentication layout; it is
   * bound rather than inflated again.
   */
  public static CheckoutContentAuthenticationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (CheckoutContentAuthenticationBinding)bind(component, view, R.layout.checkout_content_authentication);
  }
}
