/*
 * Abstract binding for a card layout with an icon, a "new" tag, a description and a title. It
 * holds a gift-screen action and a gift plugin view model as variables for a subclass such as
 * ToggleCardBinding to bind. It also inflates the imageTextLayout resource into a binding of this
 * type.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.gift.plugin.GiftPluginAction;
import app.gift.plugin.GiftPluginViewModel;
import app.ids2.CheckoutViewIds;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView newTag;
    public final TextView description;
    public final TextView title;

    /**
     * cardModel is the action sent on click; cardState supplies the summary state that the views
     * are bound from.
     */
    protected GiftPluginAction.OpenGiftScreenAction cardModel;
    protected GiftPluginViewModel cardState;

    /**
     * variantFieldCount is passed to ViewDataBinding as the number of observed local fields;
     * ToggleCardBinding passes 2 and registers slots 0 and 1.
     */
    protected ImageTextBinding(Object bindingComponent, View root, int variantFieldCount,
                               ImageView icon, TextView newTag, TextView description, TextView title) {
        super(bindingComponent, root, variantFieldCount);
        this.icon = icon;
        this.newTag = newTag;
        this.description = description;
        this.title = title;
    }

    public abstract void setCardModel(GiftPluginAction.OpenGiftScreenAction openGiftScreenAction);
    public abstract void setCardState(GiftPluginViewModel giftPluginViewModel);

    public static ImageTextBinding inflate(LayoutInflater inflater,
                                           ViewGroup viewGroup, boolean attach) {
        // Uses the default DataBindingComponent set on DataBindingUtil.
        return inflate(inflater, viewGroup, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
                                           boolean attach, Object component) {
        // When attach is true the inflated root is added to viewGroup; otherwise viewGroup only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, CheckoutViewIds.imageTextLayout, viewGroup, attach, component);
    }
}
