// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under the name the code imports.
package app.sqlite;

public interface SqlStatement extends SqlProgram {
    long executeInsert();

    int executeUpdateDelete();
}
