/*
 * Subclass of the navigation library's NavHostFragment in this package. Its companion
 * findNavController delegates to the library's static method, so callers can reach it by this
 * class name.
 */
package com.renroro.baselib.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

open class NavHostFragment : androidx.navigation.fragment.NavHostFragment() {
    companion object {
        fun findNavController(fragment: Fragment): NavController =
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
    }
}
