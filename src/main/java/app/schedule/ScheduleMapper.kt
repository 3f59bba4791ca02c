/*
 * Declares the contract for converting a schedule response into the checkout schedule model.
 */
package app.schedule

import app.core.mapping.Mapper
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.deliverymethod.schedule.ScheduleResponse
import checkout.model.ScheduleModel

interface ScheduleMapper :
    Mapper<ScheduleResponse, ScheduleModel>
