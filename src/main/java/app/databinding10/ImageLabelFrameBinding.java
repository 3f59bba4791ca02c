/*
 * Exposes an icon, a label and a frame container from the drop_alert_view layout, and provides
 * static inflate methods. The three-argument inflate fills in the default binding component and
 * delegates to the deprecated overload, which calls ViewDataBinding.inflateInternal.
 */
package app.databinding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.ToolbarLayout;

public abstract class ImageLabelFrameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final FrameLayout container;

  /**
   * The parameter order is icon, label, container, and subclasses pass their mapped slots in that
   * order.
   */
  protected ImageLabelFrameBinding(Object bindingComponent, View root,
      int localFieldCount, AppCompatImageView iconView, TextView labelView, FrameLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.iconView = iconView;
    this.labelView = labelView;
    this.container = container;
  }

  @NonNull
  public static ImageLabelFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageLabelFrameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // bindingComponent may be null and is passed on unchanged.
    return ViewDataBinding.inflateInternal(inflater, ToolbarLayout.drop_alert_view, root,
        attachToRoot, bindingComponent);
  }
}
