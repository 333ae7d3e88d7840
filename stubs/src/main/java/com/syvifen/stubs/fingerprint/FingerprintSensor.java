// Stands in for the device's fingerprint sensor, which reprint's stand-in reads: a sensor with one
// enrolled finger. The host's part puts a finger on it (touch); while an authentication listens,
// the reading goes to it, telling whether the finger is the enrolled one.
package com.syvifen.stubs.fingerprint;

public final class FingerprintSensor {

    /** Hears one reading: whether the finger on the sensor is the enrolled one. */
    public interface Listener {
        void onReading(boolean enrolledFinger);
    }

    private static Listener listener;

    private FingerprintSensor() {
    }

    public static synchronized void listen(Listener reader) {
        listener = reader;
    }

    public static synchronized void stopListening(Listener reader) {
        if (listener == reader) {
            listener = null;
        }
    }

    /**
     * Puts a finger on the sensor: the enrolled one or another. Returns whether an authentication
     * was listening (with none, the sensor reads nothing).
     */
    public static boolean touch(boolean enrolledFinger) {
        Listener reader;
        synchronized (FingerprintSensor.class) {
            reader = listener;
        }
        if (reader == null) {
            return false;
        }
        reader.onReading(enrolledFinger);
        return true;
    }
}
