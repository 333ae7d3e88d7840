// Part of the stand-in back end (see StubServer): stands in for the public certificate authority
// that vouches for the app's hosts. It makes a CA and a server certificate for those hosts in
// memory and has this JVM trust the CA beside the platform's own authorities, as a device trusts
// its installed ones.
package com.syvifen.stubs.server;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

final class StubTls {

    private static final String PASSWORD = "stand-in";

    private StubTls() {
    }

    /**
     * The server side of TLS for the given host names; from here on the JVM trusts its CA.
     */
    static SSLSocketFactory serverSocketFactory(String... hosts)
            throws GeneralSecurityException, IOException {
        // A new CA key pair is made on every call, unlike a public authority, whose root is fixed
        // and installed ahead of time. Trust in this CA therefore lasts only for this process, and
        // its certificate never matches one from an earlier run.
        HeldCertificate authority = new HeldCertificate.Builder()
                .certificateAuthority(0)
                .commonName("Stand-in back-end CA")
                .build();
        HeldCertificate.Builder server = new HeldCertificate.Builder()
                .signedBy(authority)
                .commonName(hosts[0]);
        for (String host : hosts) {
            server.addSubjectAlternativeName(host);
        }
        HandshakeCertificates certificates = new HandshakeCertificates.Builder()
                .heldCertificate(server.build(), authority.certificate())
                .build();
        trust(authority.certificate());
        return certificates.sslSocketFactory();
    }

    /**
     * Writes the platform's trusted authorities and the given one to a PKCS12 trust store and
     * names it in javax.net.ssl.trustStore, which every default TrustManagerFactory (OkHttp's
     * platform trust manager, Conscrypt's) reads when initialised; also sets the default
     * SSLContext and HttpsURLConnection's socket factory to trust it.
     */
    private static void trust(X509Certificate authority) throws GeneralSecurityException, IOException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        TrustManagerFactory platform =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        platform.init((KeyStore) null);
        int index = 0;
        for (TrustManager manager : platform.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                for (X509Certificate issuer : ((X509TrustManager) manager).getAcceptedIssuers()) {
                    store.setCertificateEntry("platform-" + index++, issuer);
                }
            }
        }
        store.setCertificateEntry("stand-in-ca", authority);

        File file = File.createTempFile("stub-server-trust", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            store.store(out, PASSWORD.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);

        TrustManagerFactory trusting =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trusting.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trusting.getTrustManagers(), null);
        SSLContext.setDefault(context);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }
}
