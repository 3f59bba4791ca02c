package messages;

/**
 * The messages shown when liking or unliking a post fails (app.merchant.errors.ErrorMapper).
 */
public final class LikeMessages {
  public static final int addLikeError = br.com.miretec.R.string.like_add_error;
  public static final int removeLikeError = br.com.miretec.R.string.like_remove_error;

  private LikeMessages() {
  }
}
