/*
 * Builds the image card holder from an inflated layout that declares no variables. mapBindings
 * fills five slots, with the root ConstraintLayout at 0 and the four mapped views at 1 to 4, and
 * the private constructor passes them to the base class. Each rebind only clears a one-bit dirty
 * mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.codes.MeViewIds;

public class ImageCardContentBinding extends ImageCardBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   private static final SparseIntArray viewIds = new SparseIntArray();
   private long dirtyFlags;

   static {
      viewIds.put(MeViewIds.cardImage, 1);
      viewIds.put(MeViewIds.cardSubtitle, 2);
      viewIds.put(MeViewIds.cardTitle, 3);
      viewIds.put(MeViewIds.cardActionImage, 4);
   }

   public ImageCardContentBinding(DataBindingComponent bindingComponent, View root) {
      // 5 is the slot count: the root plus the four ids mapped above.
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

   private ImageCardContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base order is title, image, subtitle, action image, root, so the slots go in as 3, 1,
      // 2, 4, 0.
      super(bindingComponent, root, 0, (TextView)bindings[3], (AppCompatImageView)bindings[1], (TextView)bindings[2], (AppCompatImageView)bindings[4], (ConstraintLayout)bindings[0]);
      this.dirtyFlags = -1L;
      // This class keeps no root field of its own, so the root is reached through the base root
      // field.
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
