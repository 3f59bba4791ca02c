/*
 * Holds a RecyclerView, a plain view and a message text for the layout named recyclerWithMessage,
 * and inflates it. inflate passes the default binding component to inflateWithComponent, which
 * inflates without a parent and casts the result to this type. Subclasses set the three fields
 * once via the protected constructor.
 */
package app.ui.binding9;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.view.View emptyView;
    public final android.widget.TextView messageView;

    protected RecyclerBaseBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View emptyView
        , android.widget.TextView messageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.messageView = messageView;
    }
    public static RecyclerBaseBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerBaseBinding inflateWithComponent(LayoutInflater inflater,
                                                           Object bindingComponent) {
        // attachToRoot is false and no parent is given, so the returned root is unattached.
        return (RecyclerBaseBinding)ViewDataBinding.inflateInternal(inflater,
            app.resources3.LayoutIds.recyclerWithMessage, null, false, bindingComponent);

    }
}
