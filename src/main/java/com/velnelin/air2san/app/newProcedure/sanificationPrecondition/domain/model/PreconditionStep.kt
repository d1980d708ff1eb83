package com.velnelin.air2san.app.newProcedure.sanificationPrecondition.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.velnelin.air2san.R

/**
 * A check the user makes before a sanification starts. A step without an image is the title of the
 * steps after it.
 */
enum class PreconditionStep(@DrawableRes val image: Int?, @StringRes val description: Int) {
    DoorClosed(R.drawable.check, R.string.precondition_door_closed),
    VentilationOff(R.drawable.check, R.string.precondition_ventilation_off),
    RoomEmpty(R.drawable.check, R.string.precondition_room_empty),
    WindowClosed(R.drawable.check, R.string.precondition_window_closed),
    EmptySpace(R.drawable.check, R.string.precondition_empty_space),
    PowerSupplyOn(null, R.string.precondition_power_supply_on),
    EngineOff(R.drawable.check, R.string.precondition_engine_off),
    PowerSupplyOff(null, R.string.precondition_power_supply_off),
    EngineOn(R.drawable.check, R.string.precondition_engine_on),
    CarVentilationAndACOff(R.drawable.check, R.string.precondition_car_ventilation_ac_off)
}
