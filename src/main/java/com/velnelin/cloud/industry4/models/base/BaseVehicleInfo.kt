package com.velnelin.cloud.industry4.models.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Vehicle a diagnosis was made on; each kind of vehicle description implements it. */
@JsonClass(generateAdapter = true, generator = "BaseVehicleInfoJsonAdapter")
interface BaseVehicleInfo

/**
 * Found by Moshi through [JsonClass]: writes a vehicle with the adapter of its own class. Its
 * class is not written, so a vehicle can't be read back.
 */
class BaseVehicleInfoJsonAdapter(private val moshi: Moshi) : JsonAdapter<BaseVehicleInfo>() {
    override fun toJson(writer: JsonWriter, value: BaseVehicleInfo?) {
        @Suppress("UNCHECKED_CAST")
        if (value == null) writer.nullValue() else (moshi.adapter(value.javaClass) as JsonAdapter<BaseVehicleInfo>).toJson(writer, value)
    }

    override fun fromJson(reader: JsonReader): BaseVehicleInfo =
        throw JsonDataException("A vehicle's own class is not written, so it can't be read at ${reader.path}")
}
