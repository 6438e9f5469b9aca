package com.fenrania.instructor.repository.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.fenrania.instructor.repository.PreferencesHelper
import com.fenrania.instructor.repository.api.converters.DashboardConverter
import com.fenrania.instructor.repository.api.converters.GeoConverter
import com.fenrania.instructor.repository.api.converters.InstructorPaymentConverter
import com.fenrania.instructor.repository.api.converters.LessonNoteListConverter
import com.fenrania.instructor.repository.api.converters.LevelRequirementConverter
import com.fenrania.instructor.repository.api.converters.RouteLocationConverter
import com.fenrania.instructor.repository.api.converters.RouteLocationListConverter
import com.fenrania.instructor.repository.api.converters.SubCategoryConverter
import com.fenrania.instructor.repository.models.Geo
import com.fenrania.instructor.repository.models.LessonNote
import com.fenrania.instructor.repository.models.LevelRequirement
import com.fenrania.instructor.repository.models.RouteLocation
import com.fenrania.instructor.repository.models.SubCategory
import com.fenrania.instructor.repository.models.dashboardContent.DashboardItem
import com.fenrania.instructor.repository.models.dashboardContent.InstructorPayments
import io.realm.RealmList
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds one process-wide InstructorService built on first use; getApi, setINSTANCE and
 * clearInstance all act on the same companion field.
 */
open class Api {
    companion object {

        /**
         * Volatile so a thread that checks outside the lock sees a service another thread has just
         * stored.
         */
        @Volatile
        private var INSTANCE: InstructorService? = null

        fun getINSTANCE(): InstructorService? {
            return INSTANCE
        }

        /**
         * Replaces the cached service; getApi then returns this value without building a new one.
         */
        fun setINSTANCE(instance: InstructorService?) {
            INSTANCE = instance
        }

        /**
         * Double-checked locking: the lock is taken only while nothing is cached, and the second
         * null check stops two racing threads from each building a service. preferencesHelper is
         * used only on that first build and is ignored on every later call.
         */
        fun getApi(preferencesHelper: PreferencesHelper): InstructorService {
            INSTANCE.let {
                if (it == null) {
                    synchronized(this) {
                        if (INSTANCE == null) {
                            val build = Retrofit.Builder()
                                .baseUrl("https://api.example")
                                .client(getClient(preferencesHelper))
                                .addConverterFactory(GsonConverterFactory.create(getGson()))
                                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                .build()
                            INSTANCE = build.create(InstructorService::class.java)
                            return INSTANCE!!
                        }
                    }
                    // Reached when another thread built the service while this one waited for the
                    // lock.
                    return INSTANCE!!
                } else
                    return it
            }
        }

        /**
         * The next getApi call builds a new client, using whatever preferencesHelper it is given.
         */
        fun clearInstance() {
            INSTANCE = null
        }

        /**
         * Interceptors run in the order added, so the logged request already carries the auth
         * headers. ErrorInterceptor sits last, nearest the network. Connect and read each time out
         * after 21 seconds.
         */
        private fun getClient(preferencesHelper: PreferencesHelper): OkHttpClient {
            val builder = OkHttpClient.Builder()
                .addInterceptor(AuthorizationInterceptor(preferencesHelper))
                .addInterceptor(getHttpLoggingInterceptor())
                .addInterceptor(ErrorInterceptor())
                .connectTimeout(21, TimeUnit.SECONDS)
                .readTimeout(21, TimeUnit.SECONDS)

            return builder.build()

        }

        fun getGson(): Gson {
            val builder = GsonBuilder()
            builder.registerTypeAdapter(Geo::class.java, GeoConverter())
            builder.registerTypeAdapter(
                LevelRequirement::class.java,
                LevelRequirementConverter()
            )
            // Gson matches adapters on the exact generic type, so only fields declared as
            // RealmList<RouteLocation> use this converter, not List<RouteLocation>.
            builder.registerTypeAdapter(object :
                TypeToken<RealmList<RouteLocation>>() {}.type, RouteLocationListConverter())
            builder.registerTypeAdapter(RouteLocation::class.java, RouteLocationConverter())
            // Likewise, this applies only to values typed exactly as List<LessonNote>.
            builder.registerTypeAdapter(
                TypeToken.getParameterized(List::class.java, LessonNote::class.java).type,
                LessonNoteListConverter()
            )
            builder.registerTypeAdapter(SubCategory::class.java, SubCategoryConverter())
            builder.registerTypeAdapter(DashboardItem::class.java, DashboardConverter())
            builder.registerTypeAdapter(
                InstructorPayments::class.java,
                InstructorPaymentConverter()
            )
            return builder.create()
        }
    }
}
