/*
 * Declares the view handles and bound variables of a detail panel layout, and leaves the variable
 * setters abstract. A subclass passes every located view into the constructor, which stores each
 * one in a final public field. The subclass also implements the setters, each of which stores a
 * value into the matching protected field and schedules a rebind. Those protected fields are what
 * the subclass reads when it pushes values onto the views.
 */
package app.databinding10;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.callback2.BoxHelpClickListener;

public abstract class DetailPanelBinding extends ViewDataBinding {
  /**
   * Bound variables start null until their setter runs. DetailPanelContentBinding unboxes a null
   * Boolean or Integer to false or zero when binding.
   */
  protected Boolean enabled;

  protected String subtitle;

  protected Bitmap image;

  protected String title;

  protected Boolean collapsed;

  /**
   * This is read at click time rather than during binding, so changing it needs no view update.
   */
  protected BoxHelpClickListener helpCallback;

  protected Integer count;

  /**
   * Holds the rootLayout argument, not the root View given to the superclass constructor; the two
   * are separate parameters.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group groupDetails;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView helpButton;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footnoteText;

  @NonNull
  public final ImageView thumbnail;

  protected DetailPanelBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout rootLayout, Group groupDetails, TextView titleText, TextView subtitleLabel,
      TextView detailText, TextView helpButton, AppCompatImageView iconView, View dividerView,
      TextView captionText, View bottomDivider, Guideline startGuideline,
      Guideline centerGuideline, Guideline endGuideline, TextView valueText,
      TextView subtitleText, TextView footnoteText, ImageView thumbnail) {
    super(bindingComponent, root, localFieldCount);
    this.root = rootLayout;
    this.groupDetails = groupDetails;
    this.titleText = titleText;
    this.subtitleLabel = subtitleLabel;
    this.detailText = detailText;
    this.helpButton = helpButton;
    this.iconView = iconView;
    this.dividerView = dividerView;
    this.captionText = captionText;
    this.bottomDivider = bottomDivider;
    this.startGuideline = startGuideline;
    this.centerGuideline = centerGuideline;
    this.endGuideline = endGuideline;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.footnoteText = footnoteText;
    this.thumbnail = thumbnail;
  }

  /**
   * Each setter is expected to store its value and schedule a rebind; DetailPanelContentBinding
   * also sets one dirty bit per variable.
   */
  public abstract void setCount(Integer count);

  public abstract void setHelpCallback(BoxHelpClickListener helpCallback);

  public abstract void setSubtitle(String subtitle);

  public abstract void setTitle(String title);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setImage(Bitmap image);

  public abstract void setCollapsed(Boolean collapsed);
}
