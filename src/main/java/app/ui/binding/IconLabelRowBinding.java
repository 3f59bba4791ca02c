/*
 * Wires an icon-and-label row whose layout declares no variables. The constructor finds the root
 * LinearLayout and five child views by slot and passes them to the base holder. invalidateAll sets
 * the dirty mask and executeBindings clears it without touching any view, so hasPendingBindings is
 * true only between those two calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;
import app.resources.codes.MeViewIds;

public class IconLabelRowBinding extends IconLabelBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   /**
    * The table is filled once in the static block, before any constructor can pass it to
    * mapBindings.
    */
   private static final SparseIntArray viewIds = new SparseIntArray();
   private final LinearLayout root;
   private long dirtyFlags;

   static {
      // Slot 1 goes to the icon, slot 2 to the title, 3 to the description, 4 to the caption, 5 to the badge.
      viewIds.put(MeViewIds.icon, 1);
      viewIds.put(MeViewIds.title, 2);
      viewIds.put(MeViewIds.subtitle, 3);
      viewIds.put(MeViewIds.detail, 4);
      viewIds.put(MeViewIds.badge, 5);
   }

   public IconLabelRowBinding(DataBindingComponent bindingComponent, View root) {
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
         // Only this one bit is used. Any nonzero value keeps hasPendingBindings true until
         // executeBindings runs.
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

   private IconLabelRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2, the title view, is passed as the label parameter (the title field).
      super(bindingComponent, root, 0, (FontIcon)bindings[1], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[5]);
      // The value -1 keeps the binding pending during construction; invalidateAll below replaces
      // it with 1 and requests the first pass.
      this.dirtyFlags = -1L;
      this.root = (LinearLayout)bindings[0];
      this.root.setTag((Object)null);
      // Associates the root view with this binding so the binding can be retrieved from the view
      // later.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // The layout declares no variables.
      return false;
   }
}
