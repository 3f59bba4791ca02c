/*
 * Declares references to the loading layout's animation view, image view and message text, and
 * inflates that layout. inflate uses the default binding component and lets the caller choose the
 * parent and whether to attach the root to it. A concrete subclass supplies the views resolved
 * from the layout.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import catalog.IxreToDataBindingIds;

public abstract class LoadingViewBinding extends ViewDataBinding {

   public final LottieAnimationView lottieView;
   public final AppCompatImageView imageView;
   public final TextView messageText;

   protected LoadingViewBinding(Object dataBindingComponent, View root, int localFieldCount, LottieAnimationView lottieView, AppCompatImageView imageView, TextView messageText) {
      super(dataBindingComponent, root, localFieldCount);
      this.lottieView = lottieView;
      this.imageView = imageView;
      this.messageText = messageText;
   }

   @Deprecated
   public static LoadingViewBinding inflateWithComponent(LayoutInflater inflater, ViewGroup component, boolean attachToRoot, Object bindingComponent) {
      // With attachToRoot false, the parent only supplies layout params and the root comes back
      // unattached.
      return (LoadingViewBinding)ViewDataBinding.inflateInternal(inflater, IxreToDataBindingIds.loading_view, component, attachToRoot, bindingComponent);
   }

   public static LoadingViewBinding inflate(LayoutInflater inflater, ViewGroup component, boolean attachToRoot) {
      return inflateWithComponent(inflater, component, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
}
