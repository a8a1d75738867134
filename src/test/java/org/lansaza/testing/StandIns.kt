package org.lansaza.testing

import java.util.Base64
import java.util.UUID
import org.lansaza.stubs.server.KreatorsServerStub

/**
 * The API server stand-in, started once per test JVM, with the settings that point the app at it:
 * the key that the key-library stand-in returns and the base URL. Touch it before ApiConfig loads.
 */
object StandIns {
    val apiKey: String = System.getProperty("konsole.api.key")
        ?: UUID.randomUUID().toString().also { System.setProperty("konsole.api.key", it) }
    val server = KreatorsServerStub(apiKey)
    /**
     * start() gives the base URL, published for ApiConfig on first touch of this object.
     */
    val baseUrl: String = server.start().also { System.setProperty("konsole.api.baseUrl", it) }

    /** A Google id token for [account], in the unsigned form the stand-ins read. */
    fun googleIdToken(account: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val payload = """{"sub":"$account","email":"$account","name":"${account.substringBefore('@')}"}"""
        return encoder.encodeToString("""{"alg":"none"}""".toByteArray()) + "." +
            encoder.encodeToString(payload.toByteArray()) + "."
    }
}
