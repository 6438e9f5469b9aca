/*
 * Keeps a second, separately cached InstructorService whose Gson writes null fields as explicit
 * JSON nulls instead of omitting them, so a request body can carry a field set to null. It uses
 * the same base URL property and the same auth and logging interceptors as Api, but it has no
 * ErrorInterceptor, so a 204 reply is not turned into an exception here. Its Gson registers only
 * the SubCategory converter.
 */
package com.fenrania.instructor.repository.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fenrania.instructor.repository.PreferencesHelper
import com.fenrania.instructor.repository.api.converters.SubCategoryConverter
import com.fenrania.instructor.repository.models.SubCategory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiSerializeNulls {
    companion object {

        @Volatile
        private var INSTANCE: InstructorService? = null

        fun getINSTANCE(): InstructorService? {
            return INSTANCE
        }

        fun setINSTANCE(instance: InstructorService?) {
            INSTANCE = instance
        }

        /**
         * This uses the same double-checked creation as Api.getApi. There is no clearInstance
         * here, so setINSTANCE(null) is the only way to force a rebuild.
         */
        fun getApi(preferencesHelper: PreferencesHelper): InstructorService {
            INSTANCE.let {
                if (it == null) {
                    synchronized(this) {
                        if (INSTANCE == null) {
                            val build = Retrofit.Builder()
                                .baseUrl(System.getProperty("fenrania.api.url", "https://api.example"))
                                .client(getClient(preferencesHelper))
                                .addConverterFactory(GsonConverterFactory.create(getGson()))
                                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                .build()
                            INSTANCE = build.create(InstructorService::class.java)
                            return INSTANCE!!
                        }
                    }
                    return INSTANCE!!
                } else
                    return it
            }
        }

        private fun getGson(): Gson {
            // serializeNulls makes Gson emit null properties; a default Gson drops them from the
            // JSON.
            val builder = GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(SubCategory::class.java, SubCategoryConverter())
            return builder.create()
        }

        private fun getClient(preferencesHelper: PreferencesHelper): OkHttpClient {
            val builder = OkHttpClient.Builder()
                .addInterceptor(AuthorizationInterceptor(preferencesHelper))
                .addInterceptor(getHttpLoggingInterceptor())
                .connectTimeout(21, TimeUnit.SECONDS)
                .readTimeout(21, TimeUnit.SECONDS)
            return builder.build()
        }
    }
}
