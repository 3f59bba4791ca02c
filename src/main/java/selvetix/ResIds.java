/*
 * Exposes a single toolbar view ID, copied from R.id at class initialization.
 */
package selvetix;

import br.com.miretec.R;

/**
 *  Holds view resource IDs.
 */
public final class ResIds {


    public final static int toolbarResId;

    static {

        toolbarResId = R.id.toolbar_my_groceries;
    }
}
