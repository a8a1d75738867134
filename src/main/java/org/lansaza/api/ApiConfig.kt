package org.lansaza.api

object ApiConfig {

    /**
     * Declared before apiKey so the library loads before the native call runs.
     */
    init {
        System.loadLibrary("keys")
    }

    val apiKey: String = getStagingApiKey()

    private external fun getProductionApiKey(): String
    private external fun getStagingApiKey(): String

    /**
     * A setting (the system property konsole.api.baseUrl) points the app at another server, such
     * as the stand-in on this machine.
     */
    val baseUrl: String = System.getProperty("konsole.api.baseUrl", "https://functions.example")
}
