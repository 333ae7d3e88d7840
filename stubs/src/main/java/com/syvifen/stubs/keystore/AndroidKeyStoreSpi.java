// Part of the stand-in for the device's Android keystore (see AndroidKeyStoreProvider): the key
// store itself. Entries live in memory for the life of the process; load(null) opens it, and keys
// carry no password, as on the device.
package com.syvifen.stubs.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.SecretKey;

final class AndroidKeyStoreSpi extends KeyStoreSpi {

    private static final Map<String, KeyStore.Entry> ENTRIES = new LinkedHashMap<>();
    private static final Map<String, Date> CREATED = new LinkedHashMap<>();

    static void put(String alias, KeyStore.Entry entry) {
        synchronized (ENTRIES) {
            ENTRIES.put(alias, entry);
            CREATED.put(alias, new Date());
        }
    }

    private static KeyStore.Entry get(String alias) {
        synchronized (ENTRIES) {
            return ENTRIES.get(alias);
        }
    }

    @Override
    public Key engineGetKey(String alias, char[] password) {
        KeyStore.Entry entry = get(alias);
        // The stored key object itself comes back, so its encoded material can be read, while keys
        // from the device keystore give null from getEncoded.
        if (entry instanceof KeyStore.PrivateKeyEntry) {
            return ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
        }
        if (entry instanceof KeyStore.SecretKeyEntry) {
            return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
        }
        return null;
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        KeyStore.Entry entry = get(alias);
        return entry instanceof KeyStore.PrivateKeyEntry
                ? ((KeyStore.PrivateKeyEntry) entry).getCertificateChain() : null;
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        KeyStore.Entry entry = get(alias);
        if (entry instanceof KeyStore.PrivateKeyEntry) {
            return ((KeyStore.PrivateKeyEntry) entry).getCertificate();
        }
        if (entry instanceof KeyStore.TrustedCertificateEntry) {
            return ((KeyStore.TrustedCertificateEntry) entry).getTrustedCertificate();
        }
        return null;
    }

    @Override
    public Date engineGetCreationDate(String alias) {
        synchronized (ENTRIES) {
            return CREATED.get(alias);
        }
    }

    @Override
    public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
        return get(alias);
    }

    /** The protection (a KeyProtection on the device) is accepted as given. */
    @Override
    public void engineSetEntry(String alias, KeyStore.Entry entry,
            KeyStore.ProtectionParameter protection) throws KeyStoreException {
        if (!(entry instanceof KeyStore.PrivateKeyEntry) && !(entry instanceof KeyStore.SecretKeyEntry)
                && !(entry instanceof KeyStore.TrustedCertificateEntry)) {
            throw new KeyStoreException("Unsupported entry type: " + entry);
        }
        put(alias, entry);
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain)
            throws KeyStoreException {
        if (key instanceof PrivateKey) {
            put(alias, new KeyStore.PrivateKeyEntry((PrivateKey) key, chain));
        } else if (key instanceof SecretKey) {
            put(alias, new KeyStore.SecretKeyEntry((SecretKey) key));
        } else {
            throw new KeyStoreException("Unsupported key type: " + key);
        }
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain)
            throws KeyStoreException {
        throw new KeyStoreException("Operation not supported because key encoding is unknown");
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) {
        put(alias, new KeyStore.TrustedCertificateEntry(cert));
    }

    @Override
    public void engineDeleteEntry(String alias) {
        synchronized (ENTRIES) {
            ENTRIES.remove(alias);
            CREATED.remove(alias);
        }
    }

    @Override
    public Enumeration<String> engineAliases() {
        synchronized (ENTRIES) {
            return Collections.enumeration(new ArrayList<>(ENTRIES.keySet()));
        }
    }

    @Override
    public boolean engineContainsAlias(String alias) {
        return get(alias) != null;
    }

    @Override
    public int engineSize() {
        synchronized (ENTRIES) {
            return ENTRIES.size();
        }
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
        KeyStore.Entry entry = get(alias);
        return entry instanceof KeyStore.PrivateKeyEntry || entry instanceof KeyStore.SecretKeyEntry;
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
        return get(alias) instanceof KeyStore.TrustedCertificateEntry;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
        synchronized (ENTRIES) {
            for (String alias : ENTRIES.keySet()) {
                if (cert.equals(engineGetCertificate(alias))) {
                    return alias;
                }
            }
        }
        return null;
    }

    @Override
    public void engineStore(OutputStream stream, char[] password) {
        throw new UnsupportedOperationException("Can not serialize AndroidKeyStore to OutputStream");
    }

    @Override
    public void engineLoad(InputStream stream, char[] password) {
        if (stream != null) {
            throw new IllegalArgumentException("InputStream not supported");
        }
    }
}
