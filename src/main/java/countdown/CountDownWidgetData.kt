/*
 * Holds the old and new minute and second values as one value object.
 */
package countdown

data class CountDownWidgetData(
  val oldMinuteValue: Int,
  val newMinuteValue: Int,
  val oldSecondValue: Int,
  val newSecondValue: Int
)
