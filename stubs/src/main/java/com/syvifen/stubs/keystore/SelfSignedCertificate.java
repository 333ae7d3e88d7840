// Part of the stand-in for the device's Android keystore (see AndroidKeyStoreProvider): the
// self-signed X.509 v3 certificate (SHA256withRSA) the device keystore makes for a generated key
// pair, DER-encoded by hand since the JDK has no public certificate builder.
package com.syvifen.stubs.keystore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.security.auth.x500.X500Principal;

final class SelfSignedCertificate {

    /** AlgorithmIdentifier of sha256WithRSAEncryption (1.2.840.113549.1.1.11) with NULL params. */
    private static final byte[] SHA256_WITH_RSA = {
            0x30, 0x0d, 0x06, 0x09, 0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0x0d, 0x01,
            0x01, 0x0b, 0x05, 0x00};

    private SelfSignedCertificate() {
    }

    static Certificate create(KeyPair pair, X500Principal subject, BigInteger serial, Date start,
            Date end) throws GeneralSecurityException {
        byte[] name = subject.getEncoded();
        byte[] tbs = tlv(0x30, concat(
                tlv(0xa0, tlv(0x02, BigInteger.valueOf(2).toByteArray())),
                tlv(0x02, serial.toByteArray()),
                SHA256_WITH_RSA,
                name,
                tlv(0x30, concat(time(start), time(end))),
                name,
                pair.getPublic().getEncoded()));
        // Only an RSA private key can sign here, because the algorithm is always SHA256withRSA.
        // The Android keystore also makes a self-signed certificate for an EC key pair, signed
        // with ECDSA.
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(pair.getPrivate());
        signature.update(tbs);
        byte[] bits = concat(new byte[] {0}, signature.sign());
        byte[] der = tlv(0x30, concat(tbs, SHA256_WITH_RSA, tlv(0x03, bits)));
        return CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(der));
    }

    /** UTCTime for the years 1950 to 2049, GeneralizedTime otherwise (RFC 5280 4.1.2.5). */
    private static byte[] time(Date date) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        boolean utc = year >= 1950 && year < 2050;
        SimpleDateFormat format = new SimpleDateFormat(utc ? "yyMMddHHmmss'Z'" : "yyyyMMddHHmmss'Z'",
                Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return tlv(utc ? 0x17 : 0x18, format.format(date).getBytes(StandardCharsets.US_ASCII));
    }

    private static byte[] tlv(int tag, byte[] content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int length = content.length;
        if (length < 0x80) {
            out.write(length);
        } else {
            byte[] bytes = BigInteger.valueOf(length).toByteArray();
            int skip = bytes[0] == 0 ? 1 : 0;
            out.write(0x80 | (bytes.length - skip));
            out.write(bytes, skip, bytes.length - skip);
        }
        out.write(content, 0, length);
        return out.toByteArray();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
