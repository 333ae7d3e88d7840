// Part of the stand-in for the device's Android keystore (see AndroidKeyStoreProvider): generates
// an RSA key pair for a KeyPairGeneratorSpec and keeps it in the key store under the spec's alias,
// with a self-signed certificate of the spec's subject, serial number and validity.
package com.syvifen.stubs.keystore;

import android.security.KeyPairGeneratorSpec;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;

final class AndroidKeyPairGeneratorSpi extends KeyPairGeneratorSpi {

    private static final int DEFAULT_KEY_SIZE = 2048;

    private KeyPairGeneratorSpec spec;
    private SecureRandom random;

    @Override
    public void initialize(int keysize, SecureRandom random) {
        throw new IllegalArgumentException(
                "cannot initialize without a KeyPairGeneratorSpec parameter");
    }

    @Override
    public void initialize(AlgorithmParameterSpec params, SecureRandom random)
            throws InvalidAlgorithmParameterException {
        if (!(params instanceof KeyPairGeneratorSpec)) {
            throw new InvalidAlgorithmParameterException(
                    "Unsupported params class: " + (params == null ? null : params.getClass()));
        }
        this.spec = (KeyPairGeneratorSpec) params;
        this.random = random;
    }

    @Override
    public KeyPair generateKeyPair() {
        if (spec == null) {
            throw new IllegalStateException("Must call initialize with a KeyPairGeneratorSpec first");
        }
        try {
            // The pair is always RSA, because the spec's key type and algorithm parameters are not
            // read, while the device also makes EC key pairs when the spec asks for them.
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            int keySize = spec.getKeySize() > 0 ? spec.getKeySize() : DEFAULT_KEY_SIZE;
            if (random != null) {
                generator.initialize(keySize, random);
            } else {
                generator.initialize(keySize);
            }
            KeyPair pair = generator.generateKeyPair();
            Certificate certificate = SelfSignedCertificate.create(pair, spec.getSubjectDN(),
                    spec.getSerialNumber(), spec.getStartDate(), spec.getEndDate());
            AndroidKeyStoreSpi.put(spec.getKeystoreAlias(),
                    new KeyStore.PrivateKeyEntry(pair.getPrivate(), new Certificate[] {certificate}));
            return pair;
        } catch (GeneralSecurityException e) {
            throw new ProviderException("Failed to generate key pair", e);
        }
    }
}
