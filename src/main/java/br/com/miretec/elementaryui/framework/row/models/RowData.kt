/*
 * Declares an empty marker interface that has no members.
 */
package br.com.miretec.elementaryui.framework.row.models

interface RowData
