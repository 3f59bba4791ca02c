/*
 * Builds a Moshi JsonAdapter.Factory for SocialPostContent keyed by "type": the PHOTO label maps
 * to image details and the VIDEO label maps to video details.
 */
package discovery.social.post

import br.com.miretec.nortalin.data.response.card.data.social.socialpost.SocialPostContent
import br.com.miretec.nortalin.data.response.card.data.social.socialpost.SocialPostImageDetailsResponse
import br.com.miretec.nortalin.data.response.card.data.social.socialpost.SocialPostVideoDetailsResponse
import com.squareup.moshi.JsonAdapter
import json.PolymorphicAdapterFactory

object SocialPostAdapterFactory {

    fun polymorphicFactory(): JsonAdapter.Factory {
        return PolymorphicAdapterFactory
            .of(SocialPostContent::class.java, "type")
            .withSubtype(SocialPostImageDetailsResponse::class.java, SocialPostType.PHOTO.getSerializedName())
            .withSubtype(SocialPostVideoDetailsResponse::class.java, SocialPostType.VIDEO.getSerializedName())
    }
}
