/*
 * Passes each request on unchanged and throws NoContentException when the reply has status 204, so
 * callers get an error instead of an empty body.
 */
package com.fenrania.instructor.repository.api

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ErrorInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val initialRequest = chain.request()
        val updateRequest = initialRequest.newBuilder().build()
        val response = chain.proceed(updateRequest)
        if (response.code() == 204){
            throw NoContentException()
        }
        return response
    }
}
