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

import br.com.miretec.core.toolkit.view.LoadingView;

import res.Layouts;

/**
 * Data-binding base for the bottom dialog; the two button rows are nested bindings, not plain
 * views.
 */
public abstract class SimpleBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final ButtonsBinding horizontalButtons;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView message;

  @NonNull
  public final View separatorBar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextPairBinding verticalButtons;

  protected SimpleBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, ButtonsBinding horizontalButtons, TextPairBinding verticalButtons,
      AppCompatImageView icon, LoadingView loadingView, TextView message, View separatorBar,
      TextView subtitle, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.horizontalButtons = horizontalButtons;
    this.verticalButtons = verticalButtons;
    this.icon = icon;
    this.loadingView = loadingView;
    this.message = message;
    this.separatorBar = separatorBar;
    this.subtitle = subtitle;
    this.titleView = titleView;
  }

  @NonNull
  public static SimpleBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout must be simple_bottom_dialog or the generated implementation will not match these
    // fields.
    return ViewDataBinding.inflateInternal(inflater, Layouts.simple_bottom_dialog, root,
        attachToRoot, component);
  }
}
