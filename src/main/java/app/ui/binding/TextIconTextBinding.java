/*
 * Holds final references to a text-icon row: a title, a font icon, a description and an action
 * text view. The constructor's subtitle parameter is stored in description, and no data is bound
 * here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;

public abstract class TextIconTextBinding extends ViewDataBinding {
   public final TextView action;
   public final FontIcon icon;
   public final TextView description;
   public final TextView title;

   protected TextIconTextBinding(Object component, View root, int localFieldCount, TextView title, FontIcon icon, TextView subtitle, TextView action) {
      super(component, root, localFieldCount);
      this.title = title;
      this.icon = icon;
      this.description = subtitle;
      this.action = action;
   }
}
