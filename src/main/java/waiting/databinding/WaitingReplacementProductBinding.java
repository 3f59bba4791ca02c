/*
 * Abstract binding for a replacement-product prompt: a content ConstraintLayout between two
 * guidelines, a close button, a divider, a FontIcon and three texts. It declares four variables
 * with abstract setters that the concrete subclass implements. They are a loading flag, two
 * OrderDetailEvent values and a replacement view model. No getters are provided, so the stored
 * values are reachable only from subclasses.
 */
package waiting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.order.action.OrderDetailEvent;
import br.com.miretec.designsystem.fonticon.FontIcon;
import br.com.miretec.waiting.presentation.viewmodel.WaitingReplacementProductViewModel;

public abstract class WaitingReplacementProductBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so it can hold null as well as true and false until it is set.
   */
  protected Boolean mShowLoading;

  protected OrderDetailEvent.OrderDetailEmptyA mItemModel;

  protected OrderDetailEvent.OrderDetailEmptyB mListModel;

  protected WaitingReplacementProductViewModel mReplacementViewModel;

  public final Guideline startGuideline;

  public final ConstraintLayout contentLayout;

  public final Guideline endGuideline;

  public final AppCompatImageView closeButton;

  public final View divider;

  public final FontIcon iconView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView actionButton;

  /**
   * Only subclasses call this. Each view argument goes to the final field of the same name and
   * cannot change afterwards.
   */
  protected WaitingReplacementProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline startGuideline, ConstraintLayout contentLayout,
      Guideline endGuideline, AppCompatImageView closeButton, View divider, FontIcon iconView,
      TextView titleText, TextView subtitleText, TextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.contentLayout = contentLayout;
    this.endGuideline = endGuideline;
    this.closeButton = closeButton;
    this.divider = divider;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
  }

  public abstract void setShowLoading(Boolean showLoading);

  public abstract void setItemModel(OrderDetailEvent.OrderDetailEmptyA itemModel);

  public abstract void setListModel(OrderDetailEvent.OrderDetailEmptyB listModel);

  public abstract void setReplacementViewModel(
      WaitingReplacementProductViewModel replacementViewModel);
}
