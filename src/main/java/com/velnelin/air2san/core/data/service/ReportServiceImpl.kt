/*
 * Builds a PDF report for one sanitizing session. generateReport reads the device, session and
 * readings from either report variant, then looks up the stored device and its company. It maps
 * each placeholder key to a value, substitutes the values into the raw HTML template, and writes
 * the page to disk. It then suspends until the PDF converter's completion callback resumes it.
 * Every value goes through text, row or measure, which escape it and show a dash when it is
 * absent. Any exception, or a null file from the callback, comes back as Result.Error with a
 * GenericFailure.
 */
package com.velnelin.air2san.core.data.service

import android.content.Context
import android.print.PdfConverter
import android.text.TextUtils
import com.velnelin.air2san.R
import com.velnelin.air2san.core.domain.model.CompanyInfo
import com.velnelin.air2san.core.domain.model.LastSession
import com.velnelin.air2san.core.domain.model.LocalMeasure
import com.velnelin.air2san.core.domain.model.ReportInfo
import com.velnelin.air2san.core.domain.model.SanificationData
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.providers.MeasureConverter
import com.velnelin.air2san.core.domain.repository.CompanyInfoDao
import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao
import com.velnelin.air2san.core.domain.service.ReportService
import com.velnelin.air2san.core.exception.GenericFailure
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.isHumidityAtEndValid
import com.velnelin.air2san.extensions.isHumidityAtStartValid
import com.velnelin.air2san.extensions.isOzoneAtEndValid
import com.velnelin.air2san.extensions.isOzoneAtStartValid
import com.velnelin.air2san.extensions.isTemperatureAtEndValid
import com.velnelin.air2san.extensions.isTemperatureAtStartValid
import com.velnelin.air2san.utils.HtmlLoader
import com.velnelin.air2san.utils.logs.AppLog
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Fills the report page (res/raw/report.html) from the session, the device as stored and the company
 * that owns it, and saves it in the cache's reports folder twice: as the HTML page and, printed, as the
 * PDF that is returned.
 */
class ReportServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val companyInfoDao: CompanyInfoDao,
    private val deviceDao: SanitizerDeviceDao,
    private val measureConverter: MeasureConverter
) : ReportService {

    companion object {
        const val TAG = "ReportServiceImpl"
        private const val REPORT_FOLDER = "reports"
        /**
         * Shown in place of any null or blank text, and of any absent measure.
         */
        private const val MISSING = "-"
    }

    /**
     * An Instant has no time zone, so the formatter needs withZone to format one. Dates appear in
     * the device's current zone and locale style.
     */
    private val dateFormat = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM).withZone(ZoneId.systemDefault())

    override suspend fun generateReport(reportInfo: ReportInfo): Result<File> {
        // Both variants carry the same three fields, so they are unpacked here once. Fields
        // specific to each variant are read later, in values.
        val (device, session, data) = when (reportInfo) {
            is ReportInfo.VehicleReportInfo -> Triple(reportInfo.device, reportInfo.lastSession, reportInfo.sanificationData)
            is ReportInfo.RoomReportInfo -> Triple(reportInfo.device, reportInfo.lastSession, reportInfo.sanificationData)
        }
        return try {
            // Prefers the record stored under the same device name and falls back to the object
            // passed in when none is found.
            val storedDevice = deviceDao.getDeviceByName(device.deviceName) ?: device
            // Falls back to the first stored company when none is linked to the device. The result
            // can still be null, and values then fills every company field with the dash.
            val company = companyInfoDao.getCompanyInfoByDevice(storedDevice) ?: companyInfoDao.getFirstCompanyInfo()
            // Missing readings become a default SanificationData. The validity checks in values
            // then decide which readings are printed.
            val html = fill(HtmlLoader.read(context.resources.openRawResource(R.raw.report)),
                values(reportInfo, storedDevice, company, session, data ?: SanificationData()))

            val folder = File(context.cacheDir, REPORT_FOLDER).apply { mkdirs() }
            // Uses the session start in epoch milliseconds, or the current time when there is no
            // start. For device "A1" and start 1234, the name is report_A1_1234. Reports for the
            // same device and session therefore overwrite each other.
            val name = "report_${device.deviceName}_${session.beginSessionDate?.toEpochMilli() ?: Instant.now().toEpochMilli()}"
            File(folder, "$name.html").writeText(html)
            val pdfFile = File(folder, "$name.pdf")
            // Suspends until the completion callback resumes the continuation, and takes whatever
            // file it resumes with. A null result is turned into an error below.
            val written = suspendCancellableCoroutine<File?> { continuation ->
                PdfConverter.instance.convert(context, html, pdfFile, SaveHtmlFileOnComplete(continuation, pdfFile))
            }
            if (written != null) Result.Success(written) else Result.Error(GenericFailure(null))
        } catch (e: Exception) {
            AppLog.e(TAG, e, "Unable to generate the report for %1\$s", device.deviceName)
            Result.Error(GenericFailure(e))
        }
    }

    /**
     * Keys match the {{key}} placeholders in the template. For an address with parts "Via Roma",
     * "5", "40100", "Bologna", "BO" and "IT", company_address becomes "Via Roma 5, 40100 Bologna
     * (BO), IT". Blank parts are dropped, and if all are blank the field shows a dash. A cycle
     * duration of 125 seconds reads "2 min 5 s". A temperature reading of 215 is 21.5 °C before it
     * is converted to the local unit.
     */
    private fun values(
        reportInfo: ReportInfo,
        device: SanitizerDevice,
        company: CompanyInfo?,
        session: LastSession,
        data: SanificationData
    ): Map<String, String> = mapOf(
        "maker" to if (company?.hideTexaLogoFromReport == true) "" else "<div class=\"maker\">Air2San</div>",
        "company_name" to text(company?.companyName),
        "company_address" to text(listOfNotNull(
            listOfNotNull(company?.address, company?.streetNumber).joinToString(" "),
            listOfNotNull(company?.postalCode, company?.city, company?.province?.let { "($it)" }).joinToString(" "),
            company?.countryCode
        ).filter { it.isNotBlank() }.joinToString(", ").ifEmpty { null }),
        "company_contacts" to text(listOfNotNull(
            company?.vatNumber?.let { "VAT $it" }, company?.phoneNumber, company?.mobilePhone, company?.email
        ).joinToString(" - ").ifEmpty { null }),
        "device_name" to text(device.deviceName),
        "device_firmware" to text(device.mainAppFWVersion),
        "target" to when (reportInfo) {
            is ReportInfo.VehicleReportInfo -> row("Vehicle plate", reportInfo.vehiclePlate) +
                    row("Brand", reportInfo.brand) + row("Model", reportInfo.model) + row("Client", reportInfo.client)
            is ReportInfo.RoomReportInfo -> row("Client", reportInfo.client) +
                    row("Room", reportInfo.ambientDescription) + row("Room number", reportInfo.roomNumber)
        },
        "volume" to measure(session.cubicMetres?.let { measureConverter.convertCubicMetersToLocal(it) }, 0),
        "program" to text(session.programPreset.name),
        "session_start" to text(session.beginSessionDate?.let { dateFormat.format(it) }),
        "cycle_start" to text(session.beginSanificationCycleDate?.let { dateFormat.format(it) }),
        "cycle_duration" to "${session.sanificationCycleDuration / 60} min ${session.sanificationCycleDuration % 60} s",
        "outcome" to text(session.status.joinToString(", ") { it.name }),
        // The device gives temperatures in tenths of a degree Celsius.
        "temperature_start" to measure(data.temperatureAtStart.takeIf { data.isTemperatureAtStartValid() }
            ?.let { measureConverter.convertTemperatureToLocal(it / 10.0) }, 1),
        "temperature_end" to measure(data.temperatureAtEnd.takeIf { data.isTemperatureAtEndValid() }
            ?.let { measureConverter.convertTemperatureToLocal(it / 10.0) }, 1),
        "humidity_start" to text(data.humidityAtStart.takeIf { data.isHumidityAtStartValid() }?.let { "$it %" }),
        "humidity_end" to text(data.humidityAtEnd.takeIf { data.isHumidityAtEndValid() }?.let { "$it %" }),
        "ozone_start" to text(data.ozoneLevelAtStart.takeIf { data.isOzoneAtStartValid() }?.toString()),
        "ozone_end" to text(data.ozoneLevelAtEnd.takeIf { data.isOzoneAtEndValid() }?.toString()),
        "report_date" to dateFormat.format(Instant.now())
    )

    /**
     * Each key's placeholder is replaced in turn, following the map's insertion order. A
     * placeholder with no matching key stays in the page as literal text.
     */
    private fun fill(template: String, values: Map<String, String>): String =
        values.entries.fold(template) { page, (key, value) -> page.replace("{{$key}}", value) }

    /**
     * Values are HTML-escaped so that text from the user or the device cannot add markup to the
     * page.
     */
    private fun text(value: String?): String = if (value.isNullOrBlank()) MISSING else TextUtils.htmlEncode(value)

    /**
     * Only the value is escaped; the label is put into the row as given.
     */
    private fun row(label: String, value: String?): String =
        "<tr><td class=\"label\">$label</td><td>${text(value)}</td></tr>"

    /**
     * Formats the value with the given number of decimals in the default locale, then adds the
     * unit symbol and escapes the result. For example, 21.456 with 1 decimal and unit °C gives
     * "21.5 °C", with a comma as the separator in some locales.
     */
    private fun measure(measure: LocalMeasure?, decimals: Int): String =
        measure?.let { text("${String.format("%.${decimals}f", it.value)} ${it.unit.symbol}") } ?: MISSING
}
