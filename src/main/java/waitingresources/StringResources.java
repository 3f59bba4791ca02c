package waitingresources;

import br.com.miretec.R;

/**
 * Format strings of the route picker.
 */
public final class StringResources {
    /** "Open with %1$s": takes the navigation app's label. */
    public static final int OPEN_WITH = R.string.waiting_route_open_with;

    private StringResources() {
    }
}
