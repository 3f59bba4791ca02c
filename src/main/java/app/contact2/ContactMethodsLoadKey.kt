package app.contact2

import tracing.Traceable

/**
 * 連絡方法のロード事に使うトレースキー
 */
object ContactMethodsLoadKey : Traceable<ContactError>("CONTACT-METHODS-LOAD")
