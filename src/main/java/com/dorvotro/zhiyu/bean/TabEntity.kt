/*
 * Holds a tab's title and its two icon resource IDs, returning them unchanged through the
 * CustomTabEntity getters the tab layout calls.
 */
package com.dorvotro.zhiyu.bean

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A main tab: title plus the icons shown when it is selected and when it is not.
 */
class TabEntity(private val title: String, private val selectedIcon: Int, private val unSelectedIcon: Int) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
