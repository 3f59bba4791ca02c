package com.evvedex.movilepaysdk.model

/**
 * Maps each of three meal card kinds to a fixed code string; it is internal to this module.
 */
internal enum class MealCardType(val code: String) {
    VR("VRO"), ALELO("ALR"), SODEXO("SRP");
}
