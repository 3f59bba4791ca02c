/*
 * Declares the view holder for an offer card: thirteen view fields filled by a subclass
 * constructor, four protected variables with getters, and abstract setters. Getter names differ
 * from field names: getCardContent returns viewModel and getPresenter returns actionHandler, which
 * matters when matching a getter to its setter. inflate casts whatever inflateInternal produces
 * for the offer card layout id to this type.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.garrorex.LayoutIds;
import app.loadstate.GarroRexHighlightUiModel;
import app.loadstate.ScreenEvent;
import club.garvatro.viewmodel.MultiOfferCheckoutViewModel;
import br.com.miretec.toolkit.view.CustomPercentageFrameLayout;

public abstract class OfferCardBinding2 extends ViewDataBinding {

    /**
     * The card content, read through getCardContent and written through setCardContent.
     */
    protected GarroRexHighlightUiModel viewModel;
    /**
     * The handler for both card clicks, read through getPresenter and set through setPresenter.
     */
    protected MultiOfferCheckoutViewModel actionHandler;
    /**
     * The event handed to actionHandler when click source 1, the content area, fires.
     */
    protected ScreenEvent.OnItemSelected clickAction;
    /**
     * The event handed to actionHandler when click source 2, the logo, fires.
     */
    protected ScreenEvent.OnItemTooltipClick secondaryAction;
    public final CardView cardView;
    public final ConstraintLayout contentLayout;
    public final CustomPercentageFrameLayout percentageLayout;
    public final Guideline topGuideline;
    public final ImageView logoView;
    public final ConstraintLayout statusLayout;
    public final ImageView chevronView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView detailView;
    public final Guideline startGuideline;
    public final Guideline endGuideline;

    protected OfferCardBinding2(
            Object obj,
            View view,
            int i2,
            CardView cardView,
            ConstraintLayout constraintLayout,
            CustomPercentageFrameLayout customPercentageFrameLayout,
            Guideline guideline,
            ImageView imageView,
            ConstraintLayout constraintLayout2,
            ImageView imageView2,
            TextView textView,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            Guideline guideline2,
            Guideline guideline3
    ) {
        // Parameters map onto fields in declaration order. The two trailing guidelines become
        // startGuideline and then endGuideline.
        super(obj, view, i2);
        this.cardView = cardView;
        this.contentLayout = constraintLayout;
        this.percentageLayout = customPercentageFrameLayout;
        this.topGuideline = guideline;
        this.logoView = imageView;
        this.statusLayout = constraintLayout2;
        this.chevronView = imageView2;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.priceView = textView3;
        this.detailView = textView4;
        this.startGuideline = guideline2;
        this.endGuideline = guideline3;
    }

    public static OfferCardBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OfferCardBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (OfferCardBinding2) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.offer_card, viewGroup, z, obj);
    }

    public GarroRexHighlightUiModel getCardContent() {
        return viewModel;
    }

    public ScreenEvent.OnItemSelected getClickAction() {
        return clickAction;
    }

    public ScreenEvent.OnItemTooltipClick getSecondaryAction() {
        return secondaryAction;
    }

    public MultiOfferCheckoutViewModel getPresenter() {
        return actionHandler;
    }

    public abstract void setCardContent(GarroRexHighlightUiModel model);

    public abstract void setClickAction(ScreenEvent.OnItemSelected onItemSelected);

    public abstract void setSecondaryAction(ScreenEvent.OnItemTooltipClick onItemTooltipClick);

    public abstract void setPresenter(MultiOfferCheckoutViewModel multiOfferCheckoutViewModel);
}
