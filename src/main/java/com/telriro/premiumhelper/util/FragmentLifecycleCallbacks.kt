/*
 * Passes each fragment that resumes while visible to onFragmentViewCreated, and remembers it so
 * that the same fragment resuming twice in a row is reported once.
 */
package com.telriro.premiumhelper.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentLifecycleCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    var lastFragmentInterstitial: Fragment? = null

    var onFragmentViewCreated: ((Fragment) -> Unit)? = null

    override fun onFragmentResumed(
        fm: FragmentManager,
        currentFragment: Fragment
    ) {
        super.onFragmentResumed(fm, currentFragment)

        // Notify only once per newly shown, visible fragment
        if (lastFragmentInterstitial != currentFragment
            && currentFragment.isVisible
            && currentFragment.userVisibleHint
        ) {
            onFragmentViewCreated?.invoke(currentFragment)
            // This is set after the callback, so resuming A, then B, then A reports all three,
            // while A, then A reports once.
            lastFragmentInterstitial = currentFragment
        }
    }
}
