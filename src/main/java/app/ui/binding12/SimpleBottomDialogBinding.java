/*
 * Abstract data binding for a bottom dialog layout. It declares typed references to the dialog's
 * text views, image, loading view and pull handle, plus two included button bindings. Its inflate
 * methods delegate to ViewDataBinding.inflateInternal with the dialog layout, and the subclass
 * supplies the resolved views and the change tracking.
 */
package app.ui.binding12;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.ButtonsBinding;
import app.databinding10.TextPairBinding;

import br.com.miretec.designsystem.LoadingView;

import res.Layouts;

public abstract class SimpleBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final ButtonsBinding buttonsHorizontal;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LoadingView imageLoading;

  @NonNull
  public final TextView message;

  @NonNull
  public final View pullIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextPairBinding buttonsVertical;

  /**
   * _localFieldCount tells the base class how many observable local fields are tracked. The
   * remaining arguments are the views, in the order the subclass resolves them.
   */
  protected SimpleBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, ButtonsBinding buttonsHorizontal, TextPairBinding buttonsVertical,
      AppCompatImageView image, LoadingView imageLoading, TextView message, View pullIcon,
      TextView subtitle, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.buttonsHorizontal = buttonsHorizontal;
    this.buttonsVertical = buttonsVertical;
    this.image = image;
    this.imageLoading = imageLoading;
    this.message = message;
    this.pullIcon = pullIcon;
    this.subtitle = subtitle;
    this.titleView = titleView;
  }

  @NonNull
  public static SimpleBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.inflateInternal(inflater, Layouts.simple_bottom_dialog, root,
        attachToRoot, component);
  }
}
