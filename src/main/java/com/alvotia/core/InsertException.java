package com.alvotia.core;

/**
 * Exception for a failed insert that carries only the table name; two instances are equal exactly
 * when their table names are equal, null included.
 */
public class InsertException extends SdkException {
    private final String tableName;

    public InsertException(String tableName) {
        this.tableName = tableName;
    }

    @Override
    public String getMessage() {
        // A null table name prints as "null" in the message.
        return "Database error while inserting in table: " + tableName;
    }

    public String getTableName() {
        return tableName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InsertException that = (InsertException) o;

        return tableName != null ? tableName.equals(that.tableName) : that.tableName == null;
    }

    @Override
    public int hashCode() {
        return tableName != null ? tableName.hashCode() : 0;
    }
}
