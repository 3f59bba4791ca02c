/*
 * Holds final references to a switch row's views: a Switch, a divider, a font icon, a text view
 * and the buttonOnlyTest view. The toggle parameter is stored in testModeSwitch, and divider and
 * buttonOnlyTest are plain Views. No data is bound here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;

public abstract class SwitchRowBinding extends ViewDataBinding {
   public final Switch testModeSwitch;
   public final View divider;
   public final FontIcon icon;
   public final TextView subtitle;
   public final View buttonOnlyTest;

   protected SwitchRowBinding(Object component, View root, int localFieldCount, Switch toggle, View divider, FontIcon icon, TextView subtitle, View buttonOnlyTest) {
      super(component, root, localFieldCount);
      this.testModeSwitch = toggle;
      this.divider = divider;
      this.icon = icon;
      this.subtitle = subtitle;
      this.buttonOnlyTest = buttonOnlyTest;
   }
}
