package club.garbenex

/**
 * One entry of a floating card's content, as carried by a club membership model
 * (ClubSelvoNorContent is the club's form).
 */
interface SelvoNorContent
