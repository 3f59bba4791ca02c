/*
 * Holds the single ImageView, headerImage, of the order evaluation header layout. Static inflate
 * and bind helpers produce it either by inflating order_evaluate_image or by wrapping a view
 * already inflated from it.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class OrderEvaluateImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerImage;

  protected OrderEvaluateImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView headerImage) {
    // There are no included layouts here, so no child binding is registered with
    // setContainedBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
  }

  @NonNull
  public static OrderEvaluateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as the default on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderEvaluateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The parent and attach flag go straight to the inflater; the cast relies on this layout id
    // producing a subclass of this type.
    return (OrderEvaluateImageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, br.com.miretec.R.layout.order_evaluate_image, root, attachToRoot, component);
  }

  @NonNull
  public static OrderEvaluateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderEvaluateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return (OrderEvaluateImageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, br.com.miretec.R.layout.order_evaluate_image, null, false, component);
  }

  public static OrderEvaluateImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderEvaluateImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (OrderEvaluateImageBinding)bind(component, view, br.com.miretec.R.layout.order_evaluate_image);
  }
}
