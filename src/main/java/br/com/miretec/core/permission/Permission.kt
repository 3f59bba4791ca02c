package br.com.miretec.core.permission

/** The permissions the checks take: the app's one permission enum. */
typealias Permission = permission.check.Permission
