package com.velnelin.cloud.industry4.udm;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.velnelin.cloud.core.MqttClientType;
import com.velnelin.cloud.industry4.authenticator.IAuthenticator;

import java.util.Objects;

/**
 * Entry point for one device's cloud messaging. Instances come only from Builder. Building stores
 * the settings; nothing touches the network until connect() is called.
 */
public class TexaCloudMessaging extends TexaMessagingMethod {

    /**
     * In seconds. Used both as the MQTT keep-alive interval and as the connection timeout.
     */
    private static final int DEFAULT_KEEP_ALIVE = 180; // Sec

    private final String deviceSerialNumber;
    private final String gatewaySerialNumber;



    /**
     * initMQTTClient only records settings and builds connection options with an empty endpoint.
     * connect() later rebuilds the options from the authenticator's credentials.
     */
    private TexaCloudMessaging(Context context, String deviceSerialNumber,
                               String gatewaySerialNumber, int keepAlive, boolean autoReconnect, MqttClientType mqttClientType, boolean cleanSession, IAuthenticator authenticator, Moshi moshi) {
        this.deviceSerialNumber = deviceSerialNumber;
        this.gatewaySerialNumber = gatewaySerialNumber;
        initMQTTClient(context, keepAlive, deviceSerialNumber, gatewaySerialNumber, autoReconnect, mqttClientType, cleanSession, authenticator,moshi);
    }

    /**
     * Get Device SerialNumber.
     *
     * @return Device SerialNumber.
     */
    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    /**
     * Get Gateway SerialNumber.
     *
     * @return Gateway SerialNumber.
     */
    @Override
    public String getGatewaySerialNumber() {
        return gatewaySerialNumber;
    }

    //region [Builder]
    public static class Builder {


        private Context context;

        private boolean cleanSession;
        private String deviceSerialNumber;
        private String gatewaySerialNumber;
        private int keepAlive = DEFAULT_KEEP_ALIVE;
        private boolean secureConnection;
        private boolean autoReconnect;
        private MqttClientType mqttClientType;
        private Moshi moshi;

        private IAuthenticator authenticator;


        public Builder(Context context, String deviceSerialNumber, String gatewaySerialNumber) {
            Objects.requireNonNull(context, "Context must not be null.");
            Objects.requireNonNull(deviceSerialNumber, "DeviceSerialNumber must not be null.");
            Objects.requireNonNull(gatewaySerialNumber, "GatewaySerialNumber must not be null.");

            this.context = context;
            this.deviceSerialNumber = deviceSerialNumber;
            this.gatewaySerialNumber = gatewaySerialNumber;
        }
        /**
         * Set Moshi parser instance
         *
         * @param moshi instance
         */
        public Builder setMoshiInstance(Moshi moshi) {
            this.moshi = moshi;
            return this;
        }
        /**
         * Set optional params for connection.
         *
         * @param keepAlive      Keep alive interval, also used as connection timeout.
         * @param autoReconnect  True to reconnect automatically the mqtt client.
         * @param cleanSession   True to start a clean session.
         * @param mqttClientType Type of the mqtt client.
         */
        public Builder connectionOption(int keepAlive, boolean autoReconnect, boolean cleanSession, MqttClientType mqttClientType) {
            // Zero is accepted; only negative values are rejected.
            if (keepAlive < 0) {
                throw new IllegalArgumentException("KeepAlive must be more the 0s.");
            }
            this.keepAlive = keepAlive;
            this.secureConnection = secureConnection;
            this.autoReconnect = autoReconnect;
            this.mqttClientType = mqttClientType;
            this.cleanSession = cleanSession;
            return this;
        }

        /**
         * Set an authenticator used to authenticate the connection.
         *
         * @param authenticator An instance of {@link IAuthenticator}.
         */
        public Builder authentication(IAuthenticator authenticator) {
            Objects.requireNonNull(authenticator, "Authenticator cannot be null.");
            this.authenticator = authenticator;
            return this;
        }

        /**
         * Build the TexaCloudMessaging object.
         *
         * @return The TexaCloudMessaging instance.
         */
        public TexaCloudMessaging build() {
            return new TexaCloudMessaging(context, deviceSerialNumber, gatewaySerialNumber, keepAlive, autoReconnect, mqttClientType, cleanSession, authenticator, moshi);
        }

        /**
         * Build the Endpoint Url
         *
         */
        @SuppressWarnings("SameParameterValue")
        private String buildUrl(String scheme, String host) {
            return scheme + "://" + host;
        }
    }
    //endregion
}
