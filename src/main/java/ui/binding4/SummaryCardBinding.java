/*
 * Abstract data-binding base for a context card with an icon, texts, a count, a nested progress
 * binding and a material card, bound to a dismissed action and a context card view model. Unlike
 * the other inflate helpers, these take no parent. The layout is always inflated detached, so the
 * caller must add the root view to a hierarchy.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids2.CheckoutViewIds;
import app.pix.ContextCardViewModel;
import app.pix.PixAction.Dismissed;
import app.progress.binding.BaseProgressBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class SummaryCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    /**
     * A nested binding rather than a view, so the included layout's views are reached through its
     * own fields.
     */
    @NonNull
    public final BaseProgressBinding badge;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView caption;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final TextView count;
    /**
     * Backing fields for the bindable variables; the abstract setters that fill them are named
     * setDetail and setSummary.
     */
    @Bindable
    protected Dismissed detailModel;
    @Bindable
    protected ContextCardViewModel summaryModel;

    protected SummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView icon, TextView title, BaseProgressBinding badge, TextView subtitle, TextView caption,
                                 MaterialCardView card, ConstraintLayout container, TextView count) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.badge = badge;
        this.subtitle = subtitle;
        this.caption = caption;
        this.card = card;
        this.container = container;
        this.count = count;
    }

    public static SummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SummaryCardBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // A null parent with attachToParent false means no parent supplies layout parameters and
        // nothing is attached; the cast assumes the layout yields this binding type.
        return (SummaryCardBinding)ViewDataBinding.inflateInternal(inflater, CheckoutViewIds.context_card_fragment, null, false,
                component);
    }

    public abstract void setDetail(@Nullable Dismissed detailModel);

    public abstract void setSummary(@Nullable ContextCardViewModel summaryModel);
}
