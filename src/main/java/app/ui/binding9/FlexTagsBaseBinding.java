/*
 * Holds typed references to the views of the layout named flexTags and inflates that layout into a
 * binding of this type. inflate passes the library's default binding component to
 * inflateWithComponent, which asks ViewDataBinding.inflateInternal for the layout and casts the
 * result. Subclasses fill the five view fields once, through the protected constructor, after
 * mapping the inflated hierarchy.
 */
package app.ui.binding9;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FlexTagsBaseBinding extends ViewDataBinding {
    public final android.widget.LinearLayout container;
    public final com.google.android.flexbox.FlexboxLayout tagsLayout;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView labelView;

    protected FlexTagsBaseBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.LinearLayout container
        , com.google.android.flexbox.FlexboxLayout tagsLayout
        , androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView labelView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.tagsLayout = tagsLayout;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.labelView = labelView;
    }
    /**
     * When attachToRoot is true the inflated root is added to root; when false, root only supplies
     * layout parameters.
     */
    public static FlexTagsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FlexTagsBaseBinding inflateWithComponent(LayoutInflater inflater,
                                                           ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the binding made for flexTags extends this class; any other type
        // fails here with ClassCastException.
        return (FlexTagsBaseBinding)ViewDataBinding.inflateInternal(inflater,
            app.resources3.LayoutIds.flexTags, root, attachToRoot, bindingComponent);

    }
}
