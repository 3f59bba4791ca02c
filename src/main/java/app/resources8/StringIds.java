package app.resources8;

import br.com.miretec.R;

/**
 * String resource ids of this package's screens, under the names that their code reads.
 */
public final class StringIds {
    public static final int simple_toolbar_label = R.string.app_resources8_simple_toolbar_label;
}
