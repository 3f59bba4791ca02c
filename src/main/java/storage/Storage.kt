package storage

import app.factory3.SessionViewModel

/**
 * What the discovery page dependencies expose as storageAdapter(): the session view model its
 * component puts in the page's view model map.
 */
typealias Storage = SessionViewModel
