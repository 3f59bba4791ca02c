/*
 * Declares a marker interface with no members for map-related types.
 */
package br.com.miretec.directions.model

interface MapObject
