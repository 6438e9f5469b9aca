/*
 * Shows one learner's details through a LearnerDetailsViewModel, which is built once the
 * LEARNER_ID extra has been read. The view model, the contact menu and the menu subscription all
 * use the repository and the learner id. For that reason, setupViewModel must set learnerId before
 * anything reads it, and it then rebuilds the options menu. Saving shows a progress dialog, which
 * the view model's error callback dismisses. A chat choice made here or in a screen this one
 * started is passed back to the caller with SCREEN_ID "chat", and this screen closes.
 */
package com.fenrania.instructor.learners.details

import android.app.ProgressDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.BaseActivity
import com.fenrania.instructor.databinding.ActivityLearnerDetailsBinding
import com.fenrania.instructor.utils.addTo
import io.reactivex.rxkotlin.addTo

class LearnerDetailsActivity : BaseActivity() {

    companion object {
        val REQUEST_CODE = 512
    }

    private lateinit var binding: ActivityLearnerDetailsBinding

    private lateinit var learnerId: String

    /**
     * The save progress dialog is created on first use. It is separate from the inherited
     * progressDialog, and onDestroy dismisses both.
     */
    val dialog by lazy { ProgressDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_learner_details)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

    }

    override fun onStart() {
        super.onStart()

        // onStart runs each time the screen becomes visible, so the view model is built only on the
        // first start. Without the extra, learnerId stays unset and no view model is bound.
        if (binding.viewModel == null && intent.hasExtra("LEARNER_ID")) {
            learnerId = intent.getStringExtra("LEARNER_ID")
            setupViewModel()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_save, menu)
        val deleteItem = menu.findItem(R.id.delete_learner)
        val saveItem = menu.findItem(R.id.save_learner)
        // Save and delete are shown only while the learner has not passed: hasPassed true hides
        // both items, and false shows both. The subscription reads learnerId, so it depends on the
        // id having been set.
        val disposable =
                repository.getLearner(learnerId)
                        .subscribe { learner ->
                            if (!learner.hasPassed) {
                                deleteItem.isVisible = true
                                saveItem.isVisible = true
                            } else {
                                deleteItem.isVisible = false
                                saveItem.isVisible = false
                            }
                        }

        // The subscription is held in compositeDisposable together with the activity's other
        // subscriptions.
        disposable.addTo(compositeDisposable)
        return true
    }

    private fun setupViewModel() {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The factory is bound to the lifecycle through addTo. finishForChat lets a chat choice
        // from the bottom sheet close this screen with a result.
        val contactMenu = ContactMenuFactory(this, navigator, binding.bottomsheet,
                permissionsManager, tracker, learnerId, repository, finishForChat).addTo<ContactMenuFactory>(lifecycle).create()

        // The error callback dismisses the save dialog before handing the exception to
        // exceptionHandler. The second callback closes the screen.
        val viewModel =
                LearnerDetailsViewModel(
                        resources,
                        repository,
                        clipboard,
                        permissionsManager,
                        navigator,
                        toaster,
                        contactMenu,
                        { dialog.dismiss(); exceptionHandler.handleException(it) },
                        { finish() },
                        learnerId)
        binding.viewModel = viewModel.addTo(lifecycle)
        // Rebuilds the options menu now that learnerId is set, so that its visibility subscription
        // can run.
        invalidateOptionsMenu()
    }

    override fun onDestroy() {
        // Dismissing any dialog that is still showing keeps its window from outliving the
        // activity.
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.delete_learner -> {
                DeleteLearnerDialogFragment.create(learnerId).show(supportFragmentManager, "dialog")
            }

            R.id.save_learner -> {
                // Nothing is saved before the learner has loaded, so no dialog is shown either.
                binding.viewModel?.learner ?: return true
                dialog.setMessage(getString(R.string.updating_learner))
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                // The dialog stays up until the error callback dismisses it or onDestroy runs.
                binding.viewModel?.updateLearner()
                return true
            }
        }
        // Home and delete also reach the superclass here; only save returns early.
        return super.onOptionsItemSelected(item)
    }

    // Hands the learner back to the caller so it can open the chat screen.
    private val finishForChat = { id: String ->
        val resultIntent = Intent()
        resultIntent.putExtra("LEARNER_ID", id)
        resultIntent.putExtra("SCREEN_ID", "chat")
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            // Only a result whose SCREEN_ID is "chat" is forwarded: it becomes this screen's
            // result and the screen closes. Any other result changes nothing here.
            if (data!!.hasExtra("SCREEN_ID") && data.getStringExtra("SCREEN_ID") == "chat") {
                setResult(RESULT_OK, data)
                finish()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
