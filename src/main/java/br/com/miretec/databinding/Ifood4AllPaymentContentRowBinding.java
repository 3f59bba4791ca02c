package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.miretec.R;

/**
 * Base binding for ifood_4_all_payment_content_row, the layout that the fragment bindings include; it binds no variables.
 */
public abstract class Ifood4AllPaymentContentRowBinding extends android.databinding.ViewDataBinding {

  protected Ifood4AllPaymentContentRowBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldId) {
    super(bindingComponent, root_, localFieldId);
  }

  @NonNull
  public static Ifood4AllPaymentContentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Ifood4AllPaymentContentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<Ifood4AllPaymentContentRowBinding>inflate(inflater, R.layout.ifood_4_all_payment_content_row, root, attachToRoot, component);
  }

  public static Ifood4AllPaymentContentRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static Ifood4AllPaymentContentRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (Ifood4AllPaymentContentRowBinding) bind(component, view, R.layout.ifood_4_all_payment_content_row);
  }
}
