package com.fenrania.instructor.tracking

import com.fenrania.instructor.repository.models.Contact
import com.fenrania.instructor.repository.models.Geo
import com.fenrania.instructor.repository.models.LocationPoint
import com.fenrania.instructor.repository.models.Point
import com.fenrania.instructor.repository.models.api.CreateLessonRequest
import com.fenrania.testing.SignedIn
import com.fenrania.testing.firstOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Points sent on the tracking socket during a lesson come back as the route of its report. */
@RunWith(RobolectricTestRunner::class)
class LocationEmitterTest {

    @get:Rule
    val app = SignedIn()

    @Test
    fun trackedPointsBecomeTheRouteOfTheLessonReport() {
        app.signIn()
        val learnerId = firstOf(app.repository.inviteNewLearner(listOf(Contact("Sam", phone = "07700900123"))))!!.learnerIds!!.single()
        val lesson = firstOf(app.repository.createLesson(
            CreateLessonRequest(learnerId, "2030-05-01T10:00:00.000Z", "Home", true, Geo(latitude = 51.5, longitude = -0.1), 1.0)))!!
        val report = firstOf(app.repository.createLessonReport(lesson.id))!!

        val emitter = LocationEmitter()
        emitter.initializeEmitter(app.preferences)
        listOf(-0.1, -0.11).forEachIndexed { i, longitude ->
            emitter.sendLocationPoint(LocationPoint(report.id, 20.0, 8f, 90f).apply {
                point = Point().apply { coordinates = arrayListOf(longitude, 51.5) }
                timestamp = "2030-05-01T10:0$i:00.000Z"
            })
        }

        // Each refresh lists the lessons changed since the last one, with their routes.
        var lessonRoute = emptyList<Double?>()
        val deadline = System.currentTimeMillis() + 20_000
        while (lessonRoute.size < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            lessonRoute = firstOf(app.repository.getLessons(true))!!.firstOrNull { it.id == lesson.id }?.route?.map { it.longitude } ?: lessonRoute
        }
        emitter.closeSocket()
        assertEquals(listOf(-0.1, -0.11), lessonRoute)

        // The lesson screen fetches the report's route while none is stored.
        val route = firstOf(app.repository.fetchLessonReportRouteIfEmpty(report))!!
        assertEquals(listOf(-0.1, -0.11), route.map { it.point!!.coordinates!![0] })
        assertEquals(2, app.repository.getLessonReportRoute(report.id).size)
    }
}
