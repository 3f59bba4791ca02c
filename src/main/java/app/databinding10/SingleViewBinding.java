/*
 * Wraps a layout made of a single root view, exposing it as rootView and offering static inflate
 * methods for the single_view layout. The three-argument inflate adds the default component and
 * delegates to the deprecated overload, which calls ViewDataBinding.inflateInternal.
 */
package app.databinding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.ToolbarLayout;

public abstract class SingleViewBinding extends ViewDataBinding {
  @NonNull
  public final View rootView;

  /**
   * rootView is a separate argument from root, though the subclass fills it from slot 0.
   */
  protected SingleViewBinding(Object bindingComponent, View root, int localFieldCount,
      View rootView) {
    super(bindingComponent, root, localFieldCount);
    this.rootView = rootView;
  }

  @NonNull
  public static SingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, ToolbarLayout.single_view, root,
        attachToRoot, bindingComponent);
  }
}
