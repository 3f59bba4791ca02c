package app.resources;

import br.com.miretec.R;

/**
 * String resource ids of this package's screens, under the names that their code reads.
 */
public final class StringIds {
    public static final int friday = R.string.friday;
    public static final int monday = R.string.monday;
    public static final int saturday = R.string.saturday;
    public static final int sunday = R.string.sunday;
    public static final int thursday = R.string.thursday;
    public static final int tuesday = R.string.tuesday;
    public static final int wednesday = R.string.wednesday;
}
