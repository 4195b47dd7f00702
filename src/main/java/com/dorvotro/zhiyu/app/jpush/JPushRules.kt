/*
 * Accepts an alias only if every character is in the allowed set. An empty string fails because
 * the pattern needs at least one character.
 */
package com.dorvotro.zhiyu.app.jpush

/**
 * The push alias rules: letters, digits, Chinese characters and _!@#$&*+=.| only.
 */
object JPushRules {
    private val alias = Regex("^[\\u4E00-\\u9FA50-9a-zA-Z_!@#$&*+=.|]+$")

    fun isValidAlias(s: String): Boolean = alias.matches(s)
}
