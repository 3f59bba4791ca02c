/*
 * A PairListener subtype, passed to the remote config client when it is created.
 */
package app.faster

import app.listener2.PairListener

interface ConfigUsedListener: PairListener
