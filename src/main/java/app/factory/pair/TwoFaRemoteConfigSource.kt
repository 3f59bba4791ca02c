/*
 * Implements TwoFaRemoteConfigProvider, taking a remote config service and a JSON converter as
 * constructor dependencies.
 */
package app.factory.pair

import app.faster.FasterRemoteConfigService
import app.json.converter.JsonConverter

class TwoFaRemoteConfigSource(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val moshiConverter: JsonConverter
) : TwoFaRemoteConfigProvider
