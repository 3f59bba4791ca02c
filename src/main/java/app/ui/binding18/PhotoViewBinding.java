/*
 * Abstract binding exposing a layout's single PhotoView. bindView uses the default binding
 * component, and bindViewWithComponent binds the given root against layout id
 * QuadResourceIds.fourthId, casting the result to this type.
 */
package app.ui.binding18;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import res.ids.QuadResourceIds;

public abstract class PhotoViewBinding extends ViewDataBinding {
  public final PhotoView photoView;

  protected PhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  public static PhotoViewBinding bindView(View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoViewBinding bindViewWithComponent(View root,
      Object bindingComponent) {
    return (PhotoViewBinding)bind(bindingComponent, root, QuadResourceIds.fourthId);
  }
}
