/*
 * Holds the six views of the photo viewer layout, with ImageDetailBinding as a concrete subclass
 * that maps them. The inflate helpers build the photoViewer layout without a parent and cast the
 * result to this type. No bound variables are declared here.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import br.com.miretec.designsystem.LoadingView;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoViewerBinding extends ViewDataBinding {
  public final Group group;

  public final PhotoView photoView;

  public final LoadingView loadingView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView footerView;

  /**
   * The views are stored exactly as the subclass passes them. ImageDetailBinding passes
   * localFieldCount 0.
   */
  protected PhotoViewerBinding(Object bindingComponent, View root, int localFieldCount, Group group,
      PhotoView photoView, LoadingView loadingView, TextView titleView, TextView subtitleView,
      TextView footerView) {
    super(bindingComponent, root, localFieldCount);
    this.group = group;
    this.photoView = photoView;
    this.loadingView = loadingView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

  public static PhotoViewerBinding inflate(LayoutInflater inflater) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoViewerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // The view is not attached to any parent, so the caller must place the root itself. The cast
    // works only when the layout's binding extends this class.
    return (PhotoViewerBinding) inflateInternal(inflater, LayoutRes.photoViewer, null, false, bindingComponent);
  }
}
