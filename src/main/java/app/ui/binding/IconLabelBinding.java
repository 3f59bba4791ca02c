/*
 * Holds final references to an icon-and-label row: a font icon and four text views for the title,
 * description, caption and badge. The constructor's label parameter is stored in title, and
 * nothing here binds data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;

public abstract class IconLabelBinding extends ViewDataBinding {
   public final FontIcon icon;
   public final TextView title;
   public final TextView description;
   public final TextView caption;
   public final TextView badge;

   protected IconLabelBinding(Object component, View root, int localFieldCount, FontIcon icon, TextView label, TextView description, TextView caption, TextView badge) {
      super(component, root, localFieldCount);
      this.icon = icon;
      this.title = label;
      this.description = description;
      this.caption = caption;
      this.badge = badge;
   }
}
