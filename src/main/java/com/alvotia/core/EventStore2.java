/*
 * Stores events as rows in an SQLite table and enforces row-count and size limits on them. Each
 * operation asks dbProvider for a DatabaseHelper, runs SQL text built by the build* methods, then
 * releases it, and routes failures to dbProvider.handleError. evaluateStorage inserts one event
 * and reports whether a limit is now reached, and trimEvents deletes half the rows once a limit is
 * exceeded, removing them by type priority or oldest first and reporting CacheStats to an optional
 * StatsListener. The constructor hands the store to dbProvider.execute, and the ChangeListener
 * callbacks create, drop and recreate the table.
 */
package com.alvotia.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Rows keep the event payload as JSON text along with its timestamp and type, and the _id column
 * is what the id-based queries and deletes match on.
 */
public class EventStore2 implements EventStore, ChangeListener {
  private final static String LOG_TAG = AlvotiaLogger.tagFor(EventStore2.class);

  public static final String TABLE_NAME = "events";
  public static final String COLUMN_ID = "_id";
  public static final String COLUMN_TIMESTAMP = "timestamp";
  public static final String COLUMN_VALUES = "event_values";
  public static final String COLUMN_VALUES_TEXT = "event_values_text";
  public static final String COLUMN_EVENT_TYPE = "event_type";
  /**
   * Not a column of the table: it is only the alias that buildByteSizeSql gives to
   * length(event_values_text), and parseEvents reads it when a cursor happens to carry it.
   */
  public static final String COLUMN_BYTE_SIZE = "byte_size";

  /**
   * Ordered list of type groups, where a group's index is its keep priority in buildTrimByPriority
   * (index 0 is kept longest); when it is null or empty, trimEvents falls back to deleting the
   * oldest rows.
   */
  private List<List<String>> eventTypeGroups;
  /**
   * evaluateStorage treats reaching this value as hitting the limit (strict <), while trimEvents
   * acts only once it is exceeded (strict >).
   */
  private final int maxRows;
  private final long maxByteSize;
  public AutoClosingDatabase dbProvider;
  private StatsListener listener;

  //@formatter:off
  public static final String CREATE_TABLE_SQL =
      "CREATE TABLE " + TABLE_NAME + "(" +
          COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
          COLUMN_TIMESTAMP + " INTEGER, " +
          COLUMN_VALUES + " BLOB, " +
          COLUMN_VALUES_TEXT + " TEXT, " +
          COLUMN_EVENT_TYPE + " TEXT" +
          ");";
  //@formatter:on

  public static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS " + TABLE_NAME;

  public EventStore2(EventStore2.Builder builder) {
    this.eventTypeGroups = EventStore2.Builder.getEventTypeGroups(builder);
    this.maxRows = EventStore2.Builder.getMaxRows(builder);
    this.maxByteSize = EventStore2.Builder.getMaxByteSize(builder);
    this.dbProvider = EventStore2.Builder.getDbProvider(builder);
    // The store is handed to dbProvider before listener is assigned, which is harmless because the
    // table callbacks never read listener.
    this.dbProvider.execute(this);
    this.listener = EventStore2.Builder.getListener(builder);
  }

  /**
   * Same as clearEvents, but any throwable is passed to handleError, so callers never see an
   * exception.
   */
  private void clearEventsSafely() {
    try {
      clearEvents();
    } catch (Throwable e) {
      dbProvider.handleError(e);
    }
  }

  private void clearEvents() {
    DatabaseHelper database = dbProvider.acquireDatabase();
    if (database != null) {
      database.execSql(buildClearSql());
    }
    dbProvider.release();
  }

  /**
   * Returns null when no database is available; parseEvents turns a null cursor into an empty
   * list.
   */
  private Cursor queryAll() {
    DatabaseHelper database = dbProvider.acquireDatabase();
    if (database == null) {
      return null;
    }

    Cursor cursor = database.queryTable(TABLE_NAME);
    dbProvider.release();
    return cursor;
  }

  private Cursor queryByteSizes() {
    DatabaseHelper database = dbProvider.acquireDatabase();
    if (database == null) {
      return null;
    }

    Cursor cursor = database.rawQueryWithoutArgs(buildByteSizeSql());
    dbProvider.release();
    return cursor;
  }

  /**
   * length() on a TEXT column counts characters, so the byte size reported here is the length of
   * the JSON text; rows come back in ascending timestamp order.
   */
  public String buildByteSizeSql() {
    //@formatter:off
    return "SELECT " +
                COLUMN_TIMESTAMP + ", " +
                COLUMN_ID + ", " +
                "length(" + COLUMN_VALUES_TEXT + ") as " +
                COLUMN_BYTE_SIZE +
      " from " + TABLE_NAME + " ORDER BY " + COLUMN_TIMESTAMP + ";";
    //@formatter:on
  }

  private Cursor queryByIds(List<String> eventIds) {
    DatabaseHelper database = dbProvider.acquireDatabase();
    if (database == null) {
      return null;
    }

    Cursor cursor = database.rawQueryWithoutArgs(buildSelectByIds(eventIds));
    dbProvider.release();
    return cursor;
  }

  /**
   * Ids are inserted unquoted, so they must be numeric strings; ["3","7"] yields "SELECT * FROM
   * events WHERE _id IN (3,7) ORDER BY timestamp;".
   */
  public String buildSelectByIds(List<String> eventIds) {
    //@formatter:off
    return "SELECT * FROM " + TABLE_NAME
        + " WHERE " + COLUMN_ID + " IN (" + joinIds(eventIds) + ") ORDER BY " + COLUMN_TIMESTAMP + ";";
    //@formatter:on
  }

  /**
   * Comma-joins the ids without quoting or spaces, so ["3","7"] becomes "3,7".
   */
  private String joinIds(List<String> eventIds) {
    StringBuilder buffer = new StringBuilder();

    for (int i = 0; i < eventIds.size(); i++) {
      String eventId = eventIds.get(i);
      buffer.append(eventId);
      if (i < eventIds.size() - 1) {
        buffer.append(",");
      }
    }

    return buffer.toString();
  }

  private String buildDeleteByIds(List<String> eventIds) {
    return "DELETE FROM " + TABLE_NAME
        + " WHERE " + COLUMN_ID + " IN (" + joinIds(eventIds) + ");";
  }

  /**
   * Each type is single-quoted and escaped, so ["a","o'k"] yields IN ('a','o''k').
   */
  private String buildDeleteByTypes(List<String> eventTypes) {
    return "DELETE FROM " + TABLE_NAME
        + " WHERE " + COLUMN_EVENT_TYPE + " IN (" + quoteAndJoin(eventTypes) + ");";
  }

  public String buildClearSql() {
    return "DELETE FROM " + TABLE_NAME + ";";
  }

  /**
   * The subquery picks the count rows with the smallest timestamps; for example, count 5 removes
   * the five oldest events.
   */
  public String buildTrimOldestSql(long count) {
    //@formatter:off
    String selectQuery = "SELECT ROWID FROM " + TABLE_NAME + " ORDER BY " +
                             COLUMN_TIMESTAMP + " ASC LIMIT " + count;
    return "DELETE FROM " + TABLE_NAME +
      " WHERE ROWID IN (" + selectQuery + ");";
    //@formatter:on
  }

  /**
   * Ranks each row by the index of the first group that matches its type, and gives types that
   * belong to no group the rank groups.size(). Sorting DESC deletes the highest ranks first. With
   * groups [["a"],["b","c"]] and count 4, the CASE is WHEN event_type='a' THEN 0 WHEN
   * event_type='b' OR event_type='c' THEN 1 ELSE 2, so ungrouped types go first, then b/c, and a
   * goes last. Within one rank no further order is given.
   */
  public String buildTrimByPriority(long count) {
    StringBuilder selectQuery = new StringBuilder("SELECT ROWID FROM " + TABLE_NAME
                                               + " ORDER BY CASE");
    for (int i = 0; i < eventTypeGroups.size(); i++) {
      selectQuery.append(" WHEN ")
          .append(buildTypeClause(eventTypeGroups.get(i)))
          .append(" THEN ")
          .append(i);
    }
    selectQuery.append(" ELSE ").append(eventTypeGroups.size()).append(" END")
        .append(" DESC LIMIT ").append(count);

    return "DELETE FROM " + TABLE_NAME
        + " WHERE ROWID IN (" + selectQuery + ");";
  }

  /**
   * Builds an OR chain for one group; ["b","c"] becomes "event_type='b' OR event_type='c'".
   */
  private String buildTypeClause(List<String> eventTypes) {
    StringBuilder buffer = new StringBuilder();
    for (int i = 0; i < eventTypes.size(); i++) {
      if (i != 0) {
        buffer.append(" OR ");
      }
      buffer.append(COLUMN_EVENT_TYPE).append("=").append(quote(eventTypes.get(i)));
    }
    return buffer.toString();
  }

  private String quote(String value) {
    return "'" + escape(value) + "'";
  }

  /** Doubles single quotes so the value stays inside its SQL string literal. */
  private String escape(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  private String quoteAndJoin(List<String> eventTypes) {
    StringBuilder buffer = new StringBuilder();

    for (int i = 0; i < eventTypes.size(); i++) {
      String eventType = eventTypes.get(i);
      buffer.append("'");
      buffer.append(escape(eventType));
      buffer.append("'");
      if (i < eventTypes.size() - 1) {
        buffer.append(",");
      }
    }

    return buffer.toString();
  }

  /**
   * Returns -1 when no database is available or counting fails, and the caller cannot tell -1
   * apart from a real count.
   */
  private long getRowCount() {
    try {
      DatabaseHelper database = dbProvider.acquireDatabase();
      if (database == null) {
        return -1;
      }

      long count = database.countRows(TABLE_NAME);
      dbProvider.release();
      return count;
    } catch (Throwable throwable) {
      dbProvider.handleError(throwable);
      return -1;
    }
  }

  /**
   * Reports database.getDatabaseSize(), not the sum of the rows' byte sizes, and -1 when no
   * database is available or on error. A -1 here compares below any positive limit.
   */
  public long getTotalByteSize() {
    try {
      DatabaseHelper database = dbProvider.acquireDatabase();
      if (database == null) {
        return -1;
      }

      long size = database.getDatabaseSize();

      dbProvider.release();
      return size;
    } catch (Throwable throwable) {
      dbProvider.handleError(throwable);
      return -1;
    }
  }

  @Override
  public synchronized int evaluateStorage(EventEntry event) {
    if (!insertEvent(event)) {
      // insert failed
      return 3;
    }

    if (getRowCount() < maxRows && getTotalByteSize() < maxByteSize) {
      // stored within the limits
      return 1;
    } else {
      // stored, but a limit was reached
      return 2;
    }
  }

  @Override
  public synchronized List<EventEntry> getAllEvents() {
    Cursor cursor = queryAll();
    return parseEvents(cursor);
  }

  @Override
  public List<EventEntry> getEventsByTypes(List<String> eventIds) {
    Cursor cursor = queryByIds(eventIds);
    return parseEvents(cursor);
  }

  @Override
  public List<EventEntrySizeInfo> getEventByteSizes() {
    Cursor cursor = queryByteSizes();

    return parseByteSizes(cursor);
  }

  @Override
  public synchronized void deleteByIds(List<String> eventIds) {
    try {
      DatabaseHelper database = dbProvider.acquireDatabase();
      if (database != null) {
        database.execSql(buildDeleteByIds(eventIds));
      }
      dbProvider.release();
    } catch (Throwable e) {
      Log.e(LOG_TAG, "Error: " + e.getLocalizedMessage());
      dbProvider.handleError(e);
    }
  }

  @Override
  public synchronized void deleteByTypes(List<String> eventTypes) {
    DatabaseHelper database = dbProvider.acquireDatabase();
    if (database != null) {
      if (eventTypes.isEmpty()) {
        //delete all if the eventTypes wasn't filtered
        clearEventsSafely();
      } else {
        database.execSql(buildDeleteByTypes(eventTypes));
      }
    }
    dbProvider.release();
  }

  @Override
  public synchronized void trimEvents() {
    CacheStats.Builder statsBuilder = new CacheStats.Builder()
        .withType(2);
    if (listener != null) {
      fillDatabaseStats(statsBuilder);
    }

    try {
      DatabaseHelper database = dbProvider.acquireDatabase();
      if (database == null) {
        return;
      }

      try {
        long dbSize = database.countRows(TABLE_NAME);
        long totalByteSizeOfDatabase = database.getDatabaseSize();

        if (dbSize > maxRows || totalByteSizeOfDatabase > maxByteSize) {
          long numEventsToBeDeleted = dbSize / 2;
          String trimEventsSql;

          if (eventTypeGroups != null && eventTypeGroups.size() > 0) {
            trimEventsSql = buildTrimByPriority(numEventsToBeDeleted);
          } else {
            trimEventsSql = buildTrimOldestSql(numEventsToBeDeleted);
          }

          database.execSql(trimEventsSql);
        }
      } finally {
        // Releases even when execSql throws, before the outer catch reports the error.
        dbProvider.release();
      }
    } catch (Throwable throwable) {
      if (listener != null) {
        statsBuilder.withType(5);
      }
      dbProvider.handleError(throwable);
    } finally {
      if (listener != null) {
        fillRowStats(statsBuilder);
        listener.onStats(statsBuilder.build());
      }
    }
  }

  /**
   * Missing columns fall back to null type, timestamp 0 and id -1. The byte size comes from the
   * byte_size column only when the text is absent, and otherwise it is the text's length. Any
   * throwable, including a JSON parse failure, makes the method return null instead of a partial
   * list, and the cursor is always closed.
   */
  private List<EventEntry> parseEvents(Cursor cursor) {
    List<EventEntry> eventList = new ArrayList<>();

    if (cursor != null) {
      try {
        int timestampIndex = cursor.getColumnIndex(COLUMN_TIMESTAMP);
        int eventValueTextIndex = cursor.getColumnIndex(COLUMN_VALUES_TEXT);
        int eventTypeIndex = cursor.getColumnIndex(COLUMN_EVENT_TYPE);
        int idIndex = cursor.getColumnIndex(COLUMN_ID);
        int byteSizeIndex = cursor.getColumnIndex(COLUMN_BYTE_SIZE);
        while (cursor.moveToNext()) {
          String eventType = eventTypeIndex > -1 ? cursor.getString(eventTypeIndex) : null;
          long timestamp = (timestampIndex > -1) ? cursor.getLong(timestampIndex) : 0L;
          String values = readColumn(eventValueTextIndex, cursor);
          int id = idIndex > -1 ? cursor.getInt(idIndex) : -1;
          int byteSize;
          if (byteSizeIndex > -1 && values == null) {
            byteSize = cursor.getInt(byteSizeIndex);
          } else {
            byteSize = values.length();
          }

          JSONObject eventValues = values != null ? new JSONObject(values) : null;
          eventList.add(new EventEntry.Builder()
              .setTimestamp(timestamp)
              .setEvent(eventValues)
              .setEventType(eventType)
              .setRowId(id)
              .setBinarySize(byteSize)
              .build());
        }
      } catch (Throwable throwable) {
        dbProvider.handleError(throwable);
        eventList = null;
      } finally {
        cursor.close();
      }
    }

    return eventList;
  }

  /**
   * Ids are turned into strings for EventEntrySizeInfo, and any row whose id or size column is
   * missing (left at -1) is skipped.
   */
  private List<EventEntrySizeInfo> parseByteSizes(Cursor cursor) {
    List<EventEntrySizeInfo> eventList = new ArrayList<>();

    if (cursor != null) {
      try {
        int idIndex = cursor.getColumnIndex(COLUMN_ID);
        int byteSizeIndex = cursor.getColumnIndex(COLUMN_BYTE_SIZE);
        while (cursor.moveToNext()) {
          int id = -1;
          if (idIndex > -1) {
            id = cursor.getInt(idIndex);
          }

          int size = -1;
          if (byteSizeIndex > -1) {
            size = cursor.getInt(byteSizeIndex);
          }

          if (id >= 0 && size >= 0) {
            EventEntrySizeInfo entry = new EventEntrySizeInfo(Integer.toString(id), size);

            eventList.add(entry);
          }
        }
      } catch (Throwable throwable) {
        dbProvider.handleError(throwable);
        eventList = null;
      } finally {
        cursor.close();
      }
    }

    return eventList;
  }

  /**
   * Returns null when the column index is -1, which is what getColumnIndex gives for a column the
   * cursor lacks.
   */
  public String readColumn(int index, Cursor cursor) throws Exception {
    String value = null;
    if (index > -1) {
      value = cursor.getString(index);
    }

    return value;
  }

  /**
   * Not synchronized; the new groups take effect at the next trimEvents call.
   */
  public void setEventTypeGroups(List<List<String>> eventGroups) {
    eventTypeGroups = eventGroups;
  }

  @Override
  public synchronized void onEvent(DatabaseHelper database) {
    try {
      database.execSql(CREATE_TABLE_SQL);
    } catch (Throwable e) {
      dbProvider.handleError(e);
    }
  }

  /**
   * Any version change drops the table, and every stored event with it, before recreating it.
   */
  @Override
  public void onEventRange(DatabaseHelper database,
                           int oldVersion,
                           int newVersion) {
    recreateTable(database);
  }

  @Override
  public void onEventRangeRemoved(DatabaseHelper database,
                                  int oldVersion,
                                  int newVersion) {
    recreateTable(database);
  }

  private void recreateTable(DatabaseHelper database) {
    try {
      database.execSql(DROP_TABLE_SQL);
      onEvent(database);
    } catch (Throwable throwable) {
      dbProvider.handleError(throwable);
    }
  }

  /**
   * Release happens in finally even if insertRow throws, and any id that is not positive counts as
   * a failed insert.
   */
  private boolean insertEvent(EventEntry event) {
    try {
      DatabaseHelper database = dbProvider.acquireDatabase();
      if (database == null) {
        return false;
      }
      long id;
      try {
        id = database.insertRow(TABLE_NAME, toContentValues(event));
      } finally {
        dbProvider.release();
      }
      return id > 0;
    } catch (Throwable throwable) {
      dbProvider.handleError(throwable);
      return false;
    }
  }

  public String serializeJson(JSONObject json) throws Exception {
    return json.toString();
  }

  /**
   * Only the text column receives the payload and event_values is left unset, which matches what
   * parseEvents and buildByteSizeSql read.
   */
  private ContentValues toContentValues(EventEntry event) throws Exception {
    ContentValues values = new ContentValues();

    values.put(EventStore2.COLUMN_TIMESTAMP, event.getTimestamp());
    values.put(EventStore2.COLUMN_EVENT_TYPE, event.getEventType());
    values.put(EventStore2.COLUMN_VALUES_TEXT, serializeJson(event.getEvent()));

    return values;
  }

  /**
   * Errors are swallowed, so a failure leaves the stats partly filled and skips the release.
   */
  private void fillDatabaseStats(CacheStats.Builder builder) {
    try {
      DatabaseHelper database = dbProvider.acquireDatabase();
      if (database == null) {
        return;
      }

      builder.withDatabaseName(database.getDatabaseName())
          .withVersion(database.getVersion())
          .withTableRowCount(database.countRows(TABLE_NAME))
          .withDatabaseSizeBytes(database.getDatabaseSize());
      dbProvider.release();
    } catch (Throwable e) {
    }
  }

  private void fillRowStats(CacheStats.Builder builder) {
    try {
      DatabaseHelper database = dbProvider.acquireDatabase();
      if (database == null) {
        return;
      }

      builder.withRowCount(database.countRows(TABLE_NAME))
          .withDatabaseSize(database.getDatabaseSize());
      dbProvider.release();
    } catch (Throwable e) {
    }
  }

  public void setListener(StatsListener listener) {
    this.listener = listener;
  }

  /** Receives stats updates on the store's state. */
  public interface StatsListener {
    void onStats(CacheStats stats);
  }

  /**
   * Unset limits default to 0 and groups to null, and dbProvider must be set because the
   * constructor calls it at once.
   */
  public static class Builder {
    private List<List<String>> eventTypeGroups;
    private int maxRows;
    private long maxByteSize;
    private AutoClosingDatabase dbProvider;
    private StatsListener listener;

    public Builder withMaxRows(int maxRows) {
      this.maxRows = maxRows;
      return this;
    }

    public Builder withMaxByteSize(long maxByteSize) {
      this.maxByteSize = maxByteSize;
      return this;
    }

    public Builder withEventTypeGroups(List<List<String>> eventTypeGroups) {
      this.eventTypeGroups = eventTypeGroups;
      return this;
    }

    public Builder withDbProvider(AutoClosingDatabase dbProvider) {
      this.dbProvider = dbProvider;
      return this;
    }

    public Builder withListener(StatsListener listener) {
      this.listener = listener;
      return this;
    }

    public EventStore2 build() {
      return new EventStore2(this);
    }

    public static int getMaxRows(EventStore2.Builder builder) {
      return builder.maxRows;
    }

    public static long getMaxByteSize(EventStore2.Builder builder) {
      return builder.maxByteSize;
    }

    public static List getEventTypeGroups(EventStore2.Builder builder) {
      return builder.eventTypeGroups;
    }

    public static AutoClosingDatabase getDbProvider(EventStore2.Builder builder) {
      return builder.dbProvider;
    }

    public static StatsListener getListener(EventStore2.Builder builder) {
      return builder.listener;
    }
  }
}
