/*
 * Abstract binding for a pair of ToggleButton views with title, subtitle and caption texts.
 * inflate() inflates LayoutIds.toggleButtons into an optional parent and casts the result. The
 * protected constructor stores the five views in parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.button.ToggleButton;
import resources.LayoutIds;

public abstract class ToggleButtonsBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final ToggleButton firstToggle;

  public final ToggleButton secondToggle;

  public final TextView captionText;

  protected ToggleButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ToggleButton firstToggle,
      ToggleButton secondToggle, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstToggle = firstToggle;
    this.secondToggle = secondToggle;
    this.captionText = captionText;
  }

  public static ToggleButtonsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToggleButtonsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the view is added to root. A layout id that does not produce this
    // binding type fails at the cast with ClassCastException.
    return (ToggleButtonsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.toggleButtons, root, attachToRoot, component);
  }
}
