/*
 * Abstract binding for the frame_container layout that exposes its root FrameLayout and inflates
 * it without a parent.
 */
package app.databinding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class FrameContainerBaseBinding extends ViewDataBinding {
  public final FrameLayout rootFrame;

  protected FrameContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
  }

  public static FrameContainerBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameContainerBaseBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes no parent and attachToRoot false, so layout params on the inflated root are not
    // resolved against a parent and the caller must add the view to a container.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.frame_container, null, false, component);
  }
}
