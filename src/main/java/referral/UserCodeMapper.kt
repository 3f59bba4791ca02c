/*
 * Maps an MgmUserCodeResponse to MgmUserCodeModel by copying code only; no default replaces a
 * missing code.
 */
package referral

import br.com.miretec.mgm.model.MgmUserCodeResponse
import app.core.mapping.Mapper

class UserCodeMapper : Mapper<MgmUserCodeResponse, MgmUserCodeModel> {

    override fun mapFrom(from: MgmUserCodeResponse): MgmUserCodeModel =
        MgmUserCodeModel(code = from.code)
}
