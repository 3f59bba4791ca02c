package app.resources.ids2;

import br.com.miretec.R;

/**
 * String resource ids of this package's screens, under the names that their code reads.
 */
public final class StringIds {
    public static final int donationInfo = R.string.app_resources_ids2_donation_info;
}
