/*
 * Log levels from verbose to error, rising in severity with the ordinal.
 */
package com.renroro.baselib.ext.util

enum class LEVEL { V, D, I, W, E }
