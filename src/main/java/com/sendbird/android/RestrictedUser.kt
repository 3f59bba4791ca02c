/*
 * User built from JSON, plus restriction info taken from the same JSON object and a restriction
 * type. toJson goes through toJsonWithRestrictionInfo, so the serialized form lays restriction
 * fields over the User JSON. The Factory serializer reads that form back.
 */
package com.sendbird.android

import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject

/**
 * 유저 제재 데이터
 *
 * @property restrictionInfo 제재 정보
 */
class RestrictedUser(
  el: JsonElement,
  restrictionType: RestrictionType,
) : User(el) {
  /**
   * asJsonObject throws if el is not a JSON object, so the constructor needs an object.
   */
  val restrictionInfo: RestrictionInfo = RestrictionInfo.newInstance(el.asJsonObject, restrictionType)

  fun toJsonWithRestrictionInfo(): JsonObject {
    return super.toJson().asJsonObject.apply {
      // applyJson writes the restriction fields into the object that super.toJson returned, and
      // apply then returns that object.
      restrictionInfo.applyJson(this)
    }
  }

  /**
   * Any caller that serializes this as a User also gets the restriction fields.
   */
  override fun toJson(): JsonObject {
    return toJsonWithRestrictionInfo()
  }

  override fun toString(): String {
    return "RestrictedUser(restrictionInfo=$restrictionInfo) ${super.toString()}"
  }

  companion object Factory {
    // Converts a RestrictedUser to and from its JSON form.
    private val serializer = object : JsonBytesConverter<RestrictedUser>() {
      override fun fromJson(jsonObject: JsonObject): RestrictedUser {
        return newInstance(
          jsonObject,
          jsonObject.getAsOrNull<RestrictionType>("restriction_type") ?: RestrictionType.MUTED,
        )
      }

      override fun toJson(instance: RestrictedUser): JsonObject {
        return instance.toJsonWithRestrictionInfo().asJsonObject
      }
    }

    fun newInstance(obj: JsonObject, restrictionType: RestrictionType): RestrictedUser {
      return RestrictedUser(obj, restrictionType)
    }
  }
}
