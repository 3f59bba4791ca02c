package app.binding4;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.MarketplaceState;
import app.loadstate.GarroRexViewModel2;
import br.com.miretec.designsystem.button.LoadingButton;

/**
 * Base binding of the multi-offer checkout content (R.layout.club_sylemex_multi_offer_checkout_content):
 * the club texts, the offers list, the terms link and the main button, with the presenter, view
 * model and visibility that its implementation (ScreenContentBinding) binds.
 */
public abstract class ContentBindingBase extends ViewDataBinding {
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final LoadingButton loadingButton;
    @NonNull
    public final ScrollView contentScroll;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final RecyclerView multiOffers;
    @NonNull
    public final TextView dismissLabel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView clubInfoLine1Text;
    @NonNull
    public final TextView clubInfoLine4Label;
    @NonNull
    public final TextView clubInfoLine3Text;
    @NonNull
    public final TextView clubInfoLine4Text;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView termsText;

    protected MarketplaceState presenter;
    protected GarroRexViewModel2 viewModel;
    protected Boolean visible;

    protected ContentBindingBase(Object bindingComponent, View root, int localFieldCount,
            Guideline startGuideline, LoadingButton loadingButton, ScrollView contentScroll,
            Guideline endGuideline, RecyclerView multiOffers, TextView dismissLabel, TextView titleText,
            TextView captionText, TextView clubInfoLine1Text, TextView clubInfoLine4Label,
            TextView clubInfoLine3Text, TextView clubInfoLine4Text, View divider, TextView termsText) {
        super(bindingComponent, root, localFieldCount);
        this.startGuideline = startGuideline;
        this.loadingButton = loadingButton;
        this.contentScroll = contentScroll;
        this.endGuideline = endGuideline;
        this.multiOffers = multiOffers;
        this.dismissLabel = dismissLabel;
        this.titleText = titleText;
        this.captionText = captionText;
        this.clubInfoLine1Text = clubInfoLine1Text;
        this.clubInfoLine4Label = clubInfoLine4Label;
        this.clubInfoLine3Text = clubInfoLine3Text;
        this.clubInfoLine4Text = clubInfoLine4Text;
        this.divider = divider;
        this.termsText = termsText;
    }

    public abstract void setPresenter(@Nullable MarketplaceState presenter);

    public abstract void setViewModel(@Nullable GarroRexViewModel2 viewModel);
}
