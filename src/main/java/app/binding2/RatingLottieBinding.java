/*
 * Abstract data binding for a layout holding a RatingBar, a Lottie animation view and a TextView,
 * each exposed as a final field. Unlike the single-argument inflate methods elsewhere, both
 * methods here take a parent and an attach flag and pass them straight through, so the caller can
 * have the layout added to root during inflation. The shorter method supplies the default binding
 * component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;
import br.com.miretec.core.toolkit.RatingBar;

import com.airbnb.lottie.LottieAnimationView;

public abstract class RatingLottieBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView text;

  protected RatingLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar ratingBar, LottieAnimationView animation, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.animation = animation;
    this.text = text;
  }

  @NonNull
  public static RatingLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return RatingLottieBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params and the caller must add the view.
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.ratingLottieLayout, root, attachToRoot, component);
  }
}
