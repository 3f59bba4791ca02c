/*
 * Abstract data-binding base that holds a single title TextView supplied by a subclass
 * constructor, with no model or inflation helpers.
 */
package ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding extends ViewDataBinding {

    public final TextView mTitle;

    protected ItemTitleBinding(Object component, View root, int localFieldCount
            , TextView title
    ) {
        super(component, root, localFieldCount);
        this.mTitle = title;
    }
}
