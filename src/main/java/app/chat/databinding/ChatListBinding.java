/*
 * Holds typed references to the chat list screen's views: the root container, a recycler view, a
 * loading view, a divider, and the bindings of two included layouts, toolbar and error state. The
 * static inflate methods build it from LayoutIds.chat_list.
 */
package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding10.SimpleToolbarBinding;
import app.designsystem.binding.ActionButtonBinding;
import app.resources.ids5.LayoutIds;
import br.com.miretec.core.toolkit.view.LoadingView;

public abstract class ChatListBinding extends ViewDataBinding {
    public final ActionButtonBinding errorState;
    public final RelativeLayout container;
    public final View divider;
    public final LoadingView loadingView;
    public final RecyclerView recyclerView;
    public final SimpleToolbarBinding toolbar;

    /**
     * The toolbar and error-state arguments are bindings of included layouts, so their inner views
     * are reached through those objects, not through fields here.
     */
    protected ChatListBinding(Object obj, View view, int i, ActionButtonBinding actionButtonBinding, RecyclerView recyclerView, LoadingView loadingView, RelativeLayout relativeLayout, View view2, SimpleToolbarBinding dishItemBinding) {
        super(obj, view, i);
        this.errorState = actionButtonBinding;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.container = relativeLayout;
        this.divider = view2;
        this.toolbar = dishItemBinding;
    }

    /**
     * Supplies the library's default component, so callers only need an inflater.
     */
    public static ChatListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatListBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, which leaves the returned root for the
        // caller to place.
        return (ChatListBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.chat_list, null, false, obj);
    }
}
