/*
 * Shows or hides the font icon and the caption from two flags of the ChatUiModel that the chat
 * view model's state exposes through its navigation LiveData. setViewModel and LiveData emissions
 * set bits in dirtyFlags and request a rebind. executeBindings then re-reads the LiveData and
 * applies both visibilities whenever any bit is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.designsystem.binding.ViewExtensionsKt;
import app.order.di2.ChatViewModel;
import app.order.di2.ChatViewModel2;
import app.res.BR;
import app.res.ChatIds;
import br.com.miretec.designsystem.fonticon.FontIcon;
import chat.ui.model.ChatUiModel;

public class FontIconBindingImpl extends FontIconBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Bits: 1 is the navigation LiveData at local field 0, 2 is the view model, and 4 is set by
    * invalidateAll.
    */
   private long dirtyFlags = -1L;

   static {
      sIncludes = null;
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(ChatIds.image, 3);
      sViewsWithIds.put(ChatIds.badge, 4);
      sViewsWithIds.put(ChatIds.counter, 5);
      sViewsWithIds.put(ChatIds.label, 6);
      sViewsWithIds.put(ChatIds.barrier, 7);
   }

   public FontIconBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
   }

   private FontIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 1 and 2, the font icon and the caption, are found by binding tags rather than ids,
      // as is the root container at slot 0; the other five views come from the id table. The 1
      // reserves one local field for the LiveData.
      super(bindingComponent, root, 1, (ImageView)bindings[3], (FontIcon)bindings[1], (TextView)bindings[6], (ConstraintLayout)bindings[0], (AppCompatImageView)bindings[4], (TextView)bindings[5], (Barrier)bindings[7], (TextView)bindings[2]);
      // Clears the binding tags now that the views are mapped.
      this.fontIcon.setTag((Object)null);
      this.container.setTag((Object)null);
      this.caption.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   private boolean onChangeStatus(LiveData status, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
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
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0 exists; changes on any other id are ignored.
      return localFieldId != 0?false:this.onChangeStatus((LiveData)object, fieldId);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (BR.viewModel == variableId) {
         setViewModel((ChatViewModel) variable);
         return true;
      }
      return false;
   }

   @Override
   public void setViewModel(ChatViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ChatViewModel viewModel = this.viewModel;
      boolean iconVisible = false;
      // Mask 7 covers every bit, so any change at all recomputes both flags.
      long statusFlags = flags & 7L;
      boolean captionVisible;
      if(statusFlags != 0L) {
         ChatUiModel uiModel = null;
         ChatViewModel2 state;
         if(viewModel != null) {
            state = viewModel.getState();
         } else {
            state = null;
         }

         LiveData statusData;
         if(state != null) {
            statusData = state.getNavigation();
         } else {
            statusData = null;
         }

         // Keeps local field 0 watching whichever LiveData the current state returns, so its next
         // emission calls onChangeStatus.
         this.updateLiveDataRegistration(0, statusData);
         if(statusData != null) {
            uiModel = (ChatUiModel)statusData.getValue();
         }

         // With no model, both flags fall back to false.
         if(uiModel != null) {
            captionVisible = uiModel.getShowReport();
            iconVisible = uiModel.getShowCallToRestaurant();
         } else {
            captionVisible = false;
         }
      } else {
         captionVisible = false;
      }

      if(statusFlags != 0L) {
         // Both views are set in the same step, so neither can keep a value from an older
         // ChatUiModel than the other.
         ViewExtensionsKt.setVisible(this.fontIcon, iconVisible);
         ViewExtensionsKt.setVisible(this.caption, captionVisible);
      }
   }
}
