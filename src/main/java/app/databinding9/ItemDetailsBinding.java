/*
 * Declares the view fields and bindable variables of the item detail screen and inflates its
 * layout. The public fields hold the plain views and the bindings of the included layouts. The
 * four protected variables are stored by the abstract setters, whose implementing class also marks
 * its dirty bits and requests a rebind. Both inflate overloads create the layout without a parent
 * and without attaching it.
 */
package app.databinding9;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks2.CompletionListener;
import app.databinding10.SimpleToolbarBinding;
import app.groceries.detail2.GroceriesItemDetailViewModel;
import app.resources.ids9.BindingVariables;
import app.ui.binding10.AnimationBaseBinding;
import app.ui.binding10.ErrorBinding;
import app.ui.binding10.FlvTagBinding;
import app.ui.binding10.FrostyItemBinding;
import br.com.melvono.ui.toolkit.viewpager.ImageCarouselViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import screen.ScreenState;
import ui.callback.ViewCallback;

public abstract class ItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ValreDexBinding contentView;

  @NonNull
  public final ErrorBinding errorView;

  @NonNull
  public final FlvTagBinding flvTagView;

  @NonNull
  public final FrostyItemBinding frostyItemView;

  @NonNull
  public final AnimationBaseBinding loadingView;

  @NonNull
  public final ImageCarouselViewPager imageCarousel;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View gradientOverlay;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View bottomOverlay;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SimpleToolbarBinding summaryView;

  protected GroceriesItemDetailViewModel viewModel;

  protected ViewCallback listener;

  protected ScreenState stepper;

  protected CompletionListener item;

  /**
   * ViewDataBinding records the component, root and number of observed local fields first; then
   * every view and included binding is stored exactly as the subclass passes it in.
   */
  protected ItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, ValreDexBinding contentView,
      ErrorBinding errorView, FlvTagBinding flvTagView, FrostyItemBinding frostyItemView,
      AnimationBaseBinding loadingView, ImageCarouselViewPager imageCarousel, ImageView backButton,
      View gradientOverlay, NestedScrollView scrollView, View bottomOverlay,
      CoordinatorLayout rootLayout, AppBarLayout appBar, SimpleToolbarBinding summaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.contentView = contentView;
    this.errorView = errorView;
    this.flvTagView = flvTagView;
    this.frostyItemView = frostyItemView;
    this.loadingView = loadingView;
    this.imageCarousel = imageCarousel;
    this.backButton = backButton;
    this.gradientOverlay = gradientOverlay;
    this.scrollView = scrollView;
    this.bottomOverlay = bottomOverlay;
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.summaryView = summaryView;
  }

  public abstract void setViewModel(@Nullable GroceriesItemDetailViewModel viewModel);

  public abstract void setListener(@Nullable ViewCallback listener);

  public abstract void setStepper(@Nullable ScreenState stepper);

  public abstract void setItem(@Nullable CompletionListener item);

  /**
   * The layout is always inflated detached (null parent, attachToRoot false), so the caller must
   * itself place binding.getRoot() in a hierarchy, for example with setContentView.
   */
  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, BindingVariables.itemDetailsLayout, null, false, component);
  }
}
