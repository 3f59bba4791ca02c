/*
 * Gives typed access to the nine views of the list_item layout through final fields, with no bound
 * variables, and provides static factories that inflate that layout through data binding. Callers
 * fill the views directly.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import payment.LayoutIds;

public abstract class ListItemBinding extends ViewDataBinding {

    public final LinearLayout rootContainer;
    public final TextView actionText;
    public final View topDivider;
    public final LinearLayout container;
    public final AppCompatImageView arrowUp;
    public final View separator;
    public final TextView subtitleText;
    public final TextView reasonAction;
    public final AppCompatImageView arrowDown;

    /**
     * The parameters arrive in an order that differs from the field order. Each is assigned once
     * and never changes afterwards.
     */
    protected ListItemBinding(Object component, View root, int index,
                              AppCompatImageView arrowUpTemp
            , AppCompatImageView arrowDownTemp
            , View separatorTemp
            , LinearLayout containerTemp
            , TextView reasonActionTemp
            , TextView subtitleTextTemp
            , LinearLayout rootContainerTemp
            , TextView actionTextTemp
            , View topDividerTemp
    ) {
        super(component, root, index);
        this.arrowUp = arrowUpTemp;
        this.arrowDown = arrowDownTemp;
        this.separator = separatorTemp;
        this.container = containerTemp;
        this.reasonAction = reasonActionTemp;
        this.subtitleText = subtitleTextTemp;
        this.rootContainer = rootContainerTemp;
        this.actionText = actionTextTemp;
        this.topDivider = topDividerTemp;
    }

    /**
     * Delegates to the two-argument form with the default binding component.
     */
    public static ListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemBinding inflate(LayoutInflater inflater, Object component) {
        // The layout is inflated detached, with a null parent and attachToRoot false, so the
        // caller attaches getRoot() itself. The cast requires the layout to be generated as a
        // ListItemBinding.
        return (ListItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.list_item, null, false, component);
    }

}
