/*
 * Lists one learner's lessons on one side of the current time, chosen by the UPCOMING extra. The
 * extension function at the end puts the learner id and that flag into the intent. onCreate reads
 * them back to pick the title, the sort order and the time filter, then hands the kept lessons to
 * the list adapter. The subscription is added to the activity's composite disposable.
 */
package com.fenrania.instructor.learners.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.widget.ListView
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.BaseActivity
import com.fenrania.instructor.adapters.SimpleLessonAdapter
import com.fenrania.instructor.navigator.IntentFactory
import com.fenrania.instructor.utils.ColorProvider
import com.fenrania.utils.DateHelper
import io.reactivex.rxkotlin.addTo
import io.realm.Sort

/**
 * A learner's previous or upcoming lessons. A lesson opens for result, so a chat asked for from it
 * is passed on to the screen that opened this one.
 */
class LearnerLessonsActivity : BaseActivity() {

    /**
     * The layout is chosen in the initializer, before any lifecycle call runs.
     */
    init {
        layoutId = R.layout.activity_learner_lessons
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing UPCOMING extra counts as false, so the screen shows previous lessons.
        val upcoming = intent.getBooleanExtra(UPCOMING, false)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle(if (upcoming) R.string.upcoming_lessons else R.string.previous_lessons)
        val list = findViewById<ListView>(R.id.list)
        val now = System.currentTimeMillis()
        // Upcoming lessons sort by start date ascending, soonest first, and previous ones
        // descending, latest first. now is read once, so the filter compares every lesson against
        // the same instant. With upcoming true, a lesson starting exactly at now is kept. With
        // false, only lessons starting before now are kept.
        repository.getLessons("learnerId", intent.getStringExtra(LEARNER_ID), "startDate", if (upcoming) Sort.ASCENDING else Sort.DESCENDING)
                .subscribe({ lessons ->
                    val shown = lessons.filter { (DateHelper.getDateInMillis(it.startDate) >= now) == upcoming }
                    list.adapter = SimpleLessonAdapter(this, repository, navigator, ColorProvider(this), R.layout.diary_row, shown, lifecycle)
                }, { exceptionHandler.handleException(it) })
                .addTo(compositeDisposable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or one without data leaves this screen open. An OK result with data
        // is handed back unchanged to the opener with the same result code.
        if (resultCode == RESULT_OK && data != null) {
            setResult(resultCode, data)
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up closes this screen, and the call still falls through to the superclass.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val LEARNER_ID = "LEARNER_ID"
        const val UPCOMING = "UPCOMING"
    }
}

fun IntentFactory.createLearnerLessonsActivity(context: Context, learnerId: String, upcoming: Boolean): Intent =
        create(context, LearnerLessonsActivity::class.java)
                .putExtra(LearnerLessonsActivity.LEARNER_ID, learnerId)
                .putExtra(LearnerLessonsActivity.UPCOMING, upcoming)
