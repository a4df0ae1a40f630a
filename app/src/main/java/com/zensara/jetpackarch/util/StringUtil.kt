package com.zensara.jetpackarch.util

/**
 * Whether [str] is null or has no characters (a single space is not empty; trim first).
 */
fun isNull(str: String?): Boolean = str == null || str.isEmpty()

/**
 * Whether [str] is a mainland China mobile number: 11 digits, starting with 1 and then 3 to 9.
 */
fun isPhone(str: String?): Boolean = str != null && Regex("^1[3-9]\\d{9}$").matches(str)
