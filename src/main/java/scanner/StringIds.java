package scanner;

import br.com.miretec.R;

/**
 * String resource ids of this package's screens, under the names that their code reads.
 */
public final class StringIds {
    public static final int infoText = R.string.scanner_info_text;
}
