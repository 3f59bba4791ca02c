package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bz.ScreenState;
import app.webview.WebViewListener;
import app.databinding10.DishItemBinding;
import app.filter5.HeaderModel2;
import app.databinding10.SingleIncludeBinding;
import payment.presentation.WebViewModel;
import res.LayoutIds;
import app.callback6.ConfirmListener;

/**
 * Binding for the web screen; it holds three included bindings around the WebView.
 */
@SuppressWarnings("unchecked")
public abstract class WebBinding extends ViewDataBinding {

  public final DishItemBinding footer;

  public final HeaderModel2 toolbar;

  public final SingleIncludeBinding header;

  public final WebView webView;

  /**
   * These values are kept for the implementation's bindings; nothing here pushes them into views.
   */
  @Bindable
  protected ScreenState item;

  @Bindable
  protected ConfirmListener actions;

  @Bindable
  protected WebViewModel viewModel;

  @Bindable
  protected WebViewListener webController;

  protected WebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderModel2 toolbar, SingleIncludeBinding header, DishItemBinding footer, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.header = header;
    this.footer = footer;
    this.webView = webView;
  }

  public abstract void setItem(@Nullable ScreenState item);

  public abstract void setActions(@Nullable ConfirmListener actions);

  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  public abstract void setWebController(@Nullable WebViewListener webController);

  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and the view is not attached, so the caller must add the root view
    // itself.
    return (WebBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.WEB, null, false, bindingComponent);
  }
}
