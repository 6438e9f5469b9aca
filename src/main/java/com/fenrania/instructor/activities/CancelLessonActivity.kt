/*
 * Shows the repository's cancel reasons as a single-choice list. On the button, it cancels the
 * lesson whose id the launching intent carries under LESSON_ID, using the checked reason. A
 * success records an analytics event with that reason and finishes with RESULT_OK and
 * intentFactory's finish-on-result intent. A failure hides the progress and hands the error to
 * exceptionHandler. Both requests join compositeDisposable, and createCancelLessonActivity writes
 * the id that cancelLesson reads back.
 */
package com.fenrania.instructor.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import com.fenrania.instructor.R
import com.fenrania.instructor.navigator.IntentFactory
import com.fenrania.instructor.utils.LESSON_CANCELLED_ANALYTICS
import com.fenrania.instructor.utils.REASON_CANCELLED_ANALYTICS
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import io.reactivex.rxkotlin.addTo

/**
 * Cancels a lesson with a reason picked from the server's list, then closes the screens that led
 * here through the finishActivity result.
 */
class CancelLessonActivity : BaseActivity() {

    init {
        // Reuses the decline-learner layout; onCreate then replaces the title and the button text
        // with the cancel wording.
        layoutId = R.layout.activity_decline_learner
    }

    private lateinit var reasons: ListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle(R.string.cancel_lesson)
        reasons = findViewById(R.id.declineListView)
        val button = findViewById<Button>(R.id.declineLessonButton)
        button.setText(R.string.cancel_lesson)
        button.setOnClickListener { cancelLesson() }
        repository.getCancelReasons()
                .subscribe({
                    findViewById<View>(R.id.progressView).visibility = View.GONE
                    // Each reason string becomes a radio row; until this runs the list has no
                    // rows, so a tap on the button finds nothing checked.
                    reasons.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, it)
                }, { exceptionHandler.handleException(it) })
                .addTo(compositeDisposable)
    }

    private fun cancelLesson() {
        // With no checked row the position is INVALID_POSITION, so the toast is shown and the
        // function returns, since show gives Unit; a checked position of 2 gives the third reason
        // string.
        val reason = reasons.checkedItemPosition.takeIf { it != ListView.INVALID_POSITION }
                ?.let { reasons.getItemAtPosition(it) as String } ?: return toaster.show(R.string.cancel_lesson_reason)
        showProgress()
        repository.cancelLesson(intent.getStringExtra(LESSON_ID), reason)
                .subscribe({
                    hideProgress()
                    Analytics.with(this).track(LESSON_CANCELLED_ANALYTICS, Properties().putValue(REASON_CANCELLED_ANALYTICS, reason))
                    // The result is set before finish so that the launching screen receives it.
                    setResult(Activity.RESULT_OK, intentFactory.createFinishOnResult())
                    finish()
                }, {
                    hideProgress()
                    exceptionHandler.handleException(it)
                })
                .addTo(compositeDisposable)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val LESSON_ID = "LESSON_ID"
    }
}

fun IntentFactory.createCancelLessonActivity(context: Context, lessonId: String): Intent =
        create(context, CancelLessonActivity::class.java).putExtra(CancelLessonActivity.LESSON_ID, lessonId)
