/*
 * Declares the view fields and the single String variable of a data-binding layout. inflate()
 * creates the concrete binding through ViewDataBinding, and setText is implemented by
 * ButtonBindingImpl, which formats two strings from mText on each binding pass.
 */
package app.ui.binding11;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.LoadingButton;
import privoto.R;

/**
 * Binding for R.layout.redeem_ifood_card_finish_fragment. Its only variable is mText, which is formatted into two string
 * resources.
 */
public abstract class ButtonBinding extends ViewDataBinding {
  /**
   * Stays null until setText is called, so a binding pass before that formats both resources with
   * a null argument.
   */
  protected String mText;

  /**
   * ButtonBindingImpl never writes to titleText, actionButton or iconView; only captionText and
   * subtitleText receive bound values.
   */
  public final TextView titleText;

  public final LoadingButton actionButton;

  public final AppCompatImageView iconView;

  public final TextView subtitleText;

  public final TextView captionText;

  protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LoadingButton actionButton, AppCompatImageView iconView,
      TextView subtitleText, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }

  public static ButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
    // The root is inflated with no parent and is not attached, so the caller must add getRoot() to
    // a hierarchy itself.
    return (ButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.redeem_ifood_card_finish_fragment, null, false, _bindingComponent);
  }

  public abstract void setText(String text);
}
