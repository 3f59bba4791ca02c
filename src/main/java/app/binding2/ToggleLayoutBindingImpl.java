/*
 * Shows or hides the root LinearLayout from the Boolean given to setValue, and applies it in
 * executeBindings after a requested rebind. Nothing is observed, so the value changes only through
 * setValue or setVariable.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import app.res.BR;

public class ToggleLayoutBindingImpl extends ToggleLayoutBinding2 {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long dirtyFlags = -1L;

   static {
      sIncludes = null;
      sViewsWithIds = null;
   }

   public ToggleLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
      // There is one slot, the root, which is also toggleLayout.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }

   private ToggleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (LinearLayout)bindings[0]);
      this.toggleLayout.setTag((Object)null);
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
         // Bit 2 marks invalidateAll and bit 1 a new value; mask 3 in executeBindings applies the
         // visibility for either one.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setValue(Boolean value) {
      this.value = value;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Reports the change of BR.value to property callbacks on this binding before the rebind is
      // requested.
      this.notifyPropertyChanged(BR.value);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Boolean value = this.value;
      if((flags & 3L) != 0L) {
         // A null value reaches setVisible unchanged, as happens on the first pass when setValue
         // was never called.
         ViewExtensionsKt.setVisible(this.toggleLayout, value);
      }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.value == variableId) {
            // The cast throws ClassCastException if a non-Boolean arrives for BR.value.
            setValue((Boolean) variable);
            return true;
        }
        return false;
    }
}
