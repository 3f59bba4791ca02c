/*
 * Abstract binding that holds a nullable Boolean value, declares no views, and leaves setValue to
 * a subclass.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ValueBinding extends ViewDataBinding {
   protected Boolean value;

   protected ValueBinding(Object bindingComponent, View root, int localFieldId) {
      super(bindingComponent, root, localFieldId);
   }

   public abstract void setValue(Boolean value);
}
