/*
 * matches requires the whole input to fit the pattern, so surrounding spaces or a +86 prefix fail.
 */
package com.renroro.baselib.util

object PhoneValidator {
    /** A mainland China mobile number: 11 digits starting with 1 and 3-9. */
    fun isMobile(input: CharSequence?): Boolean = input != null && Regex("1[3-9]\\d{9}").matches(input)
}
