/*
 * Holds typed references to the views of a layout with an image, a title, a subtitle and two
 * guidelines, so callers reach them through fields instead of lookups; a subclass resolves the
 * inflated views and hands them to the constructor.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractGuidelineBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final Guideline startGuideline;

  public final ConstraintLayout rootLayout;

  public final Guideline endGuideline;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Each view argument is stored as given in the field of the same name, and _localFieldCount goes
   * unchanged to the base class.
   */
  protected AbstractGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Guideline startGuideline, ConstraintLayout rootLayout,
      Guideline endGuideline, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.startGuideline = startGuideline;
    this.rootLayout = rootLayout;
    this.endGuideline = endGuideline;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
