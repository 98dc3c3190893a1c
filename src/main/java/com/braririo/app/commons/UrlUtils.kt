package com.braririo.app.commons

class UrlUtils {
    /**
     * Base URL of the API, read by ApiManagerImpl on every call, so a change here reaches the next call.
     */
    var apiUrl: String = "https://api.tourapp.example/"
}

val urlUtils = UrlUtils()
