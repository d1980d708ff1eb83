/*
 * Stores the sensor readings of one sanification as a Realm record keyed by its sanification key,
 * plus a flag for whether its payload was sent. The companion's constants match the field names
 * for string-based queries. toSanificationData turns a record into the domain SanificationData.
 */
package com.velnelin.air2san.core.data.model

import com.velnelin.air2san.core.domain.model.SanificationData

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

open class SanificationSensorDataObjRealm : RealmObject(){

    companion object {
        const val TABLE_NAME = "SanificationSensorDataObjRealm"
        const val SANIFICATION_KEY_FIELD = "sanificationKey"
        const val HUMIDITY_AT_START_FIELD = "humidityAtStart"
        const val TEMPERATURE_AT_START_FIELD = "temperatureAtStart"
        const val OZONE_AT_START_FIELD = "ozoneAtStart"
        const val HUMIDITY_AT_END_FIELD = "humidityAtEnd"
        const val TEMPERATURE_AT_END_FIELD = "temperatureAtEnd"
        const val OZONE_AT_END_FIELD = "ozoneAtEnd"
        const val SANIFICATION_PAYLOAD_SENT = "sanificationPayloadSent"


        /**
         * Copies the key and all six readings, renaming ozoneAt* to ozoneLevelAt*;
         * sanificationPayloadSent is not carried over.
         */
        fun toSanificationData(source: SanificationSensorDataObjRealm): SanificationData {
            return SanificationData(
                sanificationKey = source.sanificationKey,
                humidityAtStart = source.humidityAtStart,
                humidityAtEnd = source.humidityAtEnd,
                ozoneLevelAtStart = source.ozoneAtStart,
                ozoneLevelAtEnd = source.ozoneAtEnd,
                temperatureAtStart = source.temperatureAtStart,
                temperatureAtEnd = source.temperatureAtEnd
            )
        }
    }

    /**
     * Primary key, so each sanification key maps to one record.
     */
    @PrimaryKey
    @Index
    open var sanificationKey: String = ""

    /**
     * Each reading is a nullable Int and passes to SanificationData as it is, null included.
     */
    open var humidityAtStart: Int? = null

    open var temperatureAtStart: Int? = null

    open var ozoneAtStart: Int? = null

    open var humidityAtEnd: Int? = null

    open var temperatureAtEnd: Int? = null

    open var ozoneAtEnd: Int? = null

    /**
     * Starts false on a new record.
     */
    open var sanificationPayloadSent: Boolean = false
}
