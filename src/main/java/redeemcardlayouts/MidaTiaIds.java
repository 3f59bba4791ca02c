package redeemcardlayouts;

import privoto.R;

/**
 * The layouts of the gift card redeem screens that the redeem DataBinderMapperImpl maps to their
 * bindings (app/ui/binding11).
 */
public final class MidaTiaIds {
    public static final int detailsBottomSheetDialog = R.layout.component;
    public static final int errorBottomDialog = R.layout.header;
    public static final int finishFragment = R.layout.redeem_ifood_card_finish_fragment;
    public static final int fragment = R.layout.form_layout;
    public static final int onboardingFragment = R.layout.view_pager;
    public static final int onboardingStepFragment = R.layout.item_header;

    private MidaTiaIds() {
    }
}
