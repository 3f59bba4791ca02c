/*
 * Stores three kinds of records in database tables selected by codes 1 (fingerprints), 2
 * (pipeline) and 4 (states), turning VisitsStorageDbEntry objects into rows with JSON payloads
 * kept as text and reading them back. Most operations acquire a DatabaseHelper from the
 * AutoClosingDatabase provider, release it, and pass errors to handleError instead of throwing, so
 * failures show up as null, -1, false or status 5. Writes first empty every table once the
 * database size reaches 80% of maxSize, then report a status code through evaluateLimit.
 * Fingerprint rows carry four flag columns that record which categories reference them.
 */
package com.alvotia.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public class StateDatabase implements ChangeListener {

  public static final String dropStatesTable = "DROP TABLE IF EXISTS states";
  // RAW Queries
  public static final String deleteFingerprintsSql = "DELETE FROM fingerprints;";
  public static final String deletePipelineSql = "DELETE FROM pipeline;";
  public static final String deleteStatesSql = "DELETE FROM states;";
  // TABLES
  public static final String TABLE_FINGERPRINTS = "fingerprints";
  // FINGERPRINTS
  public static final String COLUMN_FINGERPRINT_ID = "fingerprint_id";
  public static final String COLUMN_FINGERPRINT = "fingerprint";
  /**
   * Nullable flag columns: each fingerprint write sets the one matching its fingerprint type to 1,
   * and buildPurgeSql deletes rows whose four flags are all null.
   */
  private static final String COLUMN_VISIT_EVENT_TYPE = "visit_event_type";
  private static final String COLUMN_PREVIOUS_STATE_TYPE = "previous_state_type";
  private static final String COLUMN_CURRENT_STATE_TYPE = "current_state_type";
  private static final String COLUMN_LAST_VISIT_TYPE = "last_visit_type";
  private static final int TYPE_NONE = 0;
  private static final int TYPE_FINGERPRINT = 1;
  public static final String TABLE_PIPELINE = "pipeline";
  // PIPELINE
  public static final String COLUMN_PIPELINE_ID = "pipeline_id";
  public static final String COLUMN_CURRENT_STATE = "current_state";
  public static final String COLUMN_PENDING_EVENT = "pending_event";
  public static final String TABLE_BUFFER = "buffer";
  public static final String TABLE_STATES = "states";
  public static final String COLUMN_STATE_ID = "state_id";
  public static final String COLUMN_STATE = "state";
  public static final String COLUMN_STATE_ORDER = "state_order";
  /**
   * Fingerprint ids are the primary key, which is why fingerprint writes check existence and
   * update instead of inserting a second row.
   */
  public static final String CREATE_FINGERPRINTS_TABLE_SQL =
      "CREATE TABLE " + TABLE_FINGERPRINTS + "(" +
          COLUMN_FINGERPRINT_ID + " TEXT PRIMARY KEY, " +
          COLUMN_FINGERPRINT + " TEXT, " +
          COLUMN_VISIT_EVENT_TYPE + " BOOLEAN, " +
          COLUMN_PREVIOUS_STATE_TYPE + " BOOLEAN, " +
          COLUMN_CURRENT_STATE_TYPE + " BOOLEAN, " +
          COLUMN_LAST_VISIT_TYPE + " BOOLEAN);";
  public static final String CREATE_PIPELINE_TABLE_SQL =
      "CREATE TABLE " + TABLE_PIPELINE + "(" +
          COLUMN_PIPELINE_ID + " TEXT PRIMARY KEY, " +
          COLUMN_CURRENT_STATE + " INTEGER, " +
          COLUMN_PENDING_EVENT + " TEXT);";
  /**
   * state_order is plain TEXT and loadByValue matches it by exact string equality.
   */
  public static final String CREATE_STATES_TABLE_SQL =
      "CREATE TABLE " + TABLE_STATES + "(" +
          COLUMN_STATE_ID + " TEXT PRIMARY KEY, " +
          COLUMN_STATE + " TEXT, " +
          COLUMN_STATE_ORDER + " TEXT);";
  public static final String DROP_FINGERPRINTS_TABLE_SQL = "DROP TABLE IF EXISTS " + TABLE_FINGERPRINTS;
  public static final String DROP_PIPELINE_TABLE_SQL = "DROP TABLE IF EXISTS " + TABLE_PIPELINE;
  public static final String DROP_BUFFER_TABLE_SQL = "DROP TABLE IF EXISTS " + TABLE_BUFFER;
  private static final String TAG = AlvotiaLogger.tagFor(StateDatabase.class);
  private final AutoClosingDatabase databaseProvider;
  /**
   * maxSize is measured against countRows (the helper's database size); the three per-table limits
   * are measured against executeCount for one table.
   */
  private final long maxSize;
  private final int fingerprintLimit;
  private final int pipelineLimit;
  private final int stateLimit;

  public StateDatabase(Builder builder) {
    AppContextHolder.init(Builder.getContext(builder));
    fingerprintLimit = Builder.getFingerprintLimit(builder);
    pipelineLimit = Builder.getPipelineLimit(builder);
    stateLimit = Builder.getStateLimit(builder);
    maxSize = Builder.getMaxSize(builder);
    databaseProvider = Builder.getProvider(builder);
    // Passes this ChangeListener to the provider; the onEvent overrides below create the tables or
    // drop and recreate them.
    databaseProvider.execute(this);
  }

  private long getSizeThreshold() {
    // Example: maxSize 1000 gives 800; the cast truncates, so maxSize 7 gives 5.
    return (long) (maxSize * 0.8);
  }

  private boolean isOverThreshold() {
    // countRows returns -1 on failure, below any non-negative threshold, so a failed size read
    // does not clear the tables.
    return countRows() >= getSizeThreshold();
  }

  /**
   * Maps table codes 1, 2 and 4 to table names; any other code yields null.
   */
  public static String tableName(int table) {
    switch (table) {
      case TYPE_FINGERPRINT:
        return TABLE_FINGERPRINTS;
      case 2:
        return TABLE_PIPELINE;
      case 4:
        return TABLE_STATES;
      default:
        return null;
    }
  }

  private Cursor queryTable(int table) {
    try {
      DatabaseHelper database = databaseProvider.acquireDatabase();
      // No database means null, which readResults turns into a null list.
      if (database == null) return null;
      Cursor c = database.queryTable(tableName(table));
      // The cursor is handed back after release and is closed later by readResults.
      databaseProvider.release();
      return c;
    } catch (Throwable e) {
      databaseProvider.handleError(e);
      return null;
    }
  }

  private Cursor queryPipeline(int flag) {
    try {
      DatabaseHelper database = databaseProvider.acquireDatabase();
      if (database == null) return null;
      // The flag picks one of the four fingerprint flag columns, not a table.
      Cursor c = database.rawQueryWithoutArgs(buildSelectFlagSql(flag));
      databaseProvider.release();
      return c;
    } catch (Throwable e) {
      databaseProvider.handleError(e);
      return null;
    }
  }

  @Override
  public synchronized void onEvent(DatabaseHelper db) {
    try {
      db.execSql(CREATE_FINGERPRINTS_TABLE_SQL);
      db.execSql(CREATE_PIPELINE_TABLE_SQL);
      db.execSql(CREATE_STATES_TABLE_SQL);
    } catch (Throwable e) {
      databaseProvider.handleError(e);
    }
  }

  @Override
  public void onEventRangeRemoved(DatabaseHelper db, int oldVersion, int newVersion) {
    // A version change in either direction discards all stored data.
    recreateTables(db);
  }

  public synchronized int storeBatch(int table, List<VisitsStorageDbEntry> entries) {
    // Example: maxSize 1000 and a size of 800 or more empties all tables before these entries are
    // written.
    if (isOverThreshold()) {
      clearTables();
    }
    // Fingerprints are upserted one by one inside a single transaction; other tables use plain
    // inserts in a transaction.
    boolean result = table == TYPE_FINGERPRINT
        ? upsertAll(entries)
        : insertAllRows(entries);
    return evaluateLimit(result, table);
  }

  public synchronized List<VisitsStorageDbEntry> loadByValue(int table, String field) {
    // Matches the state_order column, which only table 4 has.
    return readResults(table, rawSelect(table, field));
  }

  @SuppressWarnings("unused")
  public synchronized List<VisitsStorageDbEntry> loadAll(int table) {
    return readResults(table, queryTable(table));
  }

  public synchronized List<VisitsStorageDbEntry> loadPipelines(int flag) {
    // Selects fingerprint rows whose flag column for this type is 1, so they are parsed with the
    // fingerprint reader.
    return readResults(TYPE_FINGERPRINT, queryPipeline(flag));
  }

  public synchronized int save(VisitsStorageDbEntry item) {
    if (isOverThreshold()) {
      clearTables();
    }
    // The entry's own table code picks the path; the status then comes from evaluateLimit for that
    // table.
    boolean result = item.getTable() == TYPE_FINGERPRINT
        ? upsertRow(item)
        : insertRow(item);
    return evaluateLimit(result, item.getTable());
  }

  public String buildSelectById(int flag, String id) {
    // Example: table 1 with id a"b gives SELECT * FROM fingerprints WHERE fingerprint_id="a""b";
    return String.format("SELECT * FROM %s WHERE %s=\"%s\";", tableName(flag), idColumn(flag), escapeSqlText(id));
  }

  public String buildSelectByOrder(int flag, String order) {
    return String.format("SELECT * FROM %s WHERE %s=\"%s\";", tableName(flag), orderColumn(flag), escapeSqlText(order));
  }

  // Doubles embedded quotes so the value stays inside its double-quoted literal
  private static String escapeSqlText(String value) {
    // A null value becomes the four-letter text null through String.valueOf.
    return String.valueOf(value).replace("\"", "\"\"");
  }

  private boolean insertRow(VisitsStorageDbEntry entry) {
    DatabaseHelper db = databaseProvider.acquireDatabase();
    if (db == null) return false;
    try {
      ContentValues values = toContentValues(entry);
      long id = db.insertRow(tableName(entry.getTable()), values);
      databaseProvider.release();
      // Only a positive row id counts as success.
      return id > 0;
    } catch (Throwable e) {
      databaseProvider.handleError(e);
      return false;
    }
  }

  @Override
  public void onEventRange(DatabaseHelper db, int oldVersion, int newVersion) {
    recreateTables(db);
  }

  public synchronized void clear() {
    try {
      // Empties all three tables but keeps their schema.
      clearTables();
    } catch (Throwable e) {
      databaseProvider.handleError(e);
    }
  }

  public synchronized void deleteByType(int flag) {
    try {
      String sql = buildDeleteSql(flag);
      DatabaseHelper db = databaseProvider.acquireDatabase();
      if (db != null) db.execSql(sql);
      // release runs even when no database was acquired, as in clearTables.
      databaseProvider.release();
    } catch (Throwable e) {
      databaseProvider.handleError(e);
    }
  }

  public synchronized VisitsStorageDbEntry findFirst(int table, String id) {
    List<VisitsStorageDbEntry> result = readResults(table, queryById(table, id));
    // Returns null when the query failed or found nothing, otherwise the first row read.
    return result == null || result.isEmpty() ? null : result.get(0);
  }

  @SuppressWarnings("unused")
  public synchronized void resetType(int flag) {
    // Clears one flag column on every fingerprint row, then deletes rows left with no flag, so a
    // fingerprint survives while any other category still marks it.
    String clearSql = buildClearColumnSql(flag);
    String pruneSql = buildPurgeSql();
    DatabaseHelper db = databaseProvider.acquireDatabase();
    if (db != null) {
      try {
        // The clear must run before the purge, or rows holding only this flag would survive.
        db.execSql(clearSql);
        db.execSql(pruneSql);
        databaseProvider.release();
      } catch (Throwable e) {
        databaseProvider.handleError(e);
      }
    }
  }

  /**
   * Reports DatabaseHelper.getDatabaseSize, not a row count; -1 means no database or an error.
   */
  public long countRows() {
    try {
      DatabaseHelper database = databaseProvider.acquireDatabase();
      if (database == null) return -1L;
      long count = database.getDatabaseSize();
      databaseProvider.release();
      return count;
    } catch (Throwable e) {
      databaseProvider.handleError(e);
      return -1;
    }
  }

  private List<VisitsStorageDbEntry> readStates(Cursor cursor) throws Exception {
    List<VisitsStorageDbEntry> results = new ArrayList<>();
    int idIndex = cursor.getColumnIndex(COLUMN_STATE_ID);
    int stateIndex = cursor.getColumnIndex(COLUMN_STATE);
    int orderIndex = cursor.getColumnIndex(COLUMN_STATE_ORDER);
    while (cursor.moveToNext()) {
      // Absent columns give null fields; a state string that is not JSON throws, and readResults
      // then returns null for the whole batch.
      String id = idIndex > -1 ? cursor.getString(idIndex) : null;
      String stateStr = readString(stateIndex, cursor);
      String stateOrder = orderIndex > -1 ? cursor.getString(orderIndex) : null;
      JSONObject stateJson = stateStr != null ? new JSONObject(stateStr) : null;
      results.add(new VisitsStorageDbEntry.VisitsStorageDbEntryBuilder()
          .setId(id)
          .setStateJson(stateJson)
          .setStateOrder(stateOrder)
          .setTable(4)
          .build());
    }
    return results;
  }

  @SuppressWarnings("unused")
  public synchronized List<VisitsStorageDbEntry> loadByIds(int flag, List<String> ids) {
    return readResults(flag, queryByIds(flag, ids));
  }

  @SuppressWarnings("unused")
  public String buildSelectByIds(int table, List<String> ids) {
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < ids.size(); i++) {
      // Example: ids a and b"c build "a","b""c" for the IN list.
      builder.append("\"").append(escapeSqlText(ids.get(i))).append("\"");
      if (i != ids.size() - 1) {
        builder.append(",");
      }
    }
    return String.format(
        "SELECT * FROM %s WHERE %s IN (%s);",
        tableName(table),
        idColumn(table),
        builder.toString()
    );
  }

  /**
   * The pending event JSON may be null when the column is absent or holds NULL.
   */
  private List<VisitsStorageDbEntry> readPipelines(Cursor cursor) throws Exception {
    List<VisitsStorageDbEntry> results = new ArrayList<>();
    int idIndex = cursor.getColumnIndex(COLUMN_PIPELINE_ID);
    int stateIndex = cursor.getColumnIndex(COLUMN_CURRENT_STATE);
    int entryIndex = cursor.getColumnIndex(COLUMN_PENDING_EVENT);
    while (cursor.moveToNext()) {
      String id = idIndex > -1 ? cursor.getString(idIndex) : null;
      // A missing current_state column reads as -1.
      int state = stateIndex > -1 ? cursor.getInt(stateIndex) : -1;
      String pendingEventStr = readString(entryIndex, cursor);
      JSONObject pendingEventJson = pendingEventStr != null ? new JSONObject(pendingEventStr) : null;
      results.add(new VisitsStorageDbEntry.VisitsStorageDbEntryBuilder()
          .setId(id)
          .setTable(2)
          .setCurrentState(state)
          .setPendingEventJson(pendingEventJson).build());
    }
    return results;
  }

  /**
   * Closes any non-null cursor; returns null for a null cursor, an unknown table code or a read
   * error, and an empty list when no rows match.
   */
  private List<VisitsStorageDbEntry> readResults(int flag, Cursor cursor) {
    List<VisitsStorageDbEntry> results = null;
    if (cursor != null) {
      try {
        switch (flag) {
          case TYPE_FINGERPRINT:
            results = readFingerprints(cursor);
            break;
          case 2:
            results = readPipelines(cursor);
            break;
          case 4:
            results = readStates(cursor);
            break;
          default:
            break;
        }
      } catch (Throwable e) {
        databaseProvider.handleError(e);
      } finally {
        cursor.close();
      }
    } else if (cursor != null) {
      cursor.close();
    }
    return results;
  }

  private boolean upsertRow(VisitsStorageDbEntry entry) {
    DatabaseHelper database = databaseProvider.acquireDatabase();
    if (database == null) return false;
    try {
      // upsertFingerprint may throw; the catch turns that into false.
      long rowId = upsertFingerprint(database, entry);
      databaseProvider.release();
      return rowId > 0;
    } catch (Throwable e) {
      databaseProvider.handleError(e);
      return false;
    }
  }

  /**
   * Only the id and the JSON payload are read back; the flag columns are not copied into the
   * entry.
   */
  private List<VisitsStorageDbEntry> readFingerprints(Cursor cursor) throws Exception {
    List<VisitsStorageDbEntry> results = new ArrayList<>();
    int idIndex = cursor.getColumnIndex(COLUMN_FINGERPRINT_ID);
    int entryIndex = cursor.getColumnIndex(COLUMN_FINGERPRINT);
    while (cursor.moveToNext()) {
      String id = idIndex > -1 ? cursor.getString(idIndex) : null;
      String entryStr = readString(entryIndex, cursor);
      JSONObject fingerprintJson = entryStr != null ? new JSONObject(entryStr) : null;
      results.add(new VisitsStorageDbEntry.VisitsStorageDbEntryBuilder()
          .setId(id)
          .setFingerprintJson(fingerprintJson)
          .setTable(TYPE_FINGERPRINT)
          .build());
    }
    return results;
  }

  private boolean insertAllRows(List<VisitsStorageDbEntry> entries) {
    DatabaseHelper database = databaseProvider.acquireDatabase();
    if (database == null) return false;
    database.beginTransaction();
    boolean result = true;
    try {
      for (VisitsStorageDbEntry entry : entries) {
        ContentValues values = toContentValues(entry);
        // Results are ANDed, so one failed row reports false, yet the transaction is still marked
        // successful and the other rows stay stored.
        result &= database.insertRow(tableName(entry.getTable()), values) > 0;
      }
      database.markTransactionSuccessful();
    } catch (Throwable e) {
      databaseProvider.handleError(e);
      // An exception skips markTransactionSuccessful, so the transaction ends without being marked
      // successful.
      result = false;
    } finally {
      database.endTransaction();
      databaseProvider.release();
    }
    return result;
  }

  private boolean upsertAll(List<VisitsStorageDbEntry> entries) {
    DatabaseHelper database = databaseProvider.acquireDatabase();
    // Each upsert's existence check and write run inside the same transaction.
    if (database == null) return false;
    database.beginTransaction();
    boolean result = true;
    try {
      for (VisitsStorageDbEntry entry : entries) {
        result &= upsertFingerprint(database, entry) > 0;
      }
      database.markTransactionSuccessful();
    } catch (Throwable e) {
      databaseProvider.handleError(e);
      result = false;
    } finally {
      database.endTransaction();
      databaseProvider.release();
    }
    return result;
  }

  private void recreateTables(DatabaseHelper db) {
    try {
      // Also drops the buffer table, which onEvent does not recreate; the drops must precede
      // onEvent because its CREATE TABLE statements fail on existing tables.
      db.execSql(DROP_FINGERPRINTS_TABLE_SQL);
      db.execSql(DROP_PIPELINE_TABLE_SQL);
      db.execSql(dropStatesTable);
      db.execSql(DROP_BUFFER_TABLE_SQL);
      onEvent(db);
    } catch (Throwable e) {
      databaseProvider.handleError(e);
    }
  }

  private void clearTables() {
    // Not synchronized itself; its callers clear, storeBatch and save hold the instance lock.
    DatabaseHelper db = databaseProvider.acquireDatabase();
    if (db != null) {
      try {
        db.execSql(deleteFingerprintsSql);
        db.execSql(deletePipelineSql);
        db.execSql(deleteStatesSql);
      } catch (Throwable e) {
        databaseProvider.handleError(e);
      }
    }
    databaseProvider.release();
  }

  private long executeCount(String sql) {
    try {
      DatabaseHelper db = databaseProvider.acquireDatabase();
      if (db == null) return -1L;
      // evaluateLimit passes a bare table name here; the result is -1 on failure or with no
      // database, which stays under any non-negative limit.
      long count = db.countRows(sql);
      databaseProvider.release();
      return count;
    } catch (Throwable e) {
      databaseProvider.handleError(e);
      return -1;
    }
  }

  private Cursor rawSelect(int flag, String field) {
    try {
      DatabaseHelper db = databaseProvider.acquireDatabase();
      if (db == null) return null;
      String sql = buildSelectByOrder(flag, field);
      if (sql == null) return null;
      Cursor cursor = db.rawQueryWithoutArgs(sql);
      databaseProvider.release();
      return cursor;
    } catch (Throwable e) {
      databaseProvider.handleError(e);
      return null;
    }
  }

  private int evaluateLimit(boolean result, int table) {
    // Status codes: 5 write failed, 1 database size reached maxSize and everything was cleared, 2,
    // 3 and 6 the row count of table 1, 2 or 4 reached its limit, 0 otherwise; checks run after
    // the write, so the row that reaches a limit is kept. Example: maxSize 1000 and a size of 1000
    // after a write clears all and returns 1.
    if (!result) return 5;
    if (countRows() >= maxSize) {
      clear();
      return 1;
    }
    if (table == 1
        && executeCount(tableName(table)) >= fingerprintLimit) return 2;
    if (table == 2
        && executeCount(tableName(table)) >= pipelineLimit) return 3;
    if (table == 4
        && executeCount(tableName(table)) >= stateLimit) return 6;
    return 0;
  }

  public String buildExistsQuery(String id) {
    // Yields one row whose first column is 1 when the id exists, else 0.
    return String.format(
        "SELECT EXISTS (SELECT * FROM %s WHERE %s=\"%s\");",
        TABLE_FINGERPRINTS,
        "fingerprint_id",
        escapeSqlText(id)
    );
  }

  private Cursor queryById(int table, String id) {
    try {
      DatabaseHelper db = databaseProvider.acquireDatabase();
      if (db == null) return null;
      Cursor cursor = db.rawQueryWithoutArgs(buildSelectById(table, id));
      databaseProvider.release();
      return cursor;
    } catch (Throwable e) {
      databaseProvider.handleError(e);
      return null;
    }
  }

  public String readString(int index, Cursor c) throws Exception {
    return index > -1 ? c.getString(index) : null;
  }

  private Cursor queryByIds(int flag, List<String> ids) {
    try {
      DatabaseHelper db = databaseProvider.acquireDatabase();
      if (db == null) return null;
      Cursor cursor = db.rawQueryWithoutArgs(buildSelectByIds(flag, ids));
      databaseProvider.release();
      return cursor;
    } catch (Throwable e) {
      databaseProvider.handleError(e);
      return null;
    }
  }

  /**
   * Builds the row for the entry's table code; an unknown code yields empty values.
   */
  private ContentValues toContentValues(VisitsStorageDbEntry entry) {
    ContentValues values;
    try {
      values = new ContentValues();
      switch (entry.getTable()) {
        case TYPE_FINGERPRINT:
          values.put("fingerprint_id", entry.getId());
          values.put("fingerprint", serialize(entry.getFingerprintJson()));
          // Only the flag column for this fingerprint type is set; an update leaves the other
          // flags as they were, which lets one row gather several flags.
          values.put(typeColumn(entry.getFingerprintType()), 1);
          break;
        case 2:
          values.put(COLUMN_PIPELINE_ID, entry.getId());
          values.put(COLUMN_CURRENT_STATE, entry.getCurrentState());
          values.put(COLUMN_PENDING_EVENT, serialize(entry.getPendingEventJson()));
          break;
        case 4:
          values.put(COLUMN_STATE_ID, entry.getId());
          values.put(COLUMN_STATE, serialize(entry.getStateJson()));
          values.put(COLUMN_STATE_ORDER, entry.getStateOrder());
          break;
        default:
          break;
      }
    } catch (Throwable e) {
      databaseProvider.handleError(e);
      // On error the caller receives null values.
      values = null;
    }
    return values;
  }

  private long upsertFingerprint(DatabaseHelper database, VisitsStorageDbEntry entry) {
    long rowId = -1L;
    ContentValues values = toContentValues(entry);
    Cursor cursor = null;
    try {
      // No own catch: exceptions reach upsertRow or upsertAll. The result stays -1 when the
      // existence query gives no cursor or no row; otherwise it is what updateRows or insertRow
      // returns.
      cursor = database.rawQueryWithoutArgs(buildExistsQuery(entry.getId()));
      if (cursor != null) {
        if (cursor.moveToFirst()) {
          boolean exists = cursor.getInt(0) > 0;
          if (exists) {
            // Updates by bound parameter, while the existence query embeds the escaped id in the
            // SQL text.
            rowId = database.updateRows(
                TABLE_FINGERPRINTS,
                values,
                "fingerprint_id=?",
                new String[]{entry.getId()}
            );
          } else {
            rowId = database.insertRow(TABLE_FINGERPRINTS, values);
          }
        }
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return rowId;
  }

  public String serialize(JSONObject json) throws Exception {
    // A null object throws here; toContentValues catches it and yields null values.
    return json.toString();
  }

  /**
   * Maps fingerprint types 1 to 4 to their flag columns; other values give null.
   */
  private String typeColumn(int flag) {
    switch (flag) {
      case 1:
        return COLUMN_VISIT_EVENT_TYPE;
      case 2:
        return COLUMN_PREVIOUS_STATE_TYPE;
      case 3:
        return COLUMN_CURRENT_STATE_TYPE;
      case 4:
        return COLUMN_LAST_VISIT_TYPE;
      default:
        return null;
    }
  }

  /**
   * Primary-key column per table code; null for unknown codes.
   */
  private Object idColumn(int table) {
    switch (table) {
      case TYPE_FINGERPRINT:
        return COLUMN_FINGERPRINT_ID;
      case 2:
        return COLUMN_PIPELINE_ID;
      case 4:
        return COLUMN_STATE_ID;
      default:
        return null;
    }
  }

  private Object orderColumn(int table) {
    switch (table) {
      case 4:
        return COLUMN_STATE_ORDER;
      default:
        return null;
    }
  }

  public String buildPurgeSql() {
    // Example: a row whose only flag was cleared by resetType matches and is deleted.
    return "DELETE FROM "
        + TABLE_FINGERPRINTS + " WHERE "
        + "(" + COLUMN_VISIT_EVENT_TYPE + " IS NULL) " + "AND "
        + "(" + COLUMN_PREVIOUS_STATE_TYPE + " IS NULL) " + "AND "
        + "(" + COLUMN_CURRENT_STATE_TYPE + " IS NULL) " + "AND "
        + "(" + COLUMN_LAST_VISIT_TYPE + " IS NULL);";
  }

  public String buildDeleteSql(int flag) {
    switch (flag) {
      case TYPE_FINGERPRINT:
        return deleteFingerprintsSql;
      case 2:
        return deletePipelineSql;
      case 4:
        return deleteStatesSql;
      default:
        return null;
    }
  }

  public String buildSelectFlagSql(int flag) {
    // Example: flag 2 gives SELECT * FROM fingerprints WHERE previous_state_type=1;
    return String.format("SELECT * FROM %s WHERE %s=1;", TABLE_FINGERPRINTS, typeColumn(flag));
  }

  public String buildClearColumnSql(int flag) {
    // Sets the column to NULL on every fingerprint row, not just flagged ones.
    return String.format("UPDATE %s SET %s = NULL;", TABLE_FINGERPRINTS, typeColumn(flag));
  }

  /**
   * Unset fields stay zero or null; with maxSize 0 the threshold is 0, so each write clears every
   * table first whenever countRows reads a size.
   */
  public static class Builder {

    private Context context;
    private long maxSize;
    private int fingerprintLimit;
    private int pipelineLimit;
    private AutoClosingDatabase provider;
    private int stateLimit;

    /**
     * Static accessors read a given builder; the StateDatabase constructor copies every setting
     * through them.
     */
    public static Context getContext(Builder builder) {
      return builder.context;
    }

    public static int getFingerprintLimit(Builder builder) {
      return builder.fingerprintLimit;
    }

    public static int getPipelineLimit(Builder builder) {
      return builder.pipelineLimit;
    }

    public Builder setMaxSize(long maxSize) {
      this.maxSize = maxSize;
      return this;
    }

    public Builder setPipelineLimit(int limit) {
      pipelineLimit = limit;
      return this;
    }

    public Builder setStateLimit(int limit) {
      stateLimit = limit;
      return this;
    }

    public Builder setFingerprintLimit(int limit) {
      fingerprintLimit = limit;
      return this;
    }

    public Builder setProvider(AutoClosingDatabase provider) {
      this.provider = provider;
      return this;
    }

    public Builder setContext(Context context) {
      this.context = context;
      return this;
    }

    public StateDatabase build() {
      return new StateDatabase(this);
    }

    public static int getStateLimit(Builder builder) {
      return builder.stateLimit;
    }

    public static long getMaxSize(Builder builder) {
      return builder.maxSize;
    }

    public static AutoClosingDatabase getProvider(Builder builder) {
      return builder.provider;
    }
  }
}
