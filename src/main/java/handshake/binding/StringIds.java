package handshake.binding;

import br.com.miretec.R;

/**
 * String resource ids of this package's screens, under the names that their code reads.
 */
public final class StringIds {
    public static final int footer_message = R.string.handshake_binding_footer_message;
    public static final int title_description = R.string.handshake_binding_title_description;
}
