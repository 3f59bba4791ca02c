package com.alvotia.core;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stores a small file in the no-backup files area. Its presence tells whether this install wrote
 * the marker, since a platform backup does not restore files kept there.
 */
public class BackupMarker
{
    public static final String BACKUP_CHECK_FILE_NAME = "bkp_check";

    private static final String TAG = AlvotiaLogger.tagFor(BackupMarker.class);

    private final Context context;

    public BackupMarker(Context context)
    {
        this.context = context;
    }

    /**
     * Returns null when the API-level check fails, when the platform gives no directory, or when
     * the subdirectory cannot be created. Callers treat null as "marker unavailable".
     */
    private File getNoBackupDir()
    {
        if (!Validations.isApi24Trivial())
        {
            return null;
        }

        File noBackupFilesDir = context.getNoBackupFilesDir();
        if (noBackupFilesDir == null)
        {
           return null;
        }

        File noBackupCustomDir = new File(noBackupFilesDir, "com.nornera.android");
        // mkdirs runs only when the directory is missing. A false result therefore means creation
        // really failed.
        if (!noBackupCustomDir.exists() && !noBackupCustomDir.mkdirs())
        {
            return null;
        }

        return noBackupCustomDir;
    }

    /**
     * Returns false both when the marker is absent and when the directory is unavailable. Callers
     * cannot tell those two cases apart.
     */
    public boolean hasBackupMarker()
    {
        File noBackupFilesDir = getNoBackupDir();
        if (noBackupFilesDir == null)
        {
            return false;
        }

        File backupCheckFile = new File(noBackupFilesDir, BACKUP_CHECK_FILE_NAME);
        return backupCheckFile.exists();
    }

    /**
     * Does nothing silently when the directory is unavailable. Otherwise it overwrites any
     * existing marker with the timestamp as decimal text in the platform default charset.
     */
    public void writeBackupMarker(long installTimestamp) throws IOException
    {
        File noBackupFilesDir = getNoBackupDir();
        if (noBackupFilesDir == null)
        {
            return;
        }

        File backupCheckFile = new File(noBackupFilesDir, BACKUP_CHECK_FILE_NAME);
        FileOutputStream fos = new FileOutputStream(backupCheckFile);
        try
        {
            fos.write(Long.toString(installTimestamp).getBytes());
        }
        finally
        {
            fos.close();
        }
    }
}
