/*
 * All fragments are added in one transaction, and visibility is switched without removing any, so
 * each keeps its view and state.
 */
package com.renroro.baselib.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Keeps a set of fragments in one container and shows one at a time. */
object FragmentUtil {
    fun addFragments(fm: FragmentManager, fragments: List<Fragment>, containerId: Int, showIndex: Int) {
        val transaction = fm.beginTransaction()
        fragments.forEachIndexed { i, f ->
            transaction.add(containerId, f)
            // For example, with three fragments and showIndex 1, fragments 0 and 2 are added
            // hidden. A showIndex out of range hides them all.
            if (i != showIndex) transaction.hide(f)
        }
        transaction.commit()
    }

    fun showFragment(index: Int, fragments: List<Fragment>) {
        // Uses the manager the chosen fragment is attached to, so it must run after the
        // addFragments transaction has been executed.
        val transaction = fragments[index].parentFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, f -> if (i == index) transaction.show(f) else transaction.hide(f) }
        transaction.commit()
    }
}
