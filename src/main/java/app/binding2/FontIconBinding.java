/*
 * Holds the views of a layout bound to the chat view model: a font icon, an image, three texts, a
 * badge and a barrier inside a container. FontIconBindingImpl supplies setViewModel and the pass
 * that reads the model. The view fields are final and are set once by the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.order.di2.ChatViewModel;
import br.com.miretec.designsystem.fonticon.FontIcon;

public abstract class FontIconBinding extends ViewDataBinding {
   public final AppCompatImageView badge;
   public final Barrier barrier;
   public final TextView caption;
   public final ConstraintLayout container;
   public final TextView counter;
   public final FontIcon fontIcon;
   public final ImageView image;
   public final TextView label;
   /**
    * Stores the last value given to setViewModel in the subclass; it stays null until then.
    */
   protected ChatViewModel viewModel;

   protected FontIconBinding(Object bindingComponent, View root, int localFieldId, ImageView image, FontIcon fontIcon, TextView label, ConstraintLayout container, AppCompatImageView badge, TextView counter, Barrier barrier, TextView caption) {
      super(bindingComponent, root, localFieldId);
      this.image = image;
      this.fontIcon = fontIcon;
      this.label = label;
      this.container = container;
      this.badge = badge;
      this.counter = counter;
      this.barrier = barrier;
      this.caption = caption;
   }

   public abstract void setViewModel(ChatViewModel viewModel);
}
