/*
 * shark builds a new sensor listener on each call and ties it to the owner's lifecycle, so the
 * accelerometer is read only while the screen is in front. The listener is registered on each
 * resume and removed on each pause. The owner must also be a Context, such as an activity.
 * Otherwise, or when there is no sensor service or accelerometer, nothing is set up and the action
 * never runs.
 */
package cc.topop.gacha.common.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.sqrt

/**
 * Shake detection: while the screen is resumed, a shake of the phone (acceleration well past
 * gravity) calls the action, at most once a second.
 */
object SharkUtils {

    /**
     * About 24.5 m/s²; a phone at rest reads about 9.81, so only a sharp jerk counts.
     */
    private const val SHAKE_THRESHOLD = 2.5f * SensorManager.GRAVITY_EARTH
    private const val MIN_INTERVAL_MS = 1000L

    @JvmStatic
    fun shark(owner: LifecycleOwner, action: () -> Unit) {
        val context = owner as? Context ?: return
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        val listener = object : SensorEventListener {
            // Kept per listener, so two calls to shark keep separate one-second limits.
            private var lastShake = 0L

            override fun onSensorChanged(event: SensorEvent) {
                val x = event.values[0]
                val y = event.values[1]
                val z = event.values[2]
                // Length of the acceleration vector, gravity included, so the phone's orientation
                // does not matter.
                val force = sqrt(x * x + y * y + z * z)
                val now = System.currentTimeMillis()
                // Readings within a second of the last shake are dropped, so one shake that spans
                // several sensor events fires the action once.
                if (force > SHAKE_THRESHOLD && now - lastShake > MIN_INTERVAL_MS) {
                    lastShake = now
                    action()
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            }
        }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                sensorManager.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_UI)
            }

            override fun onPause(owner: LifecycleOwner) {
                sensorManager.unregisterListener(listener)
            }
        })
    }
}
