package resources;

import br.com.miretec.R;

/**
 * Names the reputation profile layout that the reputation data-binding mapper registers.
 */
public final class ReputationLayout {
    public static final int reputation_profile_fragment = R.layout.reputation_profile_fragment;

    private ReputationLayout() {
    }
}
