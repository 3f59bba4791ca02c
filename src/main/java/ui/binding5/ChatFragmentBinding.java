/*
 * Declares the binding for the order-edit fragment layout. It holds five views and included
 * bindings resolved from that layout, keeps four bound variables that subclasses assign through
 * the abstract setters, and offers static inflate methods. Callers inflate through the
 * one-argument inflate and then set the variables. The getters only return what was stored, so
 * each stays null until its setter has run.
 */
package ui.binding5;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatEvent;
import app.dialog.model.PatchEvent.Cancel;
import app.resources8.LayoutIds;
import br.com.miretec.chat.toolkit.ChatFloatingActionButton;
import ordering.editing.chat.OrderEditChatViewModel;
import viewmodel.OrderEditViewModel;

public abstract class ChatFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ErrorStateBinding errorState;

    @NonNull
    public final ChatFloatingActionButton chatButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DetailHeaderBinding header;

    @NonNull
    public final ReviewCardBinding reviewCard;

    /**
     * Bound variables read back by the getters below exactly as stored; any of them may be null.
     */
    protected ChatEvent.OpenChatFromFab mComment;

    protected OrderEditViewModel mViewModel;

    protected OrderEditChatViewModel mFeed;

    protected Cancel mAction;

    protected ChatFragmentBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        ErrorStateBinding errorState,
        ChatFloatingActionButton chatButton,
        RecyclerView recyclerView,
        DetailHeaderBinding header,
        ReviewCardBinding reviewCard
    ) {
        // Registers the root view and the count of observable local fields with ViewDataBinding
        // before the view references are kept.
        super(
            bindingComponent,
            root,
            localFieldCount
        );
        this.errorState = errorState;
        this.chatButton = chatButton;
        this.recyclerView = recyclerView;
        this.header = header;
        this.reviewCard = reviewCard;
    }

    public static ChatFragmentBinding inflate(LayoutInflater inflater) {
        // Uses the component that DataBindingUtil holds as default, which is null unless the app
        // set one, and delegates to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false for attaching, so the caller must add the returned root
        // view itself; the component is handed on to the binding for its adapters.
        return inflateInternal(inflater, LayoutIds.order_edit_fragment, null, false, component);
    }

    @Nullable
    public ChatEvent.OpenChatFromFab getComment() {
        return mComment;
    }

    @Nullable
    public OrderEditViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public OrderEditChatViewModel getFeed() {
        return mFeed;
    }

    @Nullable
    public Cancel getAction() {
        return mAction;
    }

    public abstract void setComment(@Nullable ChatEvent.OpenChatFromFab comment);

    public abstract void setViewModel(@Nullable OrderEditViewModel viewModel);

    public abstract void setFeed(@Nullable OrderEditChatViewModel feed);

    public abstract void setAction(@Nullable Cancel action);
}
