/*
 * Holds typed handles for the order call reasons screen. These are a toolbar from an included
 * layout, a scroll container, an options container, a counter, an input for another reason with
 * its surrounding layout, and a phone call button. Every field is set once in the constructor from
 * views the concrete subclass pulls out of the layout. The toolbar is a nested binding registered
 * with setContainedBinding so it follows this binding. The static inflate and bind overloads
 * without a component pass DataBindingUtil's default, and all of them use
 * R.layout.order_call_reasons_fragment.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.toolkit.view.CustomTextInputLayout;

public abstract class OrderCallReasonsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView counter;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final ClearableEditText otherReasonInput;

  @NonNull
  public final CustomTextInputLayout otherReasonLayout;

  @NonNull
  public final TextView phoneCallButton;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * The toolbar is a binding rather than a view, so its own views are reached through this object.
   */
  @NonNull
  public final CommonSimpleToolbarBinding toolbar;

  protected OrderCallReasonsFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView counter, LinearLayout optionsContainer,
      ClearableEditText otherReasonInput, CustomTextInputLayout otherReasonLayout,
      TextView phoneCallButton, LinearLayout rootContainer, NestedScrollView scrollContainer,
      CommonSimpleToolbarBinding toolbar) {
    // The base constructor must run first. _localFieldCount sets how many observed fields the base
    // class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    this.optionsContainer = optionsContainer;
    this.otherReasonInput = otherReasonInput;
    this.otherReasonLayout = otherReasonLayout;
    this.phoneCallButton = phoneCallButton;
    this.rootContainer = rootContainer;
    this.scrollContainer = scrollContainer;
    this.toolbar = toolbar;
    // Marks this binding as the toolbar binding's container, so a rebind the toolbar requests is
    // routed through this binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static OrderCallReasonsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderCallReasonsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast succeeds only when the layout id resolves to a subclass of this type. With
    // attachToRoot true, the view is added to root before returning.
    return (OrderCallReasonsFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_call_reasons_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderCallReasonsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderCallReasonsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so parent layout params are not applied and the caller attaches the root
    // view.
    return (OrderCallReasonsFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_call_reasons_fragment, null, false, component);
  }

  public static OrderCallReasonsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderCallReasonsFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view passed in must come from this layout, since the layout id chooses the binding class
    // to build.
    return (OrderCallReasonsFragmentBinding)bind(component, view, R.layout.order_call_reasons_fragment);
  }
}
