/*
 * Exposes the views of add_voucher_fragment and creates instances from an inflater or an existing
 * view. The views are a ClearableEditText, a CustomTextInputLayout, a LoadingButton and an
 * included toolbar. All inflate and bind overloads route through DataBindingUtil with
 * R.layout.add_voucher_fragment and cast the result to this type. The toolbar is held as a nested
 * CustomActivitySimpleToolbarBinding rather than a plain view, so its views are reached through
 * that object.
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

import br.com.miretec.R;
import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.toolkit.view.CustomTextInputLayout;
import br.com.miretec.toolkit.view.LoadingButton;

public abstract class AddVoucherFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText input;

  @NonNull
  public final CustomTextInputLayout inputLayout;

  @NonNull
  public final LoadingButton saveButton;

  @NonNull
  public final CustomActivitySimpleToolbarBinding toolbar;

  protected AddVoucherFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ClearableEditText input, CustomTextInputLayout inputLayout,
      LoadingButton saveButton, CustomActivitySimpleToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.inputLayout = inputLayout;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one as its container, so a rebind requested by
    // the toolbar is forwarded to this binding; it must run after the toolbar field is assigned.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static AddVoucherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddVoucherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree becomes a child of root; with false, root only
    // supplies layout parameters.
    return ((AddVoucherFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.add_voucher_fragment, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static AddVoucherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddVoucherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and attachToRoot false mean the returned view is detached and has no parent
    // layout parameters.
    return ((AddVoucherFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.add_voucher_fragment, null, false, bindingComponent));
  }

  public static AddVoucherFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddVoucherFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from add_voucher_fragment instead of inflating a new tree.
    return (AddVoucherFragmentBinding)bind(bindingComponent, view, R.layout.add_voucher_fragment);
  }
}
