/*
 * Parses .cyacd firmware text into an OTAFileModel. The first line is a hex header that is
 * byte-reversed and then split into checksum type, silicon revision and silicon ID. The same
 * BufferedReader then passes to parseDataLines, which turns each following line into an
 * OTAFlashRowModel until the stream ends. The line counter is stored in the object and set back to
 * 1 at the start of each parse.
 */
package com.velnelin.air2san.utils

import com.velnelin.air2san.core.domain.model.OTAFileModel
import com.velnelin.air2san.core.domain.model.OTAFlashRowModel
import com.velnelin.air2san.core.exception.GenericFailure
import com.velnelin.air2san.core.usecase.Result
import java.io.BufferedReader
import java.io.IOException

object CyacdReader {

    private var currentReadingLine = 0

    fun parseFirmware(reader: BufferedReader): Result<OTAFileModel> {
        return try {
            var lineNumber = 0
            currentReadingLine = ++lineNumber
            val firstLine: String? = reader.readLine()
            // The header must hold at least six bytes, written as an even number of hex
            // characters. Otherwise an error is returned and nothing more is read.
            if (firstLine == null || firstLine.length < 12 || firstLine.length % 2 != 0) {
                return Result.Error(GenericFailure(IOException("Invalid firmware header")))
            }
            // For the header "11223344AA01" the reversed string is "01AA44332211", which gives
            // checksum type "01", revision "AA" and silicon ID "44332211".
            val msbString = getMostSignificantByteString(firstLine)
            val siliconId = parseSiliconID(msbString)
            val siliconRev = parseSiliconRev(msbString)
            val checkSumType = parseCheckSumType(msbString)
            val dataList = parseDataLines(reader)
            Result.Success(OTAFileModel(siliconId, siliconRev, checkSumType, dataList))
        } catch (e: IOException) {
            Result.Error(GenericFailure(e))
        }
    }

    /**
     * Reverses the byte order of a hex string two characters at a time, so "0A1B2C" becomes
     * "2C1B0A". The input length must be even.
     */
    private fun getMostSignificantByteString(string: String): String {
        val builder = StringBuilder()
        var index = string.length
        while (index > 0) {
            val substring = string.substring(index - 2, index)
            builder.append(substring)
            index -= 2
        }
        return builder.toString()
    }

    private fun parseSiliconID(msbString: String): String {
        return msbString.substring(4, 12)
    }

    private fun parseSiliconRev(msbString: String): String {
        return msbString.substring(2, 4)
    }

    private fun parseCheckSumType(msbString: String): String {
        return msbString.substring(0, 2)
    }

    private fun parseDataLines(fileReader: BufferedReader): ArrayList<OTAFlashRowModel> {
        val dataList = ArrayList<OTAFlashRowModel>()

        var line: String?
        do {
            currentReadingLine++
            line = fileReader.readLine()
            if ((line != null) && (currentReadingLine > 1)) {
                val builder = StringBuilder(line)
                // Drops the line's first character, so the offsets below count from the array ID.
                builder.deleteCharAt(0)
                val arrayId = builder.substring(0, 2).toInt(16)

                val addressStr = builder.substring(2, 6)
                val msbString = getMostSignificantByteString(addressStr)
                val arrayLength = builder.substring(6, 10).toInt(16)

                // line is one character longer than builder, so these indices select the builder's
                // last two characters, which hold the row checksum. byteStr ends just before them.
                val checksum = builder.substring(line.length - 3, line.length - 1).toInt(16)
                val byteStr = builder.substring(10, builder.length - 2)

                val bytesArray = ByteArray(arrayLength)

                // Each byte is encoded as two hex characters
                var counter = 0
                for (i in 0 until arrayLength) {
                    // counter takes the values 0, 2, 4 and so on. The first pass reads
                    // substring(0, 2), and counter ends at 2.
                    val byteSubString = byteStr.substring(counter, ++counter + 1)
                    bytesArray[i] = (byteSubString.toInt(16)).toByte()
                    counter++
                }
                dataList.add(OTAFlashRowModel(arrayId, msbString, arrayLength, bytesArray, checksum))
            }
        } while (line != null)

        return dataList
    }

}
