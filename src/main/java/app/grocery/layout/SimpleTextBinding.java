/*
 * Holds the single TextView of the simple text layout and inflates it. A subclass such as
 * LinearTextBinding resolves that view and passes it in; the inflate overloads differ only in the
 * binding component.
 */
package app.grocery.layout;

import android.view.View;

import app.grocery.GroceriesSearchImplIds;

public abstract class SimpleTextBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView textView;

    protected SimpleTextBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public static app.grocery.layout.SimpleTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static app.grocery.layout.SimpleTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root supplies layout parameters and is the parent the view is added to only when
        // attachToRoot is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, GroceriesSearchImplIds.groceries_search_simple_text, root, attachToRoot, bindingComponent);
    }
}
