/*
 * Binds the fragment screen: it resolves the layout's views and three included bindings, observes
 * three Boolean LiveData values from LanviToViewModel, and drives the views' visibility and
 * loading state from them. Setters and LiveData callbacks only set dirty bits and request a
 * rebind. executeBindings later reads the bits, re-reads only the LiveData whose bits are set,
 * pushes the values into the views and then runs each child binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all cascade to the three children.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.CompletionListener;
import app.delivery.action.LanviToViewModel;
import app.designsystem.binding.ViewExtensionsKt;
import app.resource.ids.GroceriesAndroidIds;
import app.ui.binding10.AnimationBaseBinding;
import app.ui.binding10.ErrorBinding;

import br.com.miretec.designsystem.tablayout.TabLayoutComponent;
import br.com.miretec.groceries.lanvito.android.view.stickyheader.DeliveryMethodLanviToView;

import catalog.IdIds;
import catalog.ViewIds;
import catalog.IxreToDataBindingIds;

public class LanviToFragmentBindingImpl extends LanviToFragmentBinding {

   private static final ViewDataBinding.IncludedLayouts sCaptureIds;
   private static final SparseIntArray sViewIds = new SparseIntArray();
   /**
    * Bits: 1 isLoading changed, 4 isSuccess changed, 32 isError changed, 2/8/16 child binding
    * changes, 64 headerState set, 128 viewModel set, 256 full invalidation.
    */
   private long dirtyFlags = -1L;
   private final ConstraintLayout rootLayout;


   static {
      // Ten binding slots: indexes zero to nine, matching the count passed to mapBindings.
      sCaptureIds = new ViewDataBinding.IncludedLayouts(10);
      // Slot 0, the root, includes the toolbar layout into slot 3.
      sCaptureIds.setIncludes(
         0,
         new String[]{"groceries_catalog_toolbar"},
         new int[]{3},
         new int[]{IxreToDataBindingIds.groceries_catalog_toolbar}
      );
      // Slot 2, the coordinator layout, includes the error and loading layouts into slots 4 and 5.
      sCaptureIds.setIncludes(
         2,
         new String[]{"groceries_error_view", "groceries_loading_view"},
         new int[]{4, 5},
         new int[]{GroceriesAndroidIds.groceries_error_view, GroceriesAndroidIds.groceries_loading_view}
      );
      // Views found by id rather than by tag go to indexes six to nine.
      sViewIds.put(ViewIds.tab_layout, 6);
      sViewIds.put(ViewIds.delivery_method_view, 7);
      sViewIds.put(ViewIds.content_frame, 8);
      sViewIds.put(ViewIds.privo_nex_container, 9);
   }

   public LanviToFragmentBindingImpl(DataBindingComponent view, View dataBindingComponent) {
      // Going by types, view is the binding component and dataBindingComponent is the root view.
      this(view, dataBindingComponent, mapBindings(view, dataBindingComponent, 10, sCaptureIds, sViewIds));
   }

   private LanviToFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // localFieldCount 6 reserves observer slots 0 to 5, matching the cases in onFieldChange.
      super(bindingComponent, root, 6, (CoordinatorLayout)bindings[2], (ErrorBinding)bindings[4], (FrameLayout)bindings[8],
         (AnimationBaseBinding)bindings[5], (RecyclerView)bindings[1], (DeliveryMethodLanviToView)bindings[7], (TabLayoutComponent)bindings[6],
         (CatalogToolbarBinding)bindings[3], (FrameLayout)bindings[9]);
      this.coordinatorLayout.setTag(null);
      this.setContainedBinding(this.errorView);
      this.setContainedBinding(this.loadingView);
      this.recyclerView.setTag(null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setContainedBinding(this.toolbarLayout);
      this.setRootTag(root);
      // invalidateAll calls into all three children, so their include slots must already be
      // filled.
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Returns true as soon as this binding or any child has pending work.
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return this.toolbarLayout.hasPendingBindings() ||
         this.errorView.hasPendingBindings() ||
         this.loadingView.hasPendingBindings();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 256 is part of every mask that executeBindings tests, so a full invalidation recomputes
         // every output.
         this.dirtyFlags = 256;
      }

      this.toolbarLayout.invalidateAll();
      this.errorView.invalidateAll();
      this.loadingView.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Unknown ids return false so the caller can tell the variable is not used here.
      boolean variableSet = true;
      if (IdIds.headerState == variableId) {
         setHeaderState((CompletionListener) variable);
      } else if (IdIds.viewModel == variableId) {
         setViewModel((LanviToViewModel) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Go by slot: slot 0 carries isLoading, 2 isSuccess and 5 isError, as registered in
      // executeBindings; returning true makes the base class schedule a rebind.
      switch(localFieldId) {
         case 0:
            return this.onChangeIsRefreshing((LiveData<Boolean>) object, fieldId);
         case 1:
            return this.onChangeToolbarViewModel((CatalogToolbarBinding) object, fieldId);
         case 2:
            return this.onChangeIsLoading((LiveData<Boolean>) object, fieldId);
         case 3:
            return this.onChangeErrorState((ErrorBinding) object, fieldId);
         case 4:
            return this.onChangeLoadingState((AnimationBaseBinding) object, fieldId);
         case 5:
            return this.onChangeIsEmpty((LiveData<Boolean>) object, fieldId);
         default:
            return false;
      }
   }

   private boolean onChangeErrorState(ErrorBinding object, int fieldId) {
      // Only a whole-object change (_all) marks a bit; other field ids return false and cause no
      // rebind.
      if (fieldId == IdIds._all) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }

      return false;
   }

   private boolean onChangeIsEmpty(LiveData<Boolean> owner, int fieldId) {
      // Reached for slot 5, the isError LiveData; bit 32 makes the next pass re-read it and update
      // the error view.
      if (fieldId == IdIds._all) {
         synchronized(this) {
            this.dirtyFlags |= 32L;
            return true;
         }
      }

      return false;
   }

   private boolean onChangeIsLoading(LiveData<Boolean> owner, int fieldId) {
      // Reached for slot 2, the isSuccess LiveData; bit 4 drives the RecyclerView's visibility.
      if (fieldId == IdIds._all) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }

      return false;
   }

   private boolean onChangeIsRefreshing(LiveData<Boolean> owner, int fieldId) {
      // Reached for slot 0, the isLoading LiveData; bit 1 drives the loading view.
      if (fieldId == IdIds._all) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   private boolean onChangeLoadingState(AnimationBaseBinding object, int fieldId) {
      if (fieldId == IdIds._all) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      }

      return false;
   }

   private boolean onChangeToolbarViewModel(CatalogToolbarBinding object, int fieldId) {
      if (fieldId == IdIds._all) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Forwarded so the children observe their LiveData under the same lifecycle as this binding.
      super.setLifecycleOwner(lifecycleOwner);
      this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
      this.errorView.setLifecycleOwner(lifecycleOwner);
      this.loadingView.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public void setHeaderState(CompletionListener headerState) {
      this.headerState = headerState;
      synchronized(this) {
         // Bit 64 falls in mask 320, so the next pass hands the new listener to the error view.
         this.dirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(IdIds.headerState);
      super.requestRebind();
   }

   @Override
   public void setViewModel(LanviToViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 128 falls in masks 385, 388 and 416, so all three LiveData are fetched again from
         // the new view model.
         this.dirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(IdIds.viewModel);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long rawFlags;
      synchronized(this) {
         rawFlags = dirtyFlags;
         dirtyFlags = 0;
      }

      CompletionListener headerState = this.headerState;
      LanviToViewModel viewModel = this.viewModel;
      // 320 = 256 + 64: either the header state changed or everything was invalidated.
      long flags = rawFlags & 320L;

      Boolean empty = null;
      Boolean loading = null;
      Boolean error = null;
      // Each LiveData is only re-read when its own dirty bit or the view model bit is set
      if ((rawFlags & 421L) != 0L) {
         // 385 = 256 + 128 + 1; for example, rawFlags 1 (only isLoading changed) re-reads
         // isLoading and skips the other two.
         if ((rawFlags & 385L) != 0L) {
            LiveData<Boolean> isLoading = viewModel == null ? null : viewModel.getIsLoading();
            // Moves the slot-0 observer to this LiveData; a null view model gives null, which
            // drops the earlier observer.
            updateLiveDataRegistration(0, isLoading);
            // A missing LiveData or an unset value gives null, which is passed on unchanged.
            loading = isLoading != null ? isLoading.getValue() : null;
         }

         // 388 = 256 + 128 + 4; the isSuccess value is stored in the variable named empty.
         if ((rawFlags & 388L) != 0L) {
            LiveData<Boolean> isSuccess = viewModel == null ? null : viewModel.getIsSuccess();
            updateLiveDataRegistration(2, isSuccess);
            empty = isSuccess != null ? isSuccess.getValue() : null;
         }

         // 416 = 256 + 128 + 32.
         if ((rawFlags & 416L) != 0L) {
            LiveData<Boolean> isError = viewModel == null ? null : viewModel.getIsError();
            updateLiveDataRegistration(5, isError);
            error = isError != null ? isError.getValue() : null;
         }
      }
      // Each output is set only when its bits are set; the other views keep their last values.
      if ((rawFlags & 416L) != 0L) {
         this.errorView.setVisible(error);
      }
      if (flags != 0L) {
         this.errorView.setListener(headerState);
      }
      if ((rawFlags & 385L) != 0L) {
         this.loadingView.setValue(loading);
      }

      if ((rawFlags & 388L) != 0L) {
         ViewExtensionsKt.setVisible(this.recyclerView, empty);
      }

      // Children run last, after this pass has pushed its values into them.
      ViewDataBinding.executeBindingsOn(this.toolbarLayout);
      ViewDataBinding.executeBindingsOn(this.errorView);
      ViewDataBinding.executeBindingsOn(this.loadingView);
   }

}
