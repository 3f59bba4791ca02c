package ui.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the replacement-mode suggestion dialog: the views below the scroll view root,
 * in the order ScrollListBinding hands them over. The layout has no variables.
 */
public abstract class BaseScrollListBinding extends ViewDataBinding {

    // views
    public final Button containerActionButton;
    public final LinearLayout container;
    public final View topShadow;
    public final RecyclerView recyclerView;

    protected BaseScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button containerActionButton
        , LinearLayout container
        , View topShadow
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerActionButton = containerActionButton;
        this.container = container;
        this.topShadow = topShadow;
        this.recyclerView = recyclerView;
    }
}
