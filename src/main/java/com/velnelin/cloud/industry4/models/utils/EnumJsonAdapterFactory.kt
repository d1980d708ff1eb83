package com.velnelin.cloud.industry4.models.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.velnelin.cloud.industry4.models.enums.PayloadType
import java.lang.reflect.Type

/**
 * Gives every enum type an [EnumIntSafeJsonAdapter], accepting null.
 */
object EnumJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        val rawType = Types.getRawType(type)
        if (!rawType.isEnum) return null
        // The type argument is erased at run time, so any enum can name it here.
        @Suppress("UNCHECKED_CAST")
        return EnumIntSafeJsonAdapter(rawType as Class<PayloadType>).nullSafe()
    }
}
