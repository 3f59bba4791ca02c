package br.com.miretec.splash.business

import br.com.miretec.toolkit.isMexico

/**
 * Evaluated once when this file's class is first loaded, so a later country change does not alter
 * it.
 */
internal val DEFAULT_HOME_VARIANT = if (isMexico()) "SINGLE_TAB_SD_REST_HOME" else "SINGLE_TAB"
