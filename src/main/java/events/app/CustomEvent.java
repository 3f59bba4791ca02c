package events.app;

import analytics.EventContext;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A custom event.
 */
public class CustomEvent extends BaseAnalyticsEvent {
  @Nullable
  public final String eventName;

  /**
   * Creates a new custom event.
   *
   * @param eventName the name of the custom event
   * @param context   the context of this event
   * @param user      the user to which this custom event is attributed
   */
  public CustomEvent(@Nullable String eventName, @NonNull EventContext context, @Nullable Timestamp user) {
    super(context, user);
    // May be null. Such an event never matches a CustomEventCondition.
    this.eventName = eventName;
  }

  @NonNull
  @Override
  public String getEventType() {
    // The same string that CustomEventCondition writes as its "type".
    return "custom_event";
  }

  @Nullable
  public String getEventName() {
    return this.eventName;
  }
}
