/*
 * Abstract holder for the loading layout's LoadingView and its optional message text, with static
 * helpers that inflate that layout through data binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.LoadingView;
import resources.LayoutIds;

public abstract class LoadingBinding extends ViewDataBinding {
  public final LoadingView loadingView;

  public final TextView messageText;

  /**
   * Used when the layout includes the message text; a subclass passes both views.
   */
  protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingView, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.messageText = messageText;
  }

  /**
   * For layouts without a message view, messageText is left null, so callers must check it before
   * use.
   */
  protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.messageText = null;
  }

  /**
   * Delegates using the default binding component set on DataBindingUtil.
   */
  public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingBinding inflateInternal(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(
        inflater, LayoutIds.loading, root, attachToRoot, bindingComponent);
  }

  /**
   * Performs the same inflation as inflateInternal, taking the component as an untyped Object;
   * both inflate LayoutIds.loading.
   */
  @Deprecated
  public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.loading, root, attachToRoot, component);
  }
}
