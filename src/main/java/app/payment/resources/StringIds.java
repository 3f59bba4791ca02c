package app.payment.resources;

import br.com.miretec.R;

/**
 * String resource ids of this package's screens, under the names that their code reads.
 */
public final class StringIds {
    public static final int lastStepLabel = R.string.app_payment_resources_last_step_label;
    public static final int nextStepLabel = R.string.app_payment_resources_next_step_label;
}
