/*
 * Records each event's creation time at construction, in milliseconds and in whole seconds, and
 * keeps an optional user. It also offers a helper that pulls a campaign id out of a Base64 string.
 * The user constructor chains to the no-argument one, so the timestamps are always set before the
 * user is.
 */
package events.app;

import android.util.Base64;

import androidx.annotation.Nullable;

import util.Logger;
import util.StringUtils;
import util.TimeUtils;

/**
 * Base class for an event.
 */
public abstract class BaseEvent implements Event {
  public final long creationTime;
  public final long creationTimeSeconds;
  public static final String TAG = Logger.getTag(BaseEvent.class);
  @Nullable
  public Timestamp user;

  /**
   * Create a new base event.
   */
  public BaseEvent() {
    creationTime = TimeUtils.nowInMilliseconds();
    // Integer division truncates: 12345 ms gives 12 s. Both values come from one clock read, so
    // they always agree.
    creationTimeSeconds = creationTime / 1000L;
  }

  /**
   * Creates a new base event.
   *
   * @param user the user to which this event is attributed
   */
  public BaseEvent(@Nullable Timestamp user) {
    this();
    this.user = user;
  }

  @Override
  public long getCreationTimeSeconds() {
    return this.creationTimeSeconds;
  }

  @Override
  public long getCreationTime() {
    return this.creationTime;
  }

  @Nullable
  @Override
  public Timestamp getUser() {
    return this.user;
  }

  public String decodeCampaignId(String encodedCampaignId) {
    if (StringUtils.isNullOrBlank(encodedCampaignId)) {
      return null;
    }
    try {
      byte[] messageInBytes = Base64.decode(encodedCampaignId, Base64.DEFAULT);
      // The decoded bytes become a String in the platform default charset.
      String message = new String(messageInBytes);
      // Keeps the text before the first underscore, so "abc_7" gives "abc". With no underscore,
      // the whole decoded text is returned.
      String decoded = message.split("_")[0];
      return decoded;
    } catch (Exception e) {
      Logger.logError(TAG, "Unexpected error decoding Base64 encoded campaign Id " + encodedCampaignId, e);
      return null;
    }
  }
}
