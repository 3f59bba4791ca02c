/*
 * Holds typed references to the quantity row layout and inflates it by the QUANTITY id. The row
 * has text, image, radio and quantity button views, three guidelines, a barrier, a stepper frame
 * and one included free delivery binding. Subclasses pass fifteen arguments in constructor order.
 * Two fields are ConstraintLayouts, container and accessibilityLabel, and which one is the root
 * depends on the subclass's slot mapping.
 */
package app.ui.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.TextImageConstraintBinding;
import br.com.miretec.catalogitem.impl.presentation.SmallQuantityButton;

import catalogitem.CatalogItemLayoutIds;

public abstract class QuantityBinding extends ViewDataBinding {
  /**
   * This has the same type as container, so swapping the two compiles without error.
   * CatalogItemCardItemBinding fills it from the ROOT_LAYOUT id, not from the root slot.
   */
  public final ConstraintLayout accessibilityLabel;

  public final Barrier barrier;

  public final ImageView complementOptionImage;

  public final ConstraintLayout container;

  public final TextView dishItemName;

  public final TextView dishItemDescription;

  public final RadioButton dishItemRadio;

  public final TextView dishItemPrice;

  public final View divider;

  /**
   * Guidelines show nothing; they only give positions that other views are constrained to.
   */
  public final Guideline guidelineStart;

  public final Guideline guidelineCenter;

  public final Guideline guidelineEnd;

  public final FrameLayout stepperFrame;

  /**
   * The subclass fills this by casting a mapped slot, which throws ClassCastException if the
   * layout declares another view class under that id.
   */
  public final SmallQuantityButton smallQuantityButton;

  /**
   * This is an included layout binding. CatalogItemCardItemBinding forwards lifecycle owner,
   * invalidation, pending checks and execution to it.
   */
  public final TextImageConstraintBinding freeDeliveryBinding;

  protected QuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accessibilityLabel, Barrier barrier, ImageView complementOptionImage,
      ConstraintLayout container, TextView dishItemName, TextView dishItemDescription,
      RadioButton dishItemRadio, TextView dishItemPrice, View divider, Guideline guidelineStart,
      Guideline guidelineCenter, Guideline guidelineEnd, FrameLayout stepperFrame,
      SmallQuantityButton smallQuantityButton, TextImageConstraintBinding freeDeliveryBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessibilityLabel = accessibilityLabel;
    this.barrier = barrier;
    this.complementOptionImage = complementOptionImage;
    this.container = container;
    this.dishItemName = dishItemName;
    this.dishItemDescription = dishItemDescription;
    this.dishItemRadio = dishItemRadio;
    this.dishItemPrice = dishItemPrice;
    this.divider = divider;
    this.guidelineStart = guidelineStart;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.stepperFrame = stepperFrame;
    this.smallQuantityButton = smallQuantityButton;
    this.freeDeliveryBinding = freeDeliveryBinding;
  }

  public static QuantityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuantityBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns a plain ViewDataBinding, so this cast ties the QUANTITY layout to
    // this type.
    return (QuantityBinding) ViewDataBinding.inflateInternal(inflater,CatalogItemLayoutIds.QUANTITY, root, attachToRoot, component);
  }
}
