package com.fenrania.testing

import com.fenrania.instructor.repository.ExceptionHandler
import com.fenrania.instructor.repository.PreferencesHelper
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.RepositoryTracker
import com.fenrania.instructor.repository.api.Api
import com.fenrania.instructor.repository.api.ApiSerializeNulls
import com.fenrania.instructor.repository.models.Login
import com.fenrania.instructor.repository.models.User
import com.fenrania.stubserver.StubServers
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import java.util.UUID

/**
 * The replacement servers and the repository built as the app builds it (Repository.create, with
 * Api.getApi on the server the settings name), as a rule that stops the servers after the test.
 * signIn makes an instructor and logs in as one.
 */
class SignedIn : ExternalResource() {
    val servers: StubServers = StubServers.start()
    val context = RuntimeEnvironment.getApplication()
    val preferences = PreferencesHelper(context)
    val errors = mutableListOf<Throwable>()
    val repository: Repository

    init {
        // The services are process-wide singletons: build them again on this run's servers.
        Api.clearInstance()
        ApiSerializeNulls.setINSTANCE(null)
        Realm.init(context)
        val handler = object : ExceptionHandler {
            override fun handleException(throwable: Throwable) { errors.add(throwable) }
            override fun logException(e: Throwable) {}
        }
        val tracker = object : RepositoryTracker {
            override fun setMixPanelIdenty(user: User, mixPanelEvent: String?) {}
        }
        repository = Repository.create(Schedulers.io(), AndroidSchedulers.mainThread(), handler, preferences, tracker)
    }

    val email = "instructor-${UUID.randomUUID()}@example.com"
    val password = "secret-password"

    fun signIn(): User {
        servers.api.createUser(JsonObject().apply {
            addProperty("email", email)
            addProperty("password", password)
            addProperty("firstName", "Alex")
            addProperty("lastName", "Morgan")
        })
        return firstOf(repository.login(Login(email, password)))!!
    }

    override fun after() = servers.stop()
}
