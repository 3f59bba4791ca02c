/*
 * Abstract binding for the image header layout (LayoutIds.IMAGE_HEADER). The layout holds an
 * image, a title, a RecyclerView and two guidelines inside a ConstraintLayout, and it has one
 * TaggedItemAdapter variable named viewModel. setViewModel is left to a subclass. getViewModel
 * returns the last value set, and null until then.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.informative.TaggedItemAdapter;
import res.LayoutIds;

@SuppressWarnings("unchecked")
public abstract class ImageHeaderBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final RecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  public final TextView titleView;

  @Bindable
  protected TaggedItemAdapter viewModel;

  /**
   * The views arrive in the order the implementing subclass passes them. Parameters of the same
   * type, such as the two guidelines, are told apart only by their position.
   */
  protected ImageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Guideline startGuideline, Guideline endGuideline,
      RecyclerView recyclerView, ConstraintLayout rootLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable TaggedItemAdapter viewModel);

  @Nullable
  public TaggedItemAdapter getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and attachToRoot false, using the default binding component, so the
   * caller must add the root view to a container.
   */
  @NonNull
  public static ImageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds only if the binding created for this layout extends ImageHeaderBinding.
    return (ImageHeaderBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.IMAGE_HEADER, null, false, bindingComponent);
  }
}
