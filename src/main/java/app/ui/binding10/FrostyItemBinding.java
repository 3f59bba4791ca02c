package app.ui.binding10;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type of the binding of layout/groceries_frosty_item_content, the frozen-item tag shown in
 * the item details header. It has no variables; its parent only shows or hides its root.
 */
public abstract class FrostyItemBinding extends ViewDataBinding {
    protected FrostyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
