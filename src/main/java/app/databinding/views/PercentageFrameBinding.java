/*
 * Abstract binding base for the percentage-frame layout. It exposes the
 * CustomPercentageFrameLayout root and an included DishItemBinding, and supplies static inflate
 * helpers.
 */
package app.databinding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.toolkit.view.CustomPercentageFrameLayout;
import res.LayoutIds;

public abstract class PercentageFrameBinding extends ViewDataBinding {

  @NonNull
  public final CustomPercentageFrameLayout layout;

  /**
   * This is the binding of the included item layout; the subclass passes on its pending work and
   * its lifecycle owner.
   */
  @NonNull
  public final DishItemBinding content;

  protected PercentageFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomPercentageFrameLayout layout, DishItemBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.content = content;
  }

  @NonNull
  public static PercentageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PercentageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the percentage-frame layout into root, attaching it only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.percentageFrame, root, attachToRoot, component);
  }
}
