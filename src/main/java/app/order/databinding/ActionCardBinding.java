/*
 * Declares the abstract data-binding type for the action card layout. It keeps the card's views as
 * final public fields and holds two bindable variables, a DriverViewUIModel and an ActionCallbacks
 * listener. It also exposes static inflate helpers. A concrete subclass supplies the views through
 * the protected constructor and implements both setters, which store the value and schedule a
 * rebind; the getters here return whatever was last stored.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.order.ui.DriverViewUIModel;
import app.resources9.GamifiedCashbackLayout;
import app.ui.callback2.ActionCallbacks;
import br.com.miretec.designsystem.fonticon.FontIcon;

public abstract class ActionCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final FontIcon leftIcon;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final FontIcon rightIcon;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stored by the subclass setter before it marks its dirty flag; the setter accepts null.
   */
  @Bindable
  protected DriverViewUIModel viewModel;

  @Bindable
  protected ActionCallbacks actionListener;

  /**
   * The views arrive already cast from the subclass's mapped bindings array, so each argument must
   * land in the parameter of matching role; swapping two TextViews would compile but bind data
   * into the wrong view.
   */
  protected ActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View topDivider, View bottomDivider, TextView subtitleText,
      TextView descriptionText, AppCompatImageView leftImage, FontIcon leftIcon,
      TextView buttonText, FontIcon rightIcon, TextView linkText, AppCompatImageView rightImage,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.leftImage = leftImage;
    this.leftIcon = leftIcon;
    this.buttonText = buttonText;
    this.rightIcon = rightIcon;
    this.linkText = linkText;
    this.rightImage = rightImage;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable DriverViewUIModel viewModel);

  public abstract void setActionListener(@Nullable ActionCallbacks actionListener);

  @NonNull
  public static ActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers without a custom component need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the actionCard layout through the library, which builds and returns the concrete
    // binding registered for that layout; attachToRoot has the usual LayoutInflater meaning.
    return ViewDataBinding.inflateInternal(inflater, GamifiedCashbackLayout.actionCard, root, attachToRoot, component);
  }

  /**
   * Returns the last value given to setViewModel, or null if none was set.
   */
  public DriverViewUIModel getViewModel() {
      return viewModel;
  }

  public ActionCallbacks getActionListener() {
      return actionListener;
  }
}
