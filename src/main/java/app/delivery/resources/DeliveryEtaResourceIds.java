package app.delivery.resources;

import br.com.miretec.R;

/**
 * Names the app resources that the order screens use under these keys.
 */
public final class DeliveryEtaResourceIds {
    public static final int deliveryEtaMinutes = R.string.delivery_eta_minutes;

    private DeliveryEtaResourceIds() {
    }
}
