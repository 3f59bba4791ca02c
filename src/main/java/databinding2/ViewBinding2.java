/*
 * Abstract binding for a row layout with one Switch and one TextView, exposed as final fields that
 * ViewBinding2Impl fills from the inflated views.
 */
package databinding2;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBinding2 extends ViewDataBinding {
   public final Switch switchView;
   public final TextView textView;

   protected ViewBinding2(Object _bindingComponent, View _root, int _localFieldCount, Switch switchView, TextView textView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.switchView = switchView;
      this.textView = textView;
   }
}
