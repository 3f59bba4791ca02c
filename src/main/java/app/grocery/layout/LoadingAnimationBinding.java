/*
 * Declares the Lottie animation view of the loading layout and a nullable Boolean enabled value
 * that a subclass receives through setEnabled. The search screen binding supplies the view model's
 * isLoading value here.
 */
package app.grocery.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingAnimationBinding extends ViewDataBinding {
  public final LottieAnimationView animation;

  protected Boolean enabled;

  protected LoadingAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
  }

  public abstract void setEnabled(Boolean enabled);
}
