/*
 * String keys for intent extras passed between screens, gathered in one place so that the code
 * putting an extra and the code reading it use the same key. The push service uses LESSON_ID,
 * LEARNER_ID, LEARNER_REQUEST_ID and SCREEN_ID.
 */
package com.fenrania.instructor.utils;

public class Extras
{
	public static final String PARENT_ACTIVITY = "PARENT_ACTIVITY";
	public static final String LESSON_ID = "LESSON_ID";
	public static final String LOCATION_ID = "LOCATION_ID";
	public static final String LESSON_DATE = "LESSON_DATE";
	public static final String MODULE_ID = "MODULE_ID";
	public static final String LESSON_MODULES = "LESSON_MODULES";
	/**
	 * The values do not follow a single style: some are upper-case names, others are spaced
	 * phrases or camelCase. The literal string is what matches, so changing one also breaks
	 * pending intents already held by posted notifications.
	 */
	public static final String CREATE_LESSON_REQUEST = "create lesson request";
	public static final String LEARNER_ID = "LEARNER_ID";
	public static final String CHANNEL_URL_KEY = "groupChannelUrl";
	public static final String CONTACTS = "contacts";
	public static final String START_TRACKING = "start tracking";
	public static final String NEW_LEARNER_PHONE = "new learner phone";
	public static final String NEW_LEARNER_EMAIL = "new learner email";
	public static final String NEW_LEARNER_FIRST_NAME = "new learner first name";
	public static final String NEW_LEARNER_LAST_NAME = "new learner last name";
	public static final String MARKETPLACE_OFFER_ID = "offer_id";
	public static final String PAYMENT_RECIEPT_ID = "PAYMENT_RECIEPT_ID";
	public static final String EXPECTED_PAYMENT_ID = "EXPECTED_PAYMENT_ID";
	public static final String LESSON_RATING = "LESSON_RATING";
	public static final String ARTICLE_ID = "article";
	public static final String LEARNER_REQUEST_ID = "LEARNER_REQUEST_ID";
	/**
	 * Set by the push service to a screen name taken from the payload or to one of its constants,
	 * such as "account", "contact" or "learnerRequest".
	 */
	public static final String SCREEN_ID = "SCREEN_ID";
}
