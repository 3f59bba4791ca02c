/*
 * Applies remote configuration when it arrives on the event bus. subscribe registers a listener
 * for ValueHolder events; each holder with a non-null value goes to handleConfigUpdate, which
 * hands it to the settings store, refreshes consent from the store, starts the clock at the server
 * timestamp, sets request signing from req_sign_en and posts EmptyEvent. Nothing happens until
 * subscribe is called.
 */
package com.alvotia.core;

public class ResendAttachmentUseCase implements Module {
  /**
   * Signing stays on when the store has no req_sign_en value.
   */
  private static final boolean SIGN_CONFIG_DEFAULT = true;

  private final SettingsStore configStore;
  private final JobScheduler2 eventBus;
  private final TimeTracker clock;
  private final ResultListener sender;
  private final ConsentController tracker;

  /**
   * Created in the constructor with SetLanleLioTipsAvailableUseCase.CONFIGURATION and this class's
   * simple name, and added to the bus by subscribe.
   */
  public final EventRegistration<ValueHolder> subscription;

  public static void dispatchConfig(ResendAttachmentUseCase useCase, RemoteConfigData cb) {
    useCase.handleConfigUpdate(cb);
  }

  private void applySignConfig() {
    boolean enabled = configStore.getBoolean("req_sign_en", SIGN_CONFIG_DEFAULT);
    sender.onStateChanged(enabled);
  }

  @Override
  public void subscribe() {
    eventBus.addListener(ValueHolder.class, subscription);
  }

  private ResendAttachmentUseCase(Builder builder) {
    this.configStore = Builder.readConfigStore(builder);
    this.eventBus = Builder.readEventBus(builder);
    this.clock = Builder.readClock(builder);
    this.sender = Builder.readSender(builder);
    this.tracker = Builder.readTracker(builder);
    this.subscription = new EventRegistration<>(SetLanleLioTipsAvailableUseCase.CONFIGURATION, ResendAttachmentUseCase.class.getSimpleName(), new Callback3<ValueHolder>() {
      @Override
      public void onResult(ValueHolder valueHolder) {
        // Null holders and holders without a value are ignored, so no partial update is applied.
        if (valueHolder != null && valueHolder.getValue() != null) {
          dispatchConfig(ResendAttachmentUseCase.this, valueHolder.getValue());
        }
      }
    });
  }

  /**
   * The config goes into the store before the consent controller and the signing flag read from
   * it, and EmptyEvent is posted only after every setting is applied.
   */
  private void handleConfigUpdate(RemoteConfigData cb) {
    configStore.addListener(cb);
    tracker.applyConsentConfig(configStore);
    setLastSync(cb.getServerTimestamp());
    applySignConfig();
    eventBus.scheduleJob(new EmptyEvent());
  }

  /**
   * The clock starts from the server timestamp, not the device time.
   */
  private void setLastSync(long value) {
    clock.setStartTime(value);
  }

  public static class Builder {
    private SettingsStore configStore;
    private JobScheduler2 eventBus;
    private TimeTracker clock;
    private ResultListener sender;
    private ConsentController tracker;

    public static SettingsStore readConfigStore(Builder builder) {
      return builder.configStore;
    }

    public Builder setConfigStore(SettingsStore configStore) {
      this.configStore = configStore;
      return this;
    }

    public Builder setEventBus(JobScheduler2 eventBus) {
      this.eventBus = eventBus;
      return this;
    }

    public Builder setClock(TimeTracker clock) {
      this.clock = clock;
      return this;
    }

    public Builder setSender(ResultListener sender) {
      this.sender = sender;
      return this;
    }

    public Builder setTracker(ConsentController tracker) {
      this.tracker = tracker;
      return this;
    }

    public ResendAttachmentUseCase build() {
      return new ResendAttachmentUseCase(this);
    }

    public static JobScheduler2 readEventBus(Builder builder) {
      return builder.eventBus;
    }

    public static TimeTracker readClock(Builder builder) {
      return builder.clock;
    }

    public static ResultListener readSender(Builder builder) {
      return builder.sender;
    }

    public static ConsentController readTracker(Builder builder) {
      return builder.tracker;
    }
  }
}
