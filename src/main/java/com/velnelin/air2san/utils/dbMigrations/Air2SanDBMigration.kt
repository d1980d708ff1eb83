/*
 * Upgrades the Realm schema when an older database file is opened. migrate checks the stored
 * version and, only from version 0, creates the sensor data table, links it from KnownSanitizer
 * and cleans the phone fields of WorkshopInfo rows. getTable looks up existing tables and aborts
 * the migration with an exception if one is absent, so the KnownSanitizer link must come after the
 * step that creates its target table.
 */
package com.velnelin.air2san.utils.dbMigrations

import android.text.TextUtils
import com.velnelin.air2san.utils.logs.AppLog
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

class Air2SanDBMigration : RealmMigration {

    /**
     * Only oldVersion 0 has steps; any other old version leaves the schema untouched, whatever
     * newVersion is.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        AppLog.i(TAG, " About to migrate DB, version: %1\$s", oldVersion)
        // Classes and fields are addressed by string name, so a typo only shows up at runtime. The
        // new table's int fields are added as primitives and then made nullable, while its key and
        // payload flag stay required.
        val schema = realm.schema

        //region Version 0
        /**
         * migrate db from version 0
         */
        if (oldVersion == 0L) {

            /*==============================================================
             * SANIFICATION SENSOR DATA TABLE
             * ==============================================================*/
            schema.create("SanificationSensorDataObjRealm")
                    // SanificationSensorDataObjRealm SANIFICATION REALM PRIMARY KEY
                    .addField("sanificationKey", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                    .addField("humidityAtStart", Int::class.javaPrimitiveType!!).setNullable("humidityAtStart", true)
                    .addField("temperatureAtStart", Int::class.javaPrimitiveType!!).setNullable("temperatureAtStart", true)
                    .addField("ozoneAtStart", Int::class.javaPrimitiveType!!).setNullable("ozoneAtStart", true)
                    .addField("humidityAtEnd", Int::class.javaPrimitiveType!!).setNullable("humidityAtEnd", true)
                    .addField("temperatureAtEnd", Int::class.javaPrimitiveType!!).setNullable("temperatureAtEnd", true)
                    .addField("ozoneAtEnd", Int::class.javaPrimitiveType!!).setNullable("ozoneAtEnd", true)
                    .addField("sanificationPayloadSent", Boolean::class.javaPrimitiveType!!, FieldAttribute.REQUIRED)

            /*==============================================================
             * KNOWN SANITIZER TABLE
             * ==============================================================*/
            getTable(schema, "KnownSanitizer")
                    .addRealmObjectField("sanificationSensorDataObjRealm", getTable(schema, "SanificationSensorDataObjRealm"))


            /*==============================================================
             * WORKSHOP INFO TABLE
             * ==============================================================*/
            getTable(schema, "WorkshopInfo")
                    .transform { obj ->
                        // mobilePhone
                        val mobilePhone = obj.getString("mobilePhone")
                        // isEmpty also covers a null value, so rows without a mobile phone are
                        // skipped.
                        if (!TextUtils.isEmpty(mobilePhone)) {
                            // When the value begins with "null", replace removes every "null" in
                            // the string, e.g. "null3331234567" becomes "3331234567". Values with
                            // "null" only later in the text are left as they are.
                            if (mobilePhone.startsWith("null")) {
                                obj.setString("mobilePhone", mobilePhone.replace("null", ""))
                            }
                        }
                        // phoneNumber
                        val phoneNumber = obj.getString("phoneNumber")
                        // The landline number gets the same prefix cleanup as the mobile phone.
                        if (!TextUtils.isEmpty(phoneNumber)) {
                            if (phoneNumber.startsWith("null")) {
                                obj.setString("phoneNumber", phoneNumber.replace("null", ""))
                            }
                        }
                    }
        }
        //endregion
    }

    /**
     * Get Schema of given table (Realm Object)
     *
     * @param schema    Schema of Realm
     * @param tableName table name
     * @return Schema of given table (Realm Object)
     */
    private fun getTable(schema: RealmSchema, tableName: String): RealmObjectSchema {
        // schema.get returns null for a class the schema does not define.
        val table = schema.get(tableName)
        if (table != null) {
            return table
        }
        // A missing table logs an error and throws, which stops the migration instead of letting
        // it go on with a partial schema.
        AppLog.e(TAG, "Unable to load table: %1\$s for migration.", tableName)
        throw IllegalStateException("Unable to load table:$tableName")
    }

    companion object {

        //region Class Constants
        private val TAG = "Air2SanDBMigration"
        //endregion
    }
}
