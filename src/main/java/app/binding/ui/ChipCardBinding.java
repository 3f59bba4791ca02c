/*
 * Abstract data-binding base for a chip card layout. It exposes each view of the layout as a
 * public final field, and it keeps the bindable variables in protected fields that have abstract
 * setters. A subclass locates the views and passes them once into the protected constructor. It
 * also implements the setters, deciding how a stored value reaches the views. Callers hold the
 * binding, set variables through the setters and can reach any view directly through its field.
 */
package app.binding.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import tip.TipDialogCallbacks;

/**
 * Defines chip card behavior.
 */
public abstract class ChipCardBinding extends ViewDataBinding {
  /**
   * Barrier and Guideline fields are ConstraintLayout helpers with no content to bind; they are
   * exposed with the other views so callers can reach everything the layout declares.
   */
  public final Barrier badge;

  public final AppCompatImageView avatar;

  public final TextView titleText;

  public final View divider;

  public final Barrier dividerBarrier;

  public final AppCompatImageView countIcon;

  public final View clickTarget;

  public final TextView subtitleText;

  public final AppCompatImageView image;

  public final TextView labelText;

  public final TextView hintText;

  public final TextView actionText;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so toggling
   * actionGroup, expandedGroup or activeGroup shows or hides several views at once.
   */
  public final Group actionGroup;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final Guideline guidelineTop;

  public final Guideline guidelineBottom;

  public final TextView trailingText;

  public final TextView trailingSubtext;

  public final TextView primaryText;

  public final Group expandedGroup;

  public final Group activeGroup;

  public final TextView descriptionText;

  public final ImageView leadingIcon;

  public final ImageView trailingIcon;

  public final TextView footerText;

  public final TextView captionText;

  /**
   * Variables are boxed, so each one stays null until its setter runs; code reading them must
   * treat null as a distinct unset state, not as false or 0.
   */
  protected String label;

  protected Boolean enabled;

  protected Integer count;

  protected Boolean active;

  protected Boolean expanded;

  protected String caption;

  protected String subtitle;

  protected Boolean badgeVisible;

  protected String description;

  protected Boolean checked;

  protected String title;

  protected Boolean selected;

  protected Integer chipCount;

  protected String message;

  protected Boolean highlighted;

  protected Boolean visible;

  protected Boolean actionVisible;

  /**
   * Receiver of the card's click callbacks; ChipCardBindingImpl reads it when a click happens, so
   * it can be replaced or cleared after binding.
   */
  protected TipDialogCallbacks presenter;

  /**
   * Receives views already located in the inflated root and stores each one once; localFieldCount
   * sizes the base class's table of observed fields and is passed through unchanged.
   */
  protected ChipCardBinding(Object bindingComponent, View root, int localFieldCount,
      Barrier badge, AppCompatImageView avatar, TextView titleText, View divider,
      Barrier dividerBarrier, AppCompatImageView countIcon, View clickTarget, TextView subtitleText,
      AppCompatImageView image, TextView labelText, TextView hintText, TextView actionText,
      Group actionGroup, Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineTop,
      Guideline guidelineBottom, TextView trailingText, TextView trailingSubtext,
      TextView primaryText, Group expandedGroup, Group activeGroup, TextView descriptionText,
      ImageView leadingIcon, ImageView trailingIcon, TextView footerText, TextView captionText) {
    super(bindingComponent, root, localFieldCount);
    this.badge = badge;
    this.avatar = avatar;
    this.titleText = titleText;
    this.divider = divider;
    this.dividerBarrier = dividerBarrier;
    this.countIcon = countIcon;
    this.clickTarget = clickTarget;
    this.subtitleText = subtitleText;
    this.image = image;
    this.labelText = labelText;
    this.hintText = hintText;
    this.actionText = actionText;
    this.actionGroup = actionGroup;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.trailingText = trailingText;
    this.trailingSubtext = trailingSubtext;
    this.primaryText = primaryText;
    this.expandedGroup = expandedGroup;
    this.activeGroup = activeGroup;
    this.descriptionText = descriptionText;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.footerText = footerText;
    this.captionText = captionText;
  }

  /**
   * Each setter is abstract, so whether a value triggers a rebind is up to the subclass; in
   * ChipCardBindingImpl some setters only store the value.
   */
  public abstract void setEnabled(Boolean enabled);

  public abstract void setCount(Integer count);

  public abstract void setActive(Boolean active);

  public abstract void setExpanded(Boolean expanded);

  public abstract void setCaption(String caption);

  public abstract void setBadgeVisible(Boolean badgeVisible);

  public abstract void setSubtitle(String subtitle);

  public abstract void setDescription(String description);

  public abstract void setChecked(Boolean checked);

  public abstract void setTitle(String title);

  public abstract void setSelected(Boolean selected);

  public abstract void setPresenter(TipDialogCallbacks presenter);

  public abstract void setLabel(String label);

  public abstract void setChipCount(Integer chipCount);

  public abstract void setMessage(String message);

  public abstract void setHighlighted(Boolean highlighted);

  public abstract void setVisible(Boolean visible);

  public abstract void setActionVisible(Boolean actionVisible);
}
