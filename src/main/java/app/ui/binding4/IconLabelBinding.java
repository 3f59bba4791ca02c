/*
 * Holds typed references to the three views of the icon-and-label layout and turns that layout
 * into a binding. Both inflate methods end in inflateInternal with LayoutIds.iconLabel, and the
 * shorter overload only adds the default binding component.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;
import constants.LayoutIds;

public abstract class IconLabelBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final FontIcon icon;

  public final TextView label;

  protected IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, FontIcon icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public static IconLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as the default through DataBindingUtil, which may be null.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconLabelBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<IconLabelBinding>inflateInternal(inflater, LayoutIds.iconLabel, root, attachToRoot, component);
  }
}
