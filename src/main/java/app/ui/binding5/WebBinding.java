/*
 * Abstract binding for the web layout (LayoutIds.WEB): a WebView framed by three included-layout
 * bindings, with four variables, item, actions, viewModel and webController. All four setters are
 * abstract, and a subclass stores each value and schedules the rebind. The getters return the last
 * stored value, and null until one is set.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.ScreenState;
import app.webview.WebViewListener;
import app.databinding10.SimpleToolbarBinding;
import app.databinding10.DeprecatedCommonErrorStateBinding;
import app.databinding10.SingleIncludeBinding;
import payment.presentation.WebViewModel;
import res.LayoutIds;
import app.callback6.ConfirmListener;

@SuppressWarnings("unchecked")
public abstract class WebBinding extends ViewDataBinding {

  /**
   * footer, toolbar and header are bindings of included layouts, used for their own views and
   * variables rather than as plain views.
   */
  public final SimpleToolbarBinding footer;

  public final DeprecatedCommonErrorStateBinding toolbar;

  public final SingleIncludeBinding header;

  public final WebView webView;

  @Bindable
  protected ScreenState item;

  @Bindable
  protected ConfirmListener actions;

  @Bindable
  protected WebViewModel viewModel;

  @Bindable
  protected WebViewListener webController;

  /**
   * The three included bindings arrive in the order toolbar, header, footer, which differs from
   * the order the fields are declared in. A subclass must pass them in this parameter order.
   */
  protected WebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeprecatedCommonErrorStateBinding toolbar, SingleIncludeBinding header, SimpleToolbarBinding footer, WebView webView) {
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

  @Nullable
  public ScreenState getItem() {
    return item;
  }

  @Nullable
  public ConfirmListener getActions() {
    return actions;
  }

  @Nullable
  public WebViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public WebViewListener getWebController() {
    return webController;
  }

  /**
   * Inflates with no parent and attachToRoot false, using the default binding component, so the
   * caller must attach the root view.
   */
  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds only if the binding created for this layout extends WebBinding.
    return (WebBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.WEB, null, false, bindingComponent);
  }
}
