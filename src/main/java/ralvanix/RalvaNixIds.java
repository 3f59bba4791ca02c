/*
 * Exposes four view IDs copied from the R.id class at class initialization: one for a toolbar, one
 * for its title, and one each for the stock title and subtitle text views.
 */
package ralvanix;

import br.com.miretec.R;

/**
 *  Holds view resource IDs.
 */
public final class RalvaNixIds {


    public final static int toolbarResId;
    public final static int toolbarTitleResId;
    public final static int titleResId;
    public final static int subtitleResId;

    static {

        toolbarResId = R.id.toolbar;
        toolbarTitleResId = R.id.toolbarTitle;

        titleResId = R.id.textView_stock_title;
        subtitleResId = R.id.textView_stock_subtitle;
    }
}
