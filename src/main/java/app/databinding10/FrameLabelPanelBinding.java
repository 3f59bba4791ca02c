/*
 * Exposes the container and label views of the frame_label_panel layout and provides two static
 * inflate methods. The three-argument inflate supplies the default binding component and forwards
 * to the deprecated four-argument one. That one passes the component to
 * ViewDataBinding.inflateInternal.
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

public abstract class FrameLabelPanelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView labelView;

  /**
   * Both views are supplied by a subclass that has already mapped the layout.
   */
  protected FrameLabelPanelBinding(Object bindingComponent, View root,
      int localFieldCount, FrameLayout container, TextView labelView) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.labelView = labelView;
  }

  @NonNull
  public static FrameLabelPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrameLabelPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // bindingComponent may be null; it is handed on unchanged.
    return ViewDataBinding.inflateInternal(inflater, ToolbarLayout.frame_label_panel, root,
        attachToRoot, bindingComponent);
  }
}
