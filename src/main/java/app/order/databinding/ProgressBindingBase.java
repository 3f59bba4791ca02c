/*
 * Declares the abstract data-binding type for the progress layout. It has four CustomProgressBar
 * fields and the container, assigned once by the protected constructor, and no bindable variables.
 * Static helpers inflate the progress layout and return the concrete binding the library creates
 * for it.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources9.GamifiedCashbackLayout;
import br.com.miretec.core.toolkit.view.CustomProgressBar;

public abstract class ProgressBindingBase extends ViewDataBinding {
  @NonNull
  public final CustomProgressBar progressPrimary;

  @NonNull
  public final CustomProgressBar progressSecondary;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomProgressBar progressThird;

  @NonNull
  public final CustomProgressBar progressFourth;

  /**
   * Four parameters share the CustomProgressBar type, so passing them in the wrong order compiles
   * but swaps which bar each field refers to.
   */
  protected ProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CustomProgressBar progressPrimary, CustomProgressBar progressSecondary,
      ConstraintLayout container, CustomProgressBar progressThird,
      CustomProgressBar progressFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressPrimary = progressPrimary;
    this.progressSecondary = progressSecondary;
    this.container = container;
    this.progressThird = progressThird;
    this.progressFourth = progressFourth;
  }

  @NonNull
  public static ProgressBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, GamifiedCashbackLayout.progress, root, attachToRoot, component);
  }

}
