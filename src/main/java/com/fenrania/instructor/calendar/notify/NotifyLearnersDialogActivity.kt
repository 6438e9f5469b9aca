/*
 * Runs the notify-learners screen. It binds the layout to a view model built from the lesson id
 * extra, and turns that model's success or failure callback into a result dialog. Any button on
 * that dialog leaves the screen.
 */
package com.fenrania.instructor.calendar.notify

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.DialogFragment
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.BaseActivity
import com.fenrania.instructor.databinding.ActivityNotifyLearnersBinding
import com.fenrania.instructor.utils.DurationToTextConverter
import com.fenrania.instructor.views.FenraniaDialogFragment

class NotifyLearnersDialogActivity : BaseActivity() {

    /**
     * All three buttons go back the same way, so after a send finishes, whatever the user taps
     * closes this activity.
     */
    val dialogListener: FenraniaDialogFragment.FenraniaDialogListener = object : FenraniaDialogFragment.FenraniaDialogListener {
        override fun onDialogPositiveClick(dialog: DialogFragment?) {
            navigator.backToPreviousActivity()
        }

        override fun onDialogNegativeClick(dialog: DialogFragment?) {
            navigator.backToPreviousActivity()
        }

        override fun onDialogSecondaryClick(dialog: DialogFragment?) {
            navigator.backToPreviousActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ActivityNotifyLearnersBinding>(this, R.layout.activity_notify_learners)
                .also {
                    // The lesson id is read under the key used by
                    // createNotifyLearnersDialogActivityIntent. The view model needs a non-null
                    // String, so the activity must be started with that extra.
                    it.viewModel = NotifyLearnersDialogActivityViewModel(
                            navigator = navigator,
                            repository = repository,
                            durationToTextConverter = DurationToTextConverter(resources),
                            resources = resources,
                            lessonId = intent.getStringExtra(LESSON_ID_EXTRAS),
                            onSuccess = { messageSentSuccess() },
                            onFailure = { messageSentFailure() }
                    )
                }
    }

    private fun messageSentSuccess() {
        FenraniaDialogFragment.newInstance(R.string.message_sent_title, R.string.message_sent_subtitle, R.string.ok)
                .apply { setListener(dialogListener) }
                .show(supportFragmentManager, "")
    }

    private fun messageSentFailure() {
        // The failure dialog has only an OK button and shares the same listener, so the user
        // leaves the screen rather than retrying here.
        FenraniaDialogFragment.newInstance(R.string.message_sent_fail_title, R.string.message_sent_fail_subtitle, R.string.ok)
                .apply { setListener(dialogListener) }
                .show(supportFragmentManager, "")
    }
}
