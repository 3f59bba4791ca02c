/*
 * Class with no members, used as the type of the schedule's optional time slot.
 */
package app.reorder

class TimeSlot2
