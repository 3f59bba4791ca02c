/*
 * Declares the abstract binding for a chat list screen: a ConstraintLayout with an included avatar
 * header, an included empty-state binding, a RecyclerView and a Space. It also holds a
 * ChatInboxViewModel variable that subclasses set. The static inflate methods create it from the
 * chat_list layout without a parent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.inbox.ChatInboxViewModel;
import app.res.LayoutRes;

public abstract class ChatListBinding extends ViewDataBinding {
    public final ChatAvatarBinding headerBinding;
    public final ConstraintLayout layout;
    public final ValueBinding emptyState;
    public final RecyclerView recyclerView;
    public final Space spacer;

    protected ChatInboxViewModel mViewModel;

    public abstract void setViewModel(ChatInboxViewModel viewModel);

    public ChatInboxViewModel getViewModel() {
        return mViewModel;
    }

    protected ChatListBinding(Object _bindingComponent, View _root, int _localFieldCount, ChatAvatarBinding headerBinding, ConstraintLayout layout, ValueBinding emptyState, RecyclerView recyclerView, Space spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.layout = layout;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.spacer = spacer;
    }

    /**
     * Uses the default binding component from DataBindingUtil and delegates to the overload below.
     */
    public static ChatListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatListBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the returned root view is not attached
        // anywhere, so the caller must add it.
        return (ChatListBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.chat_list, null, false, component);
    }
}
