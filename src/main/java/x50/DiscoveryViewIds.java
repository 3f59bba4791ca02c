package x50;

import br.com.miretec.R;

/**
 * View ids of the evaluation and rating card layouts, under the names their bindings read.
 */
public final class DiscoveryViewIds {
    private DiscoveryViewIds() {
    }

    public static final int animationView = R.id.animationView;
    public static final int avatarImage = R.id.avatarImage;
    public static final int counterText = R.id.counterText;
    public static final int divider = R.id.divider;
    public static final int evaluationView = R.id.evaluationView;
    public static final int firstBarrier = R.id.firstBarrier;
    public static final int footerText = R.id.footerText;
    public static final int group = R.id.group;
    public static final int guideline = R.id.guideline;
    public static final int headerText = R.id.headerText;
    public static final int infoIcon = R.id.infoIcon;
    public static final int nameText = R.id.nameText;
    public static final int photoImage = R.id.photoImage;
    public static final int ratingBar = R.id.ratingBar;
    public static final int ratingDivider = R.id.ratingDivider;
    public static final int ratingGuideline = R.id.ratingGuideline;
    public static final int ratingLabel = R.id.ratingLabel;
    public static final int ratingSubtitle = R.id.ratingSubtitle;
    public static final int ratingTitle = R.id.ratingTitle;
    public static final int secondBarrier = R.id.secondBarrier;
    public static final int secondGuideline = R.id.secondGuideline;
    public static final int sendButton = R.id.sendButton;
    public static final int separator = R.id.separator;
    public static final int spacer = R.id.spacer;
    public static final int starOne = R.id.starOne;
    public static final int starThree = R.id.starThree;
    public static final int starTwo = R.id.starTwo;
    public static final int subtitleLabel = R.id.subtitleLabel;
    public static final int subtitleText = R.id.subtitleText;
    public static final int titleText = R.id.titleText;
}
