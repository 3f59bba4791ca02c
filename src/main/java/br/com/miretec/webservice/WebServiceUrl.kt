/*
 * Base URLs for the production, development and VPN environments. The address and order-UUID
 * constants alias the marketplace base rather than naming their own hosts.
 */
package br.com.miretec.webservice

const val WEB_SERVICE_URL_PROD = "https://wslatam.example/ws-v3/"
const val MARKETPLACE_WEB_SERVICE_URL_PROD = "https://marketplace.example/"
/**
 * This is an alias, so changing the marketplace base also moves this one.
 */
const val ADDRESS_WEB_SERVICE_URL_PROD = MARKETPLACE_WEB_SERVICE_URL_PROD
const val ORDER_UUIDS_WEB_SERVICE_URL_PROD = MARKETPLACE_WEB_SERVICE_URL_PROD

const val WEB_SERVICE_URL_DEV = "http://wslatam-int.devel.example/ws-v3/"
const val MARKETPLACE_WEB_SERVICE_URL_DEV = "http://marketplace-pub.development.example/"
const val ADDRESS_WEB_SERVICE_URL_DEV = MARKETPLACE_WEB_SERVICE_URL_DEV

const val WEB_SERVICE_URL_VPN = "http://wsloja-int.devel.example/ws-v3/"
const val MARKETPLACE_WEB_SERVICE_URL_VPN = "http://marketplace.development.example/"
