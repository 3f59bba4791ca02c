/*
 * Abstract data-binding class for a layout that holds a LoadingView. inflate passes the default
 * component to inflateWithComponent, which inflates LayoutIds.loading with no parent.
 */
package databinding.loading;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.LoadingView;

import loadingresources.LayoutIds;

public abstract class LoadingBinding extends ViewDataBinding {
  public final LoadingView loadingView;

  protected LoadingBinding(Object component, View view, int localFieldCount,
      LoadingView loadingView) {
    super(component, view, localFieldCount);
    this.loadingView = loadingView;
  }

  public static LoadingBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingBinding inflateWithComponent(LayoutInflater inflater, Object component) {
    // With parent null and attachToRoot false, the caller must add the root view to the hierarchy.
    return (LoadingBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.loading, null, false, component);
  }
}
