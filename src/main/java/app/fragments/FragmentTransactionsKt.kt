/*
 * Adds extension helpers for building and committing fragment transactions. The add and replace
 * helpers may set an animation set first, then do the add or replace, optionally push it onto the
 * back stack under a name, and return the same transaction so calls can chain. The caller still
 * commits it, and the FragmentManager helpers choose between commit and commitNow by checking
 * isStateSaved. Back-stack pops also happen only before state is saved.
 */
package app.fragments

fun androidx.fragment.app.FragmentTransaction.addFragment(fragment: androidx.fragment.app.Fragment, tag: kotlin.String?, addToBackStack: kotlin.Boolean = true, backStackName: kotlin.String? = null, containerId: kotlin.Int? = null): androidx.fragment.app.FragmentTransaction {
    // With a containerId, the fragment is added into that container's view. Without one, it is
    // added with no container, as a fragment without a view.
    if ((containerId == null) || (add(containerId, fragment, tag) == null))
        add(fragment, tag)
    // addToBackStack defaults to true, and a null backStackName pushes an unnamed entry.
    if (addToBackStack)
        addToBackStack(backStackName)
    return this
}

/**
 * Uses fade in and fade out for all four slots: enter, exit, pop enter and pop exit. Going back
 * therefore fades as well.
 */
fun androidx.fragment.app.FragmentTransaction.setFadeAnimations(): androidx.fragment.app.FragmentTransaction {
    return setCustomAnimations(br.com.brainweb.ifood.R.anim.fade_in, br.com.brainweb.ifood.R.anim.fade_out, br.com.brainweb.ifood.R.anim.fade_in, br.com.brainweb.ifood.R.anim.fade_out)
}

/**
 * A new fragment enters from the right while the old one exits to the left. Popping reverses this,
 * so the old fragment comes back from the left and the new one leaves to the right.
 */
fun androidx.fragment.app.FragmentTransaction.setSlideAnimations(): androidx.fragment.app.FragmentTransaction {
    return setCustomAnimations(br.com.brainweb.ifood.R.anim.enter_from_right, br.com.brainweb.ifood.R.anim.exit_to_left, br.com.brainweb.ifood.R.anim.enter_from_left, br.com.brainweb.ifood.R.anim.exit_to_right)
}

/**
 * The new fragment slides up from the bottom over a still old one. On pop the returning fragment
 * does not animate, and the leaving one uses exit_from_top.
 */
fun androidx.fragment.app.FragmentTransaction.setVerticalAnimations(): androidx.fragment.app.FragmentTransaction {
    return setCustomAnimations(br.com.brainweb.ifood.R.anim.enter_from_bottom, br.com.brainweb.ifood.R.anim.none, br.com.brainweb.ifood.R.anim.none, br.com.brainweb.ifood.R.anim.exit_from_top)
}

/**
 * Commits normally while state is unsaved. After state is saved, the transaction runs at once only
 * if executePendingTransactions is true, and otherwise nothing is committed.
 */
fun androidx.fragment.app.FragmentManager.commitAllowingStateLoss(transaction: androidx.fragment.app.FragmentTransaction, executePendingTransactions: kotlin.Boolean) {
    if (!isStateSaved)
        transaction.commitAllowingStateLoss()
    else if (executePendingTransactions)
        transaction.commitNowAllowingStateLoss()
}

/**
 * The same rule as commitAllowingStateLoss, but commits with commit while state is unsaved; after
 * state is saved, the transaction is run now allowing state loss only if executePendingTransactions
 * is set, since a plain commitNow would throw there.
 */
fun androidx.fragment.app.FragmentManager.commit(transaction: androidx.fragment.app.FragmentTransaction, executePendingTransactions: kotlin.Boolean) {
    if (!isStateSaved) {
        transaction.commit()
    } else if (executePendingTransactions) {
        transaction.commitNowAllowingStateLoss()
    }
}

fun androidx.fragment.app.FragmentManager.popBackStackSafely(tag: kotlin.String?, executePendingTransactions: kotlin.Boolean, flags: kotlin.Int) {
    // After state is saved, the pop is skipped entirely.
    if (!isStateSaved) // Only pop in one scenario:
        popBackStack(tag, flags)                                        // 1. Fragment Manager is not in saved instance state.
}

/**
 * setFadeAnimations runs before replace because custom animations apply only to operations added
 * after them in the transaction.
 */
fun androidx.fragment.app.FragmentTransaction.replaceFadingFragment(containerId: kotlin.Int, fragment: androidx.fragment.app.Fragment, tag: kotlin.String?, addToBackStack: kotlin.Boolean, backStackName: kotlin.String?): androidx.fragment.app.FragmentTransaction {
    setFadeAnimations()
    replace(containerId, fragment, tag)
    if (addToBackStack)
        addToBackStack(backStackName)
    return this
}

/**
 * Passes the class rather than an instance, so the FragmentManager creates T itself and attaches
 * args to it.
 */
fun <T : androidx.fragment.app.Fragment> androidx.fragment.app.FragmentTransaction.replaceFadingFragmentByClass(containerId: kotlin.Int, fragment: java.lang.Class<T>, args: android.os.Bundle?, tag: kotlin.String?, addToBackStack: kotlin.Boolean, backStackName: kotlin.String?): androidx.fragment.app.FragmentTransaction {
    setFadeAnimations()
    replace(containerId, fragment, args, tag)
    if (addToBackStack)
        addToBackStack(backStackName)
    return this
}

/**
 * Same order as the fading variant, but it uses the vertical set, where only entering and popping
 * out animate.
 */
fun androidx.fragment.app.FragmentTransaction.replaceVerticallyAnimatedFragment(containerId: kotlin.Int, fragment: androidx.fragment.app.Fragment, tag: kotlin.String?, addToBackStack: kotlin.Boolean, backStackName: kotlin.String?): androidx.fragment.app.FragmentTransaction {
    setVerticalAnimations()
    replace(containerId, fragment, tag)
    if (addToBackStack)
        addToBackStack(backStackName)
    return this
}

/**
 * Takes the class with args, like replaceFadingFragmentByClass, but uses the vertical animation
 * set.
 */
fun <T : androidx.fragment.app.Fragment> androidx.fragment.app.FragmentTransaction.replaceVerticallyAnimatedFragmentByClass(containerId: kotlin.Int, fragment: java.lang.Class<T>, args: android.os.Bundle?, tag: kotlin.String?, addToBackStack: kotlin.Boolean, backStackName: kotlin.String?): androidx.fragment.app.FragmentTransaction {
    setVerticalAnimations()
    replace(containerId, fragment, args, tag)
    if (addToBackStack)
        addToBackStack(backStackName)
    return this
}

/**
 * Slide animations are set before replace so the replace picks them up, and the back stack entry
 * then reverses the slide on pop.
 */
fun androidx.fragment.app.FragmentTransaction.replaceSlidingFragment(containerId: kotlin.Int, fragment: androidx.fragment.app.Fragment, tag: kotlin.String?, addToBackStack: kotlin.Boolean, backStackName: kotlin.String?): androidx.fragment.app.FragmentTransaction {
    setSlideAnimations()
    replace(containerId, fragment, tag)
    if (addToBackStack)
        addToBackStack(backStackName)
    return this
}

/**
 * Takes the class with args, like the other ByClass helpers, and applies the slide animation set.
 */
fun <T : androidx.fragment.app.Fragment> androidx.fragment.app.FragmentTransaction.replaceSlidingFragmentByClass(containerId: kotlin.Int, fragment: java.lang.Class<T>, args: android.os.Bundle?, tag: kotlin.String?, addToBackStack: kotlin.Boolean, backStackName: kotlin.String?): androidx.fragment.app.FragmentTransaction {
    setSlideAnimations()
    replace(containerId, fragment, args, tag)
    if (addToBackStack)
        addToBackStack(backStackName)
    return this
}

/**
 * Sets no animations, so any set earlier on this transaction still applies. Both back-stack
 * parameters have defaults.
 */
fun androidx.fragment.app.FragmentTransaction.replaceFragment(containerId: kotlin.Int, fragment: androidx.fragment.app.Fragment, tag: kotlin.String?, addToBackStack: kotlin.Boolean = true, backStackName: kotlin.String? = null): androidx.fragment.app.FragmentTransaction {
    replace(containerId, fragment, tag)
    if (addToBackStack)
        addToBackStack(backStackName)
    return this
}

/**
 * Unlike replaceFragment, it has no defaults, so the caller must state the back-stack choice.
 */
fun <T : androidx.fragment.app.Fragment> androidx.fragment.app.FragmentTransaction.replaceFragmentByClass(containerId: kotlin.Int, fragment: java.lang.Class<T>, args: android.os.Bundle?, tag: kotlin.String?, addToBackStack: kotlin.Boolean, backStackName: kotlin.String?): androidx.fragment.app.FragmentTransaction {
    replace(containerId, fragment, args, tag)
    if (addToBackStack)
        addToBackStack(backStackName)
    return this
}
