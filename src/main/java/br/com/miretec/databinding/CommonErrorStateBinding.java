/*
 * Exposes the common_error_state layout, with its try-again text view as a typed field. The
 * inflate and bind overloads that take no component fill in DataBindingUtil's default component
 * and forward to the overload that does. That overload inflates or binds through DataBindingUtil
 * with R.layout.common_error_state. CommonErrorStateBindingImpl supplies the view lookup and
 * passes the text view into the protected constructor.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.miretec.R;

public abstract class CommonErrorStateBinding extends android.databinding.ViewDataBinding {
  // views
    @NonNull
  public final android.widget.TextView tryAgainButton;

  /**
   * localFieldId is passed straight to ViewDataBinding; the subclass passes 0.
   */
  protected CommonErrorStateBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldId
      , android.widget.TextView tryAgainButton
      ) {
    super(bindingComponent, root_, localFieldId);
    this.tryAgainButton = tryAgainButton;
  }
  
  @NonNull
  public static CommonErrorStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommonErrorStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<CommonErrorStateBinding>inflate(inflater, R.layout.common_error_state,
            root, attachToRoot, component);
  }
  @NonNull
  public static CommonErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommonErrorStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached.
        return DataBindingUtil.<CommonErrorStateBinding>inflate(inflater, R.layout.common_error_state, null, false, component);
  }
  public static CommonErrorStateBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static CommonErrorStateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Finds or creates the binding for an already inflated view under the common_error_state
        // layout id, then narrows it to this type.
        return (CommonErrorStateBinding)bind(component, view, R.layout.common_error_state);
  }
}
