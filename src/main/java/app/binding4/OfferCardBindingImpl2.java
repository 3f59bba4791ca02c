/*
 * Binds one offer card. The constructor maps thirteen views, clears their tags and creates two
 * click listeners, and each setter stores a variable, sets its dirty bit and requests a rebind. On
 * a full or content change, executeBindings reads prices, texts, style ids and an optional partner
 * tag from the card content and writes them to the views. Clicks on the content area and the logo
 * forward the stored events to the action handler, which is read at click time.
 */
package app.binding4;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.garrorex.BR;
import app.garrorex.DrawableIds;
import callback.ClickListeners;
import app.garrorex.ViewIds;
import app.designsystem.binding.ViewExtensionsKt;
import image.ImageLoader;
import app.loadstate.GarroRexHighlightPartnerTagUiModel;
import app.loadstate.GarroRexHighlightUiModel;
import app.loadstate.ScreenEvent;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui2.TextViewExtKtKt;
import club.garvatro.viewmodel.MultiOfferCheckoutViewModel;
import br.com.miretec.toolkit.view.CustomPercentageFrameLayout;
import ui.binding6.ViewBindingKt;

public class OfferCardBindingImpl2 extends OfferCardBinding2 implements ClickListeners.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    /**
     * Source id 1, set on contentLayout; dispatches clickAction.
     */
    private final View.OnClickListener onClickListener;
    /**
     * Source id 2, set on logoView; dispatches secondaryAction.
     */
    private final View.OnClickListener onClickListener2;
    /**
     * Bits: 1 cardContent, 2 secondaryAction, 4 clickAction, 8 actionHandler, 16 full
     * invalidation. Bits 32 and 64 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Only the three guidelines are listed by id, at slots 10 to 12. mapBindings fills slots 0
        // to 9 from the rest of the tree.
        VIEW_IDS.put(ViewIds.end_guideline, 10);
        VIEW_IDS.put(ViewIds.start_guideline, 11);
        VIEW_IDS.put(ViewIds.top_guideline, 12);
    }

    public OfferCardBindingImpl2(DataBindingComponent dataBindingComponent, View view) {
        this(
            dataBindingComponent, view,
            ViewDataBinding.mapBindings(
                dataBindingComponent, view, 13, INCLUDES, VIEW_IDS
            )
        );
    }

    private OfferCardBindingImpl2(DataBindingComponent component, View root, Object[] args) {
        // Slot 0 is the root, cast to CustomPercentageFrameLayout, and the other slots do not
        // follow field order. For example, detailView is slot 3 and titleView slot 9, and the
        // guidelines are reversed, with 11 as start and 10 as end.
        super(
            component, root, 0, (CardView) args[1], (ConstraintLayout) args[2],
            (CustomPercentageFrameLayout) args[0],
            (Guideline) args[12], (ImageView) args[4], (ConstraintLayout) args[7],
            (ImageView) args[8],
            (TextView) args[9], (TextView) args[5], (TextView) args[6],
            (TextView) args[3],
            (Guideline) args[11], (Guideline) args[10]
        );
        this.mDirtyFlags = -1;
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        this.percentageLayout.setTag(null);
        this.logoView.setTag(null);
        this.statusLayout.setTag(null);
        this.chevronView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        this.onClickListener = new ClickListeners(this, 1);
        this.onClickListener2 = new ClickListeners(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR: 16 replaces pending bits. Both masks in
            // executeBindings (17 and 16) include it, so the next pass rewrites every bound view.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.actionHandler is routed to setPresenter; an unknown id sets nothing and returns
        // false.
        boolean variableSet = true;
        if (BR.cardContent == variableId) {
            setCardContent((GarroRexHighlightUiModel) variable);
        } else if (BR.clickAction == variableId) {
            setClickAction((ScreenEvent.OnItemSelected) variable);
        } else if (BR.secondaryAction == variableId) {
            setSecondaryAction((ScreenEvent.OnItemTooltipClick) variable);
        } else if (BR.actionHandler == variableId) {
            setPresenter((MultiOfferCheckoutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View v) {
        // Source 1 dispatches clickAction, source 2 dispatches secondaryAction, and any other id
        // does nothing. A null event is still passed on; only a missing handler skips the
        // dispatch.
        if (sourceId != 1) {
            if (sourceId == 2) {

                ScreenEvent.OnItemTooltipClick onItemTooltipClick = this.secondaryAction;
                MultiOfferCheckoutViewModel _multiOfferCheckoutViewModel = this.actionHandler;
                boolean z = _multiOfferCheckoutViewModel != null;
                if (z) {
                    _multiOfferCheckoutViewModel.dispatchViewAction(onItemTooltipClick);
                }
            }
        } else {

            ScreenEvent.OnItemSelected onItemSelected = this.clickAction;
            MultiOfferCheckoutViewModel _multiOfferCheckoutViewModel = this.actionHandler;
            boolean z = _multiOfferCheckoutViewModel != null;
            if (z) {
                _multiOfferCheckoutViewModel.dispatchViewAction(onItemSelected);
            }
        }
    }

    @Override
    public void setCardContent(GarroRexHighlightUiModel garroRexHighlightUiModel) {
        this.viewModel = garroRexHighlightUiModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.cardContent);
        super.requestRebind();
    }

    @Override
    public void setClickAction(ScreenEvent.OnItemSelected onItemSelected) {
        this.clickAction = onItemSelected;
        synchronized (this) {
            // Bits 2, 4 and 8 request a rebind, but no mask in executeBindings reads them; onClick
            // reads those fields directly.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.clickAction);
        super.requestRebind();
    }

    @Override
    public void setSecondaryAction(ScreenEvent.OnItemTooltipClick onItemTooltipClick) {
        this.secondaryAction = onItemTooltipClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.secondaryAction);
        super.requestRebind();
    }

    @Override
    public void setPresenter(MultiOfferCheckoutViewModel multiOfferCheckoutViewModel) {
        this.actionHandler = multiOfferCheckoutViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.actionHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String partnerTagLogo;
        int colorId;
        int font;
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            // The snapshot lets the local j2 gain bits 32 or 64 without touching the shared flags.
            this.mDirtyFlags = 0;
        }
        String contentDescription;

        GarroRexHighlightUiModel cardViewModel = this.viewModel;
        String price;
        String pricePerVoucher;
        String description;
        int bgDrawableId;

        String title;
        boolean bindPartnerTagText;
        boolean hasPartnerTagLogo;
        // 17 is 16 plus 1, so the content is reread on a full invalidation or when a new content
        // object arrives. Without content, every value falls back to null or 0.
        if ((j2 & 17) != 0) {
            GarroRexHighlightPartnerTagUiModel partnerTag;
            Integer bgAbsId;
            if (cardViewModel != null) {
                partnerTag = cardViewModel.getPartnerTag();
                bgAbsId = cardViewModel.getPricePerVoucherBackgroundDrawable();
                contentDescription = cardViewModel.getContentDescription();
                price = cardViewModel.getPrice();
                // The description's title feeds detailView, while the partner tag's text below
                // feeds titleView.
                description = cardViewModel.getDescription().getTitle();
                pricePerVoucher = cardViewModel.getPricePerVoucher();
                colorId = cardViewModel.getPricePerVoucherColorId();
                font = cardViewModel.getPricePerVoucherFont();
            } else {
                partnerTag = null;
                bgAbsId = null;
                contentDescription = null;
                price = null;
                description = null;
                pricePerVoucher = null;
                font = 0;
                colorId = 0;
            }
            if (partnerTag != null) {
                title = partnerTag.getText();
                partnerTagLogo = partnerTag.getLogoUrl();
            } else {
                title = null;
                partnerTagLogo = null;
            }
            // statusLayout is shown whenever a partner tag exists, even when its text is null.
            bindPartnerTagText = partnerTag != null;

            // A null background id unboxes to 0.
            bgDrawableId = ViewDataBinding.safeUnbox(bgAbsId);
            hasPartnerTagLogo = partnerTagLogo != null;

            // Chooses which side of the chevron test applies: 64 when a logo URL exists, 32 when
            // it is null.
            if ((j2 & 17) != 0) {
                if (hasPartnerTagLogo) {
                    j2 |= 64;
                } else {
                    j2 |= 32;
                }
            }
        } else {
            contentDescription = null;
            price = null;
            pricePerVoucher = null;
            description = null;
            title = null;
            partnerTagLogo = null;
            font = 0;
            colorId = 0;
            bgDrawableId = 0;
            bindPartnerTagText = false;
            hasPartnerTagLogo = false;
        }

        boolean bindChevronVisible = false;
        if ((j2 & 64) != 0) {
            // An empty URL sets 64 but isEmpty is true, giving false, while a URL of "x" gives
            // true. A null URL sets 32, skips this step, and the next step forces false.
            bindChevronVisible = !(partnerTagLogo != null && partnerTagLogo.isEmpty());
        }
        if ((j2 & 17) != 0) {
            bindChevronVisible =
                hasPartnerTagLogo ? bindChevronVisible : false;
        }

        // Only a full invalidation sets the card background and attaches both listeners; a content
        // change alone does not repeat this.
        if ((j2 & 16) != 0) {
            Drawable cardBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                this.cardView.getContext(), DrawableIds.card_background
            );
            this.cardView.setBackgroundDrawable(cardBackground);
            contentLayout.setOnClickListener(onClickListener);
            logoView.setOnClickListener(onClickListener2);
        }
        if ((j2 & 17) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                contentLayout.setContentDescription(contentDescription);
            }
            ViewExtensionsKt.setVisible(statusLayout, bindPartnerTagText);
            ViewExtensionsKt.setVisible(chevronView, bindChevronVisible);
            // The partner logo URL is loaded into chevronView even when it is null; every other
            // ImageLoader argument is null.
            ImageLoader.loadImage(chevronView, partnerTagLogo, null, null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(titleView, title);
            TextViewBindingAdapter.setText(subtitleView, price);
            // Colour, background and typeface ids are applied to priceView before its text; when
            // there is no content these helpers receive 0.
            ViewBindingKt.setTextColorRes(priceView, colorId);
            ViewBindingKt.setBackgroundRes(priceView, bgDrawableId);
            TextViewExtKtKt.setTypefaceResource(priceView, font);
            TextViewBindingAdapter.setText(priceView, pricePerVoucher);
            TextViewBindingAdapter.setText(detailView, description);
        }
    }
}
