// Stand-in for androidx.room.RoomDatabase under the minified name the code imports (g: compile a statement, c: assert not on the main thread).
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.sqlite.SqlStatement;

public abstract class i0_2 extends RoomDatabase {

    public SqlStatement g(String sql) {
        final SupportSQLiteStatement statement = compileStatement(sql);
        return new SqlStatement() {
            @Override public long executeInsert() { return statement.executeInsert(); }
            @Override public int executeUpdateDelete() { return statement.executeUpdateDelete(); }
            @Override public void bindNull(int index) { statement.bindNull(index); }
            @Override public void bindLong(int index, long value) { statement.bindLong(index, value); }
            @Override public void bindDouble(int index, double value) { statement.bindDouble(index, value); }
            @Override public void bindString(int index, String value) { statement.bindString(index, value); }
            @Override public void bindBlob(int index, byte[] value) { statement.bindBlob(index, value); }
            @Override public void close() throws java.io.IOException { statement.close(); }
        };
    }

    public void c() {
        assertNotMainThread();
    }
}
