package app.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one resolution list item: title, icon and container view.
 */
public abstract class ResolutionItemBinding extends ViewDataBinding  {

    // views
    public final android.view.View container;
    public final android.widget.ImageView icon;
    public final android.widget.TextView title;
    protected ResolutionItemBinding(
          final java.lang.Object bindingComponent,
          final android.view.View root,
          final int localFieldCount,
          final android.widget.TextView title,
          final android.widget.ImageView icon,
          final android.view.View container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.title = title;
    }

    /**
     * Uses the default binding component set in DataBindingUtil.
     */
    public static ResolutionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout, handing the given binding component to the DataBinding library.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The parent to be used to create the layout params.
     * Pass null to avoid generating layout params for the inflated view.
     * @param attachToRoot True to try and attach the inflated view to the root.
     * @param component The binding component.
     * @return The instance of the binding
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without the DataBindingComponent
     * parameter.
     */
    @Deprecated
    public static ResolutionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false the root is only used for layout params; the caller adds the
        // view.
        return ViewDataBinding
            .<ResolutionItemBinding>inflateInternal(inflater, chat.R.layout.resolution_item, root, attachToRoot,
                component);
    }

}
