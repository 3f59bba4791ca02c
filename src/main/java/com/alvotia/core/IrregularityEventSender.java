/*
 * Decides when to record an irregularity bitmap and schedules an IrregularityEvent for it. Two
 * triggers feed the same check: periodicTask, which runs when the handler fires after start and
 * reads the current event from eventSender, and changeSubscription, which is registered on the
 * executor for each BitmapGenerationEvent. Both act only while enabled is true and shouldSend
 * accepts the bitmap; persistIrregularity then stores the bitmap with the clock time and asks
 * bitmapFetcher for a visit before scheduling the event. The refresh, send and safety intervals
 * and the bypass switch come from the optional SettingsStore, with the defaults used when it is
 * null and passed as fallbacks to each lookup.
 */
package com.alvotia.core;

import java.util.concurrent.TimeUnit;

public class IrregularityEventSender implements Lifecycle3 {
    /**
     * Defaults are in milliseconds: refresh is 60,000 (one minute), and the static block at the
     * end sets send to 86,400,000 (one day) and safety to 3,600,000 (one hour).
     */
    private static final long DEFAULT_REFRESH_INTERVAL = TimeUnit.MINUTES.toMillis(1L);
    private static final long DEFAULT_SEND_INTERVAL;
    private static final long DEFAULT_SAFETY_SEND_INTERVAL;
    private static final boolean DEFAULT_BYPASS_SAFE_ENABLED = true;
    private final IrregularityStore irregularityStore;
    private final TimeTracker clock;
    private final LocationSnapshot2 eventSender;
    private final RequestManager handler;
    private final ScanCallback2 bitmapFetcher;
    private final long refreshInterval;
    private final long sendInterval;
    private final long safetySendInterval;
    private final boolean bypassSafeEnabled;
    private final JobScheduler2 executor;
    /**
     * Starts false and gates both triggers; while it is false, shouldSend is never evaluated and
     * nothing is stored.
     */
    public boolean enabled;
    public final Callback2 periodicTask;
    /**
     * Receives bitmap change events once start adds it to the executor; it runs the check directly
     * in the callback, not through scheduleTask as periodicTask does.
     */
    public final EventRegistration<BitmapGenerationEvent> changeSubscription;

    @Override
    public void stop() {
        getExecutor(this).scheduleTask(IrregularityEventSender.class.getSimpleName(), Threading.LIFECYCLE, new Runnable() {
            @Override
            public void run() {
                enabled = true;
                IrregularityEventSender.getHandler(IrregularityEventSender.this).sync(false);
            }
        });
    }


    private static RequestManager getHandler(IrregularityEventSender instance){
        return instance.handler;
    }


    private static JobScheduler2 getExecutor(IrregularityEventSender instance){
        return instance.executor;
    }


    /**
     * Static accessors let the anonymous classes reach the collaborators through the outer
     * instance.
     */
    public static LocationSnapshot2 getEventSender(IrregularityEventSender instance){
        return instance.eventSender;
    }



    private IrregularityEventSender(IrregularityEventSenderBuilder builder) {
        this.irregularityStore = IrregularityEventSenderBuilder.getIrregularityStore(builder);
        this.clock = IrregularityEventSenderBuilder.getClock(builder);
        this.eventSender = IrregularityEventSenderBuilder.getEventSender(builder);
        this.handler = IrregularityEventSenderBuilder.getHandler(builder);
        this.bitmapFetcher = IrregularityEventSenderBuilder.getBitmapFetcher(builder);
        SettingsStore config = IrregularityEventSenderBuilder.getConfig(builder);
        // Each value is read once into a final field, so later changes to the settings do not
        // reach this instance. The static block has finished before any constructor runs, so the
        // two defaults it assigns are already set here.
        this.refreshInterval = config != null ? config.getLong("ib_change_refresh_inter", DEFAULT_REFRESH_INTERVAL) : DEFAULT_REFRESH_INTERVAL;
        this.sendInterval = config != null ? config.getLong("irr_event_send_inter", DEFAULT_SEND_INTERVAL) : DEFAULT_SEND_INTERVAL;
        this.safetySendInterval = config != null ? config.getLong("irr_safety_event_send_inter", DEFAULT_SAFETY_SEND_INTERVAL) : DEFAULT_SAFETY_SEND_INTERVAL;
        this.bypassSafeEnabled = config != null ? config.getBoolean("irr_event_bypass_safe_en", DEFAULT_BYPASS_SAFE_ENABLED) : DEFAULT_BYPASS_SAFE_ENABLED;
        this.executor = IrregularityEventSenderBuilder.getExecutor(builder);
        this.enabled = false;
        // Does no work itself: each handler trigger schedules the check on the executor under the
        // LIFECYCLE value.
        this.periodicTask = new Callback2() {
            @Override
            public void run() {
                IrregularityEventSender.getExecutor(IrregularityEventSender.this).scheduleTask(IrregularityEventSender.class.getSimpleName(), Threading.LIFECYCLE, new Runnable() {
                    @Override
                    public void run() {
                        IrregularityEvent event = IrregularityEventSender.getEventSender(IrregularityEventSender.this).getCoordinates();
                        if (enabled && shouldSend(event.getBitmap())) {
                            persistIrregularity(event);
                        }

                        // The handler is reloaded after every run, whether or not anything was
                        // stored.
                        IrregularityEventSender.getHandler(IrregularityEventSender.this).reload();
                    }
                });
            }
        };
        this.changeSubscription = new EventRegistration<>(Threading.LIFECYCLE, IrregularityEventSender.class.getSimpleName(), new Callback3<BitmapGenerationEvent>() {
            @Override
            public void onResult(BitmapGenerationEvent bitmapChangeEvent) {
                if (enabled && shouldSend(bitmapChangeEvent.getBitmap())) {
                    // Builds a fresh event from the change's bitmap and evidence, with no visit id
                    // yet.
                    persistIrregularity(new IrregularityEvent(bitmapChangeEvent.getBitmap(), bitmapChangeEvent.getEvidence()));
                }

            }
        });
    }

    @Override
    public void start() {
        executor.addListener(BitmapGenerationEvent.class, changeSubscription);
        handler.setListener(periodicTask);
        handler.registerListener();
    }

    private void persistIrregularity(final IrregularityEvent event) {
        // The record is saved before the visit lookup starts, using clock.getDuration, the same
        // value source shouldSend reads as now.
        irregularityStore.saveIrregularity(event.getBitmap(), clock.getDuration());
        // Either lookup outcome schedules an event: the bitmap and evidence with the visit id on
        // success, or the original event without one on failure.
        bitmapFetcher.onScanResult("irregularity_bitmap", new AuthResponseListener() {
            @Override
            public void onSuccess(VisitEvent visitEvent) {
                getExecutor(IrregularityEventSender.this).schedule(new IrregularityEvent(event.getBitmap(), event.getEvidence(), visitEvent.getVisitId()));
            }

            @Override
            public void onFailure() {
                getExecutor(IrregularityEventSender.this).schedule(event);
            }
        }, refreshInterval);
    }

    // Sends when there is no previous record, when new irregularity bits appeared, or when the send intervals elapsed
    private boolean shouldSend(long bitmap) {
        Long lastTimestamp = irregularityStore.getLastTimestamp();
        Long lastBitmap = irregularityStore.getLastBitmap();
        long now = clock.getDuration();
        // Any bit in bitmap that is missing from lastBitmap counts as new, whatever the sign bit.
        // For example, 0b0101 | 0b0010 = 0b0111, which differs from 0b0101, so it sends.
        boolean accumulatedIrregularity = bypassSafeEnabled && lastBitmap != null && (lastBitmap | bitmap) != lastBitmap;
        // Because && binds tighter than ||, the safety interval counts only together with a
        // changed bitmap, while the send interval and the isBefore check each suffice alone.
        // lastBitmap is compared against a primitive, so it is unboxed and compared by value; the
        // lastBitmap == null test comes earlier in the chain, so that unboxing never sees null.
        // For example, last 0b0101 and new 0b0100 add no bit, so they differ but still need the
        // safety or send interval.
        return lastTimestamp == null || lastBitmap == null || accumulatedIrregularity || TimeUtils.hasElapsed(lastTimestamp, now, safetySendInterval) && lastBitmap != bitmap || TimeUtils.hasElapsed(lastTimestamp, now, sendInterval) || TimeUtils.isBefore(lastTimestamp, now);
    }

    static {
        DEFAULT_SEND_INTERVAL = TimeUnit.DAYS.toMillis(1L);
        DEFAULT_SAFETY_SEND_INTERVAL = TimeUnit.HOURS.toMillis(1L);
    }

    /**
     * build checks nothing; config may be null, while the other collaborators are called without
     * null checks.
     */
    public static class IrregularityEventSenderBuilder {
        private ScanCallback2 bitmapFetcher;
        private TimeTracker clock;
        private LocationSnapshot2 eventSender;
        private RequestManager handler;
        private IrregularityStore irregularityStore;
        private SettingsStore config;
        private JobScheduler2 executor;

        public IrregularityEventSenderBuilder() {
        }


        public static IrregularityStore getIrregularityStore(IrregularityEventSenderBuilder instance){
            return instance.irregularityStore;
        }


        public IrregularityEventSenderBuilder setExecutor(JobScheduler2 executor) {
            this.executor = executor;
            return this;
        }

        public IrregularityEventSenderBuilder setHandler(RequestManager handler) {
            this.handler = handler;
            return this;
        }

        public IrregularityEventSenderBuilder setEventSender(LocationSnapshot2 eventSender) {
            this.eventSender = eventSender;
            return this;
        }

        public IrregularityEventSenderBuilder setClock(TimeTracker clock) {
            this.clock = clock;
            return this;
        }

        public IrregularityEventSenderBuilder setIrregularityStore(IrregularityStore irregularityStore) {
            this.irregularityStore = irregularityStore;
            return this;

        }

        public IrregularityEventSenderBuilder setBitmapFetcher(ScanCallback2 bitmapFetcher) {
            this.bitmapFetcher = bitmapFetcher;
            return this;
        }

        public IrregularityEventSenderBuilder setConfig(SettingsStore config) {
            this.config = config;
            return this;
        }

        public IrregularityEventSender build() {
            return new IrregularityEventSender(this);
        }


        public static JobScheduler2 getExecutor(IrregularityEventSenderBuilder instance){
            return instance.executor;
        }


        public static TimeTracker getClock(IrregularityEventSenderBuilder instance){
            return instance.clock;
        }


        public static LocationSnapshot2 getEventSender(IrregularityEventSenderBuilder instance){
            return instance.eventSender;
        }


        public static RequestManager getHandler(IrregularityEventSenderBuilder instance){
            return instance.handler;
        }


        public static ScanCallback2 getBitmapFetcher(IrregularityEventSenderBuilder instance){
            return instance.bitmapFetcher;
        }


        public static SettingsStore getConfig(IrregularityEventSenderBuilder instance){
            return instance.config;
        }


    }
}
