/*
 * Exposes the views of the landing page fragment layout as twelve typed fields. Two of them, error
 * and toolbar, are bindings of included layouts rather than views. The constructor stores each
 * value and registers the two included bindings as children with setContainedBinding, so their
 * work is run from this binding. Every inflate overload ends in DataBindingUtil.inflate with the
 * landing page layout id, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view already inflated from that
 * layout.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.miretec.toolkit.view.LoadingView;

@SuppressWarnings("ALL")
public abstract class LandingPageIfoodPlusFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView description;

  /**
   * The included error layout's own binding; its views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final CommonErrorStateBinding error;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView listBenefits;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final View loadingBackground;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ImageView plusLogo;

  @NonNull
  public final TextView plusRules;

  @NonNull
  public final Group screenContent;

  @NonNull
  public final CommonSimpleToolbarBinding toolbar;

  /**
   * localFieldCount goes to ViewDataBinding to size its observed-field table, and the
   * implementation passes 2, one slot for each included binding.
   */
  protected LandingPageIfoodPlusFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button actionButton, TextView description, CommonErrorStateBinding error,
      ImageView image, RecyclerView listBenefits, LoadingView loading, View loadingBackground,
      Group loadingGroup, ImageView plusLogo, TextView plusRules, Group screenContent,
      CommonSimpleToolbarBinding toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.description = description;
    this.error = error;
    // Registers the error binding as a child of this one right after the field is assigned, so it
    // rebinds as part of this binding's passes.
    setContainedBinding(this.error);
    this.image = image;
    this.listBenefits = listBenefits;
    this.loading = loading;
    this.loadingBackground = loadingBackground;
    this.loadingGroup = loadingGroup;
    this.plusLogo = plusLogo;
    this.plusRules = plusRules;
    this.screenContent = screenContent;
    this.toolbar = toolbar;
    // The toolbar gets the same registration as the error binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static LandingPageIfoodPlusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandingPageIfoodPlusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return (LandingPageIfoodPlusFragmentBinding)DataBindingUtil.<LandingPageIfoodPlusFragmentBinding>inflate(inflater, br.com.miretec.R.layout.landing_page_ifood_plus_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LandingPageIfoodPlusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandingPageIfoodPlusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, so the caller must place getRoot() in a container.
    return (LandingPageIfoodPlusFragmentBinding)DataBindingUtil.<LandingPageIfoodPlusFragmentBinding>inflate(inflater, br.com.miretec.R.layout.landing_page_ifood_plus_fragment, null, false, bindingComponent);
  }

  public static LandingPageIfoodPlusFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LandingPageIfoodPlusFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view; the cast assumes it came from the landing page layout.
    return (LandingPageIfoodPlusFragmentBinding)bind(bindingComponent, view, br.com.miretec.R.layout.landing_page_ifood_plus_fragment);
  }
}
