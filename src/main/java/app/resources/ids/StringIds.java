package app.resources.ids;

/**
 * These are compile-time constants inlined into callers. Change a value only together with
 * recompiling every user.
 */
public final class StringIds {
    public static final int firstId = 2131886830;
    public static final int secondId = 2131886831;
    public static final int confirmedAtFormat = br.com.miretec.R.string.confirmed_at_format;
    public static final int confirmationColorLabel = br.com.miretec.R.string.confirmation_color_label;
    public static final int phoneStatus = br.com.miretec.R.string.phone_status;
    public static final int emailStatus = br.com.miretec.R.string.email_status;
}
