/*
 * Exposes the toolbar layout resource id from R under its own constant name.
 */
package app.resources10;

import br.com.miretec.R;

public final class LayoutIds {
    public static final int toolbarLayoutId = R.layout.toolbar;
}
