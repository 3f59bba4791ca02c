/*
 * Concrete binding for the row layout. The static tables tell mapBindings which views to collect,
 * the constructor casts them into the ViewBinding2 fields, and a dirty-flag word tracks whether a
 * rebind is pending. The binding has no variables or observed fields, so executeBindings only
 * clears the flags.
 */
package databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import notificationresources.ViewIds;

public class ViewBinding2Impl extends ViewBinding2 {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final LinearLayout mContainer;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // The slot numbers index the three-slot array returned by mapBindings, and slot 0 is
      // reserved for the root container.
      sViewsWithIds.put(ViewIds.textView, 1);
      sViewsWithIds.put(ViewIds.switchView, 2);
   }

   public ViewBinding2Impl(DataBindingComponent i, View root) {
      this(i, root, mapBindings(i, root, 3, sIncludes, sViewsWithIds));
   }

   private ViewBinding2Impl(DataBindingComponent i, View root, Object[] bindings) {
      super(i, root, 0, (Switch)bindings[2], (TextView)bindings[1]);
      // The value -1 marks every bit dirty until invalidateAll below replaces it with the single
      // bit 1.
      this.mDirtyFlags = -1L;
      this.mContainer = (LinearLayout)bindings[0];
      this.mContainer.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit 1 stays set until executeBindings clears it, and hasPendingBindings reports exactly
         // that.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object variable, int visibility) {
      return false;
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
