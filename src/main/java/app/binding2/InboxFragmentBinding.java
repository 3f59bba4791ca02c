/*
 * Abstract binding for the inbox_ongoing_fragment layout. It exposes the root ConstraintLayout,
 * the inbox RecyclerView, a Space, and the two included bindings for the offline warning and the
 * empty state, plus a bindable ChatInboxViewModel. Instances come from inflate, which never
 * attaches the view to a parent. The subclass implements setViewModel, and getViewModel returns
 * whatever value was last stored in the field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.inbox.ChatInboxViewModel;
import app.res.LayoutRes;

public abstract class InboxFragmentBinding extends ViewDataBinding {

    @Bindable
    protected ChatInboxViewModel viewModel;

    public final Space space;

    public final ValueBinding offlineWarningLayout;

    public final ChatAvatarBinding emptyStateLayout;

    public final ConstraintLayout rootLayout;

    public final RecyclerView inboxList;

    protected InboxFragmentBinding(Object obj, View root, int i, ChatAvatarBinding chatAvatarBinding,
        ValueBinding valueBinding, ConstraintLayout constraintLayout, RecyclerView recyclerView,
        Space space) {
        super(obj, root, i);
this.emptyStateLayout = chatAvatarBinding;
        offlineWarningLayout = valueBinding;
        rootLayout = constraintLayout;
        inboxList = recyclerView;
this.space = space;
    }

    @NonNull
    public static InboxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, the view is inflated standalone with no parent
        // layout parameters, and the caller must add it to a container.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.inbox_ongoing_fragment, null,
            false, component);
    }

    public abstract void setViewModel(@Nullable ChatInboxViewModel chatInboxViewModel);

    @Nullable
    public ChatInboxViewModel getViewModel() {
        return viewModel;
    }

}
