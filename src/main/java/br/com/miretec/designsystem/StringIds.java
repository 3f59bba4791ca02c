package br.com.miretec.designsystem;

import br.com.miretec.R;

/**
 * String ids of the design system views, under the names the views use.
 */
public final class StringIds {
    private StringIds() {
    }

    public static final int loadingFinished = R.string.ds_loading_finished;
    public static final int loadingStarted = R.string.ds_loading_started;
}
