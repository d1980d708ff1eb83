/*
 * A plain FileProvider subclass. Its authority and shared paths come from its manifest
 * declaration.
 */
package com.velnelin.air2san.utils

import androidx.core.content.FileProvider

class ReportPDFProvider : FileProvider()
