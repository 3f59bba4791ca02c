/*
 * Page size, 150, used for every channel message configuration.
 */
package br.com.miretec.chat.data.repository

const val PAGE_SIZE = 150
