// Stand-in for androidx.sqlite.db.SupportSQLiteProgram under the name the code imports.
package app.sqlite;

import java.io.Closeable;

public interface SqlProgram extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
