/*
 * Event name strings used for Mixpanel tracking, grouped by flow: sign-in, sign-up, the three
 * verification documents, payment setup and push registration.
 */
package com.fenrania.instructor.utils;

public class MixPanelEvents
{
	public static final String LOG_IN_LAUNCH = "Sign in launched";
	public static final String LOGGED_IN = "Logged in";

	public static final String SIGN_UP_LAUNCH = "Sign up launched";
	public static final String SIGNED_UP = "Sign up complete";

	/**
	 * Each verification document has a launched, an added and an uploaded event; the uploaded
	 * names are worded differently, so they cannot be derived from the constant names.
	 */
	public static final String VERIFICATION_PHOTO_LAUNCHED = "Verification photo launched";
	public static final String VERIFICATION_PHOTO_ADDED = "Verification photo added";
	public static final String VERIFICATION_PHOTO_UPLOADED = "User uploaded profile photo";

	public static final String VERIFICATION_LICENCE_LAUNCHED = "Verification licence launched";
	public static final String VERIFICATION_LICENCE_ADDED = "Verification licence added";
	public static final String VERIFICATION_LICENCE_UPLOADED = "User uploaded licence";

	public static final String VERIFICATION_BADGE_LAUNCHED = "Verification badge launched";
	public static final String VERIFICATION_BADGE_ADDED = "Verification badge added";
	public static final String VERIFICATION_BADGE_UPLOADED = "User uploaded adi badge";

	public static final String PAYMENT_DETAILS_COMPLETE = "Payment details complete";
	public static final String PAYMENT_TERMS_ACCEPTED = "Payment terms accepted";

	/**
	 * Spelled out in full, like the other values, because the string itself is the event name.
	 */
	public static final String REGISTERED_FOR_PUSH = "Registered for push notifications";
}
