/*
 * Hosts the instructor's main screen: five tab fragments sit in their own containers, and a bottom
 * navigation bar decides which one is visible. onCreate builds the rating and navigation helpers,
 * then setupViews creates the toolbar manager, commits the fragments and picks the first tab. The
 * chat fragment is built only after the repository emits the user, so channel requests that arrive
 * earlier are parked in groupChannelUrl until it exists. Launch extras, view links and activity
 * results are all routed through handleScreen or the navigator, and subscriptions join
 * compositeDisposable.
 */
package com.fenrania.instructor.activities

import android.content.Intent
import android.os.Bundle
import android.support.design.internal.BottomNavigationItemView
import android.support.design.internal.BottomNavigationMenuView
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.NotificationManagerCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.batch.android.Batch
import com.google.firebase.iid.FirebaseInstanceId
import com.fenrania.chat.Chat
import com.fenrania.chat.ChatTracker
import com.fenrania.chat.MainFragment
import com.fenrania.chat.callbacks.OnSendbirdResults
import com.fenrania.chat.config.ChannelListBehaviour
import com.fenrania.chat.config.ChatConfiguration
import com.fenrania.instructor.R
import com.fenrania.instructor.calendar.WeekFragment
import com.fenrania.instructor.chat.SupportChanelItemViewModel
import com.fenrania.instructor.dashboard.ChatFragmenState
import com.fenrania.instructor.dashboard.DashboardPageFragment
import com.fenrania.instructor.dashboard.NextLessonTime
import com.fenrania.instructor.dashboard.RatingHelper
import com.fenrania.instructor.dashboard.ToolbarManager
import com.fenrania.instructor.learners.LearnersFragment
import com.fenrania.instructor.learners.inviteLearner.NewLearnerDialogActivity
import com.fenrania.instructor.main.MainNavigationHelper
import com.fenrania.instructor.more.MoreFragment
import com.fenrania.instructor.more.PERMISSION_REQUEST_CODE
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.models.Contact
import com.fenrania.instructor.utils.ContactResolver
import com.fenrania.instructor.utils.hide
import com.fenrania.instructor.utils.isVisible
import com.fenrania.instructor.utils.show
import com.fenrania.instructor.views.VectorableTextView
import com.segment.analytics.Analytics
import com.wafflecopter.multicontactpicker.MultiContactPicker
import io.reactivex.rxkotlin.addTo

class DashboardActivity : BaseActivity(),
  OnSendbirdResults,
  BottomNavigationView.OnNavigationItemSelectedListener {

  /**
   * Set during construction so the layout id is already in place when onCreate passes it to
   * setContentView.
   */
  init {
    layoutId = R.layout.activity_dashboard
  }

  private lateinit var toolbarManager: ToolbarManager
  private lateinit var ratingHelper: RatingHelper
  private lateinit var mainNavigationHelper: MainNavigationHelper
  /**
   * Kept so onDestroy can dismiss the notifications prompt if it is still showing.
   */
  private var alertDialog: AlertDialog? = null
  private lateinit var learnersFragment: LearnersFragment
  private lateinit var weekFragment: WeekFragment
  private lateinit var dashboardPageFragment: DashboardPageFragment
  /**
   * Channel requested by a chat link before chatFragment was built; setupChatFragment opens it
   * once the fragment exists.
   */
  private var groupChannelUrl: String? = null

  /**
   * Both helpers must exist before setupViews, because enterInitialFragment calls
   * mainNavigationHelper. Without a SCREEN_ID extra, the launch intent is passed to onNewIntent so
   * a cold start handles view links the same way a running activity does.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(layoutId)

    val rating = findViewById<TextView>(R.id.rating_value)
    val ratingStar = findViewById<ImageView>(R.id.rating_star)
    val ratingComponent = findViewById<FrameLayout>(R.id.dashboard_container)
    ratingHelper = RatingHelper(rating, ratingStar, ratingComponent)

    val navigation = findViewById<BottomNavigationView>(R.id.navigation)
    mainNavigationHelper = MainNavigationHelper(navigation)

    setupViews()

    if (intent != null && intent.hasExtra("SCREEN_ID")) {
      val screenId = intent.getStringExtra("SCREEN_ID")
      handleScreen(screenId, intent)
    } else {
      onNewIntent(intent)
    }

    checkPushNotifications()
    registerPushNotifications()
  }

  private fun setupViews() {
    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    setSupportActionBar(toolbar)
    // Created before setupFragments because the diary fragment takes
    // toolbarManager.onMonthChanged; as a lifecycle observer it follows this activity's lifecycle.
    toolbarManager = ToolbarManager(supportActionBar, resources, repository, NextLessonTime(resources))
    lifecycle.addObserver(toolbarManager)

    setupFragments()

    val bottomNav = findViewById<BottomNavigationView>(R.id.navigation)
    bottomNav.setOnNavigationItemSelectedListener(this)
    setupBadge()
    enterInitialFragment()
  }

  /**
   * Runs twice: once from setupViews and again after the chat fragment is committed, so a launch
   * carrying groupChannelUrl lands on the chat tab once chat content exists.
   */
  private fun enterInitialFragment() {
    if (intent.hasExtra("groupChannelUrl")) {
      mainNavigationHelper.selectChat()
    } else {
      mainNavigationHelper.selectDashboard()
    }
  }

  /**
   * Each fragment is committed into its own container, and all five stay attached; switching tabs
   * only changes container visibility.
   */
  private fun setupFragments() {
    setupDashboardFragment()
    setupDiaryFragment()
    setupLearnersFragment()
    setupChatFragment()
    setupMoreFragment()
  }

  private fun setupDiaryFragment() {
    weekFragment = WeekFragment().apply {
      setOnMonthChanged(toolbarManager.onMonthChanged)
    }

    supportFragmentManager.beginTransaction()
      .replace(R.id.diary_container, weekFragment)
      .commit()
  }

  private fun setupLearnersFragment() {
    learnersFragment = LearnersFragment()
    supportFragmentManager.beginTransaction()
      .replace(R.id.learners_container, learnersFragment, LearnersFragment.TAG)
      .commit()
  }

  private fun setupDashboardFragment() {
    dashboardPageFragment = DashboardPageFragment()

    supportFragmentManager.beginTransaction()
      .replace(R.id.dashboard_container, dashboardPageFragment)
      .commit()
  }

  /**
   * Assigned asynchronously in setupChatFragment, so code outside that callback either checks
   * isInitialized or looks the fragment up by Chat.TAG.
   */
  private lateinit var chatFragment: MainFragment

  private fun setupChatFragment() {
    // take(1) means only the first user emission builds and commits the chat fragment; later
    // emissions are ignored.
    repository.getUser()
      .take(1)
      .subscribe {
        chatFragment = ChatConfiguration.Builder()
          .userId(it.id)
          .nickName(it.fullName)
          .application(application)
          .channelBehaviour(ChannelListBehaviour.ALWAYS_SHOW)
          .firebaseToken(FirebaseInstanceId.getInstance().token)
          .tracker(tracker as ChatTracker)
          .sendbirdAppId(System.getProperty("fenrania.sendbird.appId", "YOUR_SENDBIRD_APP_ID"))
          .sendbirdApiKey(System.getProperty("fenrania.sendbird.apiKey", "YOUR_SENDBIRD_API_KEY"))
          .build()
          .getChatFragment()

        supportFragmentManager.beginTransaction()
          .replace(R.id.chat_container, chatFragment, Chat.TAG)
          .commit()

        enterInitialFragment()

        // The support row needs this activity passed in; a parked groupChannelUrl is then opened
        // directly with the same flag the chat link path uses.
        chatFragment.addExtraRow(SupportChanelItemViewModel(resources, navigator, this))
        if (groupChannelUrl != null) {
          chatFragment.enterToChannel(groupChannelUrl!!, true)
        }
      }.addTo(compositeDisposable)
  }

  private fun setupMoreFragment() {
    supportFragmentManager.beginTransaction().replace(R.id.more_container, MoreFragment()).commit()
  }

  /**
   * Takes the fourth item view (index 3) of the bottom bar's menu view and attaches the badge
   * layout to it; the cast assumes the bar's first child is its menu view.
   */
  private fun setupBadge(): View {
    val bottomNavigationView = findViewById<BottomNavigationView>(R.id.navigation)
    val menu: BottomNavigationMenuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
    val view: BottomNavigationItemView = menu.getChildAt(3) as BottomNavigationItemView

    val badge = LayoutInflater.from(this)
      .inflate(R.layout.navigation_badge, menu, false)
    view.addView(badge)
    return badge
  }

  /**
   * Checks the item by hand and returns false. Each branch shows exactly one of the five
   * containers and hides the other four.
   */
  override fun onNavigationItemSelected(item: MenuItem): Boolean {
    item.isChecked = true

    when (item.itemId) {
      R.id.menu_dashboard -> dashboardPageChecked()
      R.id.menu_diary -> diaryChecked()
      R.id.menu_learners -> learnersChecked()
      R.id.menu_chat -> chatChecked()
      R.id.menu_more -> moreChecked()
    }

    return false
  }

  /**
   * Every tab handler except chatChecked tells the chat fragment it is no longer selected; the
   * null-safe call skips this until the asynchronous commit has happened.
   */
  private fun dashboardPageChecked() {
    toolbarManager.dashboardPageSelected()
    getChatFragment()?.setSelected(false)
    findViewById<FrameLayout>(R.id.diary_container).hide()
    findViewById<FrameLayout>(R.id.learners_container).hide()
    findViewById<FrameLayout>(R.id.dashboard_container).show()
    findViewById<FrameLayout>(R.id.chat_container).hide()
    findViewById<FrameLayout>(R.id.more_container).hide()
  }

  private fun diaryChecked() {
    getChatFragment()?.setSelected(false)
    toolbarManager.diarySelected()
    findViewById<FrameLayout>(R.id.diary_container).show()
    findViewById<FrameLayout>(R.id.learners_container).hide()
    findViewById<FrameLayout>(R.id.dashboard_container).hide()
    findViewById<FrameLayout>(R.id.chat_container).hide()
    findViewById<FrameLayout>(R.id.more_container).hide()
  }

  private fun learnersChecked() {
    toolbarManager.learnersSelected()
    getChatFragment()?.setSelected(false)
    findViewById<FrameLayout>(R.id.diary_container).hide()
    findViewById<FrameLayout>(R.id.learners_container).show()
    findViewById<FrameLayout>(R.id.dashboard_container).hide()
    findViewById<FrameLayout>(R.id.chat_container).hide()
    findViewById<FrameLayout>(R.id.more_container).hide()
  }

  private fun chatChecked() {
    toolbarManager.chatSelected()
    getChatFragment()?.setSelected(true)
    findViewById<FrameLayout>(R.id.diary_container).hide()
    findViewById<FrameLayout>(R.id.learners_container).hide()
    findViewById<FrameLayout>(R.id.dashboard_container).hide()
    findViewById<FrameLayout>(R.id.chat_container).show()
    findViewById<FrameLayout>(R.id.more_container).hide()
    // Only the chat tab reports an analytics event when it is opened.
    tracker.openedChatList()
  }

  private fun moreChecked() {
    toolbarManager.moreSelected()
    getChatFragment()?.setSelected(false)
    findViewById<FrameLayout>(R.id.diary_container).hide()
    findViewById<FrameLayout>(R.id.learners_container).hide()
    findViewById<FrameLayout>(R.id.dashboard_container).hide()
    findViewById<FrameLayout>(R.id.chat_container).hide()
    findViewById<FrameLayout>(R.id.more_container).show()
  }

  /**
   * Returns null until setupChatFragment's callback has committed the fragment under Chat.TAG.
   */
  private fun getChatFragment(): MainFragment? {
    return supportFragmentManager.findFragmentByTag(Chat.TAG) as MainFragment?
  }

  /**
   * SCREEN_ID extras win over link data. For a view link, the learner key is tested before the
   * account key, so a link containing both takes the learner branch. Both keys match anywhere in
   * the string.
   */
  override fun onNewIntent(intent: Intent) {
    val action = intent.action
    val intentData = intent.dataString

    if (intent.hasExtra("SCREEN_ID")) {
      val screenId = intent.getStringExtra("SCREEN_ID")
      handleScreen(screenId, intent)
    } else if (Intent.ACTION_VIEW == action && intentData != null) {
      if (intentData.contains(LEARNER_INTENT_KEY)) {
        handleScreen("learnerRequest", intent)

        // a path segment follows the base link
        if (intentData.lastIndexOf("/") != LAST_SLASH_INDEX) {
          try {
            val id = intentData.substring(intentData.lastIndexOf("/") + 1)
            navigator.showLearnerDetailsActivity(id)
          } catch (e: IndexOutOfBoundsException) {
            exceptionHandler.logException(e)
          }
        }
      } else if (intentData.contains(ACCOUNT_INTENT_KEY)) {
        // The segment after the last slash becomes a screen id; for example, a link ending in
        // /account/verification goes to handleScreen("verification"). A link whose last slash sits
        // at LAST_SLASH_INDEX only selects the More tab.
        if (intentData.lastIndexOf("/") != LAST_SLASH_INDEX) {
          try {
            val id = intentData.substring(intentData.lastIndexOf("/") + 1)
            handleScreen(id, intent)
          } catch (e: IndexOutOfBoundsException) {
            exceptionHandler.logException(e)
          }
        } else {
          mainNavigationHelper.selectMore()
        }
      }
    }
  }

  /**
   * Screen ids that match no branch do nothing.
   */
  private fun handleScreen(screenId: String, intent: Intent) {
    when (screenId) {
      "verification" -> {
        mainNavigationHelper.selectMore()
        // The More tab is selected under the verification screen, so returning from it lands on
        // that tab.
        activityHelper.forClass(VerificationActivity::class.java).start()
      }
      "account" -> mainNavigationHelper.selectMore()
      "learnerRequest" -> navigator.showNewLearnersActivity()
      "chat" -> {
        mainNavigationHelper.selectChat()
        // chatChecked is called directly after selecting the tab, so the containers switch even if
        // the selection does not reach the listener.
        chatChecked()

        val deepLinkGroupChannelUrl = intent.getStringExtra("groupChannelUrl")
        // If the chat fragment is not built yet, the URL is parked and setupChatFragment opens it
        // later.
        if (::chatFragment.isInitialized) {
          chatFragment.enterToChannel(deepLinkGroupChannelUrl, true)
        } else {
          groupChannelUrl = deepLinkGroupChannelUrl
        }
      }
      "contact" -> {
        mainNavigationHelper.selectMore()
        navigator.showContactSupport()
      }
    }
  }

  /**
   * Back is first offered to the chat fragment, but only while its container is visible. If the
   * fragment consumes it, the toolbar leaves chat mode; otherwise the task moves to the background
   * instead of finishing this activity.
   */
  override fun onBackPressed() {
    val fragment = supportFragmentManager.findFragmentByTag(Chat.TAG) as MainFragment?
    val chatContainer = findViewById<FrameLayout>(R.id.chat_container)
    if (chatContainer.isVisible && fragment?.onBackPressed() == true) {
      if (chatContainer.isVisible) {
        toolbarManager.leavesFromChat()
      }
    } else {
      moveTaskToBack(true)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    alertDialog?.dismiss()
  }

  /**
   * The chat-select callback is set again on every resume. The verification banner is also
   * refreshed here, so a change made on another screen shows up on return.
   */
  override fun onResume() {
    super.onResume()
    dashboardPageFragment.setOnSelectChat {
      mainNavigationHelper.selectChat()
    }

    findViewById<TextView>(R.id.awaitingVerification).visibility = if (repository.isVerified()) View.GONE else View.VISIBLE
  }

  /**
   * The prompt appears only when notifications are disabled for this app. The negative button does
   * nothing beyond the dialog's own dismissal.
   */
  private fun checkPushNotifications() {
    if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
      alertDialog = with(AlertDialog.Builder(this)) {
        setTitle(R.string.notifications_title)
        setMessage(R.string.notifications_message)
        setPositiveButton(R.string.notifications_positive, { dialog, id ->
          goToNotificationSettings()
        })
        setNegativeButton(R.string.notifications_negative, { dialog, id -> })
        show()
      }
    }
  }

  /**
   * Registration happens only when a current user id is stored: the id becomes the Batch user
   * identifier and an analytics event is tracked.
   */
  private fun registerPushNotifications() {
    val userId = preferencesHelper.currentUserId

    if (userId != null) {
      Batch.User.editor().setIdentifier(userId).save()
      Analytics.with(this).track("Registered for push notifications")
    }
  }

  /**
   * Targets the system Settings notification screen by explicit class name and passes this app's
   * package and uid as extras.
   */
  private fun goToNotificationSettings() {
    val intent: Intent = Intent()
    intent.setClassName("com.android.settings", "com.android.settings.Settings\$AppNotificationSettingsActivity")
    intent.putExtra("app_package", packageName)
    intent.putExtra("app_uid", applicationInfo.uid)
    startActivity(intent)
  }

  /**
   * Callback from the chat module; it also ends the progress that the chat branch of
   * onActivityResult starts.
   */
  override fun chatEntered(name: String) {
    toolbarManager.enteredToChat(name)
    hideProgress()
  }

  override fun unreadMessages(unreadMessageCount: Int) {
    // The lookup returns null while no view with that id is in the hierarchy, and then the count
    // is dropped. For example, a count of 3 shows "3"; 0 hides the badge.
    if (findViewById<VectorableTextView?>(R.id.notifications_badge) != null) {
      findViewById<VectorableTextView>(R.id.notifications_badge).apply {
        // A zero count hides the badge; the dashboard fragment is told every count.
        val unreadMessagesCount = unreadMessageCount.toString()
        if (unreadMessageCount == 0) {
          hide()
        } else {
          show()
          text = unreadMessagesCount
        }
        dashboardPageFragment.unreadMessagesChanged(unreadMessagesCount)
      }
    }
  }

  /**
   * The menu follows the toolbar manager's selected fragment. When none of the three checks
   * matches, no menu is inflated and only the superclass result is returned.
   */
  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    when {
      toolbarManager.selectedFragment.isDiary() -> menuInflater.inflate(R.menu.menu_week, menu)
      toolbarManager.selectedFragment.isLearners() -> menuInflater.inflate(R.menu.menu_learners, menu)
      toolbarManager.selectedFragment.isDashboard() -> menuInflater.inflate(R.menu.menu_dashboard, menu)
    }

    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        // Home is always consumed, but it acts as Back only while the toolbar is in the chat
        // state.
        if (toolbarManager.chatState == ChatFragmenState.Chat) {
          onBackPressed()
        }
        true
      }
      R.id.menu_diary_add -> {
        navigator.showCreateLesson()
        true
      }
      else -> false
    }
  }

  /**
   * Other request codes go only to the superclass; a matching code reaches every attached
   * MoreFragment.
   */
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // The More tab's database copy asks through this activity, so its answer is handed on.
    if (requestCode == PERMISSION_REQUEST_CODE) {
      supportFragmentManager.fragments.filterIsInstance<MoreFragment>().forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }
  }

  /**
   * Branches are tested in order, so the final SCREEN_ID chat check applies only to results that
   * no earlier branch claimed.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == Navigator.INVITE_CONFIRMATION_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
      val contacts = data.getParcelableArrayListExtra<Contact>("contacts")

      contacts.let {
        // After inviting, the learner list is reloaded with the true flag and mapped back to the
        // invite response, so the subscriber sees the server message and ids. Exactly one new id
        // shows the invited popup, and any success switches to the Learners tab.
        val disposable = repository.inviteNewLearner(it)
          .flatMap { response ->
            repository.getLearners(true).map {
              response
            }
          }
          .subscribe({ response ->
            progressManager.hideProgress()
            toaster.show(response.message)

            response.learnerIds?.takeIf { ids -> ids.isNotEmpty() }?.let { ids ->
              if (ids.size == 1) {
                navigator.showLearnerInvitedPopup(ids.first())
              }
            }

            mainNavigationHelper.selectLearners()
          }, { error ->
            progressManager.hideProgress()
            exceptionHandler.handleException(error)
          })

        disposable.addTo(compositeDisposable)
      }
    } else if (requestCode == Navigator.INVITE_CONFIRMATION_REQUEST_CODE && resultCode == RESULT_CANCELED) {
      // A cancelled confirmation only ends the progress indicator.
      progressManager.hideProgress()
    } else if (requestCode == Navigator.CONTACT_PICKER_REQUEST_CODE && resultCode == RESULT_OK) {
      val contacts = MultiContactPicker.obtainResult(data)
      val resolver = ContactResolver()

      // Picked contacts that resolve to null are dropped; the remaining ones go to the same
      // confirmation dialog used for manual entry.
      val selected = arrayListOf<Contact>().apply {
        for (contact in contacts) {
          val resolvedContact = resolver.resolveMultiPickContact(contact)

          if (resolvedContact != null) {
            add(resolvedContact)
          }
        }
      }

      navigator.showInviteContactsConfirmationDialog(selected)
    } else if (resultCode == RESULT_OK
      && requestCode == NewLearnerDialogActivity.REQUEST_CODE
    ) {
      if (data != null) {
        val firstName = data.getStringExtra("new learner first name")
        val lastName = data.getStringExtra("new learner last name")
        val phone = data.getStringExtra("new learner phone")
        val email = data.getStringExtra("new learner email")

        val resolver = ContactResolver()
        // The four extras from the new-learner dialog form one contact; when resolveContact
        // returns null, a toast is shown instead.
        val contact = resolver.resolveContact(firstName, lastName, phone, email)

        if (contact != null) {
          navigator.showInviteContactsConfirmationDialog(arrayListOf(contact))
        } else {
          toaster.show("Incorrect name or number")
        }
      }
    } else if (data != null && data.hasExtra("SCREEN_ID")
        && "chat" == data.getStringExtra("SCREEN_ID")) {
      // Progress is ended by chatEntered once the learner's channel opens. The channel is looked
      // up by learnerId after the chat tab is selected.
      showProgress()
        if (data.hasExtra("LEARNER_ID")) {
          repository.getLearner(data.getStringExtra("LEARNER_ID")).subscribe {
            mainNavigationHelper.selectChat()
            getChatFragment()?.enterToChannel(it.learnerId)
          }.addTo(compositeDisposable)
        }
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  companion object {
    /**
     * View links whose last slash is at this index carry no trailing id, so the learner branch
     * opens no details and the account branch only selects More.
     */
    val LAST_SLASH_INDEX = 19
    private const val LEARNER_INTENT_KEY = "learner"
    private const val ACCOUNT_INTENT_KEY = "account"
  }
}
