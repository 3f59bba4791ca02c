/*
 * Records a SQL string and typed bind arguments that can be replayed later onto any SqlProgram,
 * and recycles these objects through a static pool keyed by capacity. acquire takes the smallest
 * pooled object that can hold the argument count, or builds a new one, then sets its SQL. Callers
 * bind values, replay them with bindTo, and return the object with release. Indexes start at 1,
 * matching SQLite bind positions.
 */
package app.room;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import app.sqlite.SqlProgram;
import app.sqlite.SqlQuery;

/**
 * A pooled SQL query that records its bind arguments and replays them onto a program.
 */
public class PooledSqlQuery implements SqlQuery, SqlProgram {
    /**
     * Holds at most one object per capacity, since putting another with the same key replaces the
     * first; every access synchronizes on this map.
     */
    final static TreeMap<Integer, PooledSqlQuery> pool = new TreeMap<>();
    /**
     * Pool size above which the pool is trimmed.
     */
    static final int POOL_LIMIT = 15;
    /**
     * Once we exceed POOL_LIMIT, we will trim to this size.
     */
    static final int DESIRED_POOL_SIZE = 10;
    /**
     * Marker per index naming the array that holds the value; an index left at 0 matches no case
     * in bindTo and is not sent.
     */
    private final int[] bindTypes;
    final long[] longArgs;
    final double[] doubleArgs;
    final String[] stringArgs;
    final byte[][] blobArgs;
    final int capacity;
    volatile String sql;
    int bindArgCount;

    /**
     * Markers stored in bindTypes for each bound argument.
     */
    private static final class Binding {
        static final int NULL = 1;
        static final int LONG = 2;
        static final int DOUBLE = 3;
        static final int STRING = 4;
        static final int BLOB = 5;
    }

    private PooledSqlQuery(int capacity) {
        this.capacity = capacity;
        // because we index from 1 to N, we holds N+1 items.
        final int limit = capacity + 1;
        bindTypes = new int[limit];
        longArgs = new long[limit];
        doubleArgs = new double[limit];
        stringArgs = new String[limit];
        blobArgs = new byte[limit][];
    }

    /**
     * Creates a new PooledSqlQuery.
     *
     * @param sql          The query
     * @param argumentCount Number of args
     * @return A (probably recycled) PooledSqlQuery.
     */
    public static PooledSqlQuery acquire(String sql, int argumentCount) {
        PooledSqlQuery selected;
        synchronized (pool) {
            Map.Entry<Integer, PooledSqlQuery> entry =
                    pool.ceilingEntry(argumentCount);
            if (entry == null) {
                selected = new PooledSqlQuery(argumentCount);
            } else {
                selected = entry.getValue();
                pool.remove(entry.getKey());
            }
        }
        selected.init(sql, argumentCount);
        return selected;
    }

    /**
     * Runs only inside release's lock. Above 15 entries it drops the largest capacities first
     * until 10 remain; for example, 16 entries lose their 6 largest.
     */
    private static void trimPool() {
        if (pool.size() > POOL_LIMIT) {
            int toBeRemoved = pool.size() - DESIRED_POOL_SIZE;
            final Iterator<Integer> iter = pool.descendingKeySet().iterator();
            while (toBeRemoved-- > 0) {
                iter.next();
                iter.remove();
            }
        }
    }

    @Override
    public void bindDouble(int index, double value) {
        bindTypes[index] = Binding.DOUBLE;
        doubleArgs[index] = value;
    }

    @Override
    public void bindLong(int index, long value) {
        bindTypes[index] = Binding.LONG;
        longArgs[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        bindTypes[index] = Binding.BLOB;
        blobArgs[index] = value;
    }

    @Override
    public void bindTo(SqlProgram program) {
        // Stops at bindArgCount, so a recycled larger object replays only as many arguments as the
        // current query declared.
        for (int index = 1; index <= bindArgCount; index++) {
            switch (bindTypes[index]) {
                case Binding.LONG:
                    program.bindLong(index, longArgs[index]);
                    break;
                case Binding.DOUBLE:
                    program.bindDouble(index, doubleArgs[index]);
                    break;
                case Binding.STRING:
                    program.bindString(index, stringArgs[index]);
                    break;
                case Binding.BLOB:
                    program.bindBlob(index, blobArgs[index]);
                    break;
                case Binding.NULL:
                    program.bindNull(index);
                    break;
            }
        }
    }

    /**
     * Sets only the SQL and count; earlier values stay in the arrays until rebound.
     */
    void init(String query, int argCount) {
        this.sql = query;
        this.bindArgCount = argCount;
    }

    @Override
    public void bindString(int index, String value) {
        bindTypes[index] = Binding.STRING;
        stringArgs[index] = value;
    }

    public void release() {
        synchronized (pool) {
            pool.put(capacity, this);
            trimPool();
        }
    }

    @Override
    public void close() {
        //no op
    }

    @Override
    public void bindNull(int index) {
        bindTypes[index] = Binding.NULL;
    }

    @Override
    public String getSql() {
        return sql;
    }
}
