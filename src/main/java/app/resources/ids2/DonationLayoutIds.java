package app.resources.ids2;

import br.com.miretec.R;

/**
 * Layout ids of this package's donation bindings (app.databinding3), under the names that their code reads.
 */
public final class DonationLayoutIds {
    private DonationLayoutIds() {
    }

    public static final int donationFragment = R.layout.donation_fragment;

    public static final int donationAmount = R.layout.donation_amount;

    public static final int donationWebView = R.layout.donation_web_view;

    public static final int donationSubmitBar = R.layout.donation_submit_bar;
}
