/*
 * Declares the typed handle for the comment_input layout: an edit field, a hint label, a
 * relative-layout container, an action icon and an action label, held as final fields. The static
 * inflate methods inflate that layout through the data-binding library and return the concrete
 * binding it builds, which passes these views to the protected constructor.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids5.LayoutIds;

public abstract class CommentInputBinding extends ViewDataBinding {

    @NonNull
    public final EditText commentEdit;

    @NonNull
    public final TextView hintLabel;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final TextView actionLabel;

    /**
     * Subclasses pass views they have already found in the inflated tree. localFieldCount goes to
     * the base class unchanged and sets how many observed fields it tracks.
     */
    protected CommentInputBinding(Object bindingComponent, View root, int localFieldCount, EditText commentEdit, TextView hintLabel, RelativeLayout container, ImageView actionIcon, TextView actionLabel) {
        super(bindingComponent, root, localFieldCount);
        this.commentEdit = commentEdit;
        this.hintLabel = hintLabel;
        this.container = container;
        this.actionIcon = actionIcon;
        this.actionLabel = actionLabel;
    }

    @androidx.annotation.NonNull
    public static CommentInputBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommentInputBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // inflateInternal builds whatever binding the library has registered for
        // LayoutIds.comment_input. The cast throws ClassCastException if that class is not a
        // subclass of this type.
        return (CommentInputBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.comment_input, root, attachToRoot, bindingComponent);
    }

}
