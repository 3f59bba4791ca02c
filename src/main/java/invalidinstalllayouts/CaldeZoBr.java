package invalidinstalllayouts;

import br.com.miretec.R;

/**
 * The invalid-install screen's layout, as its data binder mapper registers it.
 */
public final class CaldeZoBr {
    private CaldeZoBr() {
    }

    public static final int layoutId = R.layout.calde_zo_activity;
}
