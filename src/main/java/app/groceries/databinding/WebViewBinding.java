/*
 * Base binding for a layout holding a WebView; it declares a WebViewModel and a WebViewListener as
 * layout variables whose setters a subclass implements.
 */
package app.groceries.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.webview.WebViewListener;

import webview.WebViewModel;

public abstract class WebViewBinding extends ViewDataBinding {
  public final WebView webView;

  protected WebViewModel fragmentModel;

  protected WebViewListener toolbarModel;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setFragmentModel(WebViewModel fragmentModel);

  public abstract void setToolbarModel(WebViewListener toolbarModel);
}
