package res;

import br.com.miretec.R;

/**
 * Layout ids of the bindings that import res.Layouts, under the names they use.
 */
public final class Layouts {
    private Layouts() {
    }

    public static final int simple_bottom_dialog = R.layout.simple_bottom_dialog;
}
