/*
 * Holds the seven views of an info row as public final fields. The constructor only stores what a
 * concrete subclass casts from its mapped slots and forwards the local field count. No field is
 * ever replaced once set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseInfoBinding extends ViewDataBinding {

    public final TextView description;
    public final ImageView leftIcon;
    public final LinearLayout containerLayout;
    public final ImageView selectedIcon;
    public final TextView secondDescription;
    public final ImageView kebab;
    public final TextView valueView;

    protected BaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView description
        , ImageView leftIcon
        , LinearLayout containerLayout
        , ImageView selectedIcon
        , TextView secondDescription
        , ImageView kebab
        , TextView valueView
    ) {
        // The field count tells the data binding base class how many observable local fields the
        // subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.leftIcon = leftIcon;
        this.containerLayout = containerLayout;
        this.selectedIcon = selectedIcon;
        this.secondDescription = secondDescription;
        this.kebab = kebab;
        this.valueView = valueView;
    }
}
