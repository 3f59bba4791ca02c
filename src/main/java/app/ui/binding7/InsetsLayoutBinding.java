/*
 * Exposes a layout's FrameLayoutWithInsets as a final public field on ViewDataBinding, set once by
 * the concrete subclass from the mapped views.
 */
package app.ui.binding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.FrameLayoutWithInsets;

public abstract class InsetsLayoutBinding extends ViewDataBinding {
  public final FrameLayoutWithInsets insetsLayout;

  protected InsetsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayoutWithInsets insetsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insetsLayout = insetsLayout;
  }
}
