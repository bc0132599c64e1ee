// Stand-in for the Paho Android service fork (org.eclipse.paho.android.service.MqttAndroidClient): the MQTT broker is not there, so connecting fails (reported on the main thread) and nothing is subscribed or received.
package org.eclipse.paho.android.service;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;

public class MqttAndroidClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String serverURI;
    private final String clientId;
    private MqttCallback callback;
    private Notification foregroundServiceNotification;

    public MqttAndroidClient(Context context, String serverURI, String clientId) {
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
    }

    public void setCallback(MqttCallback callback) {
        this.callback = callback;
    }

    public boolean isConnected() {
        return false;
    }

    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener listener) {
        fail(listener, MqttException.REASON_CODE_SERVER_CONNECT_ERROR);
        return null;
    }

    public IMqttToken subscribe(String topic, int qos, Object userContext, IMqttActionListener listener) {
        fail(listener, MqttException.REASON_CODE_CLIENT_NOT_CONNECTED);
        return null;
    }

    public IMqttToken unsubscribe(String topic, Object userContext, IMqttActionListener listener) {
        fail(listener, MqttException.REASON_CODE_CLIENT_NOT_CONNECTED);
        return null;
    }

    public IMqttToken disconnect(Object userContext, IMqttActionListener listener) {
        fail(listener, MqttException.REASON_CODE_CLIENT_ALREADY_DISCONNECTED);
        return null;
    }

    public void unregisterResources() {
        callback = null;
    }

    private void fail(final IMqttActionListener listener, final int reason) {
        if (listener == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(null, new MqttException(reason));
            }
        });
    }
}
