/*
 * Two-way conversion: toEntity turns a TO into a FROM, and fromEntity reverses it.
 */
package com.jallelio.myzap.prod.base

interface Mapper<TO, FROM> {
    fun toEntity(from: TO): FROM
    fun fromEntity(from: FROM): TO
}
