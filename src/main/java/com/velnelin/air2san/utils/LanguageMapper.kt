package com.velnelin.air2san.utils

import java.util.Locale

object LanguageMapper {

    /**
     * Returns the hexadecimal code to be sent to the device corresponding to the system language
     */
    fun getLanguageCode(): Int {
        val locale = Locale.getDefault()
        // Built as "language-country", e.g. "it-IT". A locale without a country yields "it-" and
        // gets the default code.
        val current = locale.language + "-" + locale.country
        return when (current) {
            "it-IT" -> 0x0410
            "de-DE" -> 0x0407
            "fr-FR" -> 0x040c
            "es-ES" -> 0x0C0A
            "pl-PL" -> 0x0415
            "pt-PT" -> 0x0816
            "pt-BR" -> 0x0416
            "ru-RU" -> 0x0419
            else -> 0x0809
        }
    }

}
