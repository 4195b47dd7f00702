/*
 * Swaps one fragment into a container, removing whatever was there.
 */
package com.renroro.baselib.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentNavigator {
    fun replaceFragment(fm: FragmentManager, fragment: Fragment, containerId: Int) {
        // Uses plain commit, so calling this after state is saved throws IllegalStateException.
        fm.beginTransaction().replace(containerId, fragment).commit()
    }
}
