// Stands in for the device's Android keystore: the JCA provider "AndroidKeyStore" that a phone
// registers at boot and that the JVM under Robolectric lacks. It keeps the keys the app's
// AndroidKeyStore classes (com.syvifen.android.security, com.jallelio.myzap.data.common.crypto)
// store or generate in it, for the life of the process, as the device keeps them for the life of
// the install. Only the host registers it (test setup and the start call), never the app's code.
package com.syvifen.stubs.keystore;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;

public final class AndroidKeyStoreProvider extends Provider {

    public static final String NAME = "AndroidKeyStore";

    private AndroidKeyStoreProvider() {
        super(NAME, 1.0, "Android keystore stand-in");
        // Only these two services are offered, while the device's provider also offers EC key
        // pairs, secret-key generators, ciphers and signatures.
        putService(new KeyStoreService(this, "KeyStore", NAME));
        putService(new KeyStoreService(this, "KeyPairGenerator", "RSA"));
    }

    /**
     * Registers the keystore once per class loader; a provider left by another class loader
     * (another Robolectric sandbox) is replaced.
     */
    public static synchronized void install() {
        Provider present = Security.getProvider(NAME);
        if (present == null || present.getClass() != AndroidKeyStoreProvider.class) {
            if (present != null) {
                Security.removeProvider(NAME);
            }
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    private static final class KeyStoreService extends Provider.Service {
        KeyStoreService(Provider provider, String type, String algorithm) {
            super(provider, type, algorithm, KeyStoreService.class.getName(), null, null);
        }

        @Override
        public Object newInstance(Object constructorParameter) throws NoSuchAlgorithmException {
            if ("KeyStore".equals(getType())) {
                return new AndroidKeyStoreSpi();
            }
            return new AndroidKeyPairGeneratorSpi();
        }
    }
}
