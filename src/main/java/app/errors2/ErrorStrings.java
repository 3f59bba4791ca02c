package app.errors2;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing app.errors2.ErrorStrings use.
 */
public final class ErrorStrings {
    private ErrorStrings() {
    }

    public static final int genericError = R.string.generic_error;
}
