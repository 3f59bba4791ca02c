/*
 * Abstract binding for the action bar layout. It exposes an animation view, three text views and
 * two image buttons as public final fields, set once by the constructor. The concrete subclass
 * finds the views and passes them in, and MainLayoutBinding reaches them through its actionBar
 * field.
 */
package app.ui.binding18;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieActionBarBinding extends ViewDataBinding {
  public final LottieAnimationView lottieAnimation;

  public final TextView primaryText;

  public final ImageButton primaryButton;

  public final TextView secondaryText;

  public final ImageButton secondaryButton;

  public final TextView tertiaryText;

  protected LottieActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieAnimation, TextView primaryText, ImageButton primaryButton,
      TextView secondaryText, ImageButton secondaryButton, TextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimation = lottieAnimation;
    this.primaryText = primaryText;
    this.primaryButton = primaryButton;
    this.secondaryText = secondaryText;
    this.secondaryButton = secondaryButton;
    this.tertiaryText = tertiaryText;
  }
}
