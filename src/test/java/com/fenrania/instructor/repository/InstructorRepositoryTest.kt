/*
 * Tests the Repository's Realm layer and the Gson setup without servers. setUp builds a Repository
 * that works on a new thread and delivers on the main thread, with an exception handler that
 * rethrows every error so it fails the test, and empties the database before each test. Lessons,
 * learners and saved locations are written in directly and read back through the streams the
 * repository returns, which emit again after commits to their class.
 */
package com.fenrania.instructor.repository

import com.fenrania.instructor.repository.api.Api
import com.fenrania.instructor.repository.api.InstructorService
import com.fenrania.instructor.repository.models.Learner
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.instructor.repository.models.LessonNote
import com.fenrania.instructor.repository.models.RouteLocation
import com.fenrania.instructor.repository.models.SavedLocation
import com.fenrania.instructor.repository.models.User
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.ParameterizedType

@RunWith(RobolectricTestRunner::class)
class InstructorRepositoryTest {

    private lateinit var repository: Repository

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        Realm.init(context)
        // Both handler methods rethrow, so an error inside the repository ends the test instead of
        // being logged.
        repository = Repository.create(Schedulers.newThread(), AndroidSchedulers.mainThread(),
                object : ExceptionHandler {
                    override fun handleException(throwable: Throwable) = throw throwable
                    override fun logException(e: Throwable) = throw e
                },
                PreferencesHelper(context),
                object : RepositoryTracker {
                    override fun setMixPanelIdenty(user: User, mixPanelEvent: String?) {}
                })
        // Clears whatever earlier tests stored; the callback is not needed here.
        repository.deleteAll {}
    }

    /**
     * Every lesson built here belongs to learner E1, which is what getLessonsCount("E1") counts.
     */
    private fun lesson(id: String, status: String) = Lesson().apply {
        this.id = id
        learnerId = "E1"
        startDate = "2024-05-01T10:00:00+0000"
        this.status = status
    }

    @Test
    fun savesListsUpdatesAndDeletesLessons() {
        val seen = mutableListOf<List<Lesson>>()
        // The stream gives an empty list at once on subscribe and a new list after each write, so
        // seen.last() is the current state.
        repository.getLessons().subscribe { seen.add(it) }
        assertEquals(emptyList<Lesson>(), seen.last())

        repository.copyToRealmOrUpdate(listOf(lesson("L1", "pending"), lesson("L2", "pending")))
        val stored = seen.last()
        assertEquals(listOf("L1", "L2"), stored.map { it.id })

        repository.insertOrUpdate(lesson("L1", "complete"))
        assertEquals(listOf("L1", "L2"), seen.last().map { it.id })
        // Updating L1 keeps the same managed object, so the element read before the update now
        // reads complete.
        assertSame(stored[0], seen.last()[0])
        assertEquals("complete", stored[0].status)

        var deleted = false
        repository.deleteAll { deleted = true }
        assertTrue(deleted)
        assertEquals(emptyList<Lesson>(), seen.last())
        // deleteAll runs its callback, the stream gives an empty list, and objects read before the
        // delete are no longer valid.
        assertFalse(stored[0].isValid)
    }

    @Test
    fun liveResultsFollowEachCommitToTheirClass() {
        val counts = mutableListOf<Int>()
        repository.getLessonsCount("E1").subscribe { counts.add(it) }

        repository.copyToRealmOrUpdate(listOf(lesson("L1", "pending")))
        repository.setStatus("L1", "complete")
        repository.copyToRealmOrUpdate(listOf(Learner(id = "E1")))

        // The counts are 0 on subscribe, 1 after L1 is added, and 1 again after setStatus. Writing
        // a Learner adds no entry, so only commits to lessons reach this stream.
        assertEquals(listOf(0, 1, 1), counts)
    }

    @Test
    fun copiesFromRealmAreDetached() {
        repository.copyToRealmOrUpdate(listOf(lesson("L1", "pending").apply { route = RealmList(RouteLocation(51.5, -0.1)) }))
        val stored = repository.getLessons().blockingFirst()[0]

        // The copy is unmanaged, including its route, so changing it leaves the stored lesson and
        // its route point as they were.
        val copy = repository.copyFromRealm(stored).blockingFirst()
        copy.status = "complete"
        copy.route!![0].latitude = 0.0

        assertFalse(copy.isManaged)
        assertEquals("pending", stored.status)
        assertEquals(51.5, stored.route!![0].latitude!!, 0.0)
    }

    @Test
    fun savedLocationsAreFoundByTheirLearner() {
        fun location(id: String, learnerId: String) = SavedLocation().apply {
            this.id = id
            name = id
            this.learnerId = learnerId
        }
        repository.copyToRealmOrUpdate(listOf(location("S1", "E1"), location("S2", "E2"), location("S3", "E1")))

        // Only E1's locations are returned, S1 and S3, in the order they were stored.
        assertEquals(listOf("S1", "S3"), repository.getSavedLocations("E1", false).blockingFirst().map { it.id })
    }

    @Test
    fun lessonNotesFromTheServerAreReadByLevel() {
        // Takes the element type of the list that InstructorService.getLessonNotes returns, so
        // parsing uses the type the API declares.
        val listType = (InstructorService::class.java.getMethod("getLessonNotes").genericReturnType as ParameterizedType)
                .actualTypeArguments[0]

        // The JSON maps a level to note texts: the key "2" becomes level 2 and each string becomes
        // one note's description.
        val notes: List<LessonNote> = Api.getGson().fromJson("""{"2":["Mirrors","Signals"]}""", listType)

        assertEquals(2, notes[0].level)
        assertEquals(listOf("Mirrors", "Signals"), notes[0].notes.map { it.noteDescription })
    }
}
