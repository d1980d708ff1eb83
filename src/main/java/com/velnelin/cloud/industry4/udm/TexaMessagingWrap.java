/*
 * Manages one device's MQTT session: it fetches credentials from an authenticator, builds
 * connection options, creates the client, connects asynchronously, subscribes to the device's
 * command topic and publishes messages. initMQTTClient must run first because it stores the
 * settings that later calls read; connect() then rebuilds the options with the real endpoint and
 * creates the client when needed. Incoming payloads are parsed into commands, and connection
 * events, commands and errors are passed to every registered UDMCallBack. The credentials,
 * options, client and authentication-retry counter are shared between connect() and the callbacks
 * the client fires.
 */
package com.velnelin.cloud.industry4.udm;

import android.content.Context;
import android.net.Uri;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.velnelin.cloud.core.MqttClientType;
import com.velnelin.cloud.core.TexaCloudConstants;
import com.velnelin.cloud.core.TexaCloudService;
import com.velnelin.cloud.core.logging.TexaCloudLog;
import com.velnelin.cloud.core.mqttclient.ClientException;
import com.velnelin.cloud.core.mqttclient.ClientFactory;
import com.velnelin.cloud.core.mqttclient.ConnectionOptions;
import com.velnelin.cloud.core.mqttclient.GZipUtil;
import com.velnelin.cloud.core.mqttclient.IClient;
import com.velnelin.cloud.core.mqttclient.IClientActionCallback;
import com.velnelin.cloud.core.mqttclient.IClientCallback;
import com.velnelin.cloud.core.mqttclient.MqttQOS;
import com.velnelin.cloud.core.mqttclient.TexaMessagingResponse;
import com.velnelin.cloud.industry4.authenticator.ConnectionCredentials;
import com.velnelin.cloud.industry4.authenticator.IAuthenticator;
import com.velnelin.cloud.industry4.models.commands.BaseCommandRequest;
import com.velnelin.cloud.industry4.models.commands.DeviceCommand;
import com.velnelin.cloud.industry4.models.commands.H2BlasterCleaningServiceCommandRequest;
import com.velnelin.texacloudlib_industry4.R;

import java.util.concurrent.TimeUnit;

class TexaMessagingWrap extends TexaCloudService {
    private static final String TAG = "TexaCloudMessaging";
    /**
     * Consecutive connection failures with error code 7 allowed before retries stop. The count is
     * cleared when this limit is reached or when a connection succeeds.
     */
    private static final int ReconnectionOnAuthenticationErrorAttemptsMax = 3;
    private MqttClientType mqttClientType;

    private Context context;
    private boolean cleanSession;
    private String deviceID;
    /**
     * Stays null until connect() builds a client, so publishMessage treats null as "connect()
     * never ran" and the other actions do nothing.
     */
    private IClient mqttClient;

    private String subscriptionTopic;
    /**
     * Rebuilt by initConnectionOptions on every connect() and compared with the client's own
     * options to decide whether a new client is needed.
     */
    private ConnectionOptions opts;
    /**
     * Listeners are the keys and the values are placeholder objects. Weak keys let a listener that
     * nothing else references be collected without unregistering, and Guava compares weak keys by
     * identity, so registering the same listener twice keeps a single entry.
     */
    private Cache<UDMCallBack, Object> mUDMCallBackObjectWeakHashMap;
    private boolean autoReconnect;
    private int keepAlive;
    private boolean useCompression;
    private boolean retained;
    /**
     * Counts consecutive connection failures with error code 7; it is reset on success and when
     * the limit is reached.
     */
    private int ReconnectionOnAuthenticationErrorAttempts = 0;

    private IAuthenticator authenticator;
    /**
     * Cached between calls: connect() authenticates only while this is null, and a code 7 failure
     * replaces it with forced re-authentication.
     */
    private ConnectionCredentials credentials;
    private Moshi moshi;

    private String gatewaySerialNumber;

    /**
     * Only stores settings and builds options with an empty endpoint; no client exists until
     * connect(), which replaces these options with ones built from the credential endpoint.
     */
    void initMQTTClient(Context context, int keepAlive, String deviceID, String gatewaySerialNumber, boolean autoReconnect, MqttClientType mqttClientType, boolean cleanSession, IAuthenticator authenticator, Moshi moshi) {
        mUDMCallBackObjectWeakHashMap = CacheBuilder.newBuilder().weakKeys().build();
        this.context = context;
        this.deviceID = deviceID;
        this.gatewaySerialNumber = gatewaySerialNumber;
        this.cleanSession = cleanSession;
        this.autoReconnect = autoReconnect;
        this.mqttClientType = mqttClientType;
        this.keepAlive = keepAlive;
        this.useCompression = false;
        this.authenticator = authenticator;
        // The subscription topic depends only on the device ID, so it is fixed for the life of
        // this object.
        this.subscriptionTopic = TexaCloudUtils.getFormattedSubscribePath(deviceID);
        this.moshi = moshi;
        this.retained = false;
        initConnectionOptions("");

    }

    /**
     * A creation failure is only logged, which leaves mqttClient at its previous value, possibly
     * null.
     */
    private void initMqttClient() {
        try {
            mqttClient = ClientFactory.create(context, mqttClientType, opts);
            // The shared mClientCallback is attached to each new client, so connection and message
            // events from any client created here reach the same listeners.
            mqttClient.setClientCallback(mClientCallback);
        } catch (Exception e) {
            TexaCloudLog.e(TexaCloudConstants.TIMBER_SECTION_UDM+"_"+deviceID, e, "Error while creating MQTT Client.");
        }
    }

    private void initConnectionOptions(String endpoint) {
        opts = new ConnectionOptions(Uri.parse(endpoint), deviceID);
        opts.setAutomaticReconnect(autoReconnect);
        opts.setCleanSession(cleanSession);
        opts.setKeepAliveInterval(keepAlive);
        // The keep-alive value also serves as the connection timeout, so a keepAlive of 180 gives
        // a 180 second timeout.
        opts.setConnectionTimeout(keepAlive);
        opts.setMqttVersion(4); // MQTT 3.1.1
        // Tells the client not to dequeue queued messages when the connection opens.
        opts.setCanDequeueMessageOnConnection(false);
    }

    public void registerCallback(UDMCallBack cb) {
        // Registering the same listener again replaces its placeholder value, so it is still
        // notified only once per event.
        mUDMCallBackObjectWeakHashMap.put(cb, new Object());
    }

    public void unregisterCallback(UDMCallBack cb) {
        mUDMCallBackObjectWeakHashMap.invalidate(cb);
    }

    Context getContext() {
        return context;
    }

    String getGatewaySerialNumber() {
        return gatewaySerialNumber;
    }

    private final IClientCallback mClientCallback = new IClientCallback() {
        @Override
        public void onConnectionCompleted(final IClient client, final boolean reconnected) {
            // Reads the URI from the client passed in, so the log shows the server this connection
            // actually reached.
            final Uri remoteServerUri = client.getConnectionOptions().getUri();

            TexaCloudLog.i(TexaCloudConstants.TIMBER_SECTION_UDM+"_"+deviceID, "Connected to: %1$s, isReconnection: %2$s", remoteServerUri, reconnected);

            // An automatic reconnect by the underlying client is dropped when autoReconnect is
            // off, and listeners get no onConnected for it. disconnect(false) closes the link
            // without reconnecting.
            if (reconnected && !autoReconnect){
                TexaCloudLog.w(TexaCloudConstants.TIMBER_SECTION_UDM+"_"+deviceID, "About to kill connection to:  %1$s", remoteServerUri);
                disconnect(false);
            } else {
                notifyOnConnect();
            }

        }

        @Override
        public void onConnectionLost(final IClient client, final Exception exception) {
            TexaCloudLog.e(TexaCloudConstants.TIMBER_SECTION_UDM+"_"+deviceID, exception, "onConnectionLost()");
            // Every lost connection reaches listeners as onDisconnected; the exception is only
            // logged.
            notifyOnDisconnect();
        }

        @Override
        public void onMessageArrived(
                final IClient client,
                final String topic, final String endpoint, final byte[] payload, final int qos, final boolean retained, final boolean duplicate) {
            // Null or empty payloads are logged and not passed on, so listeners never receive a
            // command built from nothing.
            if (payload != null && payload.length > 0) {
                TexaCloudLog.d( TAG,"Received command, attempting parse as h2blaster command");
                // Decodes the payload with the platform default charset before JSON parsing.
                String payloadString = new String(payload);

                // This flag tells the catch block whether parsing succeeded. If a listener throws
                // inside notifyOnCommandReceived after a good H2Blaster parse, the error is logged
                // and the payload is not parsed again as a base command.
                boolean h2BlasterParsed = false;
                try {
                    JsonAdapter<H2BlasterCleaningServiceCommandRequest> jsonAdapter = moshi.adapter(H2BlasterCleaningServiceCommandRequest.class);
                    H2BlasterCleaningServiceCommandRequest command = jsonAdapter.fromJson(payloadString);

                    // All good, command came as valid
                    h2BlasterParsed = true;
                    // The payload is tried first as the more specific H2Blaster request; only a
                    // failure to parse falls through to BaseCommandRequest below.
                    notifyOnCommandReceived(command);
                    TexaCloudLog.i(TAG,"Command appears to be a valid h2blaster command");

                } catch (Exception e) {
                    if (h2BlasterParsed) {
                        TexaCloudLog.e(TAG,e,"Error while handling h2blaster command");
                        return;
                    }
                    TexaCloudLog.e(TAG,e,"Error while deSerializing incoming payload as h2blaster commmand");
                    TexaCloudLog.d(TAG,"Attempting parse as base command");
                    try {
                        // Second attempt: if this parse also fails, the message is logged and
                        // dropped, and no error reaches listeners.
                        JsonAdapter<BaseCommandRequest> jsonAdapter = moshi.adapter(BaseCommandRequest.class);
                        BaseCommandRequest command = jsonAdapter.fromJson(payloadString);

                        // All good, command came as valid
                        notifyOnCommandReceived(command);
                        TexaCloudLog.i(TAG,"Command appears to be a valid base command");
                    } catch (Exception e1) {
                        TexaCloudLog.e(TAG,e1,"Error while deSerializing incoming payload");
                    }
                }
            } else {
                TexaCloudLog.e(TAG,"Received invalid payload");
            }
        }

        @Override
        public void onPublishCompleted(final IClient client, final String token) {
            // Nothing
        }
    };

    //region [Public action]
    public boolean isConnected() {
        boolean isConnected = false;
        try {
            // The null check covers calls made before connect() has created a client. An
            // IllegalArgumentException from the client is treated as "not connected".
            isConnected = mqttClient != null && mqttClient.isConnected();
        } catch (IllegalArgumentException ignored) {
        }

        return isConnected;
    }

    public void connect() {

        if (isConnected()) {
            TexaCloudLog.w(TexaCloudConstants.TIMBER_SECTION_UDM+"_"+deviceID,  "Client is already connected");
            return;
        } else {
            TexaCloudLog.i(TexaCloudConstants.TIMBER_SECTION_UDM+"_"+deviceID,  "Trying to connect client: %1$s", deviceID);

            // Credentials are fetched only when none are cached (force flag false); a reconnect
            // through disconnect(true) reuses them.
            if (credentials == null) {
                credentials = authenticator.authenticate(this.deviceID, this.gatewaySerialNumber, false);
            }
            if (credentials == null) {
                notifyOnError(new Exception("Unable to retrieve connection credentials."));
                TexaCloudLog.e(TexaCloudConstants.TIMBER_SECTION_UDM+"_"+deviceID,  "Unable to retrieve connection credentials.");
                return;
            }

            // Azure clients use the endpoint exactly as given; other client types have the URI
            // built from the endpoint and the secure-connection flag.
            String endpoint = mqttClientType == MqttClientType.Azure ? credentials.getEndPoint() : TexaCloudUtils.configureServerUri(credentials.getEndPoint(), credentials.getSecureConnection());
                initConnectionOptions(endpoint);

            // The user name and password are set only for secure connections. Azure takes its
            // connection string as the password and other types take the plain password.
            if (credentials.getSecureConnection()) {
                opts.setUserName(credentials.getUsername());
                if (mqttClientType == MqttClientType.Azure){
                    opts.setPassword(credentials.getConnectionString());
                } else {
                    opts.setPassword(credentials.getPassword());
                }
                TexaCloudLog.v(TexaCloudConstants.TIMBER_SECTION_UDM+"_"+deviceID,  "clientConnection, USERNAME: %1$s", credentials.getUsername());
            }



            // A new client is created only when none exists or the options just built differ from
            // the current client's, so repeated connect() calls with unchanged credentials reuse
            // the same client.
            if (mqttClient == null || !opts.equals(mqttClient.getConnectionOptions())) {
                initMqttClient();
            }

            TexaCloudLog.v(TexaCloudConstants.TIMBER_SECTION_UDM+"_"+deviceID,  "Start connection to MQTT Client %1$s", deviceID);
            TexaCloudLog.v(TexaCloudConstants.TIMBER_SECTION_UDM+"_"+deviceID, opts.toString());
            TexaCloudLog.v(TexaCloudConstants.TIMBER_SECTION_UDM + "_"+deviceID, "Cloud Core Version --> %1$s", context.getString(R.string.texacloudlib_Core_version));
            TexaCloudLog.v(TexaCloudConstants.TIMBER_SECTION_UDM + "_"+deviceID, "Cloud Industry 4.0 Version --> %1$s", context.getString(R.string.texacloudlib_Industry_version));

            try {

                // The call returns at once; the result arrives in this callback, and actual
                // connection events also reach mClientCallback.
                mqttClient.connectAsync(new IClientActionCallback() {
                    @Override
                    public void onSuccess(final IClient client) {
                        // A successful connection clears the authentication-failure streak, so a
                        // later failure starts counting from zero again.
                        ReconnectionOnAuthenticationErrorAttempts = 0;
                    }

                    @Override
                    public void onFailure(final IClient client, final Exception exception) {
                        // Error code 7 marks an authentication error
                        if (((ClientException) exception).getErrorCode() == 7) {
                            // Example with a limit of 3: the first and second code 7 failures
                            // bring the count to 1 and 2, each forcing re-authentication, a 3
                            // second wait and a new connect(). The third failure brings it to 3,
                            // resets it to 0, reports the error to listeners and stops retrying.
                            ReconnectionOnAuthenticationErrorAttempts ++;
                            if (ReconnectionOnAuthenticationErrorAttempts >= ReconnectionOnAuthenticationErrorAttemptsMax) {
                                String msg = String.format("Failed to connect %1$s. Due to too many authentication errors, reconnection will stop.", mqttClient.getConnectionOptions().getUri());
                                TexaCloudLog.e(TexaCloudConstants.TIMBER_SECTION_UDM+"_"+deviceID,  msg);
                                ReconnectionOnAuthenticationErrorAttempts = 0;
                                notifyOnError(new Exception(msg));
                            } else {
                                // The true flag asks the authenticator for fresh credentials,
                                // which replace the cached ones before connect() uses them.
                                credentials = authenticator.authenticate(deviceID, gatewaySerialNumber, true);
                                try {
                                    // Blocks whichever thread delivers this callback for 3 seconds
                                    // before retrying.
                                    TimeUnit.SECONDS.sleep(3);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                connect();
                            }
                        } else {
                            // Failures with any other code go straight to listeners without a
                            // retry.
                            notifyOnError(exception);
                        }
                        // Logged for every failure, including the ones that trigger a retry.
                        TexaCloudLog.e(TexaCloudConstants.TIMBER_SECTION_UDM+"_"+deviceID,  exception, "Failed to connect %1$s", mqttClient.getConnectionOptions().getUri());
                    }
                });

            } catch (Exception e) {
                // Exceptions thrown while starting the asynchronous connect are reported to
                // listeners rather than thrown to the caller.
                notifyOnError(e);
            }
        }
    }

    public void subscribeToTopic() {
        // Does nothing, and reports nothing, when the client is missing or not connected.
        if (mqttClient != null && isConnected()) {
            // At-least-once delivery means the same command can arrive more than once.
            mqttClient.subscribeAsync(subscriptionTopic, MqttQOS.AtLeastOnce, new IClientActionCallback() {
                @Override
                public void onSuccess(final IClient client) {
                    TexaCloudLog.v(TexaCloudConstants.TIMBER_SECTION_UDM+"_"+deviceID,  "Subscribed! to topic %1$s", subscriptionTopic);
                }

                @Override
                public void onFailure(final IClient client, final Exception exception) {
                    notifyOnError(exception);
                }
            });
        }
    }

    void publishMessage(String topic, String message, TexaMessagingResponse response) {
        // Gzip is used only when useCompression is set; otherwise the text is encoded with the
        // platform default charset.
        byte[] payload = useCompression ? GZipUtil.compressMQTTMessage(message) : message.getBytes();

        TexaCloudLog.v(TexaCloudConstants.TIMBER_SECTION_UDM+"_"+deviceID,  "Publish to: %1$s", topic);
        TexaCloudLog.v(TexaCloudConstants.TIMBER_SECTION_UDM+"_"+deviceID, "Publish message: %1$s", message);
        // The two checks below only tell the caller when a response object was given; with a null
        // response the message is dropped without notice.
        if(mqttClient == null){
            if(response!=null) {
                String err="You cannot publish message before having called connect() once.";
                TexaCloudLog.w(TexaCloudConstants.TIMBER_SECTION_UDM+"_"+deviceID, err);
                response.onErrorResponse(new Exception(err));
            }
            return;
        }

        if(!mqttClient.isConnected()){
            if(response!=null) {
                String err = "Unable to publish, client is not connected.";
                TexaCloudLog.w(TexaCloudConstants.TIMBER_SECTION_UDM+"_"+deviceID, err);
                response.onErrorResponse(new Exception(err));
            }
            return;
        }

        // Always published at-least-once with the retained field as the retain flag; the incr
        // argument is fixed to false.
        mqttClient.publishAsync(topic, payload, MqttQOS.AtLeastOnce, retained, false, new IClientActionCallback() {
            @Override
            public void onSuccess(final IClient client) {
                TexaCloudLog.v(TexaCloudConstants.TIMBER_SECTION_UDM+"_"+deviceID, "Message sent");
                if(response!=null)
                    response.onSuccessResponse();
            }

            @Override
            public void onFailure(final IClient client, final Exception exception) {
                if(response!=null)
                    response.onErrorResponse(exception);
            }
        });
    }

    public void unsubscribeFromTopic(TexaMessagingResponse response) {
        // When not connected there is no active subscription to remove, so the caller is told
        // success instead of an error.
        if (isConnected()) {
            mqttClient.unsubscribeAsync(subscriptionTopic, new IClientActionCallback() {
                @Override
                public void onSuccess(final IClient client) {
                    TexaCloudLog.v(TexaCloudConstants.TIMBER_SECTION_UDM+"_"+deviceID,  "UnSubscribed! from topic %1$s", subscriptionTopic);
                    if(response!=null)
                        response.onSuccessResponse();
                }

                @Override
                public void onFailure(final IClient client, final Exception exception) {
                    // Subscription failures reach both the listeners and the caller's response
                    // object.
                    notifyOnError(exception);
                    if(response!=null)
                        response.onErrorResponse(exception);
                }
            });
        } else {
            TexaCloudLog.w(TexaCloudConstants.TIMBER_SECTION_UDM+"_"+deviceID,  "Warning MQTT Client %1$s is not connected", deviceID);
            if(response!=null)
                response.onSuccessResponse();
        }
    }

    public void disconnect(boolean reconnect) {
        // A call made while disconnected does nothing, and with reconnect true it also does not
        // start a new connection.
        if (isConnected()) {
            mqttClient.disconnectAsync(new IClientActionCallback() {
                @Override
                public void onSuccess(final IClient client) {
                    TexaCloudLog.i(TexaCloudConstants.TIMBER_SECTION_UDM+"_"+deviceID,  "MQTT Client disconnected");
                    if (reconnect) {
                        // Reconnecting runs only after the disconnect has succeeded, and connect()
                        // reuses the cached credentials and, if the options are unchanged, the
                        // same client.
                        connect();
                    }
                }

                @Override
                public void onFailure(final IClient client, final Exception exception) {
                    TexaCloudLog.e(TexaCloudConstants.TIMBER_SECTION_UDM+"_"+deviceID,  exception,"Failed to disconnect");
                }
            });
        }
    }
    //endregion

    //region [Callback notification]
    private void notifyOnCommandReceived(DeviceCommand command) {
        // Iterates a live view of the weakly keyed cache, so listeners already collected are
        // skipped and each remaining listener is called once.
        for (UDMCallBack cb : mUDMCallBackObjectWeakHashMap.asMap().keySet()) {
            if (cb != null) {
                cb.onCommandReceived(deviceID, command);
            }
        }
    }

    private void notifyOnError(Exception e) {
        for (UDMCallBack cb : mUDMCallBackObjectWeakHashMap.asMap().keySet()) {
            if (cb != null) {
                cb.onError(e);
            }
        }
    }

    private void notifyOnConnect() {
        for (UDMCallBack cb : mUDMCallBackObjectWeakHashMap.asMap().keySet()) {
            if (cb != null) {
                cb.onConnected(deviceID);
            }
        }
    }

    private void notifyOnDisconnect() {
        for (UDMCallBack cb : mUDMCallBackObjectWeakHashMap.asMap().keySet()) {
            if (cb != null) {
                cb.onDisconnected(deviceID);
            }
        }
    }
    //endregion


    @Override
    public String getTag() {
        // The tag is shared with TexaCloudMessaging, so log lines from this base class appear
        // under that name.
        return TAG;
    }
}
