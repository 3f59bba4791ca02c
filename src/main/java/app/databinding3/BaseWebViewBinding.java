/*
 * Abstract binding that holds one WebView and stores the CookiesState view model and
 * WebViewListener presenter passed to its setters, so that a concrete binding can apply them to
 * the web view.
 */
package app.databinding3;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.core.factory3.CookiesState;
import app.webview.WebViewListener;

public abstract class BaseWebViewBinding extends ViewDataBinding {

    public final WebView webView;

    public abstract void setViewModel(CookiesState In);

    public abstract void setPresenter(WebViewListener In);

    protected CookiesState viewModel;

    protected WebViewListener presenter;

    protected BaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , WebView web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = web;
    }
}
