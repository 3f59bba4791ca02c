package app.resources9;

import br.com.miretec.R;

/**
 * Layouts of the order tracking views that their bindings inflate.
 */
public final class GamifiedCashbackLayout {
    public static final int progress = R.layout.order_progress;

    private GamifiedCashbackLayout() {
    }
}
