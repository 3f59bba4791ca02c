/*
 * Gives typed access to the dish_image_fragment layout: a zoomable PhotoView, a back button, and
 * an info panel with title and description, all inside a FrameLayout root. The inflate overloads
 * delegate to DataBindingUtil.inflate and the bind overloads to ViewDataBinding.bind, all with
 * this layout resource; each adds the default binding component when the caller passes none and
 * casts the result to this type. The constructor stores each view into a final field once.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.R;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class DishImageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView description;

  /**
   * Declared as PhotoView so callers get its zoom and scale methods without a cast.
   */
  @NonNull
  public final PhotoView image;

  @NonNull
  public final LinearLayout infoContainer;

  /**
   * Top view of the layout; in the concrete binding it is slot 0 of the mapped views.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView title;

  protected DishImageFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backButton, TextView description,
      PhotoView image, LinearLayout infoContainer, FrameLayout root, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.description = description;
    this.image = image;
    this.infoContainer = infoContainer;
    this.root = root;
    this.title = title;
  }

  /**
   * With attachToRoot false and a non-null root, the parent only supplies layout parameters and
   * the caller adds the view.
   */
  @NonNull
  public static DishImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DishImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (DishImageFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dish_image_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DishImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent at all, so the caller attaches binding.getRoot() itself.
   */
  @NonNull
  public static DishImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (DishImageFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dish_image_fragment, null, false, component);
  }

  public static DishImageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view that is expected to have been inflated from dish_image_fragment.
   */
  public static DishImageFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (DishImageFragmentBinding)bind(component, view, R.layout.dish_image_fragment);
  }
}
