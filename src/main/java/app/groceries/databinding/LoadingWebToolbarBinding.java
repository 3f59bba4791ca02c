/*
 * Base binding for the loadingWebToolbar layout, exposing its LoadingView, WebView and the
 * included toolbar's binding as final fields. inflate uses the default binding component.
 * inflateWithComponent inflates the layout with no parent and attachToParent false, so the caller
 * must add the root view to a container.
 */
package app.groceries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.databinding10.SimpleToolbarBinding;
import app.layout.ids.WelraFenLayoutIds;

import br.com.miretec.core.toolkit.view.LoadingView;

/**
 * Binding for loadingWebToolbar; the toolbar is an included layout with its own SimpleToolbarBinding,
 * so dirty state also comes from that child.
 */
public abstract class LoadingWebToolbarBinding extends ViewDataBinding {
  public final LoadingView loadingView;

  /**
   * Set once in the constructor; the subclass registers it as a contained binding, so its pending
   * state and execution follow this binding's.
   */
  public final SimpleToolbarBinding toolbarBinding;

  public final WebView webView;

  protected LoadingWebToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingView, SimpleToolbarBinding toolbarBinding, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.toolbarBinding = toolbarBinding;
    this.webView = webView;
  }

  public static LoadingWebToolbarBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingWebToolbarBinding inflateWithComponent(LayoutInflater inflater_,
      Object bindingComponent_) {
    return (LoadingWebToolbarBinding) ViewDataBinding.inflateInternal(inflater_, WelraFenLayoutIds.loadingWebToolbar, null, false, bindingComponent_);
  }
}
