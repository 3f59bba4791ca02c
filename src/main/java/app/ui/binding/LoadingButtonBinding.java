/*
 * Holds final references to a button card's views: an image, a LoadingButton and a label. The
 * constructor's button parameter is stored in loginButton, and this base class binds no data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.button.LoadingButton;

public abstract class LoadingButtonBinding extends ViewDataBinding {
   public final LoadingButton loginButton;
   public final AppCompatImageView image;
   public final TextView label;

   protected LoadingButtonBinding(Object component, View root, int localFieldCount, AppCompatImageView image, LoadingButton button, TextView label) {
      super(component, root, localFieldCount);
      this.image = image;
      this.loginButton = button;
      this.label = label;
   }
}
