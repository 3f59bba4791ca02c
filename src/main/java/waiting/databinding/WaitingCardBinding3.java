/*
 * Declares typed references to the views of the waiting card layout: a root ConstraintLayout, two
 * guidelines, two images and a title text. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with LayoutIds.waitingCard, which builds the concrete subclass
 * that fills the final fields through the protected constructor.
 */
package waiting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import waiting.LayoutIds;

public abstract class WaitingCardBinding3 extends ViewDataBinding {
  public final ConstraintLayout cardLayout;

  public final Guideline topGuideline;

  public final ImageView iconImage;

  public final ImageView avatarImage;

  public final TextView titleText;

  public final Guideline bottomGuideline;

  /**
   * Only subclasses call this, and the fields are final, so the view references are fixed once the
   * binding exists.
   */
  protected WaitingCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardLayout, Guideline topGuideline, ImageView iconImage,
      ImageView avatarImage, TextView titleText, Guideline bottomGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.topGuideline = topGuideline;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.bottomGuideline = bottomGuideline;
  }

  public static WaitingCardBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so callers with no custom component can use
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaitingCardBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.waitingCard, root, attachToRoot, component);
  }
}
