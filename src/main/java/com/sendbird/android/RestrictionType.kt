package com.sendbird.android

/**
 *  유저 제재 타입
 *
 *  @property value 제재 타입
 */
enum class RestrictionType(val value: String) {
  MUTED("muted"),
  BANNED("banned");

  companion object Companion {
    @JvmStatic
    fun from(value: String) = value.findByValue()

    private fun String.findByValue() = values().find {
      it.value == this
    }
  }
}
