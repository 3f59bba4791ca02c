/*
 * Holds the six views of the mini player layout as public final fields, which are set once through
 * the protected constructor that subclasses call after mapping the views.
 */
package app.databinding.player;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class MiniPlayerBindingBase extends ViewDataBinding {
  public final LottieAnimationView animation;

  public final TextView titleView;

  public final ImageButton playButton;

  public final TextView subtitleView;

  public final ImageButton closeButton;

  public final TextView progressView;

  protected MiniPlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation, TextView titleView, ImageButton playButton,
      TextView subtitleView, ImageButton closeButton, TextView progressView) {
    // The first three arguments go unchanged to ViewDataBinding; the rest fill the fields in
    // declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.titleView = titleView;
    this.playButton = playButton;
    this.subtitleView = subtitleView;
    this.closeButton = closeButton;
    this.progressView = progressView;
  }
}
