package challengelayout;

import br.com.miretec.R;

/**
 * Layout id of the auth challenge manager's screen, under the name its data-binding mapper uses.
 */
public final class ChallengeManagerLayoutIds {
    private ChallengeManagerLayoutIds() {
    }

    public static final int CHALLENGE_MANAGER_FRAGMENT = R.layout.challenge_manager_fragment;
}
