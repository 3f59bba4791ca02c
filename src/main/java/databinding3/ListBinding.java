/*
 * Declares the abstract binding for a list screen that shows a title, subtitle, icon, RecyclerView
 * and an included error state, with one inflate path that uses the default binding component. The
 * generated subclass resolves every view and passes them to the protected constructor.
 */
package databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.designsystem.binding.ActionButtonBinding;
import resources.layout;

/**
 * Exposes the views of layout.social_post_report_options_list; errorState is the binding for the included error state layout.
 */
public abstract class ListBinding extends ViewDataBinding {
    public final ActionButtonBinding errorState;

    public final ConstraintLayout container;

    public final ImageView icon;

    public final RecyclerView recyclerView;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * The parameter order differs from the field order: recycler view, icon, error state,
     * container, title, subtitle; a subclass must follow it.
     */
    protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, ImageView icon, ActionButtonBinding errorState,
            ConstraintLayout container, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.icon = icon;
        this.errorState = errorState;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Inflates detached (null parent, attachToRoot false); the caller adds the root view and sets
     * up the RecyclerView's adapter and layout manager.
     */
    public static ListBinding inflate(LayoutInflater inflater) {
        return ListBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListBinding inflate(LayoutInflater inflater,
            Object _bindingComponent) {
        // inflateInternal returns a ViewDataBinding, so the cast relies on the layout being
        // generated as a ListBinding.
        return (ListBinding) ViewDataBinding.inflateInternal(inflater, layout.social_post_report_options_list, null, false, _bindingComponent);
    }
}
