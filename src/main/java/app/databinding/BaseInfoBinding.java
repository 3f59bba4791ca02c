package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of an info row layout; only fields assigned by the subclass constructor.
 */
public abstract class BaseInfoBinding extends ViewDataBinding {

    public final TextView titleView;
    public final ImageView leftIcon;
    public final LinearLayout containerLayout;
    public final ImageView middleIcon;
    public final TextView subtitleView;
    public final ImageView rightIcon;
    public final TextView valueView;

    /**
     * The argument order must match the subclass constructor, which passes the mapped array
     * elements.
     */
    protected BaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , ImageView leftIcon
        , LinearLayout containerLayout
        , ImageView middleIcon
        , TextView subtitleView
        , ImageView rightIcon
        , TextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.leftIcon = leftIcon;
        this.containerLayout = containerLayout;
        this.middleIcon = middleIcon;
        this.subtitleView = subtitleView;
        this.rightIcon = rightIcon;
        this.valueView = valueView;
    }
}
