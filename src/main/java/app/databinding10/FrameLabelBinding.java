package app.databinding10;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding a frame container and its label view; it has no inflate helpers of its own.
 */
public abstract class FrameLabelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView labelView;

  protected FrameLabelBinding(Object bindingComponent, View root,
      int localFieldCount, FrameLayout container, TextView labelView) {
    // localFieldCount is the number of observable fields watched by the subclass.
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.labelView = labelView;
  }
}
