package usersecurityresources;

import br.com.miretec.R;

/**
 * Layout ids of the user security module, under the names its binding mapper uses.
 */
public final class SecurityLayoutIds {
    private SecurityLayoutIds() {
    }

    public static final int primaryResId = R.layout.user_security_fragment;
}
