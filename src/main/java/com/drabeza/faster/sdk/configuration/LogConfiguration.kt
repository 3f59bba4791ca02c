/*
 * Mutable logging threshold; the default Level.ALL lets every level through.
 */
package com.drabeza.faster.sdk.configuration

import java.util.logging.Level

data class LogConfiguration(var level: Level = Level.ALL)
