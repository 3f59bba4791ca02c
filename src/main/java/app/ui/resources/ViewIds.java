package app.ui.resources;

import br.com.miretec.R;

/**
 * View ids of the dish observation screen (ActivityToolbarBinding): one is the save text, two the
 * input.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int viewIdOne = R.id.title_text;
    public static final int viewIdTwo = R.id.input_text;
}
