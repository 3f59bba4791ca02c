// Icon ids of the club offer sources (subscription or single offer) under the names the offer mapper uses.
package club.resources;

import br.com.miretec.R;

public final class SpacingResources {
    private SpacingResources() {
    }

    public static final int subscriptionSource = R.drawable.club_source_subscription;
    public static final int defaultSource = R.drawable.club_source_default;
}
