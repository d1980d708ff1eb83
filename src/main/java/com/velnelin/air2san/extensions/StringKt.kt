/*
 * Fills numbered placeholders in localized templates, and the first value also fills the bare
 * placeholder.
 */
package com.velnelin.air2san.extensions

/**
 * Example: "_S_ and _S1_" with ("a", "b") gives "a and b"; replacements run in order, so a value
 * that contains a later placeholder gets replaced too.
 */
fun String.formatLocalizeString(vararg values: String): String {
    var formattedString = this
    values.forEachIndexed { index, parameter ->
        if (index == 0) {
            formattedString = formattedString.replace("_S_", parameter)
        }
        formattedString = formattedString.replace("_S${index}_", parameter)
    }
    return formattedString
}

fun String.formatLocalizeNumber(vararg values: Int): String {
    var formattedString = this
    values.forEachIndexed { index, parameter ->
        if (index == 0) {
            formattedString = formattedString.replace("_N_", parameter.toString())
        }
        formattedString = formattedString.replace("_N${index}_", parameter.toString())
    }
    return formattedString
}
