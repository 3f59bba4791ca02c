/*
 * Re-exports four view resource ids from the generated R class, for the footer, list, title and
 * toolbar views, as static fields on one holder.
 */
package ui.ids;

import br.com.miretec.R;

public final class ViewIds {
    public static final int footerView = R.id.footer_view;
    public static final int listView = R.id.list_view;
    public static final int titleView = R.id.title_view;
    public static final int toolbarView = R.id.toolbar_view;
}
