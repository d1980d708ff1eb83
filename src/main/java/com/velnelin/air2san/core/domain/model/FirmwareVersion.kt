package com.velnelin.air2san.core.domain.model

data class FirmwareVersion(
    val major: Long,
    val minor: Long
) : Comparable<FirmwareVersion> {
    companion object {
        fun fromString(fwString: String): FirmwareVersion? {
            val split = fwString.split(".")
            // Parts after the second are ignored, so "3.12.5" gives 3.12, while "3" gives null.
            if (split.size >= 2) {
                // A non-numeric part such as "1.x" throws NumberFormatException instead of
                // returning null.
                return FirmwareVersion(split[0].toLong(), split[1].toLong())
            }
            return null
        }
    }

    override fun toString(): String {
        return "$major.$minor"
    }

    // Returns -1 when this version is older than the other one, 1 when it is newer
    override fun compareTo(other: FirmwareVersion): Int {
        if (major == other.major && minor == other.minor) {
            return 0
        }
        // Equal versions were handled above, so this is true only when this version is lower: 2.5
        // vs 3.0 gives -1, and 3.1 vs 3.0 gives 1.
        if (major <= other.major && (major < other.major || minor <= other.minor)) {
            return -1
        }
        return 1
    }
}
