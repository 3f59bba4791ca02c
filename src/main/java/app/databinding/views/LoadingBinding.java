/*
 * Abstract binding base that exposes a LoadingView and offers static inflate helpers that create a
 * binding for the loading layout.
 */
package app.databinding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.LoadingView;
import res.LayoutIds;

public abstract class LoadingBinding extends ViewDataBinding {

  @NonNull
  public final LoadingView loading;

  protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the loading layout and returns its binding, and attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.loading, root, attachToRoot, component);
  }
}
