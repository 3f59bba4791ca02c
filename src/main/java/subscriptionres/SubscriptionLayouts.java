// Layout ids under the names the subscription module's data-binding mapper uses (the class was missing from the tree).
package subscriptionres;

import br.com.miretec.R;

public final class SubscriptionLayouts {
    private SubscriptionLayouts() {
    }

    public static final int subscription_dialog = R.layout.subscription_dialog;
    public static final int subscription_dialog_content = R.layout.subscription_dialog_content;
    public static final int subscription_dialog_end_screen = R.layout.subscription_dialog_end_screen;
}
