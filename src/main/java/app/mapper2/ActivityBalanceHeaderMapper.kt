package app.mapper2

import com.evvedex.movilepaysdk.domain.activities.ActivityBalanceHeaderResponse
import com.evvedex.movilepaysdk.model.EvveDexActivityBalanceHeader

class ActivityBalanceHeaderMapper : Mapper<ActivityBalanceHeaderResponse, EvveDexActivityBalanceHeader> {
    /**
     * A null header yields a default EvveDexActivityBalanceHeader rather than null, so callers
     * always get a header object.
     */
    override fun mapFrom(from: ActivityBalanceHeaderResponse) = if (from.header != null) EvveDexActivityBalanceHeader(from.header.title, from.header.description, from.header.accessibilityText)
        else EvveDexActivityBalanceHeader()
}
