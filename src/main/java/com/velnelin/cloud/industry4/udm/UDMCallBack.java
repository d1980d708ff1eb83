package com.velnelin.cloud.industry4.udm;

import com.velnelin.cloud.industry4.models.commands.DeviceCommand;

/**
 * TexaMessagingWrap keeps registered listeners only through weak references. A caller must hold
 * its own strong reference, or events can stop arriving.
 */
public interface UDMCallBack {

    /**
     * UDMCallBack onConnected.
     *
     * @param deviceSerialNumber of connected client.
     */
    void onConnected(String deviceSerialNumber);

    /**
     * UDMCallBack onDisconnected.
     *
     * @param deviceSerialNumber of disconnected client.
     */
    void onDisconnected(String deviceSerialNumber);

    /**
     * UDMCallBack onCommandReceived.
     *
     * @param deviceSerialNumber of connected client.
     * @param deviceCommand the received command.
     */
    void onCommandReceived(String deviceSerialNumber, DeviceCommand deviceCommand);

    /**
     * UDMCallBack onError.
     *
     * @param exception A generic exception.
     */
    void onError(Exception exception);

}
