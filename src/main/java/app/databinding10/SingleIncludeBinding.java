/*
 * Base binding holding one included LottieBinding and a boxed loading value; the subclass supplies
 * the include through the constructor and decides in setLoading how loading reaches the views.
 */
package app.databinding10;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.LottieBinding;

public abstract class SingleIncludeBinding extends ViewDataBinding {
  protected Boolean mLoading;

  public final LottieBinding loadingInclude;

  protected SingleIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieBinding loadingInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingInclude = loadingInclude;
  }

  public abstract void setLoading(Boolean loading);
}
