// Stand-in for the Paho Android service fork (org.eclipse.paho.android.service.MqttAndroidClient): the service's work is
// done by the served Paho client (MqttAsyncClient, in-memory persistence); as the service's answers reach the app, every
// action listener and each message, lost connection and delivery reach it on the main thread.
package org.eclipse.paho.android.service;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String serverURI;
    private final String clientId;
    private MqttAsyncClient client;
    private volatile MqttCallback callback;
    private Notification foregroundServiceNotification;

    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        this.serverURI = serverURI;
        this.clientId = clientId;
    }

    /** The fork runs its service in the foreground with this notification; with no service here it is only kept. */
    public void setForegroundService(Notification notification, int id) {
        this.foregroundServiceNotification = notification;
    }

    public void setCallback(MqttCallback callback) {
        this.callback = callback;
    }

    public boolean isConnected() {
        return client != null && client.isConnected();
    }

    /** As the service does, the Paho client is made on the first connect. */
    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener listener) throws MqttException {
        if (client == null) {
            client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
            client.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable cause) {
                    mainHandler.post(() -> {
                        MqttCallback c = callback;
                        if (c != null) c.connectionLost(cause);
                    });
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    mainHandler.post(() -> {
                        MqttCallback c = callback;
                        try {
                            if (c != null) c.messageArrived(topic, message);
                        } catch (Exception e) {
                            // the fork swallows what the app's callback throws
                        }
                    });
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                    mainHandler.post(() -> {
                        MqttCallback c = callback;
                        if (c != null) c.deliveryComplete(token);
                    });
                }
            });
        }
        return client.connect(options, userContext, onMain(listener));
    }

    public IMqttToken subscribe(String topic, int qos, Object userContext, IMqttActionListener listener) throws MqttException {
        return client().subscribe(topic, qos, userContext, onMain(listener));
    }

    public IMqttToken unsubscribe(String topic, Object userContext, IMqttActionListener listener) throws MqttException {
        return client().unsubscribe(topic, userContext, onMain(listener));
    }

    public IMqttToken disconnect(Object userContext, IMqttActionListener listener) throws MqttException {
        return client().disconnect(userContext, onMain(listener));
    }

    /** The fork stops passing the service's answers to the app. */
    public void unregisterResources() {
        callback = null;
    }

    private MqttAsyncClient client() throws MqttException {
        if (client == null) throw new MqttException(MqttException.REASON_CODE_CLIENT_NOT_CONNECTED);
        return client;
    }

    private IMqttActionListener onMain(final IMqttActionListener listener) {
        if (listener == null) return null;
        return new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken token) {
                mainHandler.post(() -> listener.onSuccess(token));
            }

            @Override
            public void onFailure(IMqttToken token, Throwable exception) {
                mainHandler.post(() -> listener.onFailure(token, exception));
            }
        };
    }
}
