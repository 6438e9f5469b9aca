/*
 * Adds the stored authorization value and fixed app identification headers to each request before
 * passing it on.
 */
package com.fenrania.instructor.repository.api

import com.fenrania.instructor.repository.PreferencesHelper
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor(private val preferencesHelper: PreferencesHelper) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // This is read on every request, so a login or logout takes effect without rebuilding the
        // client; when no value is stored, the header is left out.
        val authorization = preferencesHelper.currentUserAuth
        if (authorization != null) {
            builder.addHeader("Authorization", authorization)
        }
        builder.addHeader(OPERATING_SYSTEM_HEADER_KEY, OPERATING_SYSTEM_HEADER_VALUE)
        builder.addHeader(APP_VERSION_HEADER_KEY, "7.5.0")
        builder.addHeader(APP_NAME_HEADER_KEY, APP_NAME_HEADER_VALUE)
        return chain.proceed(builder.build())
    }
}
