/*
 * Holds the views of the chat screen layout and the chat view model it is bound to, as an abstract
 * binding whose subclass handles the variable and the binding pass. The included layouts appear as
 * nested binding fields, and the message list and barrier as plain views. Callers get an instance
 * through bind and then hand it a view model with setViewModel.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.di2.ChatViewModel;
import app.res.LayoutRes;

public abstract class ChatFragmentBinding extends ViewDataBinding {
   public final Barrier barrier;
   public final ToggleBinding errorView;
   public final FontIconBinding emptyState;
   public final ToggleBinding3 messageContainer;
   public final RecyclerView messageList;
   public final ChatErrorBinding offlineWarning;
   public final ChatInputBinding toolbar;
   protected ChatViewModel viewModel;

   protected ChatFragmentBinding(Object bindingComponent, View root, int localFieldId, ChatInputBinding toolbar, ToggleBinding errorView, ChatErrorBinding offlineWarning, Barrier barrier, RecyclerView messageList, ToggleBinding3 messageContainer, FontIconBinding emptyState) {
      super(bindingComponent, root, localFieldId);
      this.toolbar = toolbar;
      this.errorView = errorView;
      this.offlineWarning = offlineWarning;
      this.barrier = barrier;
      this.messageList = messageList;
      this.messageContainer = messageContainer;
      this.emptyState = emptyState;
   }

   public static ChatFragmentBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ChatFragmentBinding bind(View view, Object component) {
      // Casts whatever ViewDataBinding.bind builds for the chat_fragment layout;
      // ChatFragmentBindingImpl in this package is the subclass that satisfies the cast.
      return (ChatFragmentBinding)ViewDataBinding.bind(component, view, LayoutRes.chat_fragment);
   }

   public abstract void setViewModel(ChatViewModel viewModel);

   /**
    * Returns the last value given to setViewModel, or null before the first call.
    */
   public ChatViewModel getViewModel() {
      return viewModel;
   }
}
