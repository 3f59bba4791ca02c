package app.room;

/**
 * Query helper for room_master_table.
 */
public class RoomMasterTableQueries {

    static final String TABLE_NAME = "room_master_table";

    static final String COLUMN_ID = "id";

    static final String COLUMN_IDENTITY_HASH = "identity_hash";

    /**
     * Creates insert query.
     *
     * @param identityHash The hash value of the database.
     * @return The created query.
     */
    public static String createInsertQuery(String identityHash) {
        //noinspection StringBufferReplaceableByString
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT OR REPLACE INTO ");
        sb.append(TABLE_NAME);
        sb.append(" (");
        sb.append(COLUMN_ID);
        sb.append(",");
        sb.append(COLUMN_IDENTITY_HASH);
        sb.append(") VALUES(");
        // The id is always the same constant, so INSERT OR REPLACE keeps at most one row and each
        // call overwrites the stored hash.
        sb.append(ROOM_ID_FIELD_CONTENTS);
        sb.append(", '");
        // Inserted between quotes as is, so identityHash must not contain a single quote.
        sb.append(identityHash);
        sb.append("')");
        return sb.toString();
    }

    private static final int ROOM_ID_FIELD_CONTENTS = 42;
}
