/*
 * Exposes the container and label views of an inflated list-item layout and offers a static
 * inflate entry point. A subclass supplies both views to the constructor, and inflate delegates to
 * ViewDataBinding.inflateInternal with the default component.
 */
package app.databinding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.ToolbarLayout;

/**
 * Base holding a frame container and its label view (layout simple_list_item).
 */
public abstract class FrameLabelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView labelView;

  protected FrameLabelBinding(Object bindingComponent, View root,
      int localFieldCount, FrameLayout container, TextView labelView) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.labelView = labelView;
  }

  @NonNull
  public static FrameLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so no custom component can be supplied through this
    // entry point.
    return ViewDataBinding.inflateInternal(inflater, ToolbarLayout.simple_list_item, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
