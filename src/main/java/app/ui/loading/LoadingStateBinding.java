/*
 * Typed data binding holder for a loading-state layout. It exposes the title, subtitle, image, two
 * progress bars, content container and root constraint layout as final fields. Subclasses pass
 * views that have already been located to the protected constructor. The static inflate methods
 * create the layout through ViewDataBinding and cast the result to this type.
 */
package app.ui.loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.CustomProgressBar;

import resources.IdResources;

public abstract class LoadingStateBinding extends ViewDataBinding {
  /**
   * Each public field points directly at one view of the inflated layout, so callers can reach it
   * without a findViewById lookup.
   */
  public final TextView titleView;

  public final ImageView imageView;

  public final ConstraintLayout rootLayout;

  public final TextView subtitleView;

  public final CustomProgressBar progressBar;

  public final CustomProgressBar secondaryProgressBar;

  public final LinearLayout contentLayout;

  protected LoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView imageView, ConstraintLayout rootLayout, TextView subtitleView,
      CustomProgressBar progressBar, CustomProgressBar secondaryProgressBar,
      LinearLayout contentLayout) {
    // The superclass stores the root view and the local field count first. The final view fields
    // are then assigned once here and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
    this.progressBar = progressBar;
    this.secondaryProgressBar = secondaryProgressBar;
    this.contentLayout = contentLayout;
  }

  public static LoadingStateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload, so both
    // entry points share one inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout is picked by IdResources.NONE. The cast holds only while that id names the layout
   * this binding was built for.
   */
  @Deprecated
  public static LoadingStateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if inflateInternal returns a binding of another type.
    return (LoadingStateBinding) ViewDataBinding.inflateInternal(inflater, IdResources.NONE,
            root, attachToRoot, component);
  }
}
