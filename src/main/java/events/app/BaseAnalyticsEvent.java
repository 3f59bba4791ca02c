/*
 * Adds an EventContext to the creation time and optional user kept by BaseEvent, and returns it
 * from getContext for contextual events.
 */
package events.app;

import analytics.EventContext;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseAnalyticsEvent extends BaseEvent implements ContextualEvent {
  /**
   * Public and not final, so it can be reassigned after construction.
   */
  public EventContext context;

  public BaseAnalyticsEvent(@NonNull EventContext context, @Nullable Timestamp user) {
    super(user);
    this.context = context;
  }

  @Override
  public EventContext getContext() {
    return this.context;
  }
}
