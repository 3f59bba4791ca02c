/*
 * Defines a fixed set of five kinds, one of them UNKNOWN.
 */
package com.evvedex.movilepaysdk.model

enum class Type { CREDIT, DEBIT, MULTI, MEAL, UNKNOWN }
