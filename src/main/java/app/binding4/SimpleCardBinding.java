/*
 * Declares the binding type for the simple_card layout. It exposes the container and the title
 * text and inflates the layout through static helpers that cast the result to this type.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class SimpleCardBinding extends ViewDataBinding {

  @NonNull public final LinearLayout container;
  @NonNull public final TextView titleText;

  /**
   * Subclasses pass the container first, then the title.
   */
  protected SimpleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
  }

  @NonNull
  public static SimpleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if simple_card's binding is this type.
    return (SimpleCardBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.simple_card, root, attachToRoot, component);
  }
}
