/*
 * Command request type that adds no fields to the shared DeviceCommand header and only supplies a
 * readable text form for logging.
 */
package com.velnelin.cloud.industry4.models.commands

class BaseCommandRequest : DeviceCommand() {

    override fun toString(): String {
        // Labelled "CommandRequest" rather than the class name, and lists every header field,
        // including the optional time to live.
        return "CommandRequest(commandTimestamp=$commandTimestamp" +
                " deviceId=$deviceId" +
                " payloadType=$payloadType" +
                " commandType=$commandType" +
                " deviceType=$deviceType" +
                " version=$version" +
                " mID=$messageID" +
                " tID=$transactionID" +
                " timeToLiveInSeconds=$timeToLiveInSeconds" +
                ")"
    }
}
