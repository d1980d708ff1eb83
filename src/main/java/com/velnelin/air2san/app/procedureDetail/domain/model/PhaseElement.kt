/*
 * Models one row of a phase list: a working mode, an optional status (Idle by default), an
 * optional time remaining, and a uuid that is random unless one is passed in. The diff callback
 * pairs rows by uuid and then compares all four fields through equals, so a RecyclerView updates a
 * row in place when only its status or time changes.
 */
package com.velnelin.air2san.app.procedureDetail.domain.model

import androidx.recyclerview.widget.DiffUtil
import com.velnelin.air2san.core.domain.model.DeviceWorkingMode
import java.util.UUID

data class PhaseElement(
    val phase: DeviceWorkingMode,
    val status: PhaseStatus? = PhaseStatus.Idle,
    val timeRemaining: Int? = null,
    val uuid: String = UUID.randomUUID().toString()
) {
    // Equality requires the exact same runtime class, not just an instance of PhaseElement
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PhaseElement

        if (phase != other.phase) return false
        if (status != other.status) return false
        if (timeRemaining != other.timeRemaining) return false
        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = phase.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        // A null timeRemaining adds 0 here, the same as a time of 0.
        result = 31 * result + (timeRemaining ?: 0)
        result = 31 * result + uuid.hashCode()
        return result
    }

    companion object {
        val PhaseElementDiffCallback = object : DiffUtil.ItemCallback<PhaseElement>() {
            override fun areItemsTheSame(oldItem: PhaseElement, newItem: PhaseElement): Boolean {
                // A row rebuilt with a new uuid counts as one removed and one inserted.
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: PhaseElement, newItem: PhaseElement): Boolean {
                return oldItem == newItem
            }
        }
    }
}
