/*
 * Maps property names to small int identifiers, one public static final int per name, so other
 * code can refer to a property by a compile-time constant instead of a string. There are 222
 * constants, and their values run without gaps from 0 to 221, so no two names share an id. Because
 * the fields are constant ints, javac inlines them into any class that reads them, so a changed
 * value here reaches those classes only once they are recompiled.
 */
package com.bellevel.toolbox.databinding;

/**
 * The class is public and not final, and declares no constructor, so it gets Java's implicit
 * public no-arg constructor; only its static fields carry meaning, and nothing in it depends on an
 * instance.
 */
public class BR {
    /**
     * Most names are listed in character-code order, where uppercase V sorts before the underscore
     * and all lowercase letters, so View comes first in the text even though _all below holds the
     * lower value. View is a separate field from the lowercase view further down.
     */
    public static final int View = 1;
    /**
     * _all holds 0, the only value outside the 1 to 221 range used by every other constant, so an
     * id of 0 can never be confused with a single named property here.
     */
    public static final int _all = 0;
    /**
     * From adapter on, each constant's value is one more than the constant above it; adapter is
     * the third entry and holds 2, and the same step carries on to the last entry, which holds
     * 221.
     */
    public static final int adapter = 2;
    public static final int addEventClickedListener = 3;
    public static final int addLearnersBottomMenuViewModel = 4;
    public static final int addLessonViewModel = 5;
    public static final int addMultiple = 6;
    public static final int addPaymentButtonVisible = 7;
    public static final int addPaymentColor = 8;
    public static final int alpha = 9;
    public static final int amount = 10;
    public static final int answer = 11;
    public static final int answers = 12;
    public static final int anticipationViewModel = 13;
    public static final int article = 14;
    public static final int availabilityVisibility = 15;
    public static final int background = 16;
    public static final int buttonText = 17;
    public static final int categoryCheckedImageVisible = 18;
    public static final int categoryViewModel = 19;
    public static final int changeStartLessonBottomViewModel = 20;
    public static final int channel = 21;
    public static final int confirmButtonVisibility = 22;
    public static final int content = 23;
    public static final int continueButtonVisible = 24;
    public static final int continuesPaddingVisible = 25;
    public static final int creditValue = 26;
    public static final int credits = 27;
    public static final int creditsText = 28;
    public static final int currentItem = 29;
    public static final int currentPageInViewPager = 30;
    public static final int dashboardViewModel = 31;
    public static final int date = 32;
    public static final int dateText = 33;
    public static final int dateTime = 34;
    public static final int dateVisibility = 35;
    public static final int dateVisible = 36;
    public static final int description = 37;
    public static final int descriptionVisible = 38;
    public static final int doneButtonVisibility = 39;
    public static final int duration = 40;
    public static final int durationChoiced = 41;
    public static final int durationQuestionText = 42;
    public static final int durationSectionVisibility = 43;
    public static final int durationSpinnerVisibility = 44;
    public static final int durationTextVisibility = 45;
    /**
     * Related names such as firstName at 55 and firstNameError at 56 each get their own id; the
     * shared prefix links them only by name, not by value.
     */
    public static final int earningsTitle = 46;
    public static final int email = 47;
    public static final int emailError = 48;
    public static final int emailToggle = 49;
    public static final int enabled = 50;
    public static final int eventClickedListener = 51;
    public static final int experience = 52;
    public static final int feedback = 53;
    public static final int finishButtonVisible = 54;
    public static final int firstName = 55;
    public static final int firstNameError = 56;
    public static final int floatingButtonBackground = 57;
    public static final int fullyBlocked = 58;
    public static final int header = 59;
    public static final int headerVisible = 60;
    public static final int headline = 61;
    public static final int imageHeaderUrl = 62;
    public static final int imageLogoUrl = 63;
    public static final int imageResId = 64;
    public static final int imageResource = 65;
    public static final int imageUrl = 66;
    public static final int imageVisibility = 67;
    public static final int inProgress = 68;
    public static final int initialLearnerPosition = 69;
    public static final int instructorPayments = 70;
    public static final int junctionsViewModel = 71;
    public static final int lastMessage = 72;
    public static final int lastMessageVisibility = 73;
    public static final int lastName = 74;
    public static final int lastNameError = 75;
    public static final int lastScreenButtonsVisible = 76;
    public static final int learner = 77;
    public static final int learnerName = 78;
    public static final int learnerSpinerVisibility = 79;
    public static final int learnerTextHintVisibility = 80;
    public static final int learnerViewVisibility = 81;
    public static final int lesson = 82;
    public static final int lessonDate = 83;
    public static final int lessonDuration = 84;
    public static final int lessonGeo = 85;
    public static final int lessonGridViewModel = 86;
    public static final int lessonStateIncomplete = 87;
    public static final int lessonTextColor = 88;
    public static final int lessonTime = 89;
    public static final int lessonsText = 90;
    public static final int licence = 91;
    public static final int listener = 92;
    public static final int listenerLearner = 93;
    public static final int location = 94;
    public static final int locationChoiced = 95;
    public static final int locationQuestionText = 96;
    public static final int locationSectionVisibility = 97;
    public static final int locationText = 98;
    public static final int mapViewModel = 99;
    public static final int mapVisibility = 100;
    public static final int margin = 101;
    public static final int message = 102;
    public static final int messageText = 103;
    public static final int metadataViewModel = 104;
    /**
     * fenraniaVisible sits between metadataViewModel and mirrorsViewModel, out of step with the
     * name order around it, yet the values still run 104, 105, 106. This shows that an id follows
     * the entry's position in the list rather than where its name would sort.
     */
    public static final int fenraniaVisible = 105;
    public static final int mirrorsViewModel = 106;
    public static final int monthEarnings = 107;
    public static final int monthHours = 108;
    public static final int monthTitle = 109;
    public static final int movingViewModel = 110;
    public static final int multipleChoiceAnswersVisible = 111;
    /**
     * Worked example of the position rule: name is the 113th entry counting from View and holds
     * 112, one less than its position, because the count starts at 0.
     */
    public static final int name = 112;
    public static final int newLearnersCount = 113;
    public static final int newLearnersSwitchEnabled = 114;
    public static final int newLearnersVisible = 115;
    public static final int nextButtonVisibility = 116;
    public static final int nicknameVisible = 117;
    public static final int notInitializedVisible = 118;
    public static final int notes = 119;
    public static final int notesAvailable = 120;
    public static final int notificationsToggle = 121;
    public static final int notifyLearnersBottomViewModel = 122;
    public static final int numberError = 123;
    public static final int onEventLongPressListener = 124;
    public static final int onMonthChangedListener = 125;
    public static final int onScrollListener = 126;
    public static final int overallProgress = 127;
    public static final int packageCopy = 128;
    public static final int paidAmount = 129;
    public static final int parkingViewModel = 130;
    public static final int password = 131;
    public static final int passwordError = 132;
    public static final int paymentDate = 133;
    public static final int phone = 134;
    public static final int phoneButtonVisibility = 135;
    public static final int positioningViewModel = 136;
    public static final int postcode = 137;
    public static final int postcodeError = 138;
    public static final int previousButtonVisibility = 139;
    public static final int previousCount = 140;
    public static final int previousProgress = 141;
    public static final int profileImageUrl = 142;
    public static final int profileImageVisible = 143;
    public static final int progress = 144;
    public static final int question = 145;
    public static final int questionText = 146;
    public static final int questionVisible = 147;
    public static final int quickChatContactBottomMenuViewModel = 148;
    public static final int rate = 149;
    public static final int refreshData = 150;
    public static final int relatedLessonVisible = 151;
    public static final int reversingViewModel = 152;
    public static final int scale = 153;
    public static final int scheduleLessonButtonVisible = 154;
    public static final int selectedAnswers = 155;
    public static final int selectedDate = 156;
    public static final int sendButtonVisibility = 157;
    public static final int sendEnabled = 158;
    public static final int senderNickname = 159;
    public static final int sending = 160;
    public static final int showMenu = 161;
    public static final int signUpColor = 162;
    public static final int signUpEnabled = 163;
    public static final int smsToggle = 164;
    public static final int startDate = 165;
    public static final int status = 166;
    public static final int stopResumeText = 167;
    public static final int stopViewModel = 168;
    public static final int stopwatchIsRunning = 169;
    public static final int subcategoryViewModel = 170;
    public static final int submitEnabled = 171;
    public static final int subtitle = 172;
    public static final int tagline = 173;
    public static final int taglineVisibility = 174;
    public static final int testBackground = 175;
    public static final int testCenterQuestionText = 176;
    public static final int testCenterSectionVisibility = 177;
    public static final int testCentre = 178;
    public static final int testCentreTitle = 179;
    public static final int testTime = 180;
    public static final int testTimeQuestionText = 181;
    public static final int testTimeSectionVisibility = 182;
    public static final int testVisible = 183;
    public static final int text = 184;
    public static final int textAnswer = 185;
    public static final int textAnswerVisible = 186;
    public static final int textColor = 187;
    public static final int tickIndependentResource = 188;
    public static final int tickPromptedResource = 189;
    public static final int tickStartedResource = 190;
    public static final int time = 191;
    public static final int timeAgo = 192;
    public static final int timeColor = 193;
    public static final int timeQuestionText = 194;
    public static final int timeSectionVisibility = 195;
    public static final int timeText = 196;
    public static final int title = 197;
    public static final int todayProgress = 198;
    public static final int todayProgressBlockVisibility = 199;
    public static final int todayProgressVisibility = 200;
    public static final int total = 201;
    public static final int totalColor = 202;
    public static final int totalSum = 203;
    public static final int trackButtonVisible = 204;
    public static final int trackingButtonDrawable = 205;
    public static final int transmission = 206;
    /**
     * viewModel holds 217 and is a separate entry from more specific names such as
     * dashboardViewModel at 31; a lookup by id matches one exact name, not a suffix.
     */
    public static final int typingIndicatorVisibility = 207;
    public static final int typingText = 208;
    public static final int typingVisible = 209;
    public static final int unreadCount = 210;
    public static final int unreadMessagesCount = 211;
    public static final int unreadMessagesVisibleVisible = 212;
    public static final int unreadVisibility = 213;
    public static final int unverifiedVisibility = 214;
    public static final int upcomingCount = 215;
    /**
     * view holds 216 while View holds 1; Java treats names that differ only in case as separate
     * fields, so changing or reading one never affects the other.
     */
    public static final int view = 216;
    public static final int viewModel = 217;
    public static final int visible = 218;
    public static final int weekEarnings = 219;
    public static final int weekHours = 220;
    /**
     * weekTitle holds the highest value, 221. A constant added after it would need 222 to keep the
     * range gapless, and giving a new name any value already in use would leave two names with the
     * same id.
     */
    public static final int weekTitle = 221;
}
