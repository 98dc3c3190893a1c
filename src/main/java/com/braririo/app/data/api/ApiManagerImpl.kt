/*
 * Builds API client interfaces against urlUtils.apiUrl and hands the device user id to each
 * instance.
 */
package com.braririo.app.data.api

import com.braririo.app.BuildConfig
import com.braririo.app.commons.urlUtils
import com.braririo.old_core.app.data.api.CoreApiApp
import com.braririo.old_core.app.data.api.impl.CoreApiManagerImpl

/**
 * Both constructor values are public vals because the public inline getInstance reads
 * deviceUserId, and a public inline function can reach only public members.
 */
@Deprecated(message = "Remove")
class ApiManagerImpl constructor(val deviceUserId: String, val appPackageName: String) : CoreApiManagerImpl(false, BuildConfig.USER_AGENT, deviceUserId, appPackageName) {

    /**
     * @return Returns an instance of API's interface.
     */
    inline fun <reified Q>  getInstance(): Q = getInstance(Q::class.java, urlUtils.apiUrl, deviceUserId)

    /**
     * Calls getInstance on every read instead of keeping the result in a field.
     */
    val apiEndPoint: CoreApiApp
        get() = getInstance(CoreApiApp::class.java, urlUtils.apiUrl, deviceUserId)

}
