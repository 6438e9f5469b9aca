/*
 * Builds an OkHttp logging interceptor at Level.NONE, so adding it to a client logs nothing.
 */
package com.fenrania.instructor.repository.api

import okhttp3.logging.HttpLoggingInterceptor

fun getHttpLoggingInterceptor(): HttpLoggingInterceptor{
    val loggingInterceptor = HttpLoggingInterceptor()
    loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
    return loggingInterceptor
}
