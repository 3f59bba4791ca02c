/*
 * Maps the views of the icon_text layout into the fields of IconTextBinding2 and performs no
 * bindings, since the layout has no variables or observables. mapBindings returns five slots: the
 * root at 0 and the icon, title, subtitle and divider found by id at 1 to 4.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ChatIds;

public class IconTextBindingImpl extends IconTextBinding2 {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long dirtyFlags = -1L;
   /**
    * Holds the root from slot 0, kept only so its binding tag can be cleared.
    */
   private final ConstraintLayout rootLayout;

   static {
      sIncludes = null;
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(ChatIds.icon, 1);
      sViewsWithIds.put(ChatIds.title, 2);
      sViewsWithIds.put(ChatIds.subtitle, 3);
      sViewsWithIds.put(ChatIds.divider, 4);
   }

   public IconTextBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private IconTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The subtitle at slot 3 and the divider at slot 4 are passed in the superclass's order,
      // with the divider first.
      super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (TextView)bindings[2], (View)bindings[4], (TextView)bindings[3]);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // The single bit only marks that a pass is pending; executeBindings clears it without
         // touching any view.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No local fields are registered, so no change is ever reported.
      return false;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
