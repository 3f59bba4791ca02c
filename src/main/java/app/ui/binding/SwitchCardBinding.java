/*
 * Builds the switch row holder from an inflated ConstraintLayout that declares no variables.
 * mapBindings fills six slots, with the layout at 0 and the icon, title, toggle, divider and
 * buttonOnlyTest views at 1 to 5. The private constructor passes them to SwitchRowBinding in that
 * class's order. The rebind cycle only sets and clears a one-bit mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;
import app.resources.codes.MeViewIds;

public class SwitchCardBinding extends SwitchRowBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   private static final SparseIntArray viewIds = new SparseIntArray();
   private final ConstraintLayout root;
   private long dirtyFlags;

   static {
      viewIds.put(MeViewIds.icon, 1);
      viewIds.put(MeViewIds.title, 2);
      viewIds.put(MeViewIds.toggle, 3);
      viewIds.put(MeViewIds.divider, 4);
      viewIds.put(MeViewIds.buttonOnlyTest, 5);
   }

   public SwitchCardBinding(DataBindingComponent bindingComponent, View root) {
      // 6 slots: root at 0 and five mapped ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   private SwitchCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base order is toggle, divider, icon, subtitle, buttonOnlyTest, so the slots go in as
      // 3, 4, 1, 2, 5, and the title view at slot 2 becomes the subtitle field. The divider and
      // buttonOnlyTest slots are cast only to View, so any view type fits them.
      super(bindingComponent, root, 0, (Switch)bindings[3], (View)bindings[4], (FontIcon)bindings[1], (TextView)bindings[2], (View)bindings[5]);
      this.dirtyFlags = -1L;
      this.root = (ConstraintLayout)bindings[0];
      this.root.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // The layout declares no variables.
      return false;
   }
}
