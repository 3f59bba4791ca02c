// Stand-in for androidx.sqlite.db.SupportSQLiteQuery under the name the code imports.
package app.sqlite;

public interface SqlQuery {
    String getSql();

    void bindTo(SqlProgram program);
}
