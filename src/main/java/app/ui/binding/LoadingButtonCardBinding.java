/*
 * Builds the loading button holder from an inflated CardView layout that declares no variables.
 * mapBindings fills four slots, with the card at 0 and the label, image and button at 1 to 3. The
 * private constructor passes the three views to the base class in its order and keeps the card.
 * Each rebind only clears a one-bit mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.button.LoadingButton;
import app.resources.codes.MeViewIds;

public class LoadingButtonCardBinding extends LoadingButtonBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   private static final SparseIntArray viewIds = new SparseIntArray();
   private final CardView root;
   private long dirtyFlags;

   static {
      viewIds.put(MeViewIds.buttonLabel, 1);
      viewIds.put(MeViewIds.buttonImage, 2);
      viewIds.put(MeViewIds.loadingButton, 3);
   }

   public LoadingButtonCardBinding(DataBindingComponent bindingComponent, View root) {
      // 4 slots: the card at 0 and the three mapped ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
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

   private LoadingButtonCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base order is image, button, label, so the slots go in as 2, 3, 1.
      super(bindingComponent, root, 0, (AppCompatImageView)bindings[2], (LoadingButton)bindings[3], (TextView)bindings[1]);
      // The binding is pending from the start; invalidateAll below replaces -1 with 1 and
      // schedules the first pass, which only clears the mask.
      this.dirtyFlags = -1L;
      this.root = (CardView)bindings[0];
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
