package benefits

/**
 * Navigation to the benefits screens; the profile tab holds one for its benefit rows.
 */
interface BenefitsNavigator
