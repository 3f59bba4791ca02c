/*
 * Declares the pager screen's button, its ViewPager2 and an included DetailedItemBinding held in a
 * field named viewModel, plus the form data slot. It inflates the view_pager layout without
 * attaching it. The subclass forwards the form data into the included binding.
 */
package app.ui.binding11;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import privoto.R;
import screen.ScreenState;
import app.databinding10.DetailedItemBinding;

import br.com.miretec.core.toolkit.view.LoadingButton;

public abstract class ViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton button;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Holds the included layout's binding, not a view model. The subclass sets its flags, brand and
   * model.
   */
  @NonNull
  public final DetailedItemBinding viewModel;

  protected ScreenState mFormData;

  protected ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton button, ViewPager2 pager, DetailedItemBinding viewModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.pager = pager;
    this.viewModel = viewModel;
  }

  public abstract void setFormData(@Nullable ScreenState formData);

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with a null parent and no attach, so the caller adds getRoot() itself.
    return ViewDataBinding.<ViewPagerBinding>inflateInternal(inflater, R.layout.view_pager, null, false, _bindingComponent);
  }
}
