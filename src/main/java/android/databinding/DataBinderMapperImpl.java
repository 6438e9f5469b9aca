/*
 * Maps inflated layout views to generated binding classes for the data binding runtime. The first
 * getDataBinder takes a layout resource id and a root view and reads the view's tag. It then
 * builds the binding class whose expected tag string matches exactly; a missing or wrong tag
 * throws, and an id with no case yields null. getLayoutId runs the same table in reverse, turning
 * a tag string back into a layout id, and returns 0 for a null or unmatched tag.
 * convertBrIdToString turns a numeric binding field id into its name by indexing a static array
 * held in a nested class. The class keeps no per-instance state, so its methods can be called in
 * any order.
 */
package android.databinding;

import android.view.View;

import com.fenrania.chat.databinding.FragmentChatBinding;
import com.fenrania.chat.databinding.ListItemGroupChannelBinding;
import com.fenrania.chat.databinding.ListItemGroupChatAdminBinding;
import com.fenrania.chat.databinding.ListItemGroupChatUserMeBinding;
import com.fenrania.chat.databinding.ListItemGroupChatUserOtherBinding;
import com.fenrania.instructor.R;
import com.fenrania.instructor.databinding.ActivityAccountBinding;
import com.fenrania.instructor.databinding.ActivityAddPaymentBinding;
import com.fenrania.instructor.databinding.ActivityArticleContentDetailsBinding;
import com.fenrania.instructor.databinding.ActivityCreateDrivingTestBinding;
import com.fenrania.instructor.databinding.ActivityCreateLessonBinding;
import com.fenrania.instructor.databinding.ActivityCreateProfileBinding;
import com.fenrania.instructor.databinding.ActivityDialogInviteLearnerConfirmBinding;
import com.fenrania.instructor.databinding.ActivityDialogInviteLearnersSmsBinding;
import com.fenrania.instructor.databinding.ActivityEarningsBinding;
import com.fenrania.instructor.databinding.ActivityInviteNewLearnerBinding;
import com.fenrania.instructor.databinding.ActivityInviteNewLearnersOnboardingBinding;
import com.fenrania.instructor.databinding.ActivityLearnerDetailsBinding;
import com.fenrania.instructor.databinding.ActivityLearnerRequestsBinding;
import com.fenrania.instructor.databinding.ActivityLessonBinding;
import com.fenrania.instructor.databinding.ActivityNewLearnerRequestBinding;
import com.fenrania.instructor.databinding.ActivityNonFenraniaPopoverBinding;
import com.fenrania.instructor.databinding.ActivityNotifyLearnersBinding;
import com.fenrania.instructor.databinding.ActivityOnboadingScreensBinding;
import com.fenrania.instructor.databinding.ActivityPaymentReceiptBinding;
import com.fenrania.instructor.databinding.ActivityRuntimeExceptionBinding;
import com.fenrania.instructor.databinding.ActivitySettingsBinding;
import com.fenrania.instructor.databinding.ActivityTrackLessonBinding;
import com.fenrania.instructor.databinding.AddLearnerBottomMenuBinding;
import com.fenrania.instructor.databinding.AddLessonBottomMenuBindingImpl;
import com.fenrania.instructor.databinding.AddLessonBottomMenuBindingV21Impl;
import com.fenrania.instructor.databinding.AddLessonRowBinding;
import com.fenrania.instructor.databinding.AnswerItemBinding;
import com.fenrania.instructor.databinding.ChangeStartLessonBottomMenuBinding;
import com.fenrania.instructor.databinding.ContentItemViewBinding;
import com.fenrania.instructor.databinding.DialogInactiveLearnerBinding;
import com.fenrania.instructor.databinding.DialogMultipleLessonBinding;
import com.fenrania.instructor.databinding.DiaryRowBinding;
import com.fenrania.instructor.databinding.FragmentCategoryProgressBinding;
import com.fenrania.instructor.databinding.FragmentDashboardContentBinding;
import com.fenrania.instructor.databinding.FragmentDashboardEarningsBinding;
import com.fenrania.instructor.databinding.FragmentDashboardLearnersBinding;
import com.fenrania.instructor.databinding.FragmentDashboardPageBinding;
import com.fenrania.instructor.databinding.FragmentDialogCategoryProgressBinding;
import com.fenrania.instructor.databinding.FragmentEarningsBinding;
import com.fenrania.instructor.databinding.FragmentLearnerRequestsBinding;
import com.fenrania.instructor.databinding.FragmentLearnersBinding;
import com.fenrania.instructor.databinding.FragmentMoreBinding;
import com.fenrania.instructor.databinding.FragmentOnboardingScreenBinding;
import com.fenrania.instructor.databinding.FragmentWeekBinding;
import com.fenrania.instructor.databinding.LearnersRowBinding;
import com.fenrania.instructor.databinding.LessonReportFeedbackBinding;
import com.fenrania.instructor.databinding.LessonReportGridBinding;
import com.fenrania.instructor.databinding.LessonReportGridItemBinding;
import com.fenrania.instructor.databinding.LessonReportMapBinding;
import com.fenrania.instructor.databinding.LessonReportMetadataBinding;
import com.fenrania.instructor.databinding.LessonReportMetadataOldStyleBinding;
import com.fenrania.instructor.databinding.NewLearnersMenuItemBinding;
import com.fenrania.instructor.databinding.NewLearnersRowBinding;
import com.fenrania.instructor.databinding.NotifyLearnersBottomMenuBinding;
import com.fenrania.instructor.databinding.PaymentDateRowBinding;
import com.fenrania.instructor.databinding.PaymentRowBinding;
import com.fenrania.instructor.databinding.QuestionViewBinding;
import com.fenrania.instructor.databinding.QuickChatContactBottomMenuBinding;
import com.fenrania.instructor.databinding.RatingMenuItemBinding;
import com.fenrania.instructor.databinding.SubcategoryProgressViewBinding;
import com.fenrania.marketplace.databinding.ActivityMarketOfferDetailsBinding;
import com.fenrania.marketplace.databinding.FragmentClaimDialogBinding;
import com.fenrania.marketplace.databinding.FragmentMarketplaceBinding;
import com.fenrania.marketplace.databinding.OfferViewBinding;

/**
 * DataBinderMapper subclass covering layouts whose bindings come from the chat, instructor and
 * marketplace binding packages it imports. All of its lookup data lives in switch statements and
 * in one static array, not in instance fields.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sets nothing up, because there are no fields; any instance behaves exactly like any other.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Resolves a single root view into its binding. A case runs only when layoutId equals one of the
   * layout constants listed below; inside it, the view's tag must equal one exact string or the
   * call fails. Example: layoutId R.layout.diary_row with a view tagged "layout/diary_row_0"
   * yields a new DiaryRowBinding. The same id with the tag "layout/diary_row_1" throws
   * IllegalArgumentException, and an id absent from every case returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Case labels must be compile-time constants, so every R.layout field used here has to be a
    // constant int. Java also rejects duplicate labels, so no two layouts in this switch can share
    // an id value.
    switch(layoutId) {
        // Each case body is wrapped in braces because a switch body is a single scope; without
        // them, each case's final local named tag would clash with the others.
        case R.layout.activity_account: {
          // getTag returns Object, so the tag stays untyped and is compared with String.equals
          // below. A tag that is not a String never matches and ends at the
          // IllegalArgumentException.
          final Object tag = view.getTag();
          // A null tag is reported separately from a wrong one, and as a plain RuntimeException. A
          // caller that catches only IllegalArgumentException will therefore not intercept this
          // case.
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // The literal is the receiver of equals, so a tag of any type can be tested without a
          // cast. The match must be exact, including letter case and the trailing suffix.
          if ("layout/activity_account_0".equals(tag)) {
            // A fresh binding is constructed on every call and nothing is cached here, so two
            // calls for the same view produce two distinct binding objects.
            return new ActivityAccountBinding(bindingComponent, view);
          }
          // Reached only with a non-null tag that matched no expected string. String concatenation
          // appends the tag through its toString, so the message shows what was actually found.
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        // The case for each layout after this one repeats the activity_account steps: reject a
        // null tag, return the binding whose tag string matches, and otherwise throw an exception
        // that names the layout.
        case R.layout.activity_add_payment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // Every tag in this switch has the form "layout/" plus the layout name plus "_0", except
          // one: add_lesson_bottom_menu also accepts a "layout-v21/" prefix.
          if ("layout/activity_add_payment_0".equals(tag)) {
            return new ActivityAddPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_payment is invalid. Received: " + tag);
        }
        case R.layout.activity_article_content_details: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_article_content_details_0".equals(tag)) {
            return new ActivityArticleContentDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_content_details is invalid. Received: " + tag);
        }
        case R.layout.activity_create_driving_test: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_create_driving_test_0".equals(tag)) {
            return new ActivityCreateDrivingTestBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_driving_test is invalid. Received: " + tag);
        }
        case R.layout.activity_create_lesson: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_create_lesson_0".equals(tag)) {
            return new ActivityCreateLessonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_lesson is invalid. Received: " + tag);
        }
        case R.layout.activity_create_profile: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_create_profile_0".equals(tag)) {
            return new ActivityCreateProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_profile is invalid. Received: " + tag);
        }
        case R.layout.activity_dialog_invite_learner_confirm: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_dialog_invite_learner_confirm_0".equals(tag)) {
            return new ActivityDialogInviteLearnerConfirmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_invite_learner_confirm is invalid. Received: " + tag);
        }
        // activity_dialog_invite_learners_sms and activity_dialog_invite_learner_confirm above are
        // separate ids with separate tags. A view from one can never be bound as the other, even
        // though the names start alike.
        case R.layout.activity_dialog_invite_learners_sms: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_dialog_invite_learners_sms_0".equals(tag)) {
            return new ActivityDialogInviteLearnersSmsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_invite_learners_sms is invalid. Received: " + tag);
        }
        case R.layout.activity_earnings: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_earnings_0".equals(tag)) {
            return new ActivityEarningsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_earnings is invalid. Received: " + tag);
        }
        case R.layout.activity_invite_new_learner: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_invite_new_learner_0".equals(tag)) {
            return new ActivityInviteNewLearnerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_new_learner is invalid. Received: " + tag);
        }
        case R.layout.activity_invite_new_learners_onboarding: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_invite_new_learners_onboarding_0".equals(tag)) {
            return new ActivityInviteNewLearnersOnboardingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_new_learners_onboarding is invalid. Received: " + tag);
        }
        case R.layout.activity_learner_details: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_learner_details_0".equals(tag)) {
            return new ActivityLearnerDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_learner_details is invalid. Received: " + tag);
        }
        case R.layout.activity_learner_requests: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_learner_requests_0".equals(tag)) {
            return new ActivityLearnerRequestsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_learner_requests is invalid. Received: " + tag);
        }
        case R.layout.activity_lesson: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_lesson_0".equals(tag)) {
            return new ActivityLessonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_lesson is invalid. Received: " + tag);
        }
        case R.layout.activity_non_fenrania_popover: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_non_fenrania_popover_0".equals(tag)) {
            return new ActivityNonFenraniaPopoverBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_non_fenrania_popover is invalid. Received: " + tag);
        }
        case R.layout.activity_notify_learners: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_notify_learners_0".equals(tag)) {
            return new ActivityNotifyLearnersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notify_learners is invalid. Received: " + tag);
        }
        // The case label, this tag string and the matching entry in getLayoutId all use the
        // spelling activity_onboading_screens. Because each comparison is exact, all three must
        // keep the same spelling.
        case R.layout.activity_onboading_screens: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_onboading_screens_0".equals(tag)) {
            return new ActivityOnboadingScreensBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboading_screens is invalid. Received: " + tag);
        }
        case R.layout.add_learner_bottom_menu: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/add_learner_bottom_menu_0".equals(tag)) {
            return new AddLearnerBottomMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_learner_bottom_menu is invalid. Received: " + tag);
        }
        // The only case that accepts two tags. A view inflated from the layout-v21 resource
        // directory, which Android selects on API level 21 and above, gets
        // AddLessonBottomMenuBindingV21Impl. A view from the default layout directory gets
        // AddLessonBottomMenuBindingImpl. Both share one layout id, so only the tag tells them
        // apart.
        case R.layout.add_lesson_bottom_menu: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // The v21 tag is tested first. The two strings can never both equal the same tag, so
          // swapping these two checks would not change which class is returned.
          if ("layout-v21/add_lesson_bottom_menu_0".equals(tag)) {
            return new AddLessonBottomMenuBindingV21Impl(bindingComponent, view);
          }
          if ("layout/add_lesson_bottom_menu_0".equals(tag)) {
            return new AddLessonBottomMenuBindingImpl(bindingComponent, view);
          }
          // A tag from any other directory, for example "layout-v19/add_lesson_bottom_menu_0",
          // lands here, because only the two listed prefixes are accepted.
          throw new IllegalArgumentException("The tag for add_lesson_bottom_menu is invalid. Received: " + tag);
        }
        case R.layout.add_lesson_row: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/add_lesson_row_0".equals(tag)) {
            return new AddLessonRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_lesson_row is invalid. Received: " + tag);
        }
        case R.layout.answer_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/answer_item_0".equals(tag)) {
            return new AnswerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for answer_item is invalid. Received: " + tag);
        }
        case R.layout.dialog_inactive_learner: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_inactive_learner_0".equals(tag)) {
            return new DialogInactiveLearnerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_inactive_learner is invalid. Received: " + tag);
        }
        case R.layout.dialog_multiple_lesson: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_multiple_lesson_0".equals(tag)) {
            return new DialogMultipleLessonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_multiple_lesson is invalid. Received: " + tag);
        }
        case R.layout.diary_row: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/diary_row_0".equals(tag)) {
            return new DiaryRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for diary_row is invalid. Received: " + tag);
        }
        // Unlike the cases above, this id is read from the chat module's R class, not from the
        // imported instructor R. The binding class comes from the chat binding package.
        case com.fenrania.chat.R.layout.fragment_chat: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        // FragmentClaimDialogBinding comes from the marketplace binding package, but its id is
        // read through the imported instructor R class. That class must therefore expose
        // fragment_claim_dialog for this label to compile.
        case R.layout.fragment_claim_dialog: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_claim_dialog_0".equals(tag)) {
            return new FragmentClaimDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claim_dialog is invalid. Received: " + tag);
        }
        // The four fragment_dashboard_* layouts that start here each have their own id, tag and
        // binding class. A dashboard view carries exactly one of these tags and can be bound only
        // by its own case.
        case R.layout.fragment_dashboard_content: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_dashboard_content_0".equals(tag)) {
            return new FragmentDashboardContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_content is invalid. Received: " + tag);
        }
        case R.layout.fragment_dashboard_earnings: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_dashboard_earnings_0".equals(tag)) {
            return new FragmentDashboardEarningsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_earnings is invalid. Received: " + tag);
        }
        case R.layout.fragment_dashboard_learners: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_dashboard_learners_0".equals(tag)) {
            return new FragmentDashboardLearnersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_learners is invalid. Received: " + tag);
        }
        case R.layout.fragment_dashboard_page: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_dashboard_page_0".equals(tag)) {
            return new FragmentDashboardPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_page is invalid. Received: " + tag);
        }
        case R.layout.fragment_dialog_category_progress: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_dialog_category_progress_0".equals(tag)) {
            return new FragmentDialogCategoryProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_category_progress is invalid. Received: " + tag);
        }
        case R.layout.fragment_earnings: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_earnings_0".equals(tag)) {
            return new FragmentEarningsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earnings is invalid. Received: " + tag);
        }
        case R.layout.fragment_learner_requests: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_learner_requests_0".equals(tag)) {
            return new FragmentLearnerRequestsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learner_requests is invalid. Received: " + tag);
        }
        case R.layout.fragment_learners: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_learners_0".equals(tag)) {
            return new FragmentLearnersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learners is invalid. Received: " + tag);
        }
        // lesson_report_metadata and lesson_report_metadata_old_style further down are distinct
        // ids with distinct tags, so a view from one cannot be bound as the other.
        case R.layout.lesson_report_feedback: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/lesson_report_feedback_0".equals(tag)) {
            return new LessonReportFeedbackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lesson_report_feedback is invalid. Received: " + tag);
        }
        case R.layout.lesson_report_grid: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/lesson_report_grid_0".equals(tag)) {
            return new LessonReportGridBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lesson_report_grid is invalid. Received: " + tag);
        }
        case R.layout.lesson_report_grid_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/lesson_report_grid_item_0".equals(tag)) {
            return new LessonReportGridItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lesson_report_grid_item is invalid. Received: " + tag);
        }
        case R.layout.lesson_report_map: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/lesson_report_map_0".equals(tag)) {
            return new LessonReportMapBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lesson_report_map is invalid. Received: " + tag);
        }
        case R.layout.lesson_report_metadata: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/lesson_report_metadata_0".equals(tag)) {
            return new LessonReportMetadataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lesson_report_metadata is invalid. Received: " + tag);
        }
        case R.layout.lesson_report_metadata_old_style: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/lesson_report_metadata_old_style_0".equals(tag)) {
            return new LessonReportMetadataOldStyleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lesson_report_metadata_old_style is invalid. Received: " + tag);
        }
        // Second layout taken from the chat module's R class. getLayoutId returns the same
        // qualified constant for this tag, so the two lookups agree.
        case com.fenrania.chat.R.layout.list_item_group_channel: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/list_item_group_channel_0".equals(tag)) {
            return new ListItemGroupChannelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_group_channel is invalid. Received: " + tag);
        }
        // ListItemGroupChatAdminBinding is imported from the chat binding package, yet this id
        // comes from the instructor R class. The same holds for the list_item_group_chat_user_me
        // and list_item_group_chat_user_other cases that follow.
        case R.layout.list_item_group_chat_admin: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/list_item_group_chat_admin_0".equals(tag)) {
            return new ListItemGroupChatAdminBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_group_chat_admin is invalid. Received: " + tag);
        }
        // user_me and user_other have separate ids and tags. A message row view tagged for one
        // side is rejected by the other side's case with IllegalArgumentException.
        case R.layout.list_item_group_chat_user_me: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/list_item_group_chat_user_me_0".equals(tag)) {
            return new ListItemGroupChatUserMeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_group_chat_user_me is invalid. Received: " + tag);
        }
        case R.layout.list_item_group_chat_user_other: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/list_item_group_chat_user_other_0".equals(tag)) {
            return new ListItemGroupChatUserOtherBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_group_chat_user_other is invalid. Received: " + tag);
        }
        case R.layout.new_learners_menu_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/new_learners_menu_item_0".equals(tag)) {
            return new NewLearnersMenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for new_learners_menu_item is invalid. Received: " + tag);
        }
        case R.layout.new_learners_row: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/new_learners_row_0".equals(tag)) {
            return new NewLearnersRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for new_learners_row is invalid. Received: " + tag);
        }
        case R.layout.notify_learners_bottom_menu: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/notify_learners_bottom_menu_0".equals(tag)) {
            return new NotifyLearnersBottomMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notify_learners_bottom_menu is invalid. Received: " + tag);
        }
        // OfferViewBinding is imported from the marketplace binding package, and its id is again
        // read through the instructor R class.
        case R.layout.offer_view: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/offer_view_0".equals(tag)) {
            return new OfferViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for offer_view is invalid. Received: " + tag);
        }
        // The tag comparison covers the whole string, so payment_row's tag can never match here
        // even though the two names share words.
        case R.layout.payment_date_row: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/payment_date_row_0".equals(tag)) {
            return new PaymentDateRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for payment_date_row is invalid. Received: " + tag);
        }
        case R.layout.payment_row: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/payment_row_0".equals(tag)) {
            return new PaymentRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for payment_row is invalid. Received: " + tag);
        }
        case R.layout.question_view: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/question_view_0".equals(tag)) {
            return new QuestionViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for question_view is invalid. Received: " + tag);
        }
        case R.layout.quick_chat_contact_bottom_menu: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/quick_chat_contact_bottom_menu_0".equals(tag)) {
            return new QuickChatContactBottomMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quick_chat_contact_bottom_menu is invalid. Received: " + tag);
        }
        case R.layout.rating_menu_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/rating_menu_item_0".equals(tag)) {
            return new RatingMenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rating_menu_item is invalid. Received: " + tag);
        }
        // The cases start a second alphabetical run from here. Case order has no effect on which
        // case matches, so a new layout can go anywhere, provided its id constant is not already
        // used by another label.
        case R.layout.activity_market_offer_details: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_market_offer_details_0".equals(tag)) {
            // Binding from the marketplace binding package, like FragmentClaimDialogBinding and
            // OfferViewBinding above.
            return new ActivityMarketOfferDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_market_offer_details is invalid. Received: " + tag);
        }
        case R.layout.activity_new_learner_request: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_new_learner_request_0".equals(tag)) {
            return new ActivityNewLearnerRequestBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_learner_request is invalid. Received: " + tag);
        }
        case R.layout.activity_payment_receipt: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_payment_receipt_0".equals(tag)) {
            return new ActivityPaymentReceiptBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_receipt is invalid. Received: " + tag);
        }
        case R.layout.activity_runtime_exception: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_runtime_exception_0".equals(tag)) {
            return new ActivityRuntimeExceptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_runtime_exception is invalid. Received: " + tag);
        }
        case R.layout.activity_settings: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case R.layout.activity_track_lesson: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_track_lesson_0".equals(tag)) {
            return new ActivityTrackLessonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_track_lesson is invalid. Received: " + tag);
        }
        case R.layout.change_start_lesson_bottom_menu: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/change_start_lesson_bottom_menu_0".equals(tag)) {
            return new ChangeStartLessonBottomMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for change_start_lesson_bottom_menu is invalid. Received: " + tag);
        }
        case R.layout.content_item_view: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/content_item_view_0".equals(tag)) {
            return new ContentItemViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_item_view is invalid. Received: " + tag);
        }
        case R.layout.fragment_category_progress: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_category_progress_0".equals(tag)) {
            return new FragmentCategoryProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_progress is invalid. Received: " + tag);
        }
        // fragment_marketplace is another marketplace binding whose id is read through the
        // instructor R class.
        case R.layout.fragment_marketplace: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_marketplace_0".equals(tag)) {
            return new FragmentMarketplaceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketplace is invalid. Received: " + tag);
        }
        case R.layout.fragment_more: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case R.layout.fragment_onboarding_screen: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_onboarding_screen_0".equals(tag)) {
            return new FragmentOnboardingScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_screen is invalid. Received: " + tag);
        }
        case R.layout.fragment_week: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_week_0".equals(tag)) {
            return new FragmentWeekBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_week is invalid. Received: " + tag);
        }
        case R.layout.learners_row: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/learners_row_0".equals(tag)) {
            return new LearnersRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for learners_row is invalid. Received: " + tag);
        }
        // Final case. Every case ends in a return or a throw, so none falls through and no break
        // statements are needed.
        case R.layout.subcategory_progress_view: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/subcategory_progress_view_0".equals(tag)) {
            return new SubcategoryProgressViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for subcategory_progress_view is invalid. Received: " + tag);
        }
      }
    // Reached only when layoutId matched no case. An unknown id yields null rather than an
    // exception, whereas a known id with a bad tag throws.
    return null;
  }

  /**
   * Overload for bindings built from an array of root views. It returns null for every layoutId,
   * including the ids the single-view method handles, so a caller passing an array never receives
   * a binding from this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Reverses the first getDataBinder by turning a tag string into the layout id whose case expects
   * it. Example: "layout/fragment_week_0" gives R.layout.fragment_week. Passing that id back to
   * getDataBinder with a view tagged the same way builds a FragmentWeekBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException in Java, so this check must come
    // before the switch. It folds null into the same 0 result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A String switch matches through equals, case-sensitively and on the full text, so
    // "Layout/fragment_week_0" or a tag with trailing spaces falls to default. The case order here
    // differs from getDataBinder's and does not affect the result.
    switch(tag) {
      case "layout/activity_invite_new_learners_onboarding_0":
        return R.layout.activity_invite_new_learners_onboarding;
      case "layout/activity_create_driving_test_0":
        return R.layout.activity_create_driving_test;
      case "layout/activity_dialog_invite_learner_confirm_0":
        return R.layout.activity_dialog_invite_learner_confirm;
      case "layout/fragment_earnings_0":
        return R.layout.fragment_earnings;
      case "layout/activity_create_profile_0":
        return R.layout.activity_create_profile;
      case "layout/offer_view_0":
        return R.layout.offer_view;
      case "layout/add_lesson_row_0":
        return R.layout.add_lesson_row;
      case "layout/new_learners_menu_item_0":
        return R.layout.new_learners_menu_item;
      // The two chat-module tags, list_item_group_channel here and fragment_chat below, resolve
      // through the chat module's R class, the same constants the forward switch uses.
      case "layout/list_item_group_channel_0":
        return com.fenrania.chat.R.layout.list_item_group_channel;
      case "layout/fragment_category_progress_0":
        return R.layout.fragment_category_progress;
      case "layout/fragment_chat_0":
        return com.fenrania.chat.R.layout.fragment_chat;
      case "layout/change_start_lesson_bottom_menu_0":
        return R.layout.change_start_lesson_bottom_menu;
      case "layout/fragment_learner_requests_0":
        return R.layout.fragment_learner_requests;
      case "layout/add_learner_bottom_menu_0":
        return R.layout.add_learner_bottom_menu;
      case "layout/fragment_dashboard_learners_0":
        return R.layout.fragment_dashboard_learners;
      case "layout/activity_onboading_screens_0":
        return R.layout.activity_onboading_screens;
      case "layout/fragment_more_0":
        return R.layout.fragment_more;
      case "layout/activity_learner_details_0":
        return R.layout.activity_learner_details;
      case "layout/activity_learner_requests_0":
        return R.layout.activity_learner_requests;
      case "layout/dialog_inactive_learner_0":
        return R.layout.dialog_inactive_learner;
      case "layout/fragment_dashboard_earnings_0":
        return R.layout.fragment_dashboard_earnings;
      case "layout/fragment_dashboard_page_0":
        return R.layout.fragment_dashboard_page;
      case "layout/fragment_marketplace_0":
        return R.layout.fragment_marketplace;
      case "layout/fragment_week_0":
        return R.layout.fragment_week;
      case "layout/learners_row_0":
        return R.layout.learners_row;
      case "layout/content_item_view_0":
        return R.layout.content_item_view;
      // The admin chat row tag, like the user_me and user_other tags further down, resolves
      // through the instructor R class, matching the labels in getDataBinder.
      case "layout/list_item_group_chat_admin_0":
        return R.layout.list_item_group_chat_admin;
      case "layout/activity_account_0":
        return R.layout.activity_account;
      case "layout/activity_market_offer_details_0":
        return R.layout.activity_market_offer_details;
      case "layout/activity_settings_0":
        return R.layout.activity_settings;
      case "layout/activity_non_fenrania_popover_0":
        return R.layout.activity_non_fenrania_popover;
      case "layout/lesson_report_feedback_0":
        return R.layout.lesson_report_feedback;
      case "layout/answer_item_0":
        return R.layout.answer_item;
      // The layout-v21 tag and the default tag for add_lesson_bottom_menu both map to one id, so
      // the directory prefix is lost here. getDataBinder recovers the prefix from the view's tag
      // when it chooses between the V21 and default binding classes.
      case "layout-v21/add_lesson_bottom_menu_0":
        return R.layout.add_lesson_bottom_menu;
      case "layout/activity_track_lesson_0":
        return R.layout.activity_track_lesson;
      case "layout/activity_notify_learners_0":
        return R.layout.activity_notify_learners;
      case "layout/payment_date_row_0":
        return R.layout.payment_date_row;
      case "layout/activity_article_content_details_0":
        return R.layout.activity_article_content_details;
      case "layout/lesson_report_metadata_0":
        return R.layout.lesson_report_metadata;
      case "layout/activity_earnings_0":
        return R.layout.activity_earnings;
      case "layout/lesson_report_grid_0":
        return R.layout.lesson_report_grid;
      case "layout/dialog_multiple_lesson_0":
        return R.layout.dialog_multiple_lesson;
      case "layout/lesson_report_grid_item_0":
        return R.layout.lesson_report_grid_item;
      case "layout/activity_payment_receipt_0":
        return R.layout.activity_payment_receipt;
      case "layout/notify_learners_bottom_menu_0":
        return R.layout.notify_learners_bottom_menu;
      case "layout/payment_row_0":
        return R.layout.payment_row;
      case "layout/quick_chat_contact_bottom_menu_0":
        return R.layout.quick_chat_contact_bottom_menu;
      case "layout/activity_runtime_exception_0":
        return R.layout.activity_runtime_exception;
      case "layout/activity_dialog_invite_learners_sms_0":
        return R.layout.activity_dialog_invite_learners_sms;
      case "layout/diary_row_0":
        return R.layout.diary_row;
      case "layout/activity_new_learner_request_0":
        return R.layout.activity_new_learner_request;
      case "layout/activity_invite_new_learner_0":
        return R.layout.activity_invite_new_learner;
      case "layout/fragment_dialog_category_progress_0":
        return R.layout.fragment_dialog_category_progress;
      case "layout/lesson_report_metadata_old_style_0":
        return R.layout.lesson_report_metadata_old_style;
      case "layout/activity_lesson_0":
        return R.layout.activity_lesson;
      case "layout/activity_add_payment_0":
        return R.layout.activity_add_payment;
      case "layout/fragment_claim_dialog_0":
        return R.layout.fragment_claim_dialog;
      // Second entry for the same layout id as the layout-v21 tag above. Both entries are needed
      // because a String switch only matches exact text.
      case "layout/add_lesson_bottom_menu_0":
        return R.layout.add_lesson_bottom_menu;
      case "layout/activity_create_lesson_0":
        return R.layout.activity_create_lesson;
      case "layout/new_learners_row_0":
        return R.layout.new_learners_row;
      case "layout/subcategory_progress_view_0":
        return R.layout.subcategory_progress_view;
      case "layout/fragment_onboarding_screen_0":
        return R.layout.fragment_onboarding_screen;
      case "layout/question_view_0":
        return R.layout.question_view;
      case "layout/fragment_dashboard_content_0":
        return R.layout.fragment_dashboard_content;
      case "layout/list_item_group_chat_user_other_0":
        return R.layout.list_item_group_chat_user_other;
      case "layout/rating_menu_item_0":
        return R.layout.rating_menu_item;
      case "layout/list_item_group_chat_user_me_0":
        return R.layout.list_item_group_chat_user_me;
      case "layout/fragment_learners_0":
        return R.layout.fragment_learners;
      case "layout/lesson_report_map_0":
        return R.layout.lesson_report_map;
      // Unknown tags, for example one ending in "_1" or one from an unlisted resource directory,
      // break out of the switch to the shared 0 return.
      default:
        break;
    }
    // 0 is returned both for null and for no match, so the return value cannot tell those two
    // cases apart. Android never assigns 0 as a resource id, so it cannot be mistaken for a real
    // layout.
    return 0;
  }

  /**
   * Converts a binding field id to its name by direct array indexing. The bounds check makes an
   * out-of-range id return null instead of throwing ArrayIndexOutOfBoundsException. Example: 0
   * gives "_all", 2 gives "adapter", and -1 or any id at or past the array length gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to InnerBrLookup here triggers that nested class's initialization, so the
    // array is built only when this method first runs. The JVM runs class initialization once,
    // even if several threads arrive at the same moment.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

  // BR field names, indexed by BR id
  private static class InnerBrLookup {
    /**
     * Position in this array is the id, so entry i must be the name whose id is i. Inserting,
     * removing or reordering an entry shifts every later name, and convertBrIdToString would then
     * report the wrong field for all ids past that point. The array is static, so all mapper
     * instances share it.
     */
    static String[] sKeys = {
      "_all",
      "View",
      "adapter",
      "addEventClickedListener",
      "addLearnersBottomMenuViewModel",
      "addLessonViewModel",
      "addMultiple",
      "addPaymentButtonVisible",
      "addPaymentColor",
      "alpha",
      "amount",
      "answer",
      "answers",
      "anticipationViewModel",
      "article",
      "availabilityVisibility",
      "background",
      "buttonText",
      "categoryCheckedImageVisible",
      "categoryViewModel",
      "changeStartLessonBottomViewModel",
      "channel",
      "confirmButtonVisibility",
      "content",
      "continueButtonVisible",
      "continuesPaddingVisible",
      "creditValue",
      "credits",
      "creditsText",
      "currentItem",
      "currentPageInViewPager",
      "dashboardViewModel",
      "date",
      "dateText",
      "dateTime",
      "dateVisibility",
      "dateVisible",
      "description",
      "descriptionVisible",
      "doneButtonVisibility",
      "duration",
      "durationChoiced",
      "durationQuestionText",
      "durationSectionVisibility",
      "durationSpinnerVisibility",
      "durationTextVisibility",
      "earningsTitle",
      "email",
      "emailError",
      "emailToggle",
      "enabled",
      "eventClickedListener",
      "experience",
      "feedback",
      "finishButtonVisible",
      "firstName",
      "firstNameError",
      "floatingButtonBackground",
      "fullyBlocked",
      "header",
      "headerVisible",
      "headline",
      "imageHeaderUrl",
      "imageLogoUrl",
      "imageResId",
      "imageResource",
      "imageUrl",
      "imageVisibility",
      "inProgress",
      "initialLearnerPosition",
      "instructorPayments",
      "junctionsViewModel",
      "lastMessage",
      "lastMessageVisibility",
      "lastName",
      "lastNameError",
      "lastScreenButtonsVisible",
      "learner",
      "learnerName",
      "learnerSpinerVisibility",
      "learnerTextHintVisibility",
      "learnerViewVisibility",
      "lesson",
      "lessonDate",
      "lessonDuration",
      "lessonGeo",
      "lessonGridViewModel",
      "lessonStateIncomplete",
      "lessonTextColor",
      "lessonTime",
      "lessonsText",
      "licence",
      "listener",
      "listenerLearner",
      "location",
      "locationChoiced",
      "locationQuestionText",
      "locationSectionVisibility",
      "locationText",
      "mapViewModel",
      "mapVisibility",
      "margin",
      "message",
      "messageText",
      "metadataViewModel",
      "fenraniaVisible",
      "mirrorsViewModel",
      "monthEarnings",
      "monthHours",
      "monthTitle",
      "movingViewModel",
      "multipleChoiceAnswersVisible",
      "name",
      "newLearnersCount",
      "newLearnersSwitchEnabled",
      "newLearnersVisible",
      "nextButtonVisibility",
      "nicknameVisible",
      "notInitializedVisible",
      "notes",
      "notesAvailable",
      "notificationsToggle",
      "notifyLearnersBottomViewModel",
      "numberError",
      "onEventLongPressListener",
      "onMonthChangedListener",
      "onScrollListener",
      "overallProgress",
      "packageCopy",
      "paidAmount",
      "parkingViewModel",
      "password",
      "passwordError",
      "paymentDate",
      "phone",
      "phoneButtonVisibility",
      "positioningViewModel",
      "postcode",
      "postcodeError",
      "previousButtonVisibility",
      "previousCount",
      "previousProgress",
      "profileImageUrl",
      "profileImageVisible",
      "progress",
      "question",
      "questionText",
      "questionVisible",
      "quickChatContactBottomMenuViewModel",
      "rate",
      "refreshData",
      "relatedLessonVisible",
      "reversingViewModel",
      "scale",
      "scheduleLessonButtonVisible",
      "selectedAnswers",
      "selectedDate",
      "sendButtonVisibility",
      "sendEnabled",
      "senderNickname",
      "sending",
      "showMenu",
      "signUpColor",
      "signUpEnabled",
      "smsToggle",
      "startDate",
      "status",
      "stopResumeText",
      "stopViewModel",
      "stopwatchIsRunning",
      "subcategoryViewModel",
      "submitEnabled",
      "subtitle",
      "tagline",
      "taglineVisibility",
      "testBackground",
      "testCenterQuestionText",
      "testCenterSectionVisibility",
      "testCentre",
      "testCentreTitle",
      "testTime",
      "testTimeQuestionText",
      "testTimeSectionVisibility",
      "testVisible",
      "text",
      "textAnswer",
      "textAnswerVisible",
      "textColor",
      "tickIndependentResource",
      "tickPromptedResource",
      "tickStartedResource",
      "time",
      "timeAgo",
      "timeColor",
      "timeQuestionText",
      "timeSectionVisibility",
      "timeText",
      "title",
      "todayProgress",
      "todayProgressBlockVisibility",
      "todayProgressVisibility",
      "total",
      "totalColor",
      "totalSum",
      "trackButtonVisible",
      "trackingButtonDrawable",
      "transmission",
      "typingIndicatorVisibility",
      "typingText",
      "typingVisible",
      "unreadCount",
      "unreadMessagesCount",
      "unreadMessagesVisibleVisible",
      "unreadVisibility",
      "unverifiedVisibility",
      "upcomingCount",
      "view",
      "viewModel",
      "visible",
      "weekEarnings",
      "weekHours",
      "weekTitle"
    };
  }
}
