/*
 * Names the table and columns that RequestQueueDbService reads and writes, with the row id column
 * taken from BaseColumns as _ID.
 */
package com.drabeza.faster.sdk.services.queue

import android.provider.BaseColumns

internal object RequestQueueEntry : BaseColumns {
  const val TABLE_NAME = "request_queue"
  const val COLUMN_NAME_HTTP_METHOD = "http_method"
  const val COLUMN_NAME_PATH = "path"
  const val COLUMN_NAME_BODY = "body"
  const val COLUMN_NAME_PRIORITY = "priority"
  const val COLUMN_NAME_PRIORITY_LEVEL = "priority_level"
  const val COLUMN_NAME_CREATED_AT = "created_at"
}
