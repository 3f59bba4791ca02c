/*
 * Typed view holder for a layout holding a FrameLayout container and an included toolbar binding
 * of type SearchToolbarViewModel. inflate builds the concrete binding from
 * LayoutIds.toolbarContainer without a parent, so the returned root is not attached anywhere.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import constants.LayoutIds;
import toolbar.SearchToolbarViewModel;

public abstract class ToolbarContainerBinding extends ViewDataBinding {
    public final FrameLayout container;
    /**
     * Held as the binding object of an included layout rather than as a view; the subclass
     * registers it as a contained binding.
     */
    public final SearchToolbarViewModel toolbar;
    protected ToolbarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, SearchToolbarViewModel toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    public static ToolbarContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarContainerBinding inflate(LayoutInflater inflater, Object component) {
        return (ToolbarContainerBinding) inflateInternal(
            inflater, LayoutIds.toolbarContainer, null, false, component);
    }

}
