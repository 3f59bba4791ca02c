package reputation.icons;

import br.com.miretec.R;

/**
 * String and icon resources for the reputation level labels, hints and indicator icons.
 */
public final class ReputationIndicatorIcons {
    public static final int cancellationIcon = R.drawable.reputation_cancellation_icon;
    public static final int compactDetailAttention = R.string.reputation_compact_detail_attention;
    public static final int compactDetailBad = R.string.reputation_compact_detail_bad;
    public static final int compactDetailPositive = R.string.reputation_compact_detail_positive;
    public static final int compactLabelAttention = R.string.reputation_compact_label_attention;
    public static final int compactLabelBad = R.string.reputation_compact_label_bad;
    public static final int compactLabelPositive = R.string.reputation_compact_label_positive;
    public static final int defaultIcon = R.drawable.reputation_default_icon;
    public static final int delayIcon = R.drawable.reputation_delay_icon;
    public static final int detailAttention = R.string.reputation_detail_attention;
    public static final int detailBad = R.string.reputation_detail_bad;
    public static final int detailGood = R.string.reputation_detail_good;
    public static final int detailGreat = R.string.reputation_detail_great;
    public static final int extendedHintAttention = R.string.reputation_extended_hint_attention;
    public static final int extendedHintBad = R.string.reputation_extended_hint_bad;
    public static final int extendedHintGood = R.string.reputation_extended_hint_good;
    public static final int extendedHintGreat = R.string.reputation_extended_hint_great;
    public static final int extendedLabelAttention = R.string.reputation_extended_label_attention;
    public static final int extendedLabelBad = R.string.reputation_extended_label_bad;
    public static final int extendedLabelGood = R.string.reputation_extended_label_good;
    public static final int extendedLabelGreat = R.string.reputation_extended_label_great;
    public static final int hintAttention = R.string.reputation_hint_attention;
    public static final int hintBad = R.string.reputation_hint_bad;
    public static final int hintGood = R.string.reputation_hint_good;
    public static final int hintGreat = R.string.reputation_hint_great;
    public static final int labelAttention = R.string.reputation_label_attention;
    public static final int labelBad = R.string.reputation_label_bad;
    public static final int labelGood = R.string.reputation_label_good;
    public static final int labelGreat = R.string.reputation_label_great;
    public static final int levelAttentionText = R.string.reputation_level_attention_text;
    public static final int levelBadText = R.string.reputation_level_bad_text;
    public static final int levelDefaultText = R.string.reputation_level_default_text;
    public static final int levelGoodText = R.string.reputation_level_good_text;
    public static final int levelGreatText = R.string.reputation_level_great_text;
    public static final int levelSuperText = R.string.reputation_level_super_text;
    public static final int localizedDetailAttention = R.string.reputation_localized_detail_attention;
    public static final int localizedDetailBad = R.string.reputation_localized_detail_bad;
    public static final int localizedDetailGood = R.string.reputation_localized_detail_good;
    public static final int localizedDetailGreat = R.string.reputation_localized_detail_great;
    public static final int localizedLabelAttention = R.string.reputation_localized_label_attention;
    public static final int localizedLabelBad = R.string.reputation_localized_label_bad;
    public static final int localizedLabelGood = R.string.reputation_localized_label_good;
    public static final int localizedLabelGreat = R.string.reputation_localized_label_great;
    public static final int positionFormat = R.string.reputation_position_format;
    public static final int reviewIcon = R.drawable.reputation_review_icon;
    public static final int ticketIcon = R.drawable.reputation_ticket_icon;
}
