/*
 * Moshi adapter that reads and writes enum constants as integers or as strings, choosing the mode
 * from the first constant. A map built once at construction links each constant's integer key to
 * the constant, and reading looks values up there.
 */
package com.velnelin.cloud.industry4.models.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class EnumIntSafeJsonAdapter<T : Enum<T>>(private val enumType: Class<T>) :
    JsonAdapter<T>() {
    private val constants: Array<T> = enumType.enumConstants
    private val enumValues = hashMapOf<Int, T>()
    private val isIntegerEnum: Boolean
    private val isStringEnum: Boolean

    init {
        // The key is the IntegerEnum value if there is one, else the ordinal; when two constants
        // share a key, the later one wins.
        constants.forEach { value ->
            enumValues[if (value is IntegerEnum) value.value else value.ordinal] = value
        }

        // Only the first constant decides the mode, and an enum with no constants makes first()
        // throw.
        isIntegerEnum = constants.first() is IntegerEnum
        isStringEnum = constants.first() is StringEnum
    }

    override fun fromJson(reader: JsonReader): T? =
        if (isIntegerEnum) {
            reader.nextInt().let { v ->
                if (!enumValues.containsKey(v))
                    throw JsonDataException("Unknown value of enum ${enumType.name} ($v) at path ${reader.path}")
                else enumValues[v]!!
            }
        } else {
            // For StringEnum types either the string value or the constant name matches; for other
            // enums only the name matches.
            reader.nextString().let { v ->
                for ((_, ele) in enumValues) {
                    if (isStringEnum && (ele as StringEnum).value == v) return ele
                    else if (ele.name == v) return ele
                }
                throw JsonDataException("Unknown value of enum ${enumType.name} ($v) at path ${reader.path}")
            }
        }

    override fun toJson(writer: JsonWriter, value: T?) {
        if (value is IntegerEnum) writer.value(value.value)
        else if (value is StringEnum) writer.value(value.value)
        else {
            // Keys here are ordinals, so this finds the same constant and writes its name; a null
            // value throws.
            writer.value(enumValues[value!!.ordinal]!!.name)
        }
    }
    override fun toString(): String {
        return "JsonAdapter(${enumType.name})"
    }
}
