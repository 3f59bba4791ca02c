/*
 * Binds an inbox screen with tabs. The inbox view model's state supplies loading and success
 * LiveData, which drive the loading view and the visibility of the content view, tab bar and
 * pager. The two includes receive the tabs model and the inbox view model. Setters, LiveData
 * emissions and include changes set bits in dirtyFlags and request a rebind, and executeBindings
 * takes the bits and applies only the steps whose masks they match. The view fields are inherited
 * from TabsBinding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import app.chat.inbox.ChatInboxViewModel;
import app.designsystem.binding.ViewExtensionsKt;
import app.res.BR;
import app.res.LayoutRes;
import br.com.miretec.core.toolkit.view.LoadingView;

import com.google.android.material.tabs.TabLayout;

import inbox.InboxIntent;
import inbox.InboxViewModel;

public class InboxBinding2 extends TabsBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   // one bit per observed field and variable; the highest bit is set by invalidateAll()
   private long dirtyFlags = -1L;
   private final ConstraintLayout rootLayout;

   static {
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
      sIncludes = includes;
      // The two includes occupy slots 5 and 6; with no id table, every other view is found through
      // its binding tag.
      includes.setIncludes(0, new String[]{"inbox_simple_toolbar", "chat_error_view"}, new int[]{5, 6}, new int[]{LayoutRes.inbox_simple_toolbar, LayoutRes.chat_error_view});
      sViewsWithIds = null;
   }

   public InboxBinding2(DataBindingComponent bindingComponent, View root) {
      // Seven slots: the root at 0, the tab layout at 1, a plain View at 2, the pager at 3, the
      // loading view at 4, a ReviewActionBinding include at 5 and a ChatErrorBinding include at 6.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   private InboxBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 4 reserves local fields 0 to 3, one each for the two includes and the two LiveData
      // values.
      super(bindingComponent, root, 4, (View)bindings[2], (ChatErrorBinding)bindings[6], (LoadingView)bindings[4], (TabLayout)bindings[1], (ReviewActionBinding)bindings[5], (ViewPager)bindings[3]);
      this.rootView.setTag((Object)null);
      this.setContainedBinding(this.toolbarInclude);
      this.loadingView.setTag((Object)null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.tabLayout.setTag((Object)null);
      this.setContainedBinding(this.emptyInclude);
      this.viewPager.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Bits: 1 is the ReviewActionBinding include, 2 the ChatErrorBinding include, 4 the loading
    * LiveData, 8 the success LiveData, 16 the tabs model, 32 the view model and 64 invalidateAll.
    * Bits 1 and 2 are in no mask of executeBindings, so include changes only trigger a pass that
    * ends in executeBindingsOn.
    */
   private boolean onChangeErrorView(ChatErrorBinding ChatErrorBinding, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeIsEmpty(LiveData isEmpty, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeIsLoading(LiveData isLoading, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeToolbar(ReviewActionBinding toolbar, int fieldId) {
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
      }

      // The includes are consulted after the lock is released; either one with pending work makes
      // the result true.
      if(!this.emptyInclude.hasPendingBindings() && !this.toolbarInclude.hasPendingBindings()) {
         return false;
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 64 lies in every mask of executeBindings, so this one bit reruns every step.
         this.dirtyFlags = 64L;
      }

      this.emptyInclude.invalidateAll();
      this.toolbarInclude.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeToolbar((ReviewActionBinding)object, fieldId);
      case 1:
         return this.onChangeErrorView((ChatErrorBinding)object, fieldId);
      case 2:
         return this.onChangeIsLoading((LiveData)object, fieldId);
      case 3:
         return this.onChangeIsEmpty((LiveData)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Passes the owner to both includes so their LiveData bindings follow the same lifecycle.
      this.emptyInclude.setLifecycleOwner(lifecycleOwner);
      this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (BR.tabsViewModel == variableId) {
         setTabsViewModel((InboxIntent) variable);
         return true;
      } else if (BR.viewModel == variableId) {
         setViewModel((ChatInboxViewModel) variable);
         return true;
      }
      return false;
   }

   @Override
   public void setTabsViewModel(InboxIntent tabsViewModel) {
      this.tabsViewModel = tabsViewModel;
      synchronized(this) {
         // Bit 16 reaches only mask 0x50, so a new tabs model updates the include's view state and
         // reads no LiveData.
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(BR.tabsViewModel);
      super.requestRebind();
   }

   @Override
   public void setViewModel(ChatInboxViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 32 marks viewModel; it feeds both LiveData lookups (masks 0x64 and 0x68) and the
         // include's setAction (0x60).
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         // Taken and cleared in one locked step, so bits set during this pass wait for the next
         // one.
         this.dirtyFlags = 0L;
      }

      InboxIntent tabsViewModel = this.tabsViewModel;
      ChatInboxViewModel viewModel = this.viewModel;
      long tabsViewModelFlags = 0x50L & flags;
      Boolean isEmpty = null;
      Boolean isLoading;
      // 0x6c combines the LiveData bits 4 and 8 with the view model and invalidate bits; the view
      // model's state is looked up only when one of them is set.
      if((0x6cL & flags) != 0L) {
         InboxViewModel inboxViewModel;
         if(viewModel != null) {
            inboxViewModel = viewModel.getViewState();
         } else {
            inboxViewModel = null;
         }

         if((flags & 0x64L) != 0L) {
            LiveData<Boolean> isLoadingData;
            if(inboxViewModel != null) {
               isLoadingData = inboxViewModel.isLoading();
            } else {
               isLoadingData = null;
            }

            this.updateLiveDataRegistration(2, isLoadingData);
            if(isLoadingData != null) {
               isLoading = isLoadingData.getValue();
            } else {
               isLoading = null;
            }
         } else {
            isLoading = null;
         }

         // Example: a success LiveData emission sets bit 8, so 0x6c and 0x68 pass but 0x64 fails.
         // Only isSuccess is re-read, and only the three content views change.
         if((flags & 0x68L) != 0L) {
            LiveData<Boolean> isEmptyData;
            if(inboxViewModel != null) {
               isEmptyData = inboxViewModel.isSuccess();
            } else {
               isEmptyData = null;
            }

            this.updateLiveDataRegistration(3, isEmptyData);
            if(isEmptyData != null) {
               isEmpty = isEmptyData.getValue();
            }
         }
      } else {
         isLoading = null;
      }

      if((0x68L & flags) != 0L) {
         // isEmpty holds the isSuccess value, so the content view, tab bar and pager all receive
         // the same Boolean, which is null when the state or LiveData is missing.
         ViewExtensionsKt.setVisible(this.rootView, isEmpty);
         ViewExtensionsKt.setVisible(this.tabLayout, isEmpty);
         ViewExtensionsKt.setVisible(this.viewPager, isEmpty);
      }

      if((0x64L & flags) != 0L) {
         ViewExtensionsKt.setVisible(this.loadingView, isLoading);
      }

      if(tabsViewModelFlags != 0L) {
         // The tabs model goes to the include's setViewState and the inbox view model to its
         // setAction, each gated by its own bit and by invalidateAll.
         this.emptyInclude.setViewState(tabsViewModel);
      }

      if((flags & 0x60L) != 0L) {
         this.emptyInclude.setAction(viewModel);
      }

      // The included bindings run after they have received their new values from this pass.
      ViewDataBinding.executeBindingsOn(this.emptyInclude);
      ViewDataBinding.executeBindingsOn(this.toolbarInclude);
   }
}
