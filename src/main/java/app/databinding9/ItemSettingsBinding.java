/*
 * Abstract binding for a settings row. It holds final references to the row's heading, subtitle,
 * image, divider, name and trailing views, plus the bound item in mItem. The constructor only
 * stores the views a subclass passes in. Storing the item and scheduling the view update is left
 * to the subclass's setItem.
 */
package app.databinding9;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.replacement2.ReplacementItemDetail;

public abstract class ItemSettingsBinding extends ViewDataBinding {

    @NonNull
    public final TextView heading;

    protected ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView heading, TextView subtitle, ImageView image, View divider
        , TextView name, TextView trailing
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heading = heading;
        this.subtitle = subtitle;
        this.image = image;
        this.divider = divider;
        this.name = name;
        this.trailing = trailing;
    }

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView image;

    @NonNull
    public final View divider;

    /**
     * Holds the item most recently given to setItem; the subclass reads it when it writes the
     * views.
     */
    protected ReplacementItemDetail mItem;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView trailing;

    public abstract void setItem(@Nullable ReplacementItemDetail item);

}
