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

    val baseUrl: String = "https://functions.example"
}
