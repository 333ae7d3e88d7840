package com.jallelio.myzap.domain.common.crypto

import java.io.IOException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException

import javax.crypto.NoSuchPaddingException

/**
 * Using this provider allows users to generate keys to be used for encryption.
 */
interface KeyProvider {

    /**
     * Gets the secret key to be used for data encryption.
     * @return the secret key.
     */
    @get:Throws(
        IOException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableEntryException::class,
        NoSuchPaddingException::class
    )
    /**
     * Reading this property may touch the key store and can throw any of the listed exceptions, so
     * it is not a plain field access.
     */
    val key: Key
}
