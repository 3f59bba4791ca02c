/*
 * Abstract binding for a layout of two text views inside a LinearLayout, all exposed as public
 * final fields. inflate uses the default component, and inflateWith inflates
 * LayoutResources.TEXT_PAIR unattached before casting the result. The container is itself a public
 * field here, set by the subclass from slot 0.
 */
package app.ui.binding13;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.layoutres.LayoutResources;

public abstract class TextPairLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Taken from slot 0 of the subclass's mapped views.
   */
  @NonNull
  public final LinearLayout container;

  protected TextPairLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.container = container;
  }

  @NonNull
  public static TextPairLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextPairLayoutBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TextPairLayoutBinding) inflateInternal(inflater, LayoutResources.TEXT_PAIR, null, false, component);
  }
}
