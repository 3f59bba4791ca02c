/*
 * Builds the text-icon row holder from an inflated LinearLayout that declares no variables.
 * mapBindings fills five slots, with the row at 0 and the icon, title, subtitle and detail views
 * at 1 to 4. The private constructor passes them in the base class's order and keeps the row. The
 * rebind cycle only sets and clears a one-bit mask.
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

public class TextIconRowBinding extends TextIconTextBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   private static final SparseIntArray viewIds = new SparseIntArray();
   private final LinearLayout root;
   private long dirtyFlags;

   static {
      viewIds.put(MeViewIds.icon, 1);
      viewIds.put(MeViewIds.title, 2);
      viewIds.put(MeViewIds.subtitle, 3);
      viewIds.put(MeViewIds.detail, 4);
   }

   public TextIconRowBinding(DataBindingComponent bindingComponent, View root) {
      // 5 slots: the row at 0 plus the four ids mapped above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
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

   private TextIconRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base order is title, icon, subtitle, action, so the slots go in as 4, 1, 3, 2. The
      // detail view becomes title, the subtitle view becomes description, and the title view
      // becomes action.
      super(bindingComponent, root, 0, (TextView)bindings[4], (FontIcon)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
      this.dirtyFlags = -1L;
      this.root = (LinearLayout)bindings[0];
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
