/*
 * Gives typed access to the payment content header layout: a root LinearLayout and three nested
 * row bindings for credit, document and phone. Each of the three rows is an inclusion of the same
 * row layout. Static factories either inflate R.layout.payment_content_header or wrap an already
 * inflated view. Overloads without a component pass DataBindingUtil's default component to their
 * sibling. The concrete subclass supplies the fields through the protected constructor.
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
import android.widget.LinearLayout;

public abstract class PaymentContentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final PaymentContentRowBinding creditView;

  @NonNull
  public final PaymentContentRowBinding documentView;

  @NonNull
  public final LinearLayout paymentHeader;

  @NonNull
  public final PaymentContentRowBinding phoneView;

  protected PaymentContentHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PaymentContentRowBinding creditView,
      PaymentContentRowBinding documentView, LinearLayout paymentHeader,
      PaymentContentRowBinding phoneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditView = creditView;
    // Each row binding is linked as a child right after its own assignment; paymentHeader is a
    // plain view and gets no link.
    setContainedBinding(this.creditView);
    this.documentView = documentView;
    setContainedBinding(this.documentView);
    this.paymentHeader = paymentHeader;
    this.phoneView = phoneView;
    setContainedBinding(this.phoneView);
  }

  @NonNull
  public static PaymentContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (PaymentContentHeaderBinding)DataBindingUtil.<PaymentContentHeaderBinding>inflate(inflater, br.com.miretec.R.layout.payment_content_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PaymentContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the inflated view without attaching it to any parent.
    return (PaymentContentHeaderBinding)DataBindingUtil.<PaymentContentHeaderBinding>inflate(inflater, br.com.miretec.R.layout.payment_content_header, null, false, bindingComponent);
  }

  public static PaymentContentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PaymentContentHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The given view must already hold this layout; the layout id selects the concrete binding
    // that is built.
    return (PaymentContentHeaderBinding)bind(bindingComponent, view, br.com.miretec.R.layout.payment_content_header);
  }
}
