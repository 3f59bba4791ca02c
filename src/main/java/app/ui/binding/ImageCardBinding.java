/*
 * Holds final references to an image card's views: two images, a subtitle, a name text view and
 * the root ConstraintLayout. The constructor stores its title parameter in userName, image in
 * meImage and actionImage in qrCode. Nothing here binds data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
   public final AppCompatImageView qrCode;
   public final AppCompatImageView meImage;
   public final ConstraintLayout root;
   public final TextView subtitle;
   public final TextView userName;

   protected ImageCardBinding(Object component, View root, int localFieldCount, TextView title, AppCompatImageView image, TextView subtitle, AppCompatImageView actionImage, ConstraintLayout root2) {
      super(component, root, localFieldCount);
      this.userName = title;
      this.meImage = image;
      this.subtitle = subtitle;
      this.qrCode = actionImage;
      this.root = root2;
   }
}
