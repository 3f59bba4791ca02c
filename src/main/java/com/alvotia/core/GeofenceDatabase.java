/*
 * Stores geofences as rows of one SQLite table and reads them back as Geofence2 objects, keyed by
 * geofence id and tagged with the listener name they were inserted under. The query and update
 * methods are synchronized on the instance and open the table through openDatabase. In a finally
 * block they release the shared AutoClosingDatabase, and any Throwable goes to its handleError
 * instead of being thrown. Writes go through toContentValues or a DELETE built from escaped ids;
 * reads build an IN query, and cursorToGeofences turns each row into a Geofence2 through its
 * builder. The ChangeListener callbacks create the table, or drop and recreate it, on the helper
 * they are given.
 */
package com.alvotia.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GeofenceDatabase
    implements ChangeListener
{
    private static final String COLUMN_ID = "_id";
    public static final String COLUMN_GEOFENCE_ID = "geofence_id";
    public static final String COLUMN_LATITUDE = "latitude";
    public static final String COLUMN_LONGITUDE = "longitude";
    public static final String COLUMN_RADIUS = "radius";
    public static final String COLUMN_EXPIRATION_DATE = "expiration_date";
    public static final String COLUMN_TRANSITION_TYPES = "transition_types";
    public static final String COLUMN_INITIAL_TRIGGER = "initial_trigger";
    public static final String COLUMN_MONITORED_TRANSITION = "monitored_transition";
    public static final String COLUMN_LOITERING_DELAY = "loitering_delay";
    public static final String COLUMN_RESP_DELAY = "resp_delay";
    public static final String COLUMN_LISTENER_NAME = "listener_name";
    /**
     * Shared helper: every operation acquires a DatabaseHelper from it through openDatabase and
     * gives it back with release, and every catch block in the class passes its Throwable to this
     * object's handleError.
     */
    public AutoClosingDatabase databaseHelper;
    /**
     * geofence_id has no UNIQUE constraint, so inserting the same id twice stores two rows; _id
     * comes from AUTOINCREMENT and cursorToGeofences never reads it.
     */
    private static final String CREATE_TABLE_SQL = "CREATE TABLE inloco_geofences(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "geofence_id TEXT, "
            + "latitude REAL, "
            + "longitude REAL, "
            + "radius REAL, "
            + "expiration_date INTEGER, "
            + "transition_types INTEGER, "
            + "initial_trigger INTEGER, "
            + "monitored_transition INTEGER, "
            + "loitering_delay INTEGER, "
            + "resp_delay INTEGER,"
            + "listener_name TEXT);";
    private static final int DATABASE_VERSION = 1;
    private static final boolean ASSERTIONS_OFF = true;

    /**
     * Uses the fixed database name and DATABASE_VERSION, delegating to the four-argument
     * constructor below.
     */
    public GeofenceDatabase(
            final Context context,
            final Thread.UncaughtExceptionHandler uncaughtExceptionHandler
    ) {
        this(context, "nornera_byyuif", DATABASE_VERSION, uncaughtExceptionHandler);
    }

    /**
     * Creates the geofence table on the given helper; a failure, such as the table already
     * existing, goes to handleError rather than propagating.
     */
    @Override
    public synchronized void onEvent(DatabaseHelper db) {
        try {
            db.execSql(CREATE_TABLE_SQL);
        } catch (final Throwable e) {
            databaseHelper.handleError(e);
        }
    }

    /**
     * Drops the table and recreates it through onEvent, so all stored geofences are lost whatever
     * the two versions are.
     */
    @Override
    public void onEventRangeRemoved(DatabaseHelper db, int oldVersion, int newVersion) {
        try {
            db.execSql("DROP TABLE IF EXISTS inloco_geofences");
            onEvent(db);
        } catch (final Throwable e) {
            databaseHelper.handleError(e);
        }
    }

    /**
     * Removes every row whose geofence_id is one of the given geofences' ids, in one statement
     * inside a transaction.
     */
    public synchronized void deleteGeofences(
            final Collection<Geofence2> geofences
    ) {
        try {
            // This local DatabaseHelper shadows the field only inside try; the catch and finally
            // blocks need this.databaseHelper, the AutoClosingDatabase.
            final DatabaseHelper databaseHelper = openDatabase();
            databaseHelper.beginTransaction();
            try {
                // Each id is escaped and joined between quoted literals; ids a and b'c yield IN
                // ('a', 'b''c').
                databaseHelper.execSql(
                        String.format(
                                "DELETE FROM %s WHERE %s IN ('%s');",
                                "inloco_geofences",
                                COLUMN_GEOFENCE_ID,
                                TextUtils.join("', '", escapeSqlValues(GeofenceUtils.getGeofenceIds(geofences)))
                        )
                );
                // Marked successful only after execSql returns; if it throws, endTransaction still
                // runs in the finally block and the caught Throwable reaches handleError.
                databaseHelper.markTransactionSuccessful();
            } finally {
                databaseHelper.endTransaction();
            }
        } catch (final Throwable e) {
            this.databaseHelper.handleError(e);
        } finally {
            // Runs on every path, including when openDatabase or the statement throws.
            this.databaseHelper.release();
        }
    }

    /**
     * Builds the AutoClosingDatabase and passes this object, as a ChangeListener, to its execute.
     */
    public GeofenceDatabase(
            final Context context,
            final String name,
            final int version,
            final Thread.UncaughtExceptionHandler uncaughtExceptionHandler
    ) {
        databaseHelper = new AutoClosingDatabase(context, name, null, version, uncaughtExceptionHandler);
        databaseHelper.execute(this);
    }

    /**
     * Same drop-and-recreate as onEventRangeRemoved; both ignore oldVersion and newVersion.
     */
    @Override
    public void onEventRange(DatabaseHelper db, int oldVersion, int newVersion) {
        try {
            db.execSql("DROP TABLE IF EXISTS inloco_geofences");
            onEvent(db);
        } catch (final Throwable e) {
            databaseHelper.handleError(e);
        }
    }

    /**
     * Reads the whole table; if anything fails before cursorToGeofences returns, an empty list is
     * returned instead of null.
     */
    public synchronized Collection<Geofence2> getAllGeofences() {
        Collection<Geofence2> geofences = null;
        Cursor cursor = null;
        try {
            final DatabaseHelper databaseHelper = openDatabase();
            cursor = databaseHelper.queryTable("inloco_geofences");
            geofences = cursorToGeofences(cursor);
        } catch (final Throwable e) {
            databaseHelper.handleError(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            databaseHelper.release();
        }
        return (geofences == null) ? new ArrayList<Geofence2>() : geofences;
    }

    /**
     * Inserts one row per geofence, each tagged with listenerName, inside a single transaction; an
     * id already stored is added again as an extra row.
     */
    public synchronized void insertGeofences(
            final Collection<Geofence2> geofences,
            final String listenerName
    ) {
        try {
            final DatabaseHelper databaseHelper = openDatabase();
            databaseHelper.beginTransaction();
            try {
                for (final Geofence2 geofence : geofences) {
                    final ContentValues values = toContentValues(geofence);
                    // toContentValues leaves out listener_name, so it is added here for every row.
                    values.put(COLUMN_LISTENER_NAME, listenerName);
                    databaseHelper.insertRow("inloco_geofences", values);
                }
                // Reached only if every insertRow returned without throwing; otherwise
                // endTransaction runs without it and the Throwable goes to handleError.
                databaseHelper.markTransactionSuccessful();
            } finally {
                databaseHelper.endTransaction();
            }
        } catch (final Throwable e) {
            this.databaseHelper.handleError(e);
        } finally {
            this.databaseHelper.release();
        }
    }

    /**
     * Acquires a DatabaseHelper from the shared helper and checks that its getDatabase is
     * non-null; each caller here releases it in a finally block, and a new caller must do the
     * same.
     */
    public DatabaseHelper openDatabase() {
        final DatabaseHelper databaseHelper = this.databaseHelper.acquireDatabase();
        if (!ASSERTIONS_OFF && databaseHelper == null) {
            throw new AssertionError();
        }
        Validations.checkNotNull(databaseHelper.getDatabase(), "Acme Database");

        return databaseHelper;
    }

    /**
     * Looks up each id's listener name with one query per id and groups the ids under that name,
     * dropping ids with no stored row. Example: g1 and g3 under A and g2 under B give {A=[g1, g3],
     * B=[g2]}; an id listed twice appears twice. It is not synchronized itself, so each lookup
     * takes the lock separately.
     */
    public Map<String, Collection<String>> groupListenerNamesByGeofenceId(
            final Collection<String> geofenceIds
    ) {
        final Map<String, Collection<String>> geofencesGrouped = new HashMap<>();
        for (final String geofenceId : geofenceIds) {
            final String listenerName = findListenerNameByGeofenceId(geofenceId);
            if (listenerName != null) {
                if (!geofencesGrouped.containsKey(listenerName)) {
                    geofencesGrouped.put(listenerName, new ArrayList<String>());
                }
                geofencesGrouped.get(listenerName).add(geofenceId);
            }
        }

        return geofencesGrouped;
    }

    /**
     * Removes all rows through the helper's clearTable, with the same error handling and release
     * as the other writers.
     */
    public synchronized void clearAll() {
        try {
            final DatabaseHelper databaseHelper = openDatabase();
            databaseHelper.clearTable("inloco_geofences");
        } catch (final Throwable e) {
            this.databaseHelper.handleError(e);
        } finally {
            this.databaseHelper.release();
        }
    }

    /**
     * A null name becomes the text null through String.valueOf, so it does not match rows whose
     * listener_name is SQL NULL.
     */
    public synchronized Collection<Geofence2> getGeofencesByListener(
            final String listenerName
    ) {
        return queryGeofences(COLUMN_LISTENER_NAME, Collections.singletonList(listenerName));
    }

    /**
     * Returns the listener_name of the first row with this geofence_id, or null when no row
     * matches, the column is absent or the query fails; where an id was inserted more than once,
     * only the first row the cursor returns is read.
     */
    public synchronized String findListenerNameByGeofenceId(
            final String geofenceId
    ) {
        String listenerName = null;
        Cursor cursor = null;
        try {
            final DatabaseHelper databaseHelper = openDatabase();
            cursor = databaseHelper.rawQueryWithoutArgs(
                    String.format(
                            "SELECT * FROM %s WHERE %s IN ('%s');",
                            "inloco_geofences",
                            COLUMN_GEOFENCE_ID,
                            TextUtils.join("', '", escapeSqlValues(Collections.singletonList(geofenceId)))
                    )
            );
            if (cursor.moveToFirst()) {
                // getColumnIndex returns -1 for a missing column, which the check below guards.
                final int listnerNameIndex = cursor.getColumnIndex(COLUMN_LISTENER_NAME);
                if (listnerNameIndex >= 0) {
                    listenerName = cursor.getString(listnerNameIndex);
                }
            }
        } catch (final Throwable e) {
            databaseHelper.handleError(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            databaseHelper.release();
        }
        return listenerName;
    }

    /**
     * One Geofence2 is returned per matching row, so an id stored twice comes back twice.
     */
    public synchronized Collection<Geofence2> getGeofencesByIds(
            final Collection<String> ids
    ) {
        return queryGeofences(COLUMN_GEOFENCE_ID, ids);
    }

    /**
     * columName is formatted in without quoting or escaping, so callers pass one of the column
     * constants, as both callers here do; only the values are escaped.
     */
    private Collection<Geofence2> queryGeofences(
            final String columName,
            final Collection<?> ids
    ) {
        Collection<Geofence2> geofences = null;
        Cursor cursor = null;
        try {
            final DatabaseHelper databaseHelper = openDatabase();
            cursor = databaseHelper.rawQueryWithoutArgs(
                    String.format(
                            "SELECT * FROM %s WHERE %s IN ('%s');",
                            "inloco_geofences",
                            columName,
                            TextUtils.join("', '", escapeSqlValues(ids))
                    )
            );
            // An empty result leaves geofences null, which the return below turns into an empty
            // list.
            if (cursor.moveToFirst()) {
                geofences = cursorToGeofences(cursor);
            }
        } catch (final Throwable e) {
            databaseHelper.handleError(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            databaseHelper.release();
        }

        return (geofences == null) ? new ArrayList<Geofence2>() : geofences;
    }

    // Doubles single quotes so each value stays inside its quoted SQL literal
    private static Collection<String> escapeSqlValues(final Iterable<?> values) {
        final Collection<String> escaped = new ArrayList<>();
        for (final Object value : values) {
            escaped.add(String.valueOf(value).replace("'", "''"));
        }
        return escaped;
    }

    /**
     * Column indexes are looked up once before the loop, then each row becomes one Geofence2
     * through its builder; listener_name and _id are not passed to the builder, and an empty
     * cursor gives an empty list.
     */
    private static Collection<Geofence2> cursorToGeofences(
            final Cursor cursor
    ) {
        final Collection<Geofence2> geofences = new ArrayList<>();
        if (cursor.moveToFirst()) {
            final int geofenceIdColumn = cursor.getColumnIndex(COLUMN_GEOFENCE_ID);
            final int latitudeColumn = cursor.getColumnIndex(COLUMN_LATITUDE);
            final int longitudeColumn = cursor.getColumnIndex(COLUMN_LONGITUDE);
            final int radiusColumn = cursor.getColumnIndex(COLUMN_RADIUS);
            final int expirationDateColumn = cursor.getColumnIndex(COLUMN_EXPIRATION_DATE);
            final int transitionTypesColumn = cursor.getColumnIndex(COLUMN_TRANSITION_TYPES);
            final int initialTriggerColumn = cursor.getColumnIndex(COLUMN_INITIAL_TRIGGER);
            final int monitoredTransitionColumn = cursor.getColumnIndex(COLUMN_MONITORED_TRANSITION);
            final int loiteringDelayColumn = cursor.getColumnIndex(COLUMN_LOITERING_DELAY);
            final int responsivenessDelayColumn = cursor.getColumnIndex(COLUMN_RESP_DELAY);

            do {
                Geofence2.Builder builder = Geofence2.newBuilder();
                builder.setGeofenceId(cursor.getString(geofenceIdColumn));
                builder.setLatitude(cursor.getDouble(latitudeColumn));
                builder.setLongitude(cursor.getDouble(longitudeColumn));
                builder.setRadius(cursor.getDouble(radiusColumn));
                builder.setExpirationDate(cursor.getLong(expirationDateColumn));
                builder.setTriggeringTransitionTypes(cursor.getInt(transitionTypesColumn));
                builder.setMonitoredTransitions(cursor.getInt(monitoredTransitionColumn));
                builder.setInitialTriggerTransitions(cursor.getInt(initialTriggerColumn));
                builder.setLoiteringDelay(cursor.getInt(loiteringDelayColumn));
                builder.setResponsivenessDelay(cursor.getInt(responsivenessDelayColumn));

                geofences.add(builder.build());
            } while (cursor.moveToNext());
        }

        return geofences;
    }

    /**
     * Converts an {@link Geofence2} object into a {@link ContentValues}
     * @param geofence: object to convert
     * @return content values representing the object's attributes
     */
    public static ContentValues toContentValues(final Geofence2 geofence) {
        // _id and listener_name are left out; insertGeofences adds the listener name itself.
        ContentValues values = new ContentValues();
        values.put(COLUMN_GEOFENCE_ID, geofence.getGeofenceId());
        values.put(COLUMN_LATITUDE, geofence.getLatitude());
        values.put(COLUMN_LONGITUDE, geofence.getLongitude());
        values.put(COLUMN_RADIUS, geofence.getRadius());
        values.put(COLUMN_EXPIRATION_DATE, geofence.getExpirationDate());
        values.put(COLUMN_TRANSITION_TYPES, geofence.getTriggeringTransitionTypes());
        values.put(COLUMN_INITIAL_TRIGGER, geofence.getInitialTriggerTransitions());
        values.put(COLUMN_MONITORED_TRANSITION, geofence.getMonitoredTransitions());
        values.put(COLUMN_LOITERING_DELAY, geofence.getLoiteringDelay());
        values.put(COLUMN_RESP_DELAY, geofence.getResponsivenessDelay());
        return values;
    }

    /**
     * Returns the object made by a factory registered in ServiceRegistry for this class, otherwise
     * a new GeofenceDatabase. Without a factory each call makes a separate instance with its own
     * AutoClosingDatabase, and the synchronized methods of different instances do not exclude each
     * other.
     */
    public static GeofenceDatabase getInstance(
            final Context context,
            final Thread.UncaughtExceptionHandler uncaughtExceptionHandler
    ) {
        final ServiceFactories.ContextFactory factory =
                (ServiceFactories.ContextFactory) ServiceRegistry.get(GeofenceDatabase.class);
        return factory == null ?
                new GeofenceDatabase(context, uncaughtExceptionHandler) :
                (GeofenceDatabase) factory.create(context, uncaughtExceptionHandler);
    }
}
