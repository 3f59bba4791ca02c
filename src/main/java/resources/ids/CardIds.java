package resources.ids;

import br.com.miretec.R;

/**
 * View ids of the driver tip card that its binding finds without a binding expression.
 */
public final class CardIds {
    private CardIds() {
    }

    public static final int hintText = R.id.hintText;
    public static final int trailingIcon = R.id.trailingIcon;
    public static final int primaryText = R.id.primaryText;
    public static final int leadingIcon = R.id.leadingIcon;
    public static final int titleText = R.id.titleText;
    public static final int guidelineTop = R.id.guidelineTop;
    public static final int guidelineEnd = R.id.guidelineEnd;
    public static final int guidelineBottom = R.id.guidelineBottom;
    public static final int guidelineStart = R.id.guidelineStart;
    public static final int badge = R.id.badge;
    public static final int divider = R.id.divider;
    public static final int footerText = R.id.footerText;
    public static final int trailingText = R.id.trailingText;
    public static final int trailingSubtext = R.id.trailingSubtext;
    public static final int avatar = R.id.avatar;
    public static final int dividerBarrier = R.id.dividerBarrier;
}
