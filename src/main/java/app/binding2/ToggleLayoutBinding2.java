/*
 * Abstract binding for a layout whose root is a LinearLayout; a subclass shows or hides that
 * layout from the Boolean passed to setValue.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleLayoutBinding2 extends ViewDataBinding {
   public final LinearLayout toggleLayout;
   protected Boolean value;

   protected ToggleLayoutBinding2(Object bindingComponent, View root, int localFieldId, LinearLayout toggleLayout) {
      super(bindingComponent, root, localFieldId);
      this.toggleLayout = toggleLayout;
   }

   public abstract void setValue(Boolean value);
}
