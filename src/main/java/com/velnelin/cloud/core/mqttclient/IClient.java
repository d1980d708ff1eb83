package com.velnelin.cloud.core.mqttclient;

/**
 * IClient API definition.
 * <p>
 * Enforces the implementation of the asynchronous client methods
 * for communicating with an MQTT server.
 */
public interface IClient {
    /**
     * Connects to an MQTT client asynchronous
     *
     * @param callback
     */
    void connectAsync(IClientActionCallback callback);

    /**
     * Disconnects from an MQTT client asynchronous
     *
     * @param callback
     */
    void disconnectAsync(IClientActionCallback callback);

    /**
     * Subscribe to MQTT topic
     *
     * @param path The topic to subscribe to
     * @param qos  The MQTT QOS level to receive message on
     */
    void subscribeAsync(String path, MqttQOS qos, IClientActionCallback callback);

    /**
     * Unsubscribe to MQTT topic
     *
     * @param topic The topic to unsubscribe from
     */
    void unsubscribeAsync(String topic, IClientActionCallback callback);

    /**
     * Returns the connection status of this IClient
     *
     * @return boolean True if client is connected
     */
    boolean isConnected();

    /**
     * This is a publisher method
     *
     * @param path    the topic path
     * @param message the payload
     * @param qos     the quality of service
     * @param retain  retaining of payload
     * @param incr
     * @param callback
     */
    void publishAsync(String path, byte[] message, MqttQOS qos, boolean retain, boolean incr, IClientActionCallback callback);

    /**
     * This is a publisher method
     *
     * @param path    the topic path
     * @param message the payload
     * @param qos     the quality of service
     * @param retain  retaining of payload
     * @param callback
     */
    void queueMessage(String path, byte[] message, MqttQOS qos, boolean retain, IClientActionCallback callback);

    /**
     * This is a setter method
     *
     * @param clientCallback an instance of IClientCallback
     */
    void setClientCallback(IClientCallback clientCallback);

    /**
     * Getter method
     *
     * @return the current connection options
     */
    ConnectionOptions getConnectionOptions();

    /**
     * Setter method
     *
     * @param path
     * @param payload
     * @param qos
     * @param retained
     */
    void setWill(String path, byte[] payload, MqttQOS qos, boolean retained);
}
