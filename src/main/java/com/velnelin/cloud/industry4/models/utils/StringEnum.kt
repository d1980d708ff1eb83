/*
 * Lets an enum constant carry a string that serves as its JSON form.
 */
package com.velnelin.cloud.industry4.models.utils

interface StringEnum {
    val value: String
}
