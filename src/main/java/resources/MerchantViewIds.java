package resources;

import br.com.miretec.R;

/**
 * Layout ids of the merchant menu bindings, under the names they use.
 */
public final class MerchantViewIds {
    private MerchantViewIds() {
    }

    public static final int fiveViewLayout = R.layout.five_view;
    public static final int twoTextViewLayout = R.layout.two_text_view;
}
