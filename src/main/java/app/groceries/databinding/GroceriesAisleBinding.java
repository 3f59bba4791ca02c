/*
 * Base data-binding class for the groceriesAisle layout. It exposes three included child bindings,
 * for header, toolbar and content. It also declares three layout variables: the fragment model,
 * the toolbar listener and the click handler, whose setters a subclass implements. Inflation goes
 * through ViewDataBinding.inflateInternal, which chooses the binding class registered for that
 * layout id.
 */
package app.groceries.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback6.ConfirmListener;
import app.layout.ids.WelraFenLayoutIds;

import webview.WebViewModel;

import app.webview.WebViewListener;

public abstract class GroceriesAisleBinding extends ViewDataBinding {
  public final WebViewBinding headerBinding;

  public final TwoTextBinding toolbarBinding;

  public final BaseLoadingBinding contentBinding;

  protected WebViewModel fragmentModel;

  protected WebViewListener toolbarModel;

  protected ConfirmListener clickHandler;

  protected GroceriesAisleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebViewBinding headerBinding, TwoTextBinding toolbarBinding,
      BaseLoadingBinding contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.toolbarBinding = toolbarBinding;
    this.contentBinding = contentBinding;
  }

  public static GroceriesAisleBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroceriesAisleBinding inflateWithComponent(LayoutInflater inflater_,
      Object bindingComponent_) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // view to a container itself.
    return (GroceriesAisleBinding) ViewDataBinding.inflateInternal(inflater_, WelraFenLayoutIds.groceriesAisle, null, false, bindingComponent_);
  }

  public abstract void setFragmentModel(WebViewModel fragmentModel);

  public abstract void setToolbarModel(WebViewListener toolbarModel);

  public abstract void setClickHandler(ConfirmListener clickHandler);
}
