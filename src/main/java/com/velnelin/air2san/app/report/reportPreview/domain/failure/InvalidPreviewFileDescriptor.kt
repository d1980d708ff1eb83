/*
 * Failure returned when the preview file gives no file descriptor to read from.
 */
package com.velnelin.air2san.app.report.reportPreview.domain.failure

import com.velnelin.air2san.core.usecase.Failure

class InvalidPreviewFileDescriptor : Failure.FeatureFailure()
