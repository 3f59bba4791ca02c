/*
 * Gathers three view resource ids from R as static constants.
 */
package app.resources10;

import br.com.miretec.R;

public final class ViewIds {
    public static final int toolbarId = R.id.toolbar;
    public static final int titleId = R.id.title;
    public static final int footerId = R.id.footer;
}
