/*
 * Base binding for the loadingWeb layout, exposing its LoadingView and WebView as final fields set
 * once at construction. inflate uses the default binding component. inflateWithComponent inflates
 * without a parent and with attachToParent false, so the caller attaches the root view.
 */
package app.groceries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.layout.ids.WelraFenLayoutIds;

import br.com.miretec.core.toolkit.view.LoadingView;

public abstract class LoadingWebBinding extends ViewDataBinding {
  public final LoadingView loadingView;

  public final WebView webView;

  protected LoadingWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.webView = webView;
  }

  public static LoadingWebBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingWebBinding inflateWithComponent(LayoutInflater inflater_,
      Object bindingComponent_) {
    return (LoadingWebBinding) ViewDataBinding.inflateInternal(inflater_, WelraFenLayoutIds.loadingWeb, null, false, bindingComponent_);
  }
}
