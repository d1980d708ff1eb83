package com.velnelin.cloud.industry4.models.base

/** Vehicle a diagnosis was made on. */
interface BaseVehicleInfo
