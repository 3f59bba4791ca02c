/*
 * Binds the chat screen. It pushes the chat view model into two includes and reads three LiveData
 * values from the model's state, turning them into the offline flag, the message list, the list's
 * visibility and the loading include's value. Each observed LiveData and each include has a local
 * field id and a bit in dirtyFlags. setViewModel, invalidateAll and LiveData changes set bits and
 * request a rebind; executeBindings later consumes the bits and recomputes only the values whose
 * masks they hit. The messages field carries the previous list from one pass to the next.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.designsystem.binding.ViewExtensionsKt;
import app.order.di2.ChatViewModel;
import app.order.di2.ChatViewModel2;
import app.res.BR;
import app.res.ChatIds;
import app.res.LayoutRes;
import chat.ui.model.ChatUiModel;
import chat.ui.model.ChatViewItem;
import ui.binding6.ViewBindingKt;

import java.util.List;

public class ChatFragmentBindingImpl extends ChatFragmentBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   /**
    * The list bound last time, handed to setItems as the previous list.
    */
   private List<ChatViewItem> messages;
   // one bit per observed field and variable; the highest bit is set by invalidateAll()
   private long dirtyFlags = -1L;
   private final ConstraintLayout rootLayout;

   static {
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
      sIncludes = includes;
      // Slots 2 to 6 of the mapped array are the five included layouts, in the order of the name
      // list, all placed under the root at slot 0.
      includes.setIncludes(0, new String[]{"chat_toolbar", "chat_error_view", "chat_offline_warning_layout", "chat_message_container", "chat_loading_view"}, new int[]{2, 3, 4, 5, 6}, new int[]{LayoutRes.chat_toolbar, LayoutRes.chat_error_view, LayoutRes.chat_offline_warning_layout, LayoutRes.chat_message_container, LayoutRes.chat_loading_view});
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // The barrier is found by its view id rather than by a binding tag, and it lands in slot 7.
      viewsWithIds.put(ChatIds.messageBarrier, 7);
   }

   public ChatFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the view tree once and returns eight slots: the root, the message list,
      // the five includes and the barrier.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
   }

   private ChatFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each field takes the slot given in its cast. For example, emptyState is slot 2, the
      // include named chat_toolbar in the table, and toolbar is slot 5, chat_message_container.
      // The 8 is the count of local field ids that onFieldChange handles.
      super(bindingComponent, root, 8, (ChatInputBinding)bindings[5], (ToggleBinding)bindings[4], (ChatErrorBinding)bindings[3], (Barrier)bindings[7], (RecyclerView)bindings[1], (ToggleBinding3)bindings[6], (FontIconBinding)bindings[2]);
      // Links each include to this binding as its container, so a rebind requested by an include
      // goes through this binding.
      this.setContainedBinding(this.toolbar);
      this.setContainedBinding(this.errorView);
      this.setContainedBinding(this.offlineWarning);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.messageList.setTag((Object)null);
      this.setContainedBinding(this.messageContainer);
      this.setContainedBinding(this.emptyState);
      this.setRootTag(root);
      // Sets the invalidate-all bit so the first pass computes every value.
      this.invalidateAll();
   }

   /**
    * Each onChange handler below reacts only to BR._all, meaning the whole object changed, by
    * setting its bit and returning true; any other property id returns false and marks nothing.
    */
   private boolean onChangeEmptyState(FontIconBinding FontIconBinding, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            // Bits 2, 4, 8, 16 and 32 belong to the includes and fall in no mask of
            // executeBindings. They only make dirtyFlags non-zero, so the pass that follows does
            // nothing beyond executeBindingsOn for the includes.
            this.dirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeErrorView(ToggleBinding ToggleBinding, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeHasMessages(LiveData hasMessages, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 128L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeIsLoading(LiveData isLoading, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 64L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeMessageContainer(ToggleBinding3 ToggleBinding3, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeOfflineWarning(ChatErrorBinding ChatErrorBinding, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeToolbar(ChatInputBinding ChatInputBinding, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 32L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewState(LiveData viewState, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            // Bit 1 is the navigation LiveData at local field 0; masks 0x3c1 and 0x301 in
            // executeBindings pick it up.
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
         // This binding's own bits are checked under the lock first; the includes are asked
         // outside it, and any one with pending work makes the answer true.
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      if(!this.emptyState.hasPendingBindings() && !this.offlineWarning.hasPendingBindings() && !this.errorView.hasPendingBindings() && !this.toolbar.hasPendingBindings() && !this.messageContainer.hasPendingBindings()) {
         return false;
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs: bit 512 alone lies in every mask of executeBindings, so
         // keeping the other bits would change nothing.
         this.dirtyFlags = 512L;
      }

      this.emptyState.invalidateAll();
      this.offlineWarning.invalidateAll();
      this.errorView.invalidateAll();
      this.toolbar.invalidateAll();
      this.messageContainer.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field ids: 0 is the navigation LiveData, 1 to 5 are the includes, 6 is the loading
      // LiveData and 7 the success LiveData. Ids 0, 6 and 7 are assigned by
      // updateLiveDataRegistration in executeBindings.
      switch(localFieldId) {
      case 0:
         return this.onChangeViewState((LiveData)object, fieldId);
      case 1:
         return this.onChangeErrorView((ToggleBinding)object, fieldId);
      case 2:
         return this.onChangeMessageContainer((ToggleBinding3)object, fieldId);
      case 3:
         return this.onChangeEmptyState((FontIconBinding)object, fieldId);
      case 4:
         return this.onChangeOfflineWarning((ChatErrorBinding)object, fieldId);
      case 5:
         return this.onChangeToolbar((ChatInputBinding)object, fieldId);
      case 6:
         return this.onChangeIsLoading((LiveData)object, fieldId);
      case 7:
         return this.onChangeHasMessages((LiveData)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Passed to every include as well, so LiveData bound inside them is observed under the same
      // lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.emptyState.setLifecycleOwner(lifecycleOwner);
      this.offlineWarning.setLifecycleOwner(lifecycleOwner);
      this.errorView.setLifecycleOwner(lifecycleOwner);
      this.toolbar.setLifecycleOwner(lifecycleOwner);
      this.messageContainer.setLifecycleOwner(lifecycleOwner);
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
         // Bit 256 is in every mask, so a new view model re-reads all three LiveData values and
         // also reaches the toolbar and emptyState includes.
         this.dirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized(this) {
         // Copies and clears the bits in one locked step, so a change that arrives during this
         // pass sets fresh bits for the next pass instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ChatViewModel viewModel = this.viewModel;
      boolean isOffline = false;
      Boolean isLoading;
      Boolean hasMessages;
      List newMessages;
      // 0x3c1 is the union of the view model bit, the invalidate-all bit and the three LiveData
      // bits; the state object is read only when one of them is set.
      if((0x3c1L & flags) != 0L) {
         ChatViewModel2 state;
         if(viewModel != null) {
            state = viewModel.getState();
         } else {
            state = null;
         }

         // Example: a navigation change sets only bit 1, so 0x301 passes while 0x340 and 0x380
         // fail, and the loading value and list visibility are left as they were.
         if((flags & 0x301L) != 0L) {
            LiveData viewStateData;
            if(state != null) {
               viewStateData = state.getNavigation();
            } else {
               viewStateData = null;
            }

            // Re-points local field 0 at the current LiveData, so its later emissions come back
            // through onChangeViewState.
            this.updateLiveDataRegistration(0, viewStateData);
            ChatUiModel uiModel;
            if(viewStateData != null) {
               uiModel = (ChatUiModel)viewStateData.getValue();
            } else {
               uiModel = null;
            }

            // Without a model, the offline flag stays false and the new list is null.
            if(uiModel != null) {
               isOffline = uiModel.getShowChatOfflineWarning();
               newMessages = uiModel.getMessages();
            } else {
               newMessages = null;
            }
         } else {
            newMessages = null;
         }

         if((flags & 0x340L) != 0L) {
            LiveData<Boolean> isLoadingData;
            if(state != null) {
               isLoadingData = state.isLoading();
            } else {
               isLoadingData = null;
            }

            this.updateLiveDataRegistration(6, isLoadingData);
            if(isLoadingData != null) {
               isLoading = isLoadingData.getValue();
            } else {
               isLoading = null;
            }
         } else {
            isLoading = null;
         }

         if((flags & 0x380L) != 0L) {
            LiveData<Boolean> hasMessagesData;
            if(state != null) {
               hasMessagesData = state.isStateSuccess();
            } else {
               hasMessagesData = null;
            }

            this.updateLiveDataRegistration(7, hasMessagesData);
            if(hasMessagesData != null) {
               hasMessages = hasMessagesData.getValue();
            } else {
               hasMessages = null;
            }
         } else {
            hasMessages = null;
         }
      } else {
         hasMessages = null;
         isLoading = null;
         newMessages = null;
      }

      // Only a new view model or invalidateAll passes this mask; both includes receive the same
      // view model object.
      if((flags & 0x300L) != 0L) {
         this.toolbar.setViewModel(viewModel);
         this.emptyState.setViewModel(viewModel);
      }

      long viewStateFlags = 0x301L & flags;
      if(viewStateFlags != 0L) {
         // Runs in the same branch as setItems, so the offline flag and the list come from one
         // ChatUiModel read.
         this.errorView.setEnabled(isOffline);
         // Gets both the previous and new lists so setItems can compare them.
         ViewBindingKt.setItems(this.messageList, this.messages, newMessages);
      }

      if((flags & 0x380L) != 0L) {
         // The list's visibility follows the success LiveData value, which is null when the state
         // or the LiveData is missing.
         ViewExtensionsKt.setVisible(this.messageList, hasMessages);
      }

      if((flags & 0x340L) != 0L) {
         this.messageContainer.setValue(isLoading);
      }

      // Stored after setItems so that call still sees the previous list.
      if(viewStateFlags != 0L) {
         // kept as the previous list for the next update
         this.messages = newMessages;
      }

      // The included bindings run last, after this pass has pushed the view model and values into
      // them.
      ViewDataBinding.executeBindingsOn(this.emptyState);
      ViewDataBinding.executeBindingsOn(this.offlineWarning);
      ViewDataBinding.executeBindingsOn(this.errorView);
      ViewDataBinding.executeBindingsOn(this.toolbar);
      ViewDataBinding.executeBindingsOn(this.messageContainer);
   }
}
