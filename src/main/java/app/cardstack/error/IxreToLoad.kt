/*
 * Trace definition for the catalog load that card stack errors are reported against.
 */
package app.cardstack.error

import tracing.Traceable

object IxreToLoad : Traceable<CardstackError>("GROCERIES-CATALOG-LOAD")
