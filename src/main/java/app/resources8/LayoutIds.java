package app.resources8;

import br.com.miretec.R;

/**
 * Layout ids of the bindings that import app.resources8.LayoutIds, under the names they use.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int timerSummary = R.layout.timer_summary;
}
