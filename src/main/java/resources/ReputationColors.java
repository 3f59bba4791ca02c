package resources;

/**
 * The color resources of the merchant reputation levels (ReputationColorMapper).
 */
public final class ReputationColors {
  public static final int badColor = br.com.miretec.R.color.reputation_level_bad;
  public static final int attentionColor = br.com.miretec.R.color.reputation_level_attention;
  public static final int goodColor = br.com.miretec.R.color.reputation_level_good;
  public static final int greatColor = br.com.miretec.R.color.reputation_level_great;

  private ReputationColors() {
  }
}
