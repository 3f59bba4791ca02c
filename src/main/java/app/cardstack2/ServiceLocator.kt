/*
 * Declares eleven getters for discovery and card collaborators: section and section-details
 * response parsers, locale, clock, error logger, dynamic content config, section editor, section
 * and section-list mappers, query mapper and card event sender. Callers reach them through this
 * one interface, and the implementation decides whether each getter returns a shared or a new
 * instance.
 */
package app.cardstack2

import app.card.metadata.CardEventSender
import app.discovery.query.QueryMapper
import app.discovery.section.SectionListMapper
import app.dynamiccontent.DynamicContentConfig
import app.factory.sync.ErrorLogger
import app.injection.singleton.DiscoverySectionEditor
import app.injection.singleton.DiscoverySectionMapper
import discovery4.Clock2
import discovery4.Locale2
import discovery4.SectionDetailsResponseParser
import discovery4.SectionResponseParser

interface ServiceLocator {
    
    fun getSectionResponseParser(): SectionResponseParser
    
    fun getLocale(): Locale2
    
    fun getSectionDetailsResponseParser(): SectionDetailsResponseParser
    
    fun getErrorLogger(): ErrorLogger
    
    fun getDynamicContentConfig(): DynamicContentConfig
    
    fun getDiscoverySectionEditor(): DiscoverySectionEditor
    
    fun getQueryMapper(): QueryMapper
    
    fun getCardEventSender(): CardEventSender
    
    fun getClock(): Clock2
    
    fun getSectionListMapper(): SectionListMapper
    
    fun getDiscoverySectionMapper(): DiscoverySectionMapper
}
