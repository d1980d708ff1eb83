package com.velnelin.air2san.core.data.model

import com.velnelin.air2san.core.domain.model.ComponentReplacement
import com.velnelin.air2san.core.domain.model.MaintenanceData
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.time.Instant
import java.util.EnumSet
import java.util.UUID

/**
 * Maintenance information for a device, determining whether its components need to be replaced.
 */
open class MaintenanceInfo : RealmObject() {

    /**
     * Should the Hepa filter be replaced?
     */
    var shouldReplaceHepaFilter: Boolean = false

    /**
     * Should the ozone sensor be replaced?
     */
    var shouldReplaceOzoneSensor: Boolean = false

    /**
     * Should the catalyst be replaced?
     */
    var shouldReplaceCatalyst: Boolean = false

    /**
     * Is there a maintenance request from the air sanificator?
     */
    var maintenanceRequest: Boolean = false

    /**
     * Timestamp in epoch milliseconds when the Hepa filter was installed in the air sanificator.
     */
    var hepaFilterInstallation: Long = 0

    /**
     * Timestamp in epoch milliseconds when the Hepa filter was scheduled to be replaced by the user.
     */
    var hepaFilterScheduledReplacement: Long = 0

    /**
     * Seconds remaining in the Hepa filter lifespan.
     */
    var hepaFilterRemainingLifespanInSeconds: Long = 0

    /**
     * Seconds since the Hepa filter's installation.
     */
    var hepaFilterUsageInSeconds: Long = 0

    /**
     * Hepa filter total sanification amount since its installation.
     */
    var hepaFilterSanificationAmount: Long = 0

    /**
     * Timestamp in epoch milliseconds when the catalyst was installed in the air sanificator.
     */
    var catalystInstallation: Long = 0

    /**
     * Timestamp in epoch milliseconds when the catalyst was scheduled to be replaced by the user.
     */
    var catalystScheduledReplacement: Long = 0


    /**
     * Seconds remaining in the catalyst lifespan.
     */
    var catalystRemainingLifespanInSeconds: Long = 0

    /**
     * Seconds since the catalyst's installation.
     */
    var catalystUsageInSeconds: Long = 0

    /**
     * Catalyst total sanification amount since its installation.
     */
    var catalystSanificationAmount: Long = 0

    /**
     * Timestamp in epoch milliseconds when the ozone sensor was installed.
     */
    var ozoneSensorInstallation: Long = 0

    /**
     * Timestamp in epoch milliseconds when the ozone sensor was scheduled to be replaced by the user.
     */
    var ozoneSensorScheduledReplacement: Long = 0

    /**
     * Timestamp in epoch milliseconds when the ozone tube was installed in the air sanificator.
     */
    var ozoneTubeInstallation: Long = 0

    /**
     * Timestamp in epoch milliseconds when the ozone tube was scheduled to be replaced by the user.
     */
    var ozoneTubeScheduledReplacement: Long = 0

    /**
     * Seconds remaining in the ozone tube lifespan.
     */
    var ozoneTubeRemainingLifespanInSeconds: Long = 0

    /**
     * Seconds since the ozone tube's installation.
     */
    var ozoneTubeUsageInSeconds: Long = 0

    /**
     * Ozone tube total sanification amount since its installation.
     */
    var ozoneTubeSanificationAmount: Long = 0

    /**
     * Total count of sanification cycles.
     */
    var totalSanificationCyclesAmount: Long = 0

    /**
     * Total duration of sanification cycles in seconds.
     */
    var totalSanificationCyclesAmountInSeconds: Long = 0

    /**
     * Partial count of sanification cycles.
     */
    var partialSanificationCyclesAmount: Long = 0

    /**
     * Partial duration of sanification cycles in seconds.
     */
    var partialSanificationCyclesInSeconds: Long = 0

    /**
     * The maintenance record's ID.
     */
    @PrimaryKey
    var id = UUID.randomUUID().toString()

    /**
     * Each field-name constant below is the exact property name spelled as a string, and
     * TABLE_NAME is the class name. Renaming a property or the class needs the matching constant
     * changed by hand, because nothing ties the string to the declaration.
     */
    companion object {
        /**
         * The table name.
         */
        const val TABLE_NAME = "MaintenanceInfo"

        /**
         * The field name for the ID member.
         */
        const val ID_FIELD = "id"

        /**
         * The catalyst scheduled replacement field name.
         */
        const val CATALYST_SCHEDULED_REPLACEMENT_FIELD = "catalystScheduledReplacement"

        /**
         * The catalyst remaining lifespan in seconds field name.
         */
        const val CATALYST_REMAINING_LIFESPAN_SECONDS = "catalystRemainingLifespanInSeconds"

        /**
         * The HEPA filter scheduled replacement field name.
         */
        const val HEPA_FILTER_SCHEDULED_REPLACEMENT_FIELD = "hepaFilterScheduledReplacement"

        /**
         * The HEPA filter remaining lifespan in seconds field name.
         */
        const val HEPA_FILTER_REMAINING_LIFESPAN_FIELD = "hepaFilterRemainingLifespanInSeconds"

        /**
         * The catalyst component usage in seconds field name.
         */
        const val CATALYST_USAGE_SECONDS_FIELD = "catalystUsageInSeconds"

        /**
         * The HEPA filter component usage in seconds field name.
         */
        const val HEPA_FILTER_USAGE_FIELD = "hepaFilterUsageInSeconds"

        /**
         * The ozone tube remaining lifespan in seconds field name.
         */
        const val OZONE_TUBE_REMAINING_LIFESPAN_SECONDS = "ozoneTubeRemainingLifespanInSeconds"

        /**
         * The ozone tube usage in seconds field name.
         */
        const val OZONE_TUBE_USAGE_SECONDS_FIELD = "ozoneTubeUsageInSeconds"

        /**
         * The ozone tube scheduled replacement field name.
         */
        const val OZONE_TUBE_SCHEDULED_REPLACEMENT_FIELD = "ozoneTubeScheduledReplacement"

        /**
         * The catalyst installation field name.
         */
        const val CATALYST_INSTALLATION = "catalystInstallation"

        /**
         * The HEPA filter installation field name.
         */
        const val HEPA_FILTER_INSTALLATION_FIELD = "hepaFilterInstallation"

        /**
         * The ozone tube installation field name.
         */
        const val OZONE_TUBE_INSTALLATION = "ozoneTubeInstallation"

        /**
         * The ozone sensor installation field name.
         */
        const val OZONE_SENSOR_INSTALLATION_FIELD = "ozoneSensorInstallation"

        /**
         * The ozone sensor scheduled replacement field name.
         */
        const val OZONE_SENSOR_SCHEDULED_REPLACEMENT_FIELD = "ozoneSensorScheduledReplacement"

        /**
         * The HEPA filter replacement flag field name.
         */
        const val SHOULD_REPLACE_HEPA_FILTER_FIELD = "shouldReplaceHepaFilter"

        /**
         * The ozone sensor replacement flag field name.
         */
        const val SHOULD_REPLACE_OZONE_SENSOR_FIELD = "shouldReplaceOzoneSensor"

        /**
         * The catalyst replacement flag field name.
         */
        const val SHOULD_REPLACE_CATALYST_FIELD = "shouldReplaceCatalyst"

        /**
         * The maintenance request flag field name.
         */
        const val MAINTENANCE_REQUESTED_FIELD = "maintenanceRequest"

        /**
         * The HEPA filter total sanification amount field name.
         */
        const val HEPA_FILTER_SANIFICATION_AMOUNT_FIELD = "hepaFilterSanificationAmount"

        /**
         * The catalyst total sanification amount field name.
         */
        const val CATALYST_SANIFICATION_AMOUNT_FIELD = "catalystSanificationAmount"

        /**
         * The ozone tube total sanification amount field name.
         */
        const val OZONE_TUBE_SANIFICATION_AMOUNT_FIELD = "ozoneTubeSanificationAmount"

        /**
         * The total sanification cycles amount field name.
         */
        const val TOTAL_SANIFICATION_CYCLES_AMOUNT_FIELD = "totalSanificationCyclesAmount"

        /**
         * The total sanification cycles seconds field name.
         */
        const val TOTAL_SANIFICATION_CYCLES_SECONDS_FIELD = "totalSanificationCyclesAmountInSeconds"

        /**
         * The partial sanification cycles amount field name.
         */
        const val PARTIAL_SANIFICATION_CYCLES_AMOUNT_FIELD = "partialSanificationCyclesAmount"

        /**
         * The partial sanification cycles seconds field name.
         */
        const val PARTIAL_SANIFICATION_CYCLES_SECONDS_FIELD = "partialSanificationCyclesInSeconds"

        /**
         * Converts a maintenance info representation from data to domain layer.
         *
         * @param maintenanceInfo The data-layer maintenance info record.
         * @return The domain-layer maintenance info record.
         */
        fun toMaintenanceData(maintenanceInfo: MaintenanceInfo): MaintenanceData {
            // The set starts empty, so a record with all four flags false maps to an empty set.
            // Each flag adds exactly one enum value, which fromMaintenanceData reads back with
            // contains, so the flags survive a round trip unchanged.
            val replacement = EnumSet.noneOf(ComponentReplacement::class.java)

            if (maintenanceInfo.shouldReplaceHepaFilter) {
                replacement.add(ComponentReplacement.HepaFilterReplacement)
            }

            if (maintenanceInfo.shouldReplaceOzoneSensor) {
                replacement.add(ComponentReplacement.OzoneSensorReplacement)
            }

            if (maintenanceInfo.shouldReplaceCatalyst) {
                replacement.add(ComponentReplacement.CatalystReplacement)
            }

            // The maintenanceRequest flag is carried as MaintenanceOnGoing, not as a separate
            // field. This pairing must stay in step with the one in fromMaintenanceData.
            if (maintenanceInfo.maintenanceRequest) {
                replacement.add(ComponentReplacement.MaintenanceOnGoing)
            }

            // Stored timestamps are epoch milliseconds, and the default 0 converts to
            // Instant.EPOCH, not to an absent value. A component that was never set therefore
            // looks like a real instant to the domain layer.
            val hepaFilterInstallation = Instant.ofEpochMilli(maintenanceInfo.hepaFilterInstallation)
            val hepaFilterScheduledReplacement = Instant.ofEpochMilli(maintenanceInfo.hepaFilterScheduledReplacement)

            val catalystInstallationCal = Instant.ofEpochMilli(maintenanceInfo.catalystInstallation)
            val catalystScheduledReplacementCal = Instant.ofEpochMilli(maintenanceInfo.catalystScheduledReplacement)

            val ozoneSensorInstallation = Instant.ofEpochMilli(maintenanceInfo.ozoneSensorInstallation)
            val ozoneSensorScheduledReplacement =
                Instant.ofEpochMilli(maintenanceInfo.ozoneSensorScheduledReplacement)

            val ozoneTubeInstallation = Instant.ofEpochMilli(maintenanceInfo.ozoneTubeInstallation)
            val ozoneTubeScheduledReplacement = Instant.ofEpochMilli(maintenanceInfo.ozoneTubeScheduledReplacement)


            // The lifespan, usage and sanification values are copied unchanged. Only the
            // millisecond timestamps are converted to Instant, while the "InSeconds" values stay
            // plain seconds as Long.
            val hepaRemainingLifeSpan = maintenanceInfo.hepaFilterRemainingLifespanInSeconds
            val hepaUsageSeconds = maintenanceInfo.hepaFilterUsageInSeconds
            val hepaSatAmount = maintenanceInfo.hepaFilterSanificationAmount


            val cataRemainingLifeSpan = maintenanceInfo.catalystRemainingLifespanInSeconds
            val cataUsageSeconds = maintenanceInfo.catalystUsageInSeconds
            val cataSatAmount = maintenanceInfo.catalystSanificationAmount

            val ozoneTubeRemainingLifeSpan = maintenanceInfo.ozoneTubeRemainingLifespanInSeconds
            val ozoneTubeUsageSeconds = maintenanceInfo.ozoneTubeUsageInSeconds
            val ozoneTubeSatAmount = maintenanceInfo.ozoneTubeSanificationAmount

            // The cycle counts and the cycle durations in seconds are separate Long values. They
            // pass through without any derivation between them.
            val totalSanificationCyclesAmount = maintenanceInfo.totalSanificationCyclesAmount
            val totalSanificationCyclesAmountInSeconds = maintenanceInfo.totalSanificationCyclesAmountInSeconds
            val partialSanificationCyclesAmount = maintenanceInfo.partialSanificationCyclesAmount
            val partialSanificationCyclesInSeconds = maintenanceInfo.partialSanificationCyclesInSeconds



            // The arguments are positional and must follow the MaintenanceData constructor's
            // parameter order exactly. Most of them are Long or Instant, so swapping two
            // neighbours, such as usage and remaining lifespan, still compiles and silently
            // mislabels the values.
            return MaintenanceData(
                replacement,
                hepaFilterInstallation,
                hepaFilterScheduledReplacement,
                hepaRemainingLifeSpan,
                hepaUsageSeconds,
                hepaSatAmount,
                catalystInstallationCal,
                catalystScheduledReplacementCal,
                cataRemainingLifeSpan,
                cataUsageSeconds,
                cataSatAmount,
                ozoneSensorInstallation,
                ozoneSensorScheduledReplacement,
                ozoneTubeInstallation,
                ozoneTubeScheduledReplacement,
                ozoneTubeRemainingLifeSpan,
                ozoneTubeUsageSeconds,
                ozoneTubeSatAmount,
                totalSanificationCyclesAmount,
                totalSanificationCyclesAmountInSeconds,
                partialSanificationCyclesAmount,
                partialSanificationCyclesInSeconds,

                )
        }

        /**
         * Converts a maintenance info representation from domain to data layer.
         *
         * @param maintenanceData The domain-layer maintenance info record.
         * @return The data-layer maintenance info record.
         */
        fun fromMaintenanceData(maintenanceData: MaintenanceData): MaintenanceInfo {
            // fromMaintenanceData never assigns id, so the returned object keeps the random UUID
            // it got when constructed. Converting the same domain record twice therefore yields
            // two objects with different primary keys.
            val maintenanceInfo = MaintenanceInfo()

            // Each Boolean is true only if its enum value is present in the set. Enum values with
            // no flag here are dropped when storing.
            maintenanceInfo.shouldReplaceHepaFilter =
                maintenanceData.replacement.contains(ComponentReplacement.HepaFilterReplacement)
            maintenanceInfo.shouldReplaceOzoneSensor =
                maintenanceData.replacement.contains(ComponentReplacement.OzoneSensorReplacement)
            maintenanceInfo.shouldReplaceCatalyst =
                maintenanceData.replacement.contains(ComponentReplacement.CatalystReplacement)
                maintenanceInfo.maintenanceRequest =
                maintenanceData.replacement.contains(ComponentReplacement.MaintenanceOnGoing)
            // toEpochMilli truncates any sub-millisecond part of the Instant, so an Instant with
            // nanoseconds does not survive a round trip exactly. It also throws
            // ArithmeticException when the Instant lies too far from the epoch to fit a Long of
            // milliseconds.
            maintenanceInfo.hepaFilterInstallation = maintenanceData.hepaFilterInstallation.toEpochMilli()
            maintenanceInfo.hepaFilterScheduledReplacement =
                maintenanceData.hepaFilterScheduledReplacement.toEpochMilli()
            maintenanceInfo.hepaFilterRemainingLifespanInSeconds =
                maintenanceData.hepaFilterRemainingLifespanInSeconds
            // Seconds and sanification amounts are assigned as-is, with no unit conversion. For
            // example, a usage of 3600 in the domain record is stored as 3600 seconds.
            maintenanceInfo.hepaFilterUsageInSeconds = maintenanceData.hepaFilterUsageInSeconds
            maintenanceInfo.hepaFilterSanificationAmount = maintenanceData.hepaFilterSanificationAmount
            maintenanceInfo.catalystInstallation = maintenanceData.catalystInstallation.toEpochMilli()
            maintenanceInfo.catalystScheduledReplacement = maintenanceData.catalystScheduledReplacement.toEpochMilli()
            maintenanceInfo.catalystRemainingLifespanInSeconds =
                maintenanceData.catalystRemainingLifespanInSeconds
            maintenanceInfo.catalystUsageInSeconds = maintenanceData.catalystUsageInSeconds
            maintenanceInfo.catalystSanificationAmount = maintenanceData.catalystSanificationAmount
            // The ozone sensor has only installation and scheduled-replacement timestamps. Unlike
            // the other components, it has no lifespan, usage or sanification amount to copy.
            maintenanceInfo.ozoneSensorInstallation = maintenanceData.ozoneSensorInstallation.toEpochMilli()
            maintenanceInfo.ozoneSensorScheduledReplacement =
                maintenanceData.ozoneSensorScheduledReplacement.toEpochMilli()

            maintenanceInfo.ozoneTubeInstallation = maintenanceData.ozoneTubeInstallation.toEpochMilli()
            maintenanceInfo.ozoneTubeScheduledReplacement =
                maintenanceData.ozoneTubeScheduledReplacement.toEpochMilli()
            maintenanceInfo.ozoneTubeRemainingLifespanInSeconds =
                maintenanceData.ozoneTubeRemainingLifespanInSeconds
            maintenanceInfo.ozoneTubeUsageInSeconds = maintenanceData.ozoneTubeUsageInSeconds
            maintenanceInfo.ozoneTubeSanificationAmount = maintenanceData.ozoneTubeSanificationAmount
            maintenanceInfo.totalSanificationCyclesAmount = maintenanceData.totalSanificationCyclesAmount
            maintenanceInfo.totalSanificationCyclesAmountInSeconds =
                maintenanceData.totalSanificationCyclesAmountInSeconds
            maintenanceInfo.partialSanificationCyclesAmount = maintenanceData.partialSanificationCyclesAmount
            maintenanceInfo.partialSanificationCyclesInSeconds =
                maintenanceData.partialSanificationCyclesInSeconds

            // The returned object is a new standalone RealmObject built in memory. Every field is
            // overwritten from maintenanceData except id.
            return maintenanceInfo
        }
    }
}
