// Stand-in for the Paho Android service fork (org.eclipse.paho.android.service.MqttAndroidClient): runs the served Paho MqttAsyncClient in-process (no Android service) and hands its callbacks to the main thread.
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
    private final Context context;
    private final String serverURI;
    private final String clientId;
    private MqttAsyncClient client;
    private MqttCallback callback;
    private Notification foregroundServiceNotification;
    private int foregroundServiceNotificationId;

    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        this.context = context;
        this.serverURI = serverURI;
        this.clientId = clientId;
    }

    public String getServerURI() {
        return serverURI;
    }

    public String getClientId() {
        return clientId;
    }

    /** The fork runs its service in the foreground with this notification; with no service here it is only kept. */
    public void setForegroundService(Notification notification, int id) {
        this.foregroundServiceNotification = notification;
        this.foregroundServiceNotificationId = id;
    }

    public void setCallback(MqttCallback callback) {
        this.callback = callback;
        if (client != null) client.setCallback(mainThread(callback));
    }

    public boolean isConnected() {
        return client != null && client.isConnected();
    }

    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener callback)
            throws MqttException {
        if (client == null) {
            client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
            if (this.callback != null) client.setCallback(mainThread(this.callback));
        }
        return client.connect(options, userContext, mainThread(callback));
    }

    public IMqttToken subscribe(String topic, int qos, Object userContext, IMqttActionListener callback)
            throws MqttException {
        return requireClient().subscribe(topic, qos, userContext, mainThread(callback));
    }

    public IMqttToken unsubscribe(String topic, Object userContext, IMqttActionListener callback)
            throws MqttException {
        return requireClient().unsubscribe(topic, userContext, mainThread(callback));
    }

    public IMqttToken disconnect(Object userContext, IMqttActionListener callback) throws MqttException {
        return requireClient().disconnect(userContext, mainThread(callback));
    }

    /** Drops the callbacks; the connection itself is ended by disconnect. */
    public void unregisterResources() {
        callback = null;
        if (client != null) client.setCallback(null);
    }

    private MqttAsyncClient requireClient() throws MqttException {
        if (client == null) throw new MqttException(MqttException.REASON_CODE_CLIENT_NOT_CONNECTED);
        return client;
    }

    private IMqttActionListener mainThread(final IMqttActionListener listener) {
        if (listener == null) return null;
        return new IMqttActionListener() {
            @Override
            public void onSuccess(final IMqttToken token) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(token);
                    }
                });
            }

            @Override
            public void onFailure(final IMqttToken token, final Throwable exception) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailure(token, exception);
                    }
                });
            }
        };
    }

    private MqttCallback mainThread(final MqttCallback target) {
        return new MqttCallback() {
            @Override
            public void connectionLost(final Throwable cause) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        target.connectionLost(cause);
                    }
                });
            }

            @Override
            public void messageArrived(final String topic, final MqttMessage message) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            target.messageArrived(topic, message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void deliveryComplete(final IMqttDeliveryToken token) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        target.deliveryComplete(token);
                    }
                });
            }
        };
    }
}
