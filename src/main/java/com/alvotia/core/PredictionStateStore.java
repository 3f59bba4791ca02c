/*
 * Persists the visit-prediction state behind EventQueueState in two stores. Scalars, timestamp
 * lists and JSON strings go into a preferences entry that is opened fresh on every call. Event,
 * fingerprint and movement-state rows go through a StateDatabase built over an AutoClosingDatabase
 * in the constructor. Most scalar getters read their key with a fallback; when the stored value
 * cannot be read, they delete the key and return that fallback, so the next read also gets the
 * fallback without throwing. Writers that replace database state first clear or reset the row
 * types they own and then save new rows, and readers rebuild objects from those rows, looking up
 * related rows with findFirst(1, id). The class also serves as an uncaught-exception handler that
 * forwards crashes to the scheduler.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;

import org.json.JSONException;
import org.json.JSONObject;

public class PredictionStateStore implements EventQueueState, Thread.UncaughtExceptionHandler {
  /**
   * The tag is built from the EventQueueState interface rather than this class; getTag exposes it
   * to the database error handler.
   */
  private static final String TAG = AlvotiaLogger.tagFor(EventQueueState.class);
  private final Logger logger;
  private final JobScheduler2 crashReporter;
  private final TimeTracker clock;
  private final SettingsStore settings;
  /**
   * Row store for events, fingerprints and movement states, built once in the constructor; each
   * method reads it through a local db variable.
   */
  public StateDatabase pipeline;
  /**
   * Handed to the pipeline as its provider; its own failure handler logs through this store's
   * logger.
   */
  public AutoClosingDatabase database;
  /**
   * These table and size defaults are used only when settings lack fp_table_max_rows,
   * pip_table_max_rows, states_table_max_rows or db_max_size.
   */
  public static final int DEFAULT_FP_TABLE_MAX_ROWS = 10;
  public static final int DEFAULT_STATES_TABLE_MAX_ROWS = 30;
  public static final int DEFAULT_PIPELINE_MAX_ROWS = 30;
  public static final long DEFAULT_DB_MAX_SIZE = 241664L;
  private static final String PIPELINE_SIZE_KEY = "pipeline_size";
  private static final String BULK_RETRIES_KEY = "bulk_retries";
  private static final String PREDICTION_RATE_KEY = "prediction_rate";
  private static final String LAST_ALARM_ORIGIN_KEY = "last_alarm_origin";
  private static final String LAST_RADIUS_SIZE_KEY = "last_radius_size";
  private static final String LAST_EVENT_TIMESTAMP_KEY = "last_event_timestamp";
  private static final String PREDICTION_ORIGIN_KEY = "prediction_origin";
  private static final String PREDICTION_MODE_KEY = "prediction_mode";
  private static final String LAST_CHANGE_PREDICTION_KEY = "last_change_prediction";
  private static final String STANDBY_BUCKET_KEY = "standby_bucket";
  private static final String ALARM_QUEUE_KEY = "alarm_queue";
  /**
   * getLevel falls back to this value minus one, which is 1.
   */
  private static final int PREDICTION_ORIGIN_DEFAULT = 2;
  private static final int PREDICTION_MODE_NONE = 0;

  /**
   * Takes every collaborator from the builder. The constructor dereferences settings to size the
   * tables, so settings must be set before build or construction fails with a
   * NullPointerException.
   */
  private PredictionStateStore(final Builder builder) {
    AppContextHolder.init(Builder.getContext(builder));
    this.logger = Builder.getLogger(builder);
    this.crashReporter = Builder.getScheduler(builder);
    this.clock = Builder.getClock(builder);
    this.settings = Builder.getSettings(builder);
    // The handler logs each throwable it receives under the visits threading tag, using the
    // builder's logger.
    this.database =
        new AutoClosingDatabase(Builder.getContext(builder), "InLocoVisitsStorageDB", null, 2,
            new Thread.UncaughtExceptionHandler() {
              @Override public void uncaughtException(final Thread thread, final Throwable throwable) {
                PredictionStateStore.getLogger(PredictionStateStore.this).logError(getTag(), throwable, Threading.VISITS);
              }
            });
    // Each limit falls back to its own default when the setting is absent.
    this.pipeline = new JsonStringColumn.Builder()
        .setContext(Builder.getContext(builder))
        .setFingerprintLimit(
            settings.getInt("fp_table_max_rows", PredictionStateStore.DEFAULT_FP_TABLE_MAX_ROWS))
        .setPipelineLimit(
            settings.getInt("pip_table_max_rows", PredictionStateStore.DEFAULT_PIPELINE_MAX_ROWS))
        .setStateLimit(
            settings.getInt("states_table_max_rows", PredictionStateStore.DEFAULT_STATES_TABLE_MAX_ROWS))
        .setMaxSize(settings.getLong("db_max_size", PredictionStateStore.DEFAULT_DB_MAX_SIZE))
        .setProvider(this.database)
        .build();
  }

  /**
   * Opens the entry on each call. After an IllegalArgumentException it logs the error and tries
   * exactly once more, so a second failure propagates to the caller.
   */
  private PreferenceStore.PrefsEntry openVisitsStorage() {
    final String publicVisitsStorageName = "com.nornera.android.location.visits.VisitsStorage";
    try {
      return PreferenceStore.getInstance(
          AppContextHolder.getAppContext()).getEntry(publicVisitsStorageName);
    } catch (final IllegalArgumentException ex) {
      logger.logErrorWithOption(TAG, ex, Threading.VISITS, false);
      return PreferenceStore.getInstance(
          AppContextHolder.getAppContext()).getEntry(publicVisitsStorageName);
    }
  }

  /**
   * Stored under the key that getLastTime reads, not the one setLastTime writes.
   */
  @Override public void setDuration(long time) {
    openVisitsStorage().putLong(LAST_CHANGE_PREDICTION_KEY, time).save();
  }

  /**
   * Returns 0 when the key is unset; an unreadable value is removed and also gives 0.
   */
  @Override public long getLastTime() {
    try {
      return openVisitsStorage().getLongOr(LAST_CHANGE_PREDICTION_KEY, 0L);
    } catch (IllegalArgumentException ignored) {
      openVisitsStorage().remove(LAST_CHANGE_PREDICTION_KEY).save();
      return 0L;
    }
  }

  /**
   * The value is read from PIPELINE_SIZE_KEY; on failure that key is removed, so the next read
   * returns the default of 10.
   */
  @Override public int getCount() {
    try {
      return openVisitsStorage().getIntOr(PIPELINE_SIZE_KEY, 10);
    } catch (IllegalArgumentException ignored) {
      openVisitsStorage().remove(PIPELINE_SIZE_KEY).save();
      return 10;
    }
  }

  /**
   * Decodes the JSON string saved by setSensorState. A missing key gives null, and any parse or
   * conversion failure deletes the key and gives null.
   */
  @Override public VisitPredictionConfig getSensorState() {
    final PreferenceStore.PrefsEntry prefs = openVisitsStorage();
    if (prefs.contains(PREDICTION_MODE_KEY)) {
      try {
        final JSONObject jsonObject = new JSONObject(prefs.getString(PREDICTION_MODE_KEY));
        return new TransitionConfigData(jsonObject).toTransitionConfig();
      } catch (JSONException | JsonParseException | IllegalArgumentException ignored) {
        prefs.remove(PREDICTION_MODE_KEY).save();
      }
    }
    return null;
  }

  /**
   * Reads the value setRate stores, with a default of 0.
   */
  @Override public int getStatus() {
    try {
      return openVisitsStorage().getIntOr(PREDICTION_RATE_KEY, 0);
    } catch (IllegalArgumentException ignored) {
      openVisitsStorage().remove(PREDICTION_RATE_KEY).save();
      return 0;
    }
  }

  /**
   * Makes the same deleteByType(2) and resetType(1) calls that begin setMetadata, but stores no
   * new rows.
   */
  @Override public void start() {
    final StateDatabase db = pipeline;
    db.deleteByType(2);
    db.resetType(1);
  }

  /**
   * Only the first row from loadPipelines(4) is decoded; setLocation is the only shown writer of
   * fingerprint type 4. If that JSON fails to parse, resetType(4) is applied and null is returned,
   * the same result as when there are no rows.
   */
  @Override public LocationResult2 getLocation() {
    final StateDatabase db = pipeline;
    final List<VisitsStorageDbEntry> entries = db.loadPipelines(4);
    if (entries != null && !entries.isEmpty()) {
      final VisitsStorageDbEntry entry = entries.get(0);
      final JSONObject json = entry.getFingerprintJson();
      try {
        return ScanSnapshot.parse(json.toString());
      } catch (JSONException | JsonParseException ignored) {
        db.resetType(4);
      }
    }
    return null;
  }

  /**
   * Returns what setId wrote, or the string unknown when the key is missing or unreadable.
   */
  @Override public String getId() {
    try {
      return openVisitsStorage().getStringOr(LAST_ALARM_ORIGIN_KEY, "unknown");
    } catch (IllegalArgumentException ignored) {
      openVisitsStorage().remove(LAST_ALARM_ORIGIN_KEY).save();
      return "unknown";
    }
  }

  /**
   * Returns -1.0f when setScore has never run or the stored value was unreadable.
   */
  @Override public float getScore() {
    try {
      return openVisitsStorage().getFloatOr(LAST_RADIUS_SIZE_KEY, -1.0f);
    } catch (IllegalArgumentException ignored) {
      openVisitsStorage().remove(LAST_RADIUS_SIZE_KEY).save();
      return -1.0f;
    }
  }

  /**
   * flush removes this key, so this getter reads 0 again afterwards.
   */
  @Override public int getAttempts() {
    try {
      return openVisitsStorage().getIntOr(BULK_RETRIES_KEY, 0);
    } catch (IllegalArgumentException ignored) {
      openVisitsStorage().remove(BULK_RETRIES_KEY).save();
      return 0;
    }
  }

  /**
   * Static accessor that lets the anonymous database handler in the constructor reach the logger.
   */
  public static Logger getLogger(PredictionStateStore instance) {
    return instance.logger;
  }

  /**
   * Rebuilds the pipeline from type-2 rows and returns null when there are none. Capacity comes
   * from getCount, which is 10 unless setStatus stored another size.
   */
  @Override public VisitsPipeline getMetadata() {
    final StateDatabase db = pipeline;
    final List<VisitsStorageDbEntry> eventRows = db.loadAll(2);
    if (eventRows == null || eventRows.isEmpty()) {
      return null;
    }
    final int maxEvents = getCount();
    // This local shadows the pipeline field; db already holds the field, so the database calls
    // below go through db.
    final VisitsPipeline pipeline = new VisitsPipeline(maxEvents);
    final List<VisitEvent> pending = new ArrayList<>();
    final List<VisitEvent> inflight = new ArrayList<>();
    final List<VisitEvent> pushed = new ArrayList<>();
    final List<VisitEvent> discarded = new ArrayList<>();
    final List<VisitEvent> optimalPlace = new ArrayList<>();
    for (final VisitsStorageDbEntry entry : eventRows) {
      try {
        // A row whose JSON fails to parse is skipped by the empty catch, so one bad row does not
        // drop the rest.
        final SessionEventData eventData = new SessionEventData(entry.getPendingEventJson());
        final String requestId = eventData.getRequestId();
        // The related row is looked up before the state switch, so the lookup also runs for rows
        // whose state falls to the default branch.
        final VisitsStorageDbEntry requestRow = db.findFirst(1, requestId);
        // States 0 to 4 map to the five lists; any other state value drops the row.
        switch (entry.getCurrentState()) {
          case 0:
            pending.add(eventData.toEvent(requestRow));
            break;
          case 1:
            inflight.add(eventData.toEvent(requestRow));
            break;
          case 2:
            pushed.add(eventData.toEvent(requestRow));
            break;
          case 3:
            discarded.add(eventData.toEvent(requestRow));
            break;
          case 4:
            optimalPlace.add(eventData.toEvent(requestRow));
            break;
          default:
            break;
        }
      } catch (JsonParseException | JSONException ignored) {
      }
    }
    // Lists are added in status order 0 through 4, matching the order in which setMetadata writes
    // them.
    pipeline.addEvents(0, pending);
    pipeline.addEvents(1, inflight);
    pipeline.addEvents(2, pushed);
    pipeline.addEvents(3, discarded);
    pipeline.addEvents(4, optimalPlace);
    return pipeline;
  }

  /**
   * Reads what setLastTime writes, with a default of 0.
   */
  @Override public long getStartTime() {
    try {
      return openVisitsStorage().getLongOr(LAST_EVENT_TIMESTAMP_KEY, 0L);
    } catch (IllegalArgumentException ignored) {
      openVisitsStorage().remove(LAST_EVENT_TIMESTAMP_KEY).save();
      return 0;
    }
  }

  /**
   * Reads what setCount writes; the default is PREDICTION_ORIGIN_DEFAULT - 1, which is 1.
   */
  @Override public int getLevel() {
    try {
      return openVisitsStorage().getIntOr(PREDICTION_ORIGIN_KEY, PREDICTION_ORIGIN_DEFAULT - 1);
    } catch (IllegalArgumentException ignored) {
      openVisitsStorage().remove(PREDICTION_ORIGIN_KEY).save();
      return PREDICTION_ORIGIN_DEFAULT - 1;
    }
  }

  /**
   * A serialization failure deletes the key, so a later getSensorState returns null instead of an
   * older config.
   */
  @Override public void setSensorState(final VisitPredictionConfig sensorState) {
    final TransitionConfigData data = new TransitionConfigData(sensorState);
    final PreferenceStore.PrefsEntry prefs = openVisitsStorage();
    try {
      prefs.putString(PREDICTION_MODE_KEY, data.toJson().toString()).save();
    } catch (JsonParseException | IllegalArgumentException ignored) {
      prefs.remove(PREDICTION_MODE_KEY).save();
    }
  }

  @Override public void setRate(final int rate) {
    openVisitsStorage().putInt(PREDICTION_RATE_KEY, rate).save();
  }

  /**
   * A transition is built only when a current state exists; previous may be null. A parse failure
   * in either read wipes the same row types that setSession clears, and then null is returned.
   */
  @Override public StateTransition getSession() {
    try {
      final MovementState previous = readPredictionState("previous");
      final MovementState current = readPredictionState("current");
      if (current != null) {
        return new StateTransition.Builder()
            .withPreviousState(previous)
            .withCurrentState(current)
            .build();
      }
    } catch (JsonParseException | JSONException ignored) {
      final StateDatabase db = pipeline;
      db.deleteByType(4);
      db.resetType(2);
      db.resetType(3);
    }
    return null;
  }

  /**
   * Stores the size that getCount reads and that getMetadata uses as capacity.
   */
  @Override public void setStatus(final int status) {
    openVisitsStorage().putInt(PIPELINE_SIZE_KEY, status).save();
  }

  @Override public void setAttempts(final int attempts) {
    openVisitsStorage().putInt(BULK_RETRIES_KEY, attempts).save();
  }

  /**
   * Decodes the first state row whose value matches stateKey, which is previous or current. If the
   * state names a fix id, the row from findFirst(1, id) is passed in; otherwise the default
   * conversion is used. No matching row gives null.
   */
  private MovementState readPredictionState(final String stateKey) throws JsonParseException,
      JSONException {
    final StateDatabase db = pipeline;
    final List<VisitsStorageDbEntry> rows = db.loadByValue(4, stateKey);
    if (rows != null && !rows.isEmpty()) {
      final JSONObject json = rows.get(0).getStateJson();
      final ScanResultEvent resultEvent = new ScanResultEvent(json);
      final String fingerprintId = resultEvent.getGpsFixId();
      if (fingerprintId != null) {
        final VisitsStorageDbEntry locationRow = db.findFirst(1, fingerprintId);
        return resultEvent.toScanResult(locationRow);
      }
      return resultEvent.toScanResultDefault();
    }
    return null;
  }

  /**
   * Writes the value that getLevel reads.
   */
  @Override public void setCount(final int count) {
    openVisitsStorage().putInt(PREDICTION_ORIGIN_KEY, count).save();
  }

  /**
   * A null argument removes the key, so getRetryCount then returns null.
   */
  @Override public void setRetryCount(final Integer retries) {
    if (retries != null) {
      openVisitsStorage().putInt(STANDBY_BUCKET_KEY, retries).save();
    } else {
      openVisitsStorage().remove(STANDBY_BUCKET_KEY).save();
    }
  }

  /**
   * This getter has no catch, unlike the other getters, so any exception from getInt reaches the
   * caller.
   */
  @Override public Integer getRetryCount() {
    return openVisitsStorage().contains(STANDBY_BUCKET_KEY) ?
        openVisitsStorage().getInt(STANDBY_BUCKET_KEY) : null;
  }

  @Override public void setId(final String id) {
    openVisitsStorage().putString(LAST_ALARM_ORIGIN_KEY, id).save();
  }

  private WifiKey readStoredPrediction(final String predictionKey) {
    final PreferenceStore.PrefsEntry prefs = openVisitsStorage();
    if (prefs.contains(predictionKey)) {
      try {
        final JSONObject jsonObject = new JSONObject(prefs.getString(predictionKey));
        return new PairData(jsonObject).toPair();
      } catch (JSONException | JsonParseException ignored) {
        prefs.remove(predictionKey).save();
      }
    }
    return null;
  }

  @Override public void setScore(final float score) {
    openVisitsStorage().putFloat(LAST_RADIUS_SIZE_KEY, score).save();
  }

  /**
   * Clears only the counter written by setAttempts; the database is not touched.
   */
  @Override public void flush() {
    openVisitsStorage().remove(BULK_RETRIES_KEY).save();
  }

  /**
   * Each timestamp is stored as its decimal string; getTimestamps parses them back.
   */
  @Override public void setTimestamps(final Queue<Long> timestamps) {
    List<String> timestampsStr = new LinkedList<>();
    for (Long time : timestamps) {
      timestampsStr.add(String.valueOf(time));
    }
    openVisitsStorage().putList(ALARM_QUEUE_KEY, timestampsStr).save();
  }

  /**
   * The result is a PriorityQueue, so polling yields ascending times whatever the stored order.
   * With a stored list of 5, x, 3, parsing x throws NumberFormatException, which is an
   * IllegalArgumentException; the key is deleted and the queue is returned holding only 5.
   */
  @Override public Queue<Long> getTimestamps() {
    final Queue<Long> timestamps = new PriorityQueue<>();
    try {
      final List<String> timestampsStr =
          openVisitsStorage().getListOr(ALARM_QUEUE_KEY, new LinkedList<String>());
      for (String timeStr : timestampsStr) {
        timestamps.add(Long.parseLong(timeStr));
      }
    } catch (IllegalArgumentException ignored) {
      openVisitsStorage().remove(ALARM_QUEUE_KEY).save();
    }
    return timestamps;
  }

  /**
   * Wraps the throwable with the current thread and the visits threading tag and hands it to the
   * crash reporter.
   */
  @Override public void uncaughtException(final Thread thread, final Throwable ex) {
    crashReporter.reportCrash(new ThreadCrashInfo(Thread.currentThread(), ex, Threading.VISITS));
  }

  /**
   * Applies the same resetType(4) that setLocation runs before it saves.
   */
  @Override public void stop() {
    pipeline.resetType(4);
  }

  @Override public void setLastTime(long time) {
    openVisitsStorage().putLong(LAST_EVENT_TIMESTAMP_KEY, time).save();
  }

  /**
   * Removes the list written by setTimestamps.
   */
  @Override public void reset() {
    openVisitsStorage().remove(ALARM_QUEUE_KEY).save();
  }

  /**
   * Removes the value setId stores, so getId returns unknown afterwards.
   */
  @Override public void clear() {
    openVisitsStorage().remove(LAST_ALARM_ORIGIN_KEY).save();
  }

  /**
   * Clears the previous event rows, then writes every event in status order as one batch.
   * Fingerprint rows are saved one by one while the batch is assembled, so a JsonParseException
   * stops the loop with those fingerprints already saved and no event rows stored.
   */
  @Override public void setMetadata(final VisitsPipeline storedEvents) {
    final StateDatabase db = pipeline;
    db.deleteByType(2);
    db.resetType(1);
    try {
      final List<VisitsStorageDbEntry> rows = new ArrayList<>();
      appendEntries(0, storedEvents.getEventsByStatus(0), rows);
      appendEntries(1, storedEvents.getEventsByStatus(1), rows);
      appendEntries(2, storedEvents.getEventsByStatus(2), rows);
      appendEntries(3, storedEvents.getEventsByStatus(3), rows);
      appendEntries(4, storedEvents.getEventsByStatus(4), rows);
      db.storeBatch(2, rows);
    } catch (final JsonParseException ignored) {
    }
  }

  /**
   * Clears old state rows, then saves the optional previous state and the current state, each with
   * its fingerprint as fingerprint type 2 or 3. current must not be null, since getFingerprint is
   * called on it without a check. A parse failure partway leaves the rows already saved.
   */
  @Override public void setSession(final StateTransition transition) {
    final StateDatabase db = pipeline;
    db.deleteByType(4);
    db.resetType(2);
    db.resetType(3);
    try {
      final MovementState previous = transition.getPreviousState();
      if (previous != null) {
        savePredictionState(previous, "previous");
        final LocationResult2 fingerprint = previous.getFingerprint();
        if (fingerprint != null) {
          final VisitsStorageDbEntry entry = toPendingEntry(fingerprint, 2);
          enqueueEntry(1, entry);
        }
      }
      final MovementState current = transition.getCurrentState();
      savePredictionState(current, "current");
      final LocationResult2 fingerprint = current.getFingerprint();
      if (fingerprint != null) {
        final VisitsStorageDbEntry entry = toPendingEntry(fingerprint, 3);
        enqueueEntry(1, entry);
      }
    } catch (final JsonParseException ignored) {
    }
  }

  /**
   * Saves the location as the fingerprint row of type 4 that getLocation reads; a
   * JsonParseException leaves only the reset done here.
   */
  @Override public void setLocation(final LocationResult2 location) {
    pipeline.resetType(4);
    final ScanSnapshot locationFingerprint = new ScanSnapshot(location);
    try {
      VisitsStorageDbEntry stateEntry = new VisitsStorageDbEntry.VisitsStorageDbEntryBuilder()
          .setId(location.getId())
          .setTable(1)
          .setFingerprintType(4)
          .setFingerprintJson(locationFingerprint.toJson())
          .build();
      enqueueEntry(1, stateEntry);
    } catch (final JsonParseException ignored) {
    }
  }

  /**
   * The row id is the clock's start time as a string, and order tags the row as previous or
   * current for readPredictionState.
   */
  private void savePredictionState(final MovementState state, final String order) throws JsonParseException {
    final ScanResultEvent resultEvent = new ScanResultEvent(state);
    final VisitsStorageDbEntry stateEntry = new VisitsStorageDbEntry.VisitsStorageDbEntryBuilder()
        .setId(Long.toString(clock.getStartTime()))
        .setTable(4)
        .setStateJson(resultEvent.toJson())
        .setStateOrder(order)
        .build();
    enqueueEntry(4, stateEntry);
  }

  /**
   * Builds a fingerprint row keyed by the fingerprint's id but does not save it. status becomes
   * the fingerprint type: 1 for event fingerprints, 2 for the previous state and 3 for the current
   * state.
   */
  private VisitsStorageDbEntry toPendingEntry(final LocationResult2 fingerprint, final int status) throws JsonParseException {
    final ScanSnapshot locationFingerprint = new ScanSnapshot(fingerprint);
    return new VisitsStorageDbEntry.VisitsStorageDbEntryBuilder()
        .setId(fingerprint.getId())
        .setTable(1)
        .setFingerprintJson(locationFingerprint.toJson())
        .setFingerprintType(status)
        .build();
  }

  private void storePrediction(String predictionKey, WifiKey prediction) {
    final PairData data = new PairData(prediction);
    final PreferenceStore.PrefsEntry prefs = openVisitsStorage();
    try {
      prefs.putString(predictionKey, data.toJson().toString()).save();
    } catch (JsonParseException ignored) {
      prefs.remove(predictionKey).save();
    }
  }

  /**
   * Event rows are keyed by the VisitKey composite key and collected into rows for the caller's
   * batch, while any attached fingerprint is saved at once as type 1.
   */
  private void appendEntries(final int targetState, final List<VisitEvent> events, final List<VisitsStorageDbEntry> rows) throws JsonParseException {
    for (final VisitEvent event : events) {
      final SessionEventData sessionEvent = new SessionEventData(event);
      final String visitId = VisitKey.fromVisit(event).getCompositeKey();
      final VisitsStorageDbEntry stateEntry = new VisitsStorageDbEntry.VisitsStorageDbEntryBuilder()
          .setId(visitId)
          .setTable(2)
          .setCurrentState(targetState)
          .setPendingEventJson(sessionEvent.toJson())
          .build();
      rows.add(stateEntry);
      if (event.hasFingerprint()) {
        final VisitsStorageDbEntry entry = toPendingEntry(event.getFingerprint(), 1);
        enqueueEntry(1, entry);
      }
    }
  }

  /**
   * Saves one row directly through the state database, not as part of a batch.
   */
  private void enqueueEntry(final int ignored, final VisitsStorageDbEntry entry) {
    final StateDatabase db = pipeline;
    db.save(entry);
  }

  public static String getTag() {
    return TAG;
  }

  /**
   * Collects the collaborators that the constructor reads through the static getters. Setters
   * return the builder for chaining, and each build call creates a new store.
   */
  public static class Builder {
    private Context context;
    private Logger logger;
    private JobScheduler2 scheduler;
    private TimeTracker clock;
    private SettingsStore settings;

    public Builder setContext(Context context) {
      this.context = context;
      return this;
    }

    public Builder setLogger(Logger logger) {
      this.logger = logger;
      return this;
    }

    public Builder setScheduler(JobScheduler2 scheduler) {
      this.scheduler = scheduler;
      return this;
    }

    public Builder setClock(TimeTracker clock) {
      this.clock = clock;
      return this;
    }

    public Builder setSettings(SettingsStore settings) {
      this.settings = settings;
      return this;
    }

    public PredictionStateStore build() {
      return new PredictionStateStore(this);
    }

    /**
     * These static readers let the private constructor take values from the builder.
     */
    public static Context getContext(final Builder builder) {
      return builder.context;
    }

    public static Logger getLogger(final Builder builder) {
      return builder.logger;
    }

    public static JobScheduler2 getScheduler(final Builder builder) {
      return builder.scheduler;
    }

    public static TimeTracker getClock(final Builder builder) {
      return builder.clock;
    }

    public static SettingsStore getSettings(Builder builder) {
      return builder.settings;
    }
  }
}
