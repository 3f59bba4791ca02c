package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import payment.LayoutIds;

/**
 * Base binding for the list item layout. It has no variables, so subclasses only map views.
 */
public abstract class ListItemBinding extends ViewDataBinding {

    public final LinearLayout actionContainer;
    public final TextView actionText;
    public final View bottomDivider;
    public final LinearLayout container;
    public final AppCompatImageView leadingIcon;
    public final View separator;
    public final TextView subtitleText;
    public final TextView titleText;
    public final AppCompatImageView trailingIcon;

    protected ListItemBinding(Object component, View root, int index,
                              AppCompatImageView leadingIconTemp
            , AppCompatImageView trailingIconTemp
            , View separatorTemp
            , LinearLayout containerTemp
            , TextView titleTextTemp
            , TextView subtitleTextTemp
            , LinearLayout actionContainerTemp
            , TextView actionTextTemp
            , View bottomDividerTemp
    ) {
        super(component, root, index);
        this.leadingIcon = leadingIconTemp;
        this.trailingIcon = trailingIconTemp;
        this.separator = separatorTemp;
        this.container = containerTemp;
        this.titleText = titleTextTemp;
        this.subtitleText = subtitleTextTemp;
        this.actionContainer = actionContainerTemp;
        this.actionText = actionTextTemp;
        this.bottomDivider = bottomDividerTemp;
    }

    /**
     * Inflates with no parent, so the root view gets no layout params until a caller adds it to a
     * container.
     */
    public static ListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemBinding inflate(LayoutInflater inflater, Object component) {
        // Passing null as the parent together with false is required here, because attaching needs
        // a parent.
        return (ListItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.list_item, null, false, component);
    }

}
