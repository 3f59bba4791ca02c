/*
 * Gives typed access to the payment options header layout, whose single exposed view is a title
 * TextView. Static factories either inflate R.layout.payment_options_header or wrap a view that
 * already has it. Overloads without a DataBindingComponent forward to their sibling with
 * DataBindingUtil's default component, and the concrete subclass fills the field through the
 * protected constructor.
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
import android.widget.TextView;

public abstract class PaymentOptionsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected PaymentOptionsHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // No included layouts, so nothing is linked as a child binding.
    this.title = title;
  }

  @NonNull
  public static PaymentOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (PaymentOptionsHeaderBinding)DataBindingUtil.<PaymentOptionsHeaderBinding>inflate(inflater, br.com.miretec.R.layout.payment_options_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PaymentOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The header view is returned unattached, as if root were null and attachToRoot false.
    return (PaymentOptionsHeaderBinding)DataBindingUtil.<PaymentOptionsHeaderBinding>inflate(inflater, br.com.miretec.R.layout.payment_options_header, null, false, bindingComponent);
  }

  public static PaymentOptionsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PaymentOptionsHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must already hold this layout; the layout id selects the concrete binding.
    return (PaymentOptionsHeaderBinding)bind(bindingComponent, view, br.com.miretec.R.layout.payment_options_header);
  }
}
