/*
 * Abstract data-binding base for a card layout with a title, a container inside a percentage frame
 * and four guidelines, bound to a see-more action and a delivery methods view model. inflate has
 * the binding library build the concrete subclass for the content card layout. Callers then pass
 * both models through the abstract setters.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids2.CheckoutViewIds;
import br.com.miretec.toolkit.view.CustomPercentageFrameLayout;
import checkout.deliverymethods.DeliveryMethodsAction.SeeMoreAction;
import checkout.deliverymethods.DeliveryMethodsPluginViewModel;

public abstract class ContentCardBinding extends ViewDataBinding {
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final CardView card;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final CustomPercentageFrameLayout frame;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final TextView title;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    /**
     * Bindable backing fields with no getters, so only subclasses and classes in this package can
     * read them.
     */
    @Bindable
    protected SeeMoreAction headerModel;
    @Bindable
    protected DeliveryMethodsPluginViewModel contentModel;

    protected ContentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Guideline startGuideline, CardView card, ConstraintLayout container, CustomPercentageFrameLayout frame,
                                 Guideline topGuideline, TextView title, Guideline endGuideline, Guideline bottomGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.card = card;
        this.container = container;
        this.frame = frame;
        this.topGuideline = topGuideline;
        this.title = title;
        this.endGuideline = endGuideline;
        this.bottomGuideline = bottomGuideline;
    }

    /**
     * Uses the library's default binding component, so adapters registered on it apply to this
     * layout.
     */
    public static ContentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Casts the inflated binding to this type; parent supplies layout parameters, and the root
        // is attached to it only when attachToParent is true.
        return (ContentCardBinding)ViewDataBinding.inflateInternal(inflater, CheckoutViewIds.content_card,
                parent, attachToParent, component);
    }

    /**
     * No getter pairs with these setters, so a model passed here cannot be read back through this
     * class.
     */
    public abstract void setHeaderModel(@Nullable SeeMoreAction headerModel);

    public abstract void setContentModel(@Nullable DeliveryMethodsPluginViewModel contentModel);
}
