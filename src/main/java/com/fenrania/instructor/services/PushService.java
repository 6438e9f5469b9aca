/*
 * Turns incoming push intents into notifications on a background worker. A push that Batch agrees
 * to display has its extras logged, and then its "payload" JSON string is parsed. A verification
 * object in the payload is stored, and the stored verification decides which screen opens. A
 * "screen" value leads to a deep-link handler that builds the target activity intent. A push with
 * no payload is left to Batch to draw. Every custom path ends in one builder that posts the
 * notification under a random id and reports the display to Batch. The database field is replaced
 * at the start of each work item and read by the handlers.
 */
package com.fenrania.instructor.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import com.batch.android.Batch;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fenrania.instructor.InstructorApplication;
import com.fenrania.instructor.R;
import com.fenrania.instructor.activities.DashboardActivity;
import com.fenrania.instructor.activities.LessonActivity;
import com.fenrania.instructor.activities.NewLearnerRequestActivity;
import com.fenrania.instructor.activities.VerificationActivity;
import com.fenrania.instructor.activities.VerifiedActivity;
import com.fenrania.instructor.repository.api.Api;
import com.fenrania.instructor.repository.database.Database;
import com.fenrania.instructor.repository.database.RealmDatabase;
import com.fenrania.instructor.repository.models.LearnerRequest;
import com.fenrania.instructor.repository.models.Lesson;
import com.fenrania.instructor.repository.models.Verification;
import com.fenrania.instructor.repository.models.VerificationResource;
import com.fenrania.instructor.utils.Extras;

import java.util.Set;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.Realm;

public class PushService extends JobIntentService
{
	public static final String TAG = PushService.class.getSimpleName();
	/**
	 * Used only as the job id for enqueueWork, not as a notification id; notifications get random
	 * ids when posted.
	 */
	public static final int NOTIFY_ID = 91248;
	/**
	 * The channel with this id is registered on Android O and later just before each notification
	 * is posted, so it exists before the first one appears.
	 */
	public static final String NOTIFICATION_CHANNEL_ID = "learner_1";
	public static final String NOTIFICATION_CHANNEL_NAME = "Fenrania";

	/**
	 * Keys and values of the payload JSON: SCREEN_* constants are values of the "screen" field,
	 * SUBSCREEN_* constants are values of "subscreen", and SCREEN_LEARNER is also the key of a
	 * nested learner request object.
	 */
	public static final String KEY_VERIFICATION = "verification";
	public static final String KEY_SUBSCREEN = "subscreen";
	public static final String KEY_SCREEN = "screen";
	public static final String KEY_PAYLOAD = "payload";
	public static final String KEY_LESSON_ID = "lessonId";
	public static final String KEY_LEARNER_ID = "learnerId";
	public static final String SUBSCREEN_BANK_DETAILS = "bankDetails";
	public static final String SCREEN_LEARNER = "learnerRequest";
	public static final String SCREEN_CHAT = "chat";
	public static final String SUBSCREEN_VERIFICATION = "verification";
	public static final String SUBSCREEN_CONTACT = "contact";
	public static final String SCREEN_LESSON = "lesson";	
	public static final String SCREEN_ACCOUNT = "account";

	private final CompositeDisposable compositeDisposable = new CompositeDisposable();

	/**
	 * Set anew on every onHandleWork call on the worker thread and shared by the handlers it
	 * calls.
	 */
	private Database database;

	/**
	 * All callers share NOTIFY_ID as the job id, so their intents queue up as work for this one
	 * service.
	 */
	public static void enqueueWork(Context context, Intent work)
	{
		enqueueWork(context, PushService.class, NOTIFY_ID, work);
	}

	@Override
	protected void onHandleWork(@NonNull final Intent intent)
	{
		// A Realm belongs to the thread that opened it, so it is opened on this worker thread.
		database = new RealmDatabase();
		// When Batch declines the push, control falls through to the Mixpanel message check
		// instead.
		if(Batch.Push.shouldDisplayPush(this, intent))
		{

			Bundle extras = intent.getExtras();
			if (extras != null)
			{
				listStringExtras(extras);
			}

			// The payload arrives as a JSON string extra, so it is parsed into a tree before its
			// keys can be checked.
			if (intent.hasExtra(KEY_PAYLOAD))
			{
				JsonParser parser = new JsonParser();
				JsonObject jsonObject = parser.parse(intent.getStringExtra(KEY_PAYLOAD)).getAsJsonObject();


				// Check for verification
				if (jsonObject.has(KEY_VERIFICATION))
				{
					handleVerification(intent, jsonObject);
				}
				else if(jsonObject.has(KEY_SCREEN))
				{
					handleDeepLink(intent, jsonObject);
				}
			}
			else
			{
				// With no payload there is nothing to route, so Batch builds and shows its own
				// notification.
				Batch.Push.displayNotification(this, intent);
			}
		}

		// the backup plan for sending messages from Mixpanel without using Batch
		else if (intent.getExtras().containsKey("mp_message"))
		{
			String message = intent.getExtras().getString("mp_message");
			Log.d("Mixpanel push", message);
			MixpanelNotification.showNotification(InstructorApplication.getInstance().getApplicationContext(), message);
		}
	}

	/**
	 * Parses the nested "verification" object with the API's Gson setup and saves it before
	 * deciding which screen to open.
	 */
	private void handleVerification(@NonNull Intent intent, JsonObject jsonObject)
	{
		//if we take this path, payload HAS to be there as well
		JsonObject verificationJson = jsonObject.getAsJsonObject(KEY_VERIFICATION);
		Verification verificationObject = Api.Companion.getGson().fromJson(verificationJson, Verification.class);

		// Written synchronously; checkVerificationObject reads from the database, not from the
		// object parsed here.
		database.insertOrUpdate(verificationObject);

		checkVerificationObject(intent);
	}

	/**
	 * Routes on the "screen" string; for example "lesson" goes to the lesson handler, and "chat"
	 * or "foo" opens the dashboard with SCREEN_ID set to that same string.
	 */
	private void handleDeepLink(@NonNull Intent intent, JsonObject jsonObject)
	{
		//if we take this path, payload HAS to be there as well
		String newScreen = jsonObject.get(KEY_SCREEN).getAsString();

		// "chat" and screens this version doesn't know open the dashboard with the screen id, which
		// picks the tab it knows.
		switch(newScreen)
		{
			case SCREEN_ACCOUNT:
				handleAccountDeepLink(intent, jsonObject);
				break;
			case SCREEN_LESSON:
				handleLessonDeepLink(intent, jsonObject);
				break;
			case SCREEN_LEARNER:
				handleLearnerDeepLink(intent, jsonObject);
				break;
			case SCREEN_CHAT:
			default:
				Intent openDashboard = new Intent(this, DashboardActivity.class);
				openDashboard.putExtra(Extras.SCREEN_ID, newScreen);
				showNotificationWithBackstack(intent, openDashboard, DashboardActivity.class);
				break;
		}
	}

	/**
	 * A payload without lessonId, or whose lesson is not stored, produces no notification.
	 */
	private void handleLessonDeepLink(@NonNull Intent intent, JsonObject jsonObject)
	{
		if(jsonObject.has(KEY_LESSON_ID))
		{
			String lessontId = jsonObject.get(KEY_LESSON_ID).getAsString();
			// The notification appears only when the lesson is stored. The lesson itself is not read;
			// the id from the payload is what goes into the extra. This worker thread has no looper,
			// on which Realm takes no async query or listener, so the lookup is synchronous.
			Realm realm = Realm.getDefaultInstance();
			if (realm.where(Lesson.class).equalTo("id", lessontId).findFirst() != null) {

				Intent openLessonDetails = new Intent(this, LessonActivity.class);
				openLessonDetails.putExtra(Extras.LESSON_ID, lessontId);
				showNotificationWithBackstack(intent, openLessonDetails, LessonActivity.class);
			}
			realm.close();
		}
	}

	/**
	 * With no subscreen the value stays "", which falls to the default case and opens the
	 * dashboard on the account screen; for example, "contact" opens the dashboard with SCREEN_ID
	 * "contact" instead.
	 */
	private void handleAccountDeepLink(@NonNull Intent intent, JsonObject jsonObject)
	{
		Intent openSubScreen;
		Class<?> backupActivity;

		String subscreen = "";

		if(jsonObject.has(KEY_SUBSCREEN))
		{
			subscreen = jsonObject.get(KEY_SUBSCREEN).getAsString();
		}
		switch(subscreen)
		{
			case SUBSCREEN_CONTACT:
				backupActivity = DashboardActivity.class;
				openSubScreen = new Intent(this, DashboardActivity.class);
				openSubScreen.putExtra(Extras.SCREEN_ID, SUBSCREEN_CONTACT);
				break;
			case SUBSCREEN_VERIFICATION:
				backupActivity = VerificationActivity.class;
				// The verification screen is opened without extras.
				openSubScreen = new Intent(this, VerificationActivity.class);

				break;
			default:
				backupActivity = DashboardActivity.class;
				openSubScreen = new Intent(this, DashboardActivity.class);
				openSubScreen.putExtra(Extras.SCREEN_ID, SCREEN_ACCOUNT);
				break;
		}

		showNotificationWithBackstack(intent, openSubScreen, backupActivity);
	}

	/**
	 * A nested "learnerRequest" object opens that request; without one, the dashboard opens on its
	 * learner list.
	 */
	private void handleLearnerDeepLink(@NonNull Intent intent, JsonObject jsonObject)
	{

		if(jsonObject.has(SCREEN_LEARNER))
		{
			handleLearnerRequest(intent, jsonObject);
		}
		else
		{
			Intent openLearnerList = new Intent(this, DashboardActivity.class);
			openLearnerList.putExtra(Extras.SCREEN_ID, SCREEN_LEARNER);
			showNotificationWithBackstack(intent, openLearnerList, DashboardActivity.class);
		}
	}

	/**
	 * Stores the parsed request asynchronously, and the notification is posted without waiting for
	 * that write; the intent carries the request id and learner id taken from the payload.
	 */
	private void handleLearnerRequest(@NonNull Intent intent, JsonObject jsonObject)
	{
		LearnerRequest requestObject = Api.Companion.getGson().fromJson(jsonObject.get(SCREEN_LEARNER), LearnerRequest.class);
		database.copyToRealmOrUpdateAsync(requestObject);

		if(requestObject != null)
		{
			String id = requestObject.getId();
			String learnerId = requestObject.getLearnerId();
			Intent openLearnerRequest = new Intent(this, NewLearnerRequestActivity.class);
			openLearnerRequest.putExtra(Extras.LEARNER_REQUEST_ID, id);
			openLearnerRequest.putExtra(Extras.LEARNER_ID, learnerId);
			showNotificationWithBackstack(intent, openLearnerRequest, NewLearnerRequestActivity.class);
		}
	}

	/**
	 * Finds the stored verification; the first unverified resource sends the tap to the dashboard.
	 * If every resource is verified, including when there are none, the tap opens
	 * VerifiedActivity. If nothing is stored, no notification is posted. Both intents clear the
	 * existing task, so the chosen screen starts a fresh one.
	 */
	private void checkVerificationObject(@NonNull Intent intent)
	{
		Verification verification = database.getVerification();
		if(verification != null)
		{
			for(VerificationResource vr : verification.getResources())
			{
				if(!vr.isVerified())
				{
					Intent intentSuccess = new Intent(PushService.this, DashboardActivity.class);
					intentSuccess.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

					showNotification(intent, intentSuccess);

					return;
				}
			}
			Intent intentSuccess = new Intent(PushService.this, VerifiedActivity.class);
			intentSuccess.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

			showNotification(intent, intentSuccess);
		}
	}

	private void showNotification(@NonNull Intent intent, Intent success)
	{
		// Batch data is copied onto the target intent so that Batch can attribute the eventual
		// open to this push.
		Batch.Push.appendBatchData(intent, success);
		// A random request code keeps a later notification for the same activity from rewriting
		// the extras of earlier pending intents.
		PendingIntent pendingNotificationSuccessIntent = PendingIntent.getActivity(PushService.this, (int) (Math.random() * Integer.MAX_VALUE), success, PendingIntent.FLAG_UPDATE_CURRENT);

		showNotification(intent, pendingNotificationSuccessIntent);
	}

	/**
	 * Builds a back stack from the parents declared for backupActivity in the manifest, followed
	 * by the target intent, so Back from the opened screen leads to its parent rather than out of
	 * the app.
	 */
	private void showNotificationWithBackstack(@NonNull Intent intent, Intent success, Class<?> backupActivity)
	{
		Batch.Push.appendBatchData(intent, success);

		TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

		stackBuilder.addParentStack(backupActivity);
		stackBuilder.addNextIntent(success);

		// Random request code for the same reason as in the single-activity version.
		PendingIntent pendingNotificationSuccessIntent = stackBuilder.getPendingIntent((int) (Math.random() * Integer.MAX_VALUE), PendingIntent.FLAG_UPDATE_CURRENT);

		showNotification(intent, pendingNotificationSuccessIntent);
	}

	private void showNotification(@NonNull Intent intent, PendingIntent pendingSuccess)
	{
		// Title and text come from the "title" and "msg" extras of the push intent.
		Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
				.setSmallIcon(R.drawable.ic_stat_icon)
				.setContentTitle(intent.getStringExtra("title"))
				.setContentText(intent.getStringExtra("msg"))
				.setContentIntent(pendingSuccess)
				.build();

		NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		{
			final NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
			mNotificationManager.createNotificationChannel(notificationChannel);
		}

		// Tapping the notification dismisses it.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;

		// A fresh random id makes each push a separate notification instead of replacing the
		// previous one.
		int notifyId = (int) (Math.random() * Integer.MAX_VALUE);
		mNotificationManager.notify(notifyId, notification);

		// Reported to Batch only after the notification has been posted.
		Batch.Push.onNotificationDisplayed(this, intent);
	}
	
	//debugging stuff

	private void listStringExtras(@NonNull Bundle extras)
	{
		Log.i(TAG, "Logging Extras: ");
		Set<String> keys = extras.keySet();
		for(String key : keys)
		{
			Object obj = extras.get(key);
			Log.d(TAG, String.format("%s %s (%s)", key, obj.toString(), obj.getClass().getName()));
		}

	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}
}
