/*
 * Holds typed references to every view of the discovery_details_fragment layout, including four
 * nested bindings for its included layouts, and offers static factories that either inflate that
 * layout or wrap a view tree already inflated from it. A concrete subclass locates the views and
 * passes them all to the constructor, which stores them and links each nested binding to this one.
 * Every inflate overload ends in DataBindingUtil.inflate with the same layout resource. The
 * shorter overloads fill in the default binding component, and the ones without a parent pass a
 * null parent with attachToRoot false.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.ImageFocusView;

public abstract class DiscoveryDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final View divider;

  /**
   * Nested binding of an included layout; like filterChip, sortChip and emptyWithFiltersContainer,
   * it is registered with setContainedBinding in the constructor.
   */
  @NonNull
  public final DiscoveryDetailsFragmentEmptyBinding emptyContainer;

  @NonNull
  public final DiscoveryDetailsFragmentEmptyWithFiltersBinding emptyWithFiltersContainer;

  @NonNull
  public final DiscoveryDetailsFilterChipBinding filterChip;

  @NonNull
  public final LinearLayout filtersContainer;

  @NonNull
  public final FrameLayout filtersRoot;

  @NonNull
  public final ImageFocusView imageFocus;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout sortArea;

  @NonNull
  public final DiscoveryDetailsSortChipBinding sortChip;

  @NonNull
  public final RelativeLayout sortContainer;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final AppCompatImageView space;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout tutorialArea;

  @NonNull
  public final TextView tutorialText;

  @NonNull
  public final CardView tutorialTextArea;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding and sets how many observed slots the
   * subclass may use; every view argument must already be cast to its field type by the caller.
   */
  protected DiscoveryDetailsFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppCompatImageView backButton, View divider,
      DiscoveryDetailsFragmentEmptyBinding emptyContainer,
      DiscoveryDetailsFragmentEmptyWithFiltersBinding emptyWithFiltersContainer,
      DiscoveryDetailsFilterChipBinding filterChip, LinearLayout filtersContainer,
      FrameLayout filtersRoot, ImageFocusView imageFocus, RecyclerView list, RelativeLayout root,
      RelativeLayout sortArea, DiscoveryDetailsSortChipBinding sortChip,
      RelativeLayout sortContainer, TextView sortText, AppCompatImageView space, TextView title,
      RelativeLayout toolbar, RelativeLayout tutorialArea, TextView tutorialText,
      CardView tutorialTextArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.divider = divider;
    this.emptyContainer = emptyContainer;
    // Marks the nested binding as contained by this one, so its rebind requests are routed through
    // this binding instead of being scheduled on their own; the same call follows each of the four
    // nested assignments.
    setContainedBinding(this.emptyContainer);
    this.emptyWithFiltersContainer = emptyWithFiltersContainer;
    setContainedBinding(this.emptyWithFiltersContainer);
    this.filterChip = filterChip;
    setContainedBinding(this.filterChip);
    this.filtersContainer = filtersContainer;
    this.filtersRoot = filtersRoot;
    this.imageFocus = imageFocus;
    this.list = list;
    this.root = root;
    this.sortArea = sortArea;
    this.sortChip = sortChip;
    setContainedBinding(this.sortChip);
    this.sortContainer = sortContainer;
    this.sortText = sortText;
    this.space = space;
    this.title = title;
    this.toolbar = toolbar;
    this.tutorialArea = tutorialArea;
    this.tutorialText = tutorialText;
    this.tutorialTextArea = tutorialTextArea;
  }

  /**
   * Uses the default binding component set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static DiscoveryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is also added to root; when root is null,
   * attachToRoot has no effect.
   */
  @NonNull
  public static DiscoveryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DiscoveryDetailsFragmentBinding) DataBindingUtil.<DiscoveryDetailsFragmentBinding>inflate(inflater, R.layout.discovery_details_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DiscoveryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static DiscoveryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (DiscoveryDetailsFragmentBinding)DataBindingUtil.<DiscoveryDetailsFragmentBinding>inflate(inflater, R.layout.discovery_details_fragment, null, false, bindingComponent);
  }

  public static DiscoveryDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from discovery_details_fragment instead of inflating a new one;
   * the layout id tells ViewDataBinding which binding class to build.
   */
  public static DiscoveryDetailsFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DiscoveryDetailsFragmentBinding)bind(bindingComponent, view, R.layout.discovery_details_fragment);
  }
}
