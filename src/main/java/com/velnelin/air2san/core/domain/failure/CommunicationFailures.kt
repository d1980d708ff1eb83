/*
 * Gathers, as nested classes, the feature failures that device communication over Bluetooth can
 * report: adapter, location and module state, characteristics and descriptors, timeouts,
 * connection state, challenge-based authentication and sanification selection. Each one subclasses
 * Failure.FeatureFailure, so callers tell them apart by type. Only GattFailure carries data, the
 * numeric GATT status.
 */
package com.velnelin.air2san.core.domain.failure

import com.velnelin.air2san.core.usecase.Failure

class CommunicationFailures {

    class InvalidModuleStatus : Failure.FeatureFailure()
    class MissingBLEAdapter : Failure.FeatureFailure()
    class InvalidTargetDevice : Failure.FeatureFailure()
    class InvalidCharacteristic : Failure.FeatureFailure()
    class InvalidCharacteristicDescriptor : Failure.FeatureFailure()
    class NotificationSubscriptionChangeFailure : Failure.FeatureFailure()
    class ReadRequestFailed : Failure.FeatureFailure()

    class ConnectionTimeout : Failure.FeatureFailure()
    class InvalidDeviceStatus : Failure.FeatureFailure()
    class InvalidStartParameters : Failure.FeatureFailure()
    /**
     * toString includes the code, so gattCode 8 prints "Failure -> GattFailure, Error Code: 8".
     */
    class GattFailure(val gattCode: Int) : Failure.FeatureFailure() {
        override fun toString(): String {
            return "Failure -> GattFailure, Error Code: $gattCode"
        }
    }

    class BluetoothAdapterOff : Failure.FeatureFailure()
    class LocationModuleOff : Failure.FeatureFailure()
    class TimeoutFailure : Failure.FeatureFailure()
    class AlreadyConnectedFailure : Failure.FeatureFailure()
    class InvalidCodeLengthFailure : Failure.FeatureFailure()
    class ChallengeComputationFailure : Failure.FeatureFailure()
    class InvalidCurrentDeviceFailure : Failure.FeatureFailure()

    class DeviceNotCorrespondingFailure : Failure.FeatureFailure()
    class AuthenticationFailure : Failure.FeatureFailure()
    class DeviceDisconnectedFailure : Failure.FeatureFailure()
    class InvalidSanificationSelection : Failure.FeatureFailure()
}
