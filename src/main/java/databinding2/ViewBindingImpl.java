/*
 * Concrete binding for the screen declared by ViewBinding. The static tables describe a
 * twelve-slot view array, which the constructor reads to fill the inherited fields before it
 * registers the five child bindings and stores itself on the root. mDirtyFlags keeps one bit per
 * child (1, 2, 4, 8, 16) plus 32 for a full invalidation. onFieldChange sets the child bits,
 * hasPendingBindings also asks each child, and executeBindings clears the flags and then runs
 * every child.
 */
package databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.miretec.designsystem.LoadingView;

import app.databinding10.SimpleToolbarBinding;

import app.ids.ToolbarLayout;

import notificationresources.BR;
import app.resources5.ResourceIds;
import notificationresources.ViewIds;

public class ViewBindingImpl extends ViewBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final LinearLayout mContainer1;
   private final LinearLayout mContainer2;

   static {
      // Twelve is the slot count passed to mapBindings. setIncludes(0, ...) places the toolbar
      // include inside the view at slot 0, and setIncludes(1, ...) places four includes with the
      // same item layout id inside the view at slot 1.
      sIncludes = new ViewDataBinding.IncludedLayouts(12);
      sIncludes.setIncludes(0, new String[]{"deprecated_common_simple_toolbar"}, new int[]{2}, new int[]{ToolbarLayout.LAYOUT});
      sIncludes.setIncludes(1, new String[]{"notification_list_item", "notification_list_item", "notification_list_item", "notification_list_item"}, new int[]{3, 4, 5, 6}, new int[]{ResourceIds.RESOURCE_ID_SECOND, ResourceIds.RESOURCE_ID_SECOND, ResourceIds.RESOURCE_ID_SECOND, ResourceIds.RESOURCE_ID_SECOND});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds.title, 7);
      sViewsWithIds.put(ViewIds.scrollView, 8);
      sViewsWithIds.put(ViewIds.subtitle, 9);
      sViewsWithIds.put(ViewIds.contentLayout, 10);
      sViewsWithIds.put(ViewIds.loadingView, 11);
   }

   public ViewBindingImpl(DataBindingComponent i, View root) {
      this(i, root, mapBindings(i, root, 12, sIncludes, sViewsWithIds));
   }

   private ViewBindingImpl(DataBindingComponent i, View root, Object[] bindings) {
      // Array indexes must match the slot numbers in the static block; slot 2 is the toolbar
      // include (the simple toolbar binding).
      super(i, root, 5, (TextView)bindings[9], (ViewBinding2)bindings[4], (LoadingView)bindings[11], (LinearLayout)bindings[10], (ViewBinding2)bindings[3], (NestedScrollView)bindings[8], (ViewBinding2)bindings[6], (SimpleToolbarBinding)bindings[2], (TextView)bindings[7], (ViewBinding2)bindings[5]);
      this.mDirtyFlags = -1L;
      // For example, the item includes at slots 3, 4, 5 and 6 become firstItemView, iconView,
      // fourthItemView and thirdItemView, so reordering the includes in the layout reorders these
      // fields. setContainedBinding links each child to this binding, so a child's rebind request
      // is routed through this parent.
      this.setContainedBinding(this.iconView);
      this.mContainer1 = (LinearLayout)bindings[0];
      this.mContainer1.setTag(null);
      this.mContainer2 = (LinearLayout)bindings[1];
      this.mContainer2.setTag(null);
      this.setContainedBinding(this.firstItemView);
      this.setContainedBinding(this.thirdItemView);
      this.setContainedBinding(this.switchItemView);
      this.setContainedBinding(this.fourthItemView);
      // Stores this binding in the root view's tag, which lets DataBindingUtil.getBinding find it
      // from the view.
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

      // A child with pending work makes the whole screen pending even when this binding's own
      // flags are clear, and the checks stop at the first true.
      if (this.switchItemView.hasPendingBindings()) {
         return true;
      } else if (this.firstItemView.hasPendingBindings()) {
         return true;
      } else if (this.iconView.hasPendingBindings()) {
         return true;
      } else if (this.fourthItemView.hasPendingBindings()) {
         return true;
      } else {
         return this.thirdItemView.hasPendingBindings() ? true : false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigning 32 replaces the flags instead of ORing them, which drops any child bits. Each
         // child is then invalidated directly before the single rebind request.
         this.mDirtyFlags = 32L;
      }

      this.switchItemView.invalidateAll();
      this.firstItemView.invalidateAll();
      this.iconView.invalidateAll();
      this.fourthItemView.invalidateAll();
      this.thirdItemView.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object variable, int visibility) {
      // The ids 0 to 4 are the five observed fields announced by the 5 passed to the superclass.
      // For example, id 2 ORs in 4, so flags of 32 become 36. An unknown id reports no change.
      switch (localFieldId) {
         case 0:
            return this.onChangeFirstItemView((ViewBinding2)variable, visibility);
         case 1:
            return this.onChangeItemView((ViewBinding2)variable, visibility);
         case 2:
            return this.onChangeFourthItemView((ViewBinding2)variable, visibility);
         case 3:
            return this.onChangeSwitchItemView((SimpleToolbarBinding)variable, visibility);
         case 4:
            return this.onChangeThirdItemView((ViewBinding2)variable, visibility);
         default:
            return false;
      }
   }

   private boolean onChangeFirstItemView(ViewBinding2 ViewBinding2, int fieldId) {
      // A child marks itself dirty only when the change is to the whole child (BR.NONE). A change
      // to a single property of the child returns false and sets nothing, and the four methods
      // below follow the same rule.
      if (fieldId != BR.NONE) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      }
   }

   private boolean onChangeItemView(ViewBinding2 ViewBinding2, int fieldId) {
      if (fieldId != BR.NONE) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      }
   }

   private boolean onChangeFourthItemView(ViewBinding2 ViewBinding2, int fieldId) {
      if (fieldId != BR.NONE) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      }
   }

   private boolean onChangeSwitchItemView(SimpleToolbarBinding SimpleToolbarBinding, int fieldId) {
      if (fieldId != BR.NONE) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
         }

         return true;
      }
   }

   private boolean onChangeThirdItemView(ViewBinding2 ViewBinding2, int fieldId) {
      if (fieldId != BR.NONE) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 16L;
         }

         return true;
      }
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.switchItemView.setLifecycleOwner(lifecycleOwner);
      this.firstItemView.setLifecycleOwner(lifecycleOwner);
      this.iconView.setLifecycleOwner(lifecycleOwner);
      this.fourthItemView.setLifecycleOwner(lifecycleOwner);
      this.thirdItemView.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         // The flags are cleared under the lock before the children run, so a change arriving
         // during the child passes sets a fresh bit and is not lost.
         this.mDirtyFlags = 0L;
      }

      executeBindingsOn(this.switchItemView);
      executeBindingsOn(this.firstItemView);
      executeBindingsOn(this.iconView);
      executeBindingsOn(this.fourthItemView);
      executeBindingsOn(this.thirdItemView);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
