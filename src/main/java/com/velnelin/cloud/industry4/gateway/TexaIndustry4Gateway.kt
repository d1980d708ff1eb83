package com.velnelin.cloud.industry4.gateway

private const val WorkName = "TexaIndustry4GatewayWorker"
/**
 * Resolves to "TexaIndustry4GatewayWorkerUnique", kept distinct from WorkName.
 */
private const val WorkNameUnique = WorkName + "Unique"
