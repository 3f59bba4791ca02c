package br.com.miretec.logzio.destination

// Turns a `when` into an expression so the compiler requires every branch
val <T> T.exhaustive: T
    get() = this
