package com.velnelin.air2san.utils

import java.io.InputStream

object HtmlLoader {
    /**
     * Reads a string fully from the specified stream and closes
     * the stream.
     *
     * @param openRawResource The stream to read.
     * @return The stream's data as string.
     */
    internal fun read(openRawResource: InputStream): String {
        val reader = openRawResource.bufferedReader()
        val content =
            StringBuilder()
        // use closes the reader, and with it the stream, even if reading throws.
        reader.use {
            var line = reader.readLine()
            while (line != null) {
                // Line terminators are dropped, so lines are joined with no separator.
                content.append(line)
                line = reader.readLine()
            }
        }
        return content.toString()
    }
}
