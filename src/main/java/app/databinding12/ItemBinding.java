/*
 * Holds typed, final references to five views of layout LayoutIds.ITEM: a title, a subtitle, one
 * loading button and two labels. The inflate methods delegate to ViewDataBinding.inflateInternal,
 * which builds the concrete subclass and fills these fields through the protected constructor.
 */
package app.databinding12;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids8.LayoutIds;

import br.com.miretec.designsystem.button.LoadingButton;

public abstract class ItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LoadingButton actionButton;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * Only a subclass calls this; each field is set once here and never reassigned.
   */
  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, LoadingButton actionButton, TextView firstLabel,
      TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // A null parent with attachToParent false gives a detached root, which the caller must add to
    // a container.
    return (ItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.ITEM, null, false, dataBindingComponent);
  }
}
