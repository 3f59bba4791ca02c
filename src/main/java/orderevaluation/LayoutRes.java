package orderevaluation;

import br.com.miretec.R;

/**
 * Layouts that the order detail end section includes.
 */
public final class LayoutRes {
    private LayoutRes() {
    }

    public static final int order_evaluate_component = R.layout.order_evaluate_component;
    public static final int order_evaluation_expired_component = R.layout.order_evaluation_expired_component;
}
