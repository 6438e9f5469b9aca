/*
 * Maps each of 42 model classes to its proxy class and forwards schema, creation, copy, insert and
 * JSON work to that proxy's static methods. MODEL_CLASSES and getExpectedObjectSchemaInfoMap
 * declare which classes exist and what schema each expects, and createColumnInfo and
 * getSimpleClassNameImpl describe one class. newInstance, copyOrUpdate, the insert and
 * insertOrUpdate pairs, the two JSON readers and createDetachedCopy move objects. Every
 * dispatching method first fixes a model class, from its Class argument or from the object, then
 * walks an if-else chain in one fixed order and calls the matching proxy; a class with no branch
 * ends at getMissingProxyClassException.
 */
package io.realm;

import android.util.JsonReader;

import com.fenrania.instructor.repository.models.Availability;
import com.fenrania.instructor.repository.models.AvailabilitySchedule;
import com.fenrania.instructor.repository.models.Award;
import com.fenrania.instructor.repository.models.BankAccount;
import com.fenrania.instructor.repository.models.Car;
import com.fenrania.instructor.repository.models.Details;
import com.fenrania.instructor.repository.models.DrivingTest;
import com.fenrania.instructor.repository.models.Geo;
import com.fenrania.instructor.repository.models.Image;
import com.fenrania.instructor.repository.models.Learner;
import com.fenrania.instructor.repository.models.LearnerDetails;
import com.fenrania.instructor.repository.models.LearnerRequest;
import com.fenrania.instructor.repository.models.Lesson;
import com.fenrania.instructor.repository.models.LessonNote;
import com.fenrania.instructor.repository.models.LessonReportItem;
import com.fenrania.instructor.repository.models.LevelRequirement;
import com.fenrania.instructor.repository.models.MarkedCategory;
import com.fenrania.instructor.repository.models.Metadata;
import com.fenrania.instructor.repository.models.Note;
import com.fenrania.instructor.repository.models.NotificationPreferences;
import com.fenrania.instructor.repository.models.OutstandingDetailsApi;
import com.fenrania.instructor.repository.models.Payment;
import com.fenrania.instructor.repository.models.PaymentDetails;
import com.fenrania.instructor.repository.models.Points;
import com.fenrania.instructor.repository.models.Profile;
import com.fenrania.instructor.repository.models.RevisionMaterial;
import com.fenrania.instructor.repository.models.RouteLocation;
import com.fenrania.instructor.repository.models.RoutePoint;
import com.fenrania.instructor.repository.models.SavedLocation;
import com.fenrania.instructor.repository.models.SubCategory;
import com.fenrania.instructor.repository.models.TestCentre;
import com.fenrania.instructor.repository.models.TrackingCategoryProgress;
import com.fenrania.instructor.repository.models.User;
import com.fenrania.instructor.repository.models.Verification;
import com.fenrania.instructor.repository.models.VerificationResource;
import com.fenrania.instructor.repository.models.dashboardContent.ArticleContent;
import com.fenrania.instructor.repository.models.dashboardContent.DashboardImage;
import com.fenrania.instructor.repository.models.dashboardContent.DashboardItem;
import com.fenrania.instructor.repository.models.dashboardContent.DashboardPayment;
import com.fenrania.instructor.repository.models.dashboardContent.InstructorPayments;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Package-private, so only code inside io.realm can refer to it; it extends RealmProxyMediator and
 * overrides its hooks with per-class dispatch. Adding, renaming or removing a model class means
 * changing MODEL_CLASSES, getExpectedObjectSchemaInfoMap and thirteen if-else chains spread over
 * eleven methods, all together. A class that is in the set but absent from one chain goes
 * unnoticed until that one operation is first used for it. Only then does its chain fall through
 * to getMissingProxyClassException.
 */
@RealmModule
class RepositoryModuleMediator extends RealmProxyMediator {

    /**
     * Fixed for the life of the class: assigned once in the static block below and never
     * reassigned. Membership is decided by Class.equals, which for Class objects is identity. A
     * subclass of a listed model, or a proxy class itself, is therefore not a member, even though
     * it is assignable to one.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Capacity 42 matches the entry count. A HashSet passes 42 to its HashMap, which rounds it
        // up to a table of 64 slots with a resize threshold of 0.75 × 64 = 48, so the 42 adds
        // below never trigger a rehash. Adding more than six further models would pass 48 and
        // cause one resize while the class loads, which costs a little time but changes no
        // behavior.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(42);
        // The order of these adds does not fix the iteration order of the set, because a HashSet
        // orders by hash. Only the if-else chains in the methods below depend on a written order.
        // There it decides how many equality tests a class needs, not which branch is taken.
        modelClasses.add(TestCentre.class);
        modelClasses.add(Profile.class);
        modelClasses.add(SavedLocation.class);
        modelClasses.add(Lesson.class);
        modelClasses.add(Image.class);
        modelClasses.add(AvailabilitySchedule.class);
        modelClasses.add(Verification.class);
        // Module and Progress are the only models here written with their full package name.
        // Neither is among the imports above, so every new reference to either one in this class
        // must spell out the package too, as each existing chain does.
        modelClasses.add(com.fenrania.instructor.repository.models.Module.class);
        modelClasses.add(Payment.class);
        modelClasses.add(RevisionMaterial.class);
        modelClasses.add(RouteLocation.class);
        modelClasses.add(PaymentDetails.class);
        modelClasses.add(Availability.class);
        modelClasses.add(DrivingTest.class);
        modelClasses.add(BankAccount.class);
        modelClasses.add(LevelRequirement.class);
        modelClasses.add(Note.class);
        modelClasses.add(VerificationResource.class);
        modelClasses.add(Award.class);
        modelClasses.add(Car.class);
        modelClasses.add(LessonNote.class);
        modelClasses.add(NotificationPreferences.class);
        modelClasses.add(Geo.class);
        modelClasses.add(com.fenrania.instructor.repository.models.Progress.class);
        modelClasses.add(SubCategory.class);
        modelClasses.add(LessonReportItem.class);
        modelClasses.add(Details.class);
        modelClasses.add(User.class);
        modelClasses.add(LearnerRequest.class);
        modelClasses.add(Points.class);
        modelClasses.add(OutstandingDetailsApi.class);
        // The five models from the dashboardContent subpackage sit together at this point of the
        // order. Their proxy classes carry the extra dashboardContent segment in their names.
        // Moving one of these models between packages therefore changes the proxy name in every
        // chain, not only the import.
        modelClasses.add(DashboardImage.class);
        modelClasses.add(DashboardPayment.class);
        modelClasses.add(InstructorPayments.class);
        modelClasses.add(DashboardItem.class);
        modelClasses.add(ArticleContent.class);
        modelClasses.add(Metadata.class);
        modelClasses.add(Learner.class);
        modelClasses.add(RoutePoint.class);
        modelClasses.add(MarkedCategory.class);
        modelClasses.add(TrackingCategoryProgress.class);
        modelClasses.add(LearnerDetails.class);
        // Publishing happens last. The local set is complete before the unmodifiable view is
        // stored, so no reader of MODEL_CLASSES can see it half filled. The view wraps
        // modelClasses rather than copying it. It cannot change afterwards, because no other
        // reference to that local set leaves this block.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Rebuilds the whole map on every call, unlike the class set, which is built once. Each call
     * asks all 42 proxies for their expected schema, so a caller that needs the map more than once
     * should keep the result. The key set must match MODEL_CLASSES exactly; a class listed in only
     * one of the two leaves the declared classes and the declared schemas out of step.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Same sizing as the class set: 42 rounds up to 64 slots with a threshold of 48, so the 42
        // puts below fit without a resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(42);
        // Keys are the model classes, not the proxy classes, while each value comes from the
        // proxy's static getExpectedObjectSchemaInfo. The schema description of a model therefore
        // lives with its proxy, and this method only collects the values under their model keys.
        infoMap.put(TestCentre.class, com_fenrania_instructor_repository_models_TestCentreRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Profile.class, com_fenrania_instructor_repository_models_ProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SavedLocation.class, com_fenrania_instructor_repository_models_SavedLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Lesson.class, com_fenrania_instructor_repository_models_LessonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Image.class, com_fenrania_instructor_repository_models_ImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AvailabilitySchedule.class, com_fenrania_instructor_repository_models_AvailabilityScheduleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Verification.class, com_fenrania_instructor_repository_models_VerificationRealmProxy.getExpectedObjectSchemaInfo());
        // The key is the fully qualified Module class, matching the entry in MODEL_CLASSES. A bare
        // Module would not name this model here, since it is not imported.
        infoMap.put(com.fenrania.instructor.repository.models.Module.class, com_fenrania_instructor_repository_models_ModuleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Payment.class, com_fenrania_instructor_repository_models_PaymentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RevisionMaterial.class, com_fenrania_instructor_repository_models_RevisionMaterialRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RouteLocation.class, com_fenrania_instructor_repository_models_RouteLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PaymentDetails.class, com_fenrania_instructor_repository_models_PaymentDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Availability.class, com_fenrania_instructor_repository_models_AvailabilityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DrivingTest.class, com_fenrania_instructor_repository_models_DrivingTestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BankAccount.class, com_fenrania_instructor_repository_models_BankAccountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LevelRequirement.class, com_fenrania_instructor_repository_models_LevelRequirementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Note.class, com_fenrania_instructor_repository_models_NoteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VerificationResource.class, com_fenrania_instructor_repository_models_VerificationResourceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Award.class, com_fenrania_instructor_repository_models_AwardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Car.class, com_fenrania_instructor_repository_models_CarRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LessonNote.class, com_fenrania_instructor_repository_models_LessonNoteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NotificationPreferences.class, com_fenrania_instructor_repository_models_NotificationPreferencesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Geo.class, com_fenrania_instructor_repository_models_GeoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenrania.instructor.repository.models.Progress.class, com_fenrania_instructor_repository_models_ProgressRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubCategory.class, com_fenrania_instructor_repository_models_SubCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LessonReportItem.class, com_fenrania_instructor_repository_models_LessonReportItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Details.class, com_fenrania_instructor_repository_models_DetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(User.class, com_fenrania_instructor_repository_models_UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LearnerRequest.class, com_fenrania_instructor_repository_models_LearnerRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Points.class, com_fenrania_instructor_repository_models_PointsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OutstandingDetailsApi.class, com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxy.getExpectedObjectSchemaInfo());
        // The dashboardContent entries call proxy classes whose names include that subpackage,
        // while the keys stay the imported model classes. The map therefore carries no sign of
        // which package a model came from.
        infoMap.put(DashboardImage.class, com_fenrania_instructor_repository_models_dashboardContent_DashboardImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DashboardPayment.class, com_fenrania_instructor_repository_models_dashboardContent_DashboardPaymentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InstructorPayments.class, com_fenrania_instructor_repository_models_dashboardContent_InstructorPaymentsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DashboardItem.class, com_fenrania_instructor_repository_models_dashboardContent_DashboardItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ArticleContent.class, com_fenrania_instructor_repository_models_dashboardContent_ArticleContentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Metadata.class, com_fenrania_instructor_repository_models_MetadataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Learner.class, com_fenrania_instructor_repository_models_LearnerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RoutePoint.class, com_fenrania_instructor_repository_models_RoutePointRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MarkedCategory.class, com_fenrania_instructor_repository_models_MarkedCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TrackingCategoryProgress.class, com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.getExpectedObjectSchemaInfo());
        // This is the last of 42 puts, one per entry of MODEL_CLASSES. A duplicated key would
        // quietly replace the earlier value and leave the map one entry short of the class set.
        infoMap.put(LearnerDetails.class, com_fenrania_instructor_repository_models_LearnerDetailsRealmProxy.getExpectedObjectSchemaInfo());
        // The map is handed out unwrapped and mutable. Since each call builds a new one, changes a
        // caller makes never reach later callers.
        return infoMap;
    }

    /**
     * Builds the ColumnInfo for one model by handing schemaInfo to that model's proxy.
     * copyOrUpdate casts whatever realm.getSchema().getColumnInfo returns for a class to a
     * proxy-specific type such as LessonColumnInfo. If that value comes from here, the branch for
     * a class here and its cast there must name the same proxy, or the cast throws
     * ClassCastException.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before any branch, so the base class can reject an unsuitable clazz first. A class
        // that passes it but matches no branch still ends at getMissingProxyClassException below.
        checkClass(clazz);

        // Tests run top to bottom with Class.equals, which is identity for Class objects:
        // TestCentre matches on the first test, LearnerDetails only after 42. A proxy Class passed
        // in place of a model class matches no branch, so callers must pass the model class
        // itself. Reordering the branches changes only the number of tests per class, never the
        // result, because each class appears once in the chain.
        if (clazz.equals(TestCentre.class)) {
            // The proxy builds the ColumnInfo from schemaInfo. Nothing in this method checks that
            // the schema holds a table for the class before that call.
            return com_fenrania_instructor_repository_models_TestCentreRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Profile.class)) {
            return com_fenrania_instructor_repository_models_ProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SavedLocation.class)) {
            return com_fenrania_instructor_repository_models_SavedLocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Lesson.class)) {
            return com_fenrania_instructor_repository_models_LessonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Image.class)) {
            return com_fenrania_instructor_repository_models_ImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AvailabilitySchedule.class)) {
            return com_fenrania_instructor_repository_models_AvailabilityScheduleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Verification.class)) {
            return com_fenrania_instructor_repository_models_VerificationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenrania.instructor.repository.models.Module.class)) {
            // Module is compared by its fully qualified name, as in MODEL_CLASSES. It is the
            // eighth test, so reaching it costs seven failed comparisons first.
            return com_fenrania_instructor_repository_models_ModuleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Payment.class)) {
            return com_fenrania_instructor_repository_models_PaymentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RevisionMaterial.class)) {
            return com_fenrania_instructor_repository_models_RevisionMaterialRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RouteLocation.class)) {
            return com_fenrania_instructor_repository_models_RouteLocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PaymentDetails.class)) {
            return com_fenrania_instructor_repository_models_PaymentDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Availability.class)) {
            return com_fenrania_instructor_repository_models_AvailabilityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DrivingTest.class)) {
            return com_fenrania_instructor_repository_models_DrivingTestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BankAccount.class)) {
            return com_fenrania_instructor_repository_models_BankAccountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LevelRequirement.class)) {
            return com_fenrania_instructor_repository_models_LevelRequirementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Note.class)) {
            return com_fenrania_instructor_repository_models_NoteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VerificationResource.class)) {
            return com_fenrania_instructor_repository_models_VerificationResourceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Award.class)) {
            return com_fenrania_instructor_repository_models_AwardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Car.class)) {
            return com_fenrania_instructor_repository_models_CarRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LessonNote.class)) {
            return com_fenrania_instructor_repository_models_LessonNoteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationPreferences.class)) {
            return com_fenrania_instructor_repository_models_NotificationPreferencesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Geo.class)) {
            return com_fenrania_instructor_repository_models_GeoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenrania.instructor.repository.models.Progress.class)) {
            // Progress, like Module, is named by its full package in the condition above. Its
            // branch is the 24th test in this chain.
            return com_fenrania_instructor_repository_models_ProgressRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubCategory.class)) {
            return com_fenrania_instructor_repository_models_SubCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LessonReportItem.class)) {
            return com_fenrania_instructor_repository_models_LessonReportItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Details.class)) {
            return com_fenrania_instructor_repository_models_DetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(User.class)) {
            return com_fenrania_instructor_repository_models_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LearnerRequest.class)) {
            return com_fenrania_instructor_repository_models_LearnerRequestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Points.class)) {
            return com_fenrania_instructor_repository_models_PointsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OutstandingDetailsApi.class)) {
            return com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DashboardImage.class)) {
            // DashboardImage is the 32nd test. Its proxy's name carries the dashboardContent
            // segment, but the comparison uses the imported model class, so the model's package
            // plays no part in matching.
            return com_fenrania_instructor_repository_models_dashboardContent_DashboardImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DashboardPayment.class)) {
            return com_fenrania_instructor_repository_models_dashboardContent_DashboardPaymentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InstructorPayments.class)) {
            return com_fenrania_instructor_repository_models_dashboardContent_InstructorPaymentsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DashboardItem.class)) {
            return com_fenrania_instructor_repository_models_dashboardContent_DashboardItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ArticleContent.class)) {
            return com_fenrania_instructor_repository_models_dashboardContent_ArticleContentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Metadata.class)) {
            return com_fenrania_instructor_repository_models_MetadataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Learner.class)) {
            return com_fenrania_instructor_repository_models_LearnerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RoutePoint.class)) {
            return com_fenrania_instructor_repository_models_RoutePointRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MarkedCategory.class)) {
            return com_fenrania_instructor_repository_models_MarkedCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrackingCategoryProgress.class)) {
            return com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LearnerDetails.class)) {
            // Last branch, taken only after 41 failed comparisons. A new model added below it
            // would cost 42 before matching.
            return com_fenrania_instructor_repository_models_LearnerDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Thrown rather than returning null, so a caller of createColumnInfo never receives a
            // null ColumnInfo from this method. It is reached only by a class that passed
            // checkClass and matches none of the 42 branches.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns fixed string literals, one per model, rather than asking clazz.getSimpleName(). Each
     * literal equals the class's simple name today, but renaming a model class does not change its
     * literal. No package part is included, so two model classes sharing a simple name in
     * different packages would get the same string. checkClass runs first, as in createColumnInfo.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(TestCentre.class)) {
            return "TestCentre";
        } else if (clazz.equals(Profile.class)) {
            return "Profile";
        } else if (clazz.equals(SavedLocation.class)) {
            return "SavedLocation";
        } else if (clazz.equals(Lesson.class)) {
            return "Lesson";
        } else if (clazz.equals(Image.class)) {
            return "Image";
        } else if (clazz.equals(AvailabilitySchedule.class)) {
            return "AvailabilitySchedule";
        } else if (clazz.equals(Verification.class)) {
            return "Verification";
        } else if (clazz.equals(com.fenrania.instructor.repository.models.Module.class)) {
            // Only the simple part "Module" is returned, although the condition names the class by
            // its full package. The string keeps no trace of that package.
            return "Module";
        } else if (clazz.equals(Payment.class)) {
            return "Payment";
        } else if (clazz.equals(RevisionMaterial.class)) {
            return "RevisionMaterial";
        } else if (clazz.equals(RouteLocation.class)) {
            return "RouteLocation";
        } else if (clazz.equals(PaymentDetails.class)) {
            return "PaymentDetails";
        } else if (clazz.equals(Availability.class)) {
            return "Availability";
        } else if (clazz.equals(DrivingTest.class)) {
            return "DrivingTest";
        } else if (clazz.equals(BankAccount.class)) {
            return "BankAccount";
        } else if (clazz.equals(LevelRequirement.class)) {
            return "LevelRequirement";
        } else if (clazz.equals(Note.class)) {
            return "Note";
        } else if (clazz.equals(VerificationResource.class)) {
            return "VerificationResource";
        } else if (clazz.equals(Award.class)) {
            return "Award";
        } else if (clazz.equals(Car.class)) {
            return "Car";
        } else if (clazz.equals(LessonNote.class)) {
            return "LessonNote";
        } else if (clazz.equals(NotificationPreferences.class)) {
            return "NotificationPreferences";
        } else if (clazz.equals(Geo.class)) {
            return "Geo";
        } else if (clazz.equals(com.fenrania.instructor.repository.models.Progress.class)) {
            return "Progress";
        } else if (clazz.equals(SubCategory.class)) {
            return "SubCategory";
        } else if (clazz.equals(LessonReportItem.class)) {
            return "LessonReportItem";
        } else if (clazz.equals(Details.class)) {
            return "Details";
        } else if (clazz.equals(User.class)) {
            return "User";
        } else if (clazz.equals(LearnerRequest.class)) {
            return "LearnerRequest";
        } else if (clazz.equals(Points.class)) {
            return "Points";
        } else if (clazz.equals(OutstandingDetailsApi.class)) {
            return "OutstandingDetailsApi";
        } else if (clazz.equals(DashboardImage.class)) {
            // The dashboardContent subpackage is dropped here too. The result is plain
            // "DashboardImage", the same form used for models in the main package.
            return "DashboardImage";
        } else if (clazz.equals(DashboardPayment.class)) {
            return "DashboardPayment";
        } else if (clazz.equals(InstructorPayments.class)) {
            return "InstructorPayments";
        } else if (clazz.equals(DashboardItem.class)) {
            return "DashboardItem";
        } else if (clazz.equals(ArticleContent.class)) {
            return "ArticleContent";
        } else if (clazz.equals(Metadata.class)) {
            return "Metadata";
        } else if (clazz.equals(Learner.class)) {
            return "Learner";
        } else if (clazz.equals(RoutePoint.class)) {
            return "RoutePoint";
        } else if (clazz.equals(MarkedCategory.class)) {
            return "MarkedCategory";
        } else if (clazz.equals(TrackingCategoryProgress.class)) {
            return "TrackingCategoryProgress";
        } else if (clazz.equals(LearnerDetails.class)) {
            return "LearnerDetails";
        } else {
            // A class without a literal here throws instead of falling back to
            // clazz.getSimpleName(). A model must be added to this chain before its name can be
            // looked up.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the Java object for a row that already exists. It fills the shared object context
     * with the realm, row, column info and the two default-value settings, builds the matching
     * proxy with its no-argument constructor, and clears the context again. The constructors
     * receive no arguments, so in this method the context filled just before construction is the
     * only route by which those five values can reach the new proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched once into a local, so the set in the try and the clear in the finally act on the
        // same context object.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is typed Object, so a value that is not a BaseRealm throws
            // ClassCastException in this line, before set runs. The line is already inside try, so
            // the finally clear still runs. acceptDefaultValue and excludeFields are stored with
            // the row; this method does not read them.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context has been filled, but inside the try. A rejected
            // class therefore also passes through the finally clear and leaves nothing behind in
            // the context.
            checkClass(clazz);

            // Each branch builds exactly one proxy and returns at once, so the context holds this
            // call's row for the span of one constructor call. clazz.cast checks at run time that
            // the new proxy is an instance of clazz. Each proxy is built only in the branch for
            // its own model, so this holds as long as that proxy extends its model.
            if (clazz.equals(TestCentre.class)) {
                // The value is returned from inside the try. The finally clear runs after the
                // proxy has been built and cast but before the caller receives it.
                return clazz.cast(new com_fenrania_instructor_repository_models_TestCentreRealmProxy());
            } else if (clazz.equals(Profile.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_ProfileRealmProxy());
            } else if (clazz.equals(SavedLocation.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_SavedLocationRealmProxy());
            } else if (clazz.equals(Lesson.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_LessonRealmProxy());
            } else if (clazz.equals(Image.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_ImageRealmProxy());
            } else if (clazz.equals(AvailabilitySchedule.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_AvailabilityScheduleRealmProxy());
            } else if (clazz.equals(Verification.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_VerificationRealmProxy());
            } else if (clazz.equals(com.fenrania.instructor.repository.models.Module.class)) {
                // Module again needs its full name in the condition. Its proxy is built like every
                // other one, with no arguments.
                return clazz.cast(new com_fenrania_instructor_repository_models_ModuleRealmProxy());
            } else if (clazz.equals(Payment.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_PaymentRealmProxy());
            } else if (clazz.equals(RevisionMaterial.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_RevisionMaterialRealmProxy());
            } else if (clazz.equals(RouteLocation.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_RouteLocationRealmProxy());
            } else if (clazz.equals(PaymentDetails.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_PaymentDetailsRealmProxy());
            } else if (clazz.equals(Availability.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_AvailabilityRealmProxy());
            } else if (clazz.equals(DrivingTest.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_DrivingTestRealmProxy());
            } else if (clazz.equals(BankAccount.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_BankAccountRealmProxy());
            } else if (clazz.equals(LevelRequirement.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_LevelRequirementRealmProxy());
            } else if (clazz.equals(Note.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_NoteRealmProxy());
            } else if (clazz.equals(VerificationResource.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_VerificationResourceRealmProxy());
            } else if (clazz.equals(Award.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_AwardRealmProxy());
            } else if (clazz.equals(Car.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_CarRealmProxy());
            } else if (clazz.equals(LessonNote.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_LessonNoteRealmProxy());
            } else if (clazz.equals(NotificationPreferences.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_NotificationPreferencesRealmProxy());
            } else if (clazz.equals(Geo.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_GeoRealmProxy());
            } else if (clazz.equals(com.fenrania.instructor.repository.models.Progress.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_ProgressRealmProxy());
            } else if (clazz.equals(SubCategory.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_SubCategoryRealmProxy());
            } else if (clazz.equals(LessonReportItem.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_LessonReportItemRealmProxy());
            } else if (clazz.equals(Details.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_DetailsRealmProxy());
            } else if (clazz.equals(User.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_UserRealmProxy());
            } else if (clazz.equals(LearnerRequest.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_LearnerRequestRealmProxy());
            } else if (clazz.equals(Points.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_PointsRealmProxy());
            } else if (clazz.equals(OutstandingDetailsApi.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxy());
            } else if (clazz.equals(DashboardImage.class)) {
                // Dashboard models are created the same way. The proxy name carries
                // dashboardContent, while matching uses the imported model class.
                return clazz.cast(new com_fenrania_instructor_repository_models_dashboardContent_DashboardImageRealmProxy());
            } else if (clazz.equals(DashboardPayment.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_dashboardContent_DashboardPaymentRealmProxy());
            } else if (clazz.equals(InstructorPayments.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_dashboardContent_InstructorPaymentsRealmProxy());
            } else if (clazz.equals(DashboardItem.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_dashboardContent_DashboardItemRealmProxy());
            } else if (clazz.equals(ArticleContent.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_dashboardContent_ArticleContentRealmProxy());
            } else if (clazz.equals(Metadata.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_MetadataRealmProxy());
            } else if (clazz.equals(Learner.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_LearnerRealmProxy());
            } else if (clazz.equals(RoutePoint.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_RoutePointRealmProxy());
            } else if (clazz.equals(MarkedCategory.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_MarkedCategoryRealmProxy());
            } else if (clazz.equals(TrackingCategoryProgress.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy());
            } else if (clazz.equals(LearnerDetails.class)) {
                return clazz.cast(new com_fenrania_instructor_repository_models_LearnerDetailsRealmProxy());
            } else {
                // Thrown from inside the try, so the finally clear runs before the exception
                // leaves newInstance. A later call on the same context therefore starts empty.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit: a normal return, the missing-proxy exception, a failed cast of
            // baseRealm, or a failure inside a proxy constructor. Without it, this call's row and
            // realm would stay in the context after an exception.
            objectContext.clear();
        }
    }

    /**
     * Returns the one shared unmodifiable set, not a copy. Every call gets the same instance, its
     * iteration order is the HashSet's own, and add or remove on it throws
     * UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into the realm, or updates an existing row, through its proxy's static
     * copyOrUpdate, together with that class's ColumnInfo from the realm's schema. Unlike the
     * Class-taking methods it does not call checkClass; the class comes from obj itself. update,
     * cache and flags are forwarded without being read here, so their effect is decided by the
     * proxy. The cache, keyed by source object with a proxy as value, is neither filled nor
     * consulted by this method.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Worked cases for the class chosen above. A managed Lesson proxy reports its proxy class,
        // whose superclass is Lesson, so clazz is Lesson; an unmanaged new Lesson() reports Lesson
        // directly. A null obj fails instanceof and then throws NullPointerException at
        // obj.getClass(). An unmanaged instance of a subclass of Lesson yields that subclass,
        // which matches no branch and reaches getMissingProxyClassException.
        if (clazz.equals(TestCentre.class)) {
            // getColumnInfo is asked for the model class, TestCentre.class, and the result is cast
            // down to TestCentreColumnInfo. A ColumnInfo of any other type for this class throws
            // ClassCastException here, before the proxy is called.
            com_fenrania_instructor_repository_models_TestCentreRealmProxy.TestCentreColumnInfo columnInfo = (com_fenrania_instructor_repository_models_TestCentreRealmProxy.TestCentreColumnInfo) realm.getSchema().getColumnInfo(TestCentre.class);
            // The cast of obj to TestCentre cannot fail: clazz was taken from obj and equals
            // TestCentre.class, so obj is a TestCentre or a proxy extending it. clazz.cast then
            // checks that the proxy returned a TestCentre.
            return clazz.cast(com_fenrania_instructor_repository_models_TestCentreRealmProxy.copyOrUpdate(realm, columnInfo, (TestCentre) obj, update, cache, flags));
        } else if (clazz.equals(Profile.class)) {
            com_fenrania_instructor_repository_models_ProfileRealmProxy.ProfileColumnInfo columnInfo = (com_fenrania_instructor_repository_models_ProfileRealmProxy.ProfileColumnInfo) realm.getSchema().getColumnInfo(Profile.class);
            return clazz.cast(com_fenrania_instructor_repository_models_ProfileRealmProxy.copyOrUpdate(realm, columnInfo, (Profile) obj, update, cache, flags));
        } else if (clazz.equals(SavedLocation.class)) {
            com_fenrania_instructor_repository_models_SavedLocationRealmProxy.SavedLocationColumnInfo columnInfo = (com_fenrania_instructor_repository_models_SavedLocationRealmProxy.SavedLocationColumnInfo) realm.getSchema().getColumnInfo(SavedLocation.class);
            return clazz.cast(com_fenrania_instructor_repository_models_SavedLocationRealmProxy.copyOrUpdate(realm, columnInfo, (SavedLocation) obj, update, cache, flags));
        } else if (clazz.equals(Lesson.class)) {
            com_fenrania_instructor_repository_models_LessonRealmProxy.LessonColumnInfo columnInfo = (com_fenrania_instructor_repository_models_LessonRealmProxy.LessonColumnInfo) realm.getSchema().getColumnInfo(Lesson.class);
            return clazz.cast(com_fenrania_instructor_repository_models_LessonRealmProxy.copyOrUpdate(realm, columnInfo, (Lesson) obj, update, cache, flags));
        } else if (clazz.equals(Image.class)) {
            com_fenrania_instructor_repository_models_ImageRealmProxy.ImageColumnInfo columnInfo = (com_fenrania_instructor_repository_models_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class);
            return clazz.cast(com_fenrania_instructor_repository_models_ImageRealmProxy.copyOrUpdate(realm, columnInfo, (Image) obj, update, cache, flags));
        } else if (clazz.equals(AvailabilitySchedule.class)) {
            com_fenrania_instructor_repository_models_AvailabilityScheduleRealmProxy.AvailabilityScheduleColumnInfo columnInfo = (com_fenrania_instructor_repository_models_AvailabilityScheduleRealmProxy.AvailabilityScheduleColumnInfo) realm.getSchema().getColumnInfo(AvailabilitySchedule.class);
            return clazz.cast(com_fenrania_instructor_repository_models_AvailabilityScheduleRealmProxy.copyOrUpdate(realm, columnInfo, (AvailabilitySchedule) obj, update, cache, flags));
        } else if (clazz.equals(Verification.class)) {
            com_fenrania_instructor_repository_models_VerificationRealmProxy.VerificationColumnInfo columnInfo = (com_fenrania_instructor_repository_models_VerificationRealmProxy.VerificationColumnInfo) realm.getSchema().getColumnInfo(Verification.class);
            return clazz.cast(com_fenrania_instructor_repository_models_VerificationRealmProxy.copyOrUpdate(realm, columnInfo, (Verification) obj, update, cache, flags));
        } else if (clazz.equals(com.fenrania.instructor.repository.models.Module.class)) {
            com_fenrania_instructor_repository_models_ModuleRealmProxy.ModuleColumnInfo columnInfo = (com_fenrania_instructor_repository_models_ModuleRealmProxy.ModuleColumnInfo) realm.getSchema().getColumnInfo(com.fenrania.instructor.repository.models.Module.class);
            // For Module both the schema lookup and the cast of obj use the fully qualified class,
            // matching the condition above.
            return clazz.cast(com_fenrania_instructor_repository_models_ModuleRealmProxy.copyOrUpdate(realm, columnInfo, (com.fenrania.instructor.repository.models.Module) obj, update, cache, flags));
        } else if (clazz.equals(Payment.class)) {
            com_fenrania_instructor_repository_models_PaymentRealmProxy.PaymentColumnInfo columnInfo = (com_fenrania_instructor_repository_models_PaymentRealmProxy.PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class);
            return clazz.cast(com_fenrania_instructor_repository_models_PaymentRealmProxy.copyOrUpdate(realm, columnInfo, (Payment) obj, update, cache, flags));
        } else if (clazz.equals(RevisionMaterial.class)) {
            com_fenrania_instructor_repository_models_RevisionMaterialRealmProxy.RevisionMaterialColumnInfo columnInfo = (com_fenrania_instructor_repository_models_RevisionMaterialRealmProxy.RevisionMaterialColumnInfo) realm.getSchema().getColumnInfo(RevisionMaterial.class);
            return clazz.cast(com_fenrania_instructor_repository_models_RevisionMaterialRealmProxy.copyOrUpdate(realm, columnInfo, (RevisionMaterial) obj, update, cache, flags));
        } else if (clazz.equals(RouteLocation.class)) {
            com_fenrania_instructor_repository_models_RouteLocationRealmProxy.RouteLocationColumnInfo columnInfo = (com_fenrania_instructor_repository_models_RouteLocationRealmProxy.RouteLocationColumnInfo) realm.getSchema().getColumnInfo(RouteLocation.class);
            return clazz.cast(com_fenrania_instructor_repository_models_RouteLocationRealmProxy.copyOrUpdate(realm, columnInfo, (RouteLocation) obj, update, cache, flags));
        } else if (clazz.equals(PaymentDetails.class)) {
            com_fenrania_instructor_repository_models_PaymentDetailsRealmProxy.PaymentDetailsColumnInfo columnInfo = (com_fenrania_instructor_repository_models_PaymentDetailsRealmProxy.PaymentDetailsColumnInfo) realm.getSchema().getColumnInfo(PaymentDetails.class);
            return clazz.cast(com_fenrania_instructor_repository_models_PaymentDetailsRealmProxy.copyOrUpdate(realm, columnInfo, (PaymentDetails) obj, update, cache, flags));
        } else if (clazz.equals(Availability.class)) {
            com_fenrania_instructor_repository_models_AvailabilityRealmProxy.AvailabilityColumnInfo columnInfo = (com_fenrania_instructor_repository_models_AvailabilityRealmProxy.AvailabilityColumnInfo) realm.getSchema().getColumnInfo(Availability.class);
            return clazz.cast(com_fenrania_instructor_repository_models_AvailabilityRealmProxy.copyOrUpdate(realm, columnInfo, (Availability) obj, update, cache, flags));
        } else if (clazz.equals(DrivingTest.class)) {
            com_fenrania_instructor_repository_models_DrivingTestRealmProxy.DrivingTestColumnInfo columnInfo = (com_fenrania_instructor_repository_models_DrivingTestRealmProxy.DrivingTestColumnInfo) realm.getSchema().getColumnInfo(DrivingTest.class);
            return clazz.cast(com_fenrania_instructor_repository_models_DrivingTestRealmProxy.copyOrUpdate(realm, columnInfo, (DrivingTest) obj, update, cache, flags));
        } else if (clazz.equals(BankAccount.class)) {
            com_fenrania_instructor_repository_models_BankAccountRealmProxy.BankAccountColumnInfo columnInfo = (com_fenrania_instructor_repository_models_BankAccountRealmProxy.BankAccountColumnInfo) realm.getSchema().getColumnInfo(BankAccount.class);
            return clazz.cast(com_fenrania_instructor_repository_models_BankAccountRealmProxy.copyOrUpdate(realm, columnInfo, (BankAccount) obj, update, cache, flags));
        } else if (clazz.equals(LevelRequirement.class)) {
            com_fenrania_instructor_repository_models_LevelRequirementRealmProxy.LevelRequirementColumnInfo columnInfo = (com_fenrania_instructor_repository_models_LevelRequirementRealmProxy.LevelRequirementColumnInfo) realm.getSchema().getColumnInfo(LevelRequirement.class);
            return clazz.cast(com_fenrania_instructor_repository_models_LevelRequirementRealmProxy.copyOrUpdate(realm, columnInfo, (LevelRequirement) obj, update, cache, flags));
        } else if (clazz.equals(Note.class)) {
            com_fenrania_instructor_repository_models_NoteRealmProxy.NoteColumnInfo columnInfo = (com_fenrania_instructor_repository_models_NoteRealmProxy.NoteColumnInfo) realm.getSchema().getColumnInfo(Note.class);
            return clazz.cast(com_fenrania_instructor_repository_models_NoteRealmProxy.copyOrUpdate(realm, columnInfo, (Note) obj, update, cache, flags));
        } else if (clazz.equals(VerificationResource.class)) {
            com_fenrania_instructor_repository_models_VerificationResourceRealmProxy.VerificationResourceColumnInfo columnInfo = (com_fenrania_instructor_repository_models_VerificationResourceRealmProxy.VerificationResourceColumnInfo) realm.getSchema().getColumnInfo(VerificationResource.class);
            return clazz.cast(com_fenrania_instructor_repository_models_VerificationResourceRealmProxy.copyOrUpdate(realm, columnInfo, (VerificationResource) obj, update, cache, flags));
        } else if (clazz.equals(Award.class)) {
            com_fenrania_instructor_repository_models_AwardRealmProxy.AwardColumnInfo columnInfo = (com_fenrania_instructor_repository_models_AwardRealmProxy.AwardColumnInfo) realm.getSchema().getColumnInfo(Award.class);
            return clazz.cast(com_fenrania_instructor_repository_models_AwardRealmProxy.copyOrUpdate(realm, columnInfo, (Award) obj, update, cache, flags));
        } else if (clazz.equals(Car.class)) {
            com_fenrania_instructor_repository_models_CarRealmProxy.CarColumnInfo columnInfo = (com_fenrania_instructor_repository_models_CarRealmProxy.CarColumnInfo) realm.getSchema().getColumnInfo(Car.class);
            return clazz.cast(com_fenrania_instructor_repository_models_CarRealmProxy.copyOrUpdate(realm, columnInfo, (Car) obj, update, cache, flags));
        } else if (clazz.equals(LessonNote.class)) {
            com_fenrania_instructor_repository_models_LessonNoteRealmProxy.LessonNoteColumnInfo columnInfo = (com_fenrania_instructor_repository_models_LessonNoteRealmProxy.LessonNoteColumnInfo) realm.getSchema().getColumnInfo(LessonNote.class);
            return clazz.cast(com_fenrania_instructor_repository_models_LessonNoteRealmProxy.copyOrUpdate(realm, columnInfo, (LessonNote) obj, update, cache, flags));
        } else if (clazz.equals(NotificationPreferences.class)) {
            com_fenrania_instructor_repository_models_NotificationPreferencesRealmProxy.NotificationPreferencesColumnInfo columnInfo = (com_fenrania_instructor_repository_models_NotificationPreferencesRealmProxy.NotificationPreferencesColumnInfo) realm.getSchema().getColumnInfo(NotificationPreferences.class);
            return clazz.cast(com_fenrania_instructor_repository_models_NotificationPreferencesRealmProxy.copyOrUpdate(realm, columnInfo, (NotificationPreferences) obj, update, cache, flags));
        } else if (clazz.equals(Geo.class)) {
            com_fenrania_instructor_repository_models_GeoRealmProxy.GeoColumnInfo columnInfo = (com_fenrania_instructor_repository_models_GeoRealmProxy.GeoColumnInfo) realm.getSchema().getColumnInfo(Geo.class);
            return clazz.cast(com_fenrania_instructor_repository_models_GeoRealmProxy.copyOrUpdate(realm, columnInfo, (Geo) obj, update, cache, flags));
        } else if (clazz.equals(com.fenrania.instructor.repository.models.Progress.class)) {
            com_fenrania_instructor_repository_models_ProgressRealmProxy.ProgressColumnInfo columnInfo = (com_fenrania_instructor_repository_models_ProgressRealmProxy.ProgressColumnInfo) realm.getSchema().getColumnInfo(com.fenrania.instructor.repository.models.Progress.class);
            // Progress follows the same rule: the condition, the schema lookup and the cast of obj
            // all name it by its full package.
            return clazz.cast(com_fenrania_instructor_repository_models_ProgressRealmProxy.copyOrUpdate(realm, columnInfo, (com.fenrania.instructor.repository.models.Progress) obj, update, cache, flags));
        } else if (clazz.equals(SubCategory.class)) {
            com_fenrania_instructor_repository_models_SubCategoryRealmProxy.SubCategoryColumnInfo columnInfo = (com_fenrania_instructor_repository_models_SubCategoryRealmProxy.SubCategoryColumnInfo) realm.getSchema().getColumnInfo(SubCategory.class);
            return clazz.cast(com_fenrania_instructor_repository_models_SubCategoryRealmProxy.copyOrUpdate(realm, columnInfo, (SubCategory) obj, update, cache, flags));
        } else if (clazz.equals(LessonReportItem.class)) {
            com_fenrania_instructor_repository_models_LessonReportItemRealmProxy.LessonReportItemColumnInfo columnInfo = (com_fenrania_instructor_repository_models_LessonReportItemRealmProxy.LessonReportItemColumnInfo) realm.getSchema().getColumnInfo(LessonReportItem.class);
            return clazz.cast(com_fenrania_instructor_repository_models_LessonReportItemRealmProxy.copyOrUpdate(realm, columnInfo, (LessonReportItem) obj, update, cache, flags));
        } else if (clazz.equals(Details.class)) {
            com_fenrania_instructor_repository_models_DetailsRealmProxy.DetailsColumnInfo columnInfo = (com_fenrania_instructor_repository_models_DetailsRealmProxy.DetailsColumnInfo) realm.getSchema().getColumnInfo(Details.class);
            return clazz.cast(com_fenrania_instructor_repository_models_DetailsRealmProxy.copyOrUpdate(realm, columnInfo, (Details) obj, update, cache, flags));
        } else if (clazz.equals(User.class)) {
            com_fenrania_instructor_repository_models_UserRealmProxy.UserColumnInfo columnInfo = (com_fenrania_instructor_repository_models_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
            return clazz.cast(com_fenrania_instructor_repository_models_UserRealmProxy.copyOrUpdate(realm, columnInfo, (User) obj, update, cache, flags));
        } else if (clazz.equals(LearnerRequest.class)) {
            com_fenrania_instructor_repository_models_LearnerRequestRealmProxy.LearnerRequestColumnInfo columnInfo = (com_fenrania_instructor_repository_models_LearnerRequestRealmProxy.LearnerRequestColumnInfo) realm.getSchema().getColumnInfo(LearnerRequest.class);
            return clazz.cast(com_fenrania_instructor_repository_models_LearnerRequestRealmProxy.copyOrUpdate(realm, columnInfo, (LearnerRequest) obj, update, cache, flags));
        } else if (clazz.equals(Points.class)) {
            com_fenrania_instructor_repository_models_PointsRealmProxy.PointsColumnInfo columnInfo = (com_fenrania_instructor_repository_models_PointsRealmProxy.PointsColumnInfo) realm.getSchema().getColumnInfo(Points.class);
            return clazz.cast(com_fenrania_instructor_repository_models_PointsRealmProxy.copyOrUpdate(realm, columnInfo, (Points) obj, update, cache, flags));
        } else if (clazz.equals(OutstandingDetailsApi.class)) {
            com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxy.OutstandingDetailsApiColumnInfo columnInfo = (com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxy.OutstandingDetailsApiColumnInfo) realm.getSchema().getColumnInfo(OutstandingDetailsApi.class);
            return clazz.cast(com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxy.copyOrUpdate(realm, columnInfo, (OutstandingDetailsApi) obj, update, cache, flags));
        } else if (clazz.equals(DashboardImage.class)) {
            // For the dashboardContent models the ColumnInfo type is nested in a proxy whose name
            // includes the subpackage, here DashboardImageColumnInfo inside the dashboardContent
            // DashboardImage proxy.
            com_fenrania_instructor_repository_models_dashboardContent_DashboardImageRealmProxy.DashboardImageColumnInfo columnInfo = (com_fenrania_instructor_repository_models_dashboardContent_DashboardImageRealmProxy.DashboardImageColumnInfo) realm.getSchema().getColumnInfo(DashboardImage.class);
            return clazz.cast(com_fenrania_instructor_repository_models_dashboardContent_DashboardImageRealmProxy.copyOrUpdate(realm, columnInfo, (DashboardImage) obj, update, cache, flags));
        } else if (clazz.equals(DashboardPayment.class)) {
            com_fenrania_instructor_repository_models_dashboardContent_DashboardPaymentRealmProxy.DashboardPaymentColumnInfo columnInfo = (com_fenrania_instructor_repository_models_dashboardContent_DashboardPaymentRealmProxy.DashboardPaymentColumnInfo) realm.getSchema().getColumnInfo(DashboardPayment.class);
            return clazz.cast(com_fenrania_instructor_repository_models_dashboardContent_DashboardPaymentRealmProxy.copyOrUpdate(realm, columnInfo, (DashboardPayment) obj, update, cache, flags));
        } else if (clazz.equals(InstructorPayments.class)) {
            com_fenrania_instructor_repository_models_dashboardContent_InstructorPaymentsRealmProxy.InstructorPaymentsColumnInfo columnInfo = (com_fenrania_instructor_repository_models_dashboardContent_InstructorPaymentsRealmProxy.InstructorPaymentsColumnInfo) realm.getSchema().getColumnInfo(InstructorPayments.class);
            return clazz.cast(com_fenrania_instructor_repository_models_dashboardContent_InstructorPaymentsRealmProxy.copyOrUpdate(realm, columnInfo, (InstructorPayments) obj, update, cache, flags));
        } else if (clazz.equals(DashboardItem.class)) {
            com_fenrania_instructor_repository_models_dashboardContent_DashboardItemRealmProxy.DashboardItemColumnInfo columnInfo = (com_fenrania_instructor_repository_models_dashboardContent_DashboardItemRealmProxy.DashboardItemColumnInfo) realm.getSchema().getColumnInfo(DashboardItem.class);
            return clazz.cast(com_fenrania_instructor_repository_models_dashboardContent_DashboardItemRealmProxy.copyOrUpdate(realm, columnInfo, (DashboardItem) obj, update, cache, flags));
        } else if (clazz.equals(ArticleContent.class)) {
            com_fenrania_instructor_repository_models_dashboardContent_ArticleContentRealmProxy.ArticleContentColumnInfo columnInfo = (com_fenrania_instructor_repository_models_dashboardContent_ArticleContentRealmProxy.ArticleContentColumnInfo) realm.getSchema().getColumnInfo(ArticleContent.class);
            return clazz.cast(com_fenrania_instructor_repository_models_dashboardContent_ArticleContentRealmProxy.copyOrUpdate(realm, columnInfo, (ArticleContent) obj, update, cache, flags));
        } else if (clazz.equals(Metadata.class)) {
            com_fenrania_instructor_repository_models_MetadataRealmProxy.MetadataColumnInfo columnInfo = (com_fenrania_instructor_repository_models_MetadataRealmProxy.MetadataColumnInfo) realm.getSchema().getColumnInfo(Metadata.class);
            return clazz.cast(com_fenrania_instructor_repository_models_MetadataRealmProxy.copyOrUpdate(realm, columnInfo, (Metadata) obj, update, cache, flags));
        } else if (clazz.equals(Learner.class)) {
            com_fenrania_instructor_repository_models_LearnerRealmProxy.LearnerColumnInfo columnInfo = (com_fenrania_instructor_repository_models_LearnerRealmProxy.LearnerColumnInfo) realm.getSchema().getColumnInfo(Learner.class);
            return clazz.cast(com_fenrania_instructor_repository_models_LearnerRealmProxy.copyOrUpdate(realm, columnInfo, (Learner) obj, update, cache, flags));
        } else if (clazz.equals(RoutePoint.class)) {
            com_fenrania_instructor_repository_models_RoutePointRealmProxy.RoutePointColumnInfo columnInfo = (com_fenrania_instructor_repository_models_RoutePointRealmProxy.RoutePointColumnInfo) realm.getSchema().getColumnInfo(RoutePoint.class);
            return clazz.cast(com_fenrania_instructor_repository_models_RoutePointRealmProxy.copyOrUpdate(realm, columnInfo, (RoutePoint) obj, update, cache, flags));
        } else if (clazz.equals(MarkedCategory.class)) {
            com_fenrania_instructor_repository_models_MarkedCategoryRealmProxy.MarkedCategoryColumnInfo columnInfo = (com_fenrania_instructor_repository_models_MarkedCategoryRealmProxy.MarkedCategoryColumnInfo) realm.getSchema().getColumnInfo(MarkedCategory.class);
            return clazz.cast(com_fenrania_instructor_repository_models_MarkedCategoryRealmProxy.copyOrUpdate(realm, columnInfo, (MarkedCategory) obj, update, cache, flags));
        } else if (clazz.equals(TrackingCategoryProgress.class)) {
            com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.TrackingCategoryProgressColumnInfo columnInfo = (com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.TrackingCategoryProgressColumnInfo) realm.getSchema().getColumnInfo(TrackingCategoryProgress.class);
            return clazz.cast(com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.copyOrUpdate(realm, columnInfo, (TrackingCategoryProgress) obj, update, cache, flags));
        } else if (clazz.equals(LearnerDetails.class)) {
            com_fenrania_instructor_repository_models_LearnerDetailsRealmProxy.LearnerDetailsColumnInfo columnInfo = (com_fenrania_instructor_repository_models_LearnerDetailsRealmProxy.LearnerDetailsColumnInfo) realm.getSchema().getColumnInfo(LearnerDetails.class);
            // Final branch. All 42 branches follow the same steps: fetch that class's ColumnInfo,
            // cast it to the proxy's own type, call the proxy, then cast the result back to clazz.
            return clazz.cast(com_fenrania_instructor_repository_models_LearnerDetailsRealmProxy.copyOrUpdate(realm, columnInfo, (LearnerDetails) obj, update, cache, flags));
        } else {
            // Reached when obj's class is not a listed model, such as an unmanaged subclass of a
            // model or any RealmModel outside the set. No proxy has been called when this is
            // thrown, so this call has written nothing to the realm.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through its proxy's static insert and returns nothing; success is the
     * absence of an exception. There is no checkClass call. As in copyOrUpdate, the class comes
     * from the object, with the same superclass rule for proxies and the same NullPointerException
     * for a null object. The cache maps objects to Long values used by the proxy methods; this
     * method neither reads nor adds entries.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The cast of object to the model type in each branch always holds once that branch
        // matched, because clazz was derived from object itself.
        if (clazz.equals(TestCentre.class)) {
            // The proxy receives realm, the object cast to TestCentre and the caller's cache.
            // Nothing comes back to this method, so whatever the proxy produces reaches the caller
            // only through that cache or the realm.
            com_fenrania_instructor_repository_models_TestCentreRealmProxy.insert(realm, (TestCentre) object, cache);
        } else if (clazz.equals(Profile.class)) {
            com_fenrania_instructor_repository_models_ProfileRealmProxy.insert(realm, (Profile) object, cache);
        } else if (clazz.equals(SavedLocation.class)) {
            com_fenrania_instructor_repository_models_SavedLocationRealmProxy.insert(realm, (SavedLocation) object, cache);
        } else if (clazz.equals(Lesson.class)) {
            com_fenrania_instructor_repository_models_LessonRealmProxy.insert(realm, (Lesson) object, cache);
        } else if (clazz.equals(Image.class)) {
            com_fenrania_instructor_repository_models_ImageRealmProxy.insert(realm, (Image) object, cache);
        } else if (clazz.equals(AvailabilitySchedule.class)) {
            com_fenrania_instructor_repository_models_AvailabilityScheduleRealmProxy.insert(realm, (AvailabilitySchedule) object, cache);
        } else if (clazz.equals(Verification.class)) {
            com_fenrania_instructor_repository_models_VerificationRealmProxy.insert(realm, (Verification) object, cache);
        } else if (clazz.equals(com.fenrania.instructor.repository.models.Module.class)) {
            com_fenrania_instructor_repository_models_ModuleRealmProxy.insert(realm, (com.fenrania.instructor.repository.models.Module) object, cache);
        } else if (clazz.equals(Payment.class)) {
            com_fenrania_instructor_repository_models_PaymentRealmProxy.insert(realm, (Payment) object, cache);
        } else if (clazz.equals(RevisionMaterial.class)) {
            com_fenrania_instructor_repository_models_RevisionMaterialRealmProxy.insert(realm, (RevisionMaterial) object, cache);
        } else if (clazz.equals(RouteLocation.class)) {
            com_fenrania_instructor_repository_models_RouteLocationRealmProxy.insert(realm, (RouteLocation) object, cache);
        } else if (clazz.equals(PaymentDetails.class)) {
            com_fenrania_instructor_repository_models_PaymentDetailsRealmProxy.insert(realm, (PaymentDetails) object, cache);
        } else if (clazz.equals(Availability.class)) {
            com_fenrania_instructor_repository_models_AvailabilityRealmProxy.insert(realm, (Availability) object, cache);
        } else if (clazz.equals(DrivingTest.class)) {
            com_fenrania_instructor_repository_models_DrivingTestRealmProxy.insert(realm, (DrivingTest) object, cache);
        } else if (clazz.equals(BankAccount.class)) {
            com_fenrania_instructor_repository_models_BankAccountRealmProxy.insert(realm, (BankAccount) object, cache);
        } else if (clazz.equals(LevelRequirement.class)) {
            com_fenrania_instructor_repository_models_LevelRequirementRealmProxy.insert(realm, (LevelRequirement) object, cache);
        } else if (clazz.equals(Note.class)) {
            com_fenrania_instructor_repository_models_NoteRealmProxy.insert(realm, (Note) object, cache);
        } else if (clazz.equals(VerificationResource.class)) {
            com_fenrania_instructor_repository_models_VerificationResourceRealmProxy.insert(realm, (VerificationResource) object, cache);
        } else if (clazz.equals(Award.class)) {
            com_fenrania_instructor_repository_models_AwardRealmProxy.insert(realm, (Award) object, cache);
        } else if (clazz.equals(Car.class)) {
            com_fenrania_instructor_repository_models_CarRealmProxy.insert(realm, (Car) object, cache);
        } else if (clazz.equals(LessonNote.class)) {
            com_fenrania_instructor_repository_models_LessonNoteRealmProxy.insert(realm, (LessonNote) object, cache);
        } else if (clazz.equals(NotificationPreferences.class)) {
            com_fenrania_instructor_repository_models_NotificationPreferencesRealmProxy.insert(realm, (NotificationPreferences) object, cache);
        } else if (clazz.equals(Geo.class)) {
            com_fenrania_instructor_repository_models_GeoRealmProxy.insert(realm, (Geo) object, cache);
        } else if (clazz.equals(com.fenrania.instructor.repository.models.Progress.class)) {
            com_fenrania_instructor_repository_models_ProgressRealmProxy.insert(realm, (com.fenrania.instructor.repository.models.Progress) object, cache);
        } else if (clazz.equals(SubCategory.class)) {
            com_fenrania_instructor_repository_models_SubCategoryRealmProxy.insert(realm, (SubCategory) object, cache);
        } else if (clazz.equals(LessonReportItem.class)) {
            com_fenrania_instructor_repository_models_LessonReportItemRealmProxy.insert(realm, (LessonReportItem) object, cache);
        } else if (clazz.equals(Details.class)) {
            com_fenrania_instructor_repository_models_DetailsRealmProxy.insert(realm, (Details) object, cache);
        } else if (clazz.equals(User.class)) {
            com_fenrania_instructor_repository_models_UserRealmProxy.insert(realm, (User) object, cache);
        } else if (clazz.equals(LearnerRequest.class)) {
            com_fenrania_instructor_repository_models_LearnerRequestRealmProxy.insert(realm, (LearnerRequest) object, cache);
        } else if (clazz.equals(Points.class)) {
            com_fenrania_instructor_repository_models_PointsRealmProxy.insert(realm, (Points) object, cache);
        } else if (clazz.equals(OutstandingDetailsApi.class)) {
            com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxy.insert(realm, (OutstandingDetailsApi) object, cache);
        } else if (clazz.equals(DashboardImage.class)) {
            com_fenrania_instructor_repository_models_dashboardContent_DashboardImageRealmProxy.insert(realm, (DashboardImage) object, cache);
        } else if (clazz.equals(DashboardPayment.class)) {
            com_fenrania_instructor_repository_models_dashboardContent_DashboardPaymentRealmProxy.insert(realm, (DashboardPayment) object, cache);
        } else if (clazz.equals(InstructorPayments.class)) {
            com_fenrania_instructor_repository_models_dashboardContent_InstructorPaymentsRealmProxy.insert(realm, (InstructorPayments) object, cache);
        } else if (clazz.equals(DashboardItem.class)) {
            com_fenrania_instructor_repository_models_dashboardContent_DashboardItemRealmProxy.insert(realm, (DashboardItem) object, cache);
        } else if (clazz.equals(ArticleContent.class)) {
            com_fenrania_instructor_repository_models_dashboardContent_ArticleContentRealmProxy.insert(realm, (ArticleContent) object, cache);
        } else if (clazz.equals(Metadata.class)) {
            com_fenrania_instructor_repository_models_MetadataRealmProxy.insert(realm, (Metadata) object, cache);
        } else if (clazz.equals(Learner.class)) {
            com_fenrania_instructor_repository_models_LearnerRealmProxy.insert(realm, (Learner) object, cache);
        } else if (clazz.equals(RoutePoint.class)) {
            com_fenrania_instructor_repository_models_RoutePointRealmProxy.insert(realm, (RoutePoint) object, cache);
        } else if (clazz.equals(MarkedCategory.class)) {
            com_fenrania_instructor_repository_models_MarkedCategoryRealmProxy.insert(realm, (MarkedCategory) object, cache);
        } else if (clazz.equals(TrackingCategoryProgress.class)) {
            com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insert(realm, (TrackingCategoryProgress) object, cache);
        } else if (clazz.equals(LearnerDetails.class)) {
            // Last branch, after 41 failed tests. An object of any listed class is inserted by
            // exactly one branch.
            com_fenrania_instructor_repository_models_LearnerDetailsRealmProxy.insert(realm, (LearnerDetails) object, cache);
        } else {
            // No proxy insert has run when this is thrown, so an object of an unlisted class
            // leaves the realm unchanged by this call.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection in two steps. The first element is dispatched like the
     * single-object insert. The iterator, already past that element, then goes to the proxy's
     * iterator-taking insert for the rest. One cache map is shared by both steps, so whatever the
     * first step records is present while the rest are inserted. The class of the first element
     * alone picks the proxy for every element.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized from objects.size() before iteration starts; for 10 objects HashMap rounds 10 up
        // to 16 slots with a threshold of 12. An empty collection still allocates this map, with a
        // requested capacity of 0, before the hasNext test finds nothing to do.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // False for an empty collection; the method then returns without touching the realm and
        // without an exception.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the rest.
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // Worked case with three Lesson objects. This chain sends the first to the Lesson
            // proxy's insert with the shared cache, and the hasNext test below is then true. The
            // second chain passes the iterator, which now yields only the second and third. With a
            // single element the second chain is skipped. A null first element throws
            // NullPointerException in the class lookup above, before anything is inserted.
            if (clazz.equals(TestCentre.class)) {
                // First element only. The cache is still empty here, having just been created
                // above.
                com_fenrania_instructor_repository_models_TestCentreRealmProxy.insert(realm, (TestCentre) object, cache);
            } else if (clazz.equals(Profile.class)) {
                com_fenrania_instructor_repository_models_ProfileRealmProxy.insert(realm, (Profile) object, cache);
            } else if (clazz.equals(SavedLocation.class)) {
                com_fenrania_instructor_repository_models_SavedLocationRealmProxy.insert(realm, (SavedLocation) object, cache);
            } else if (clazz.equals(Lesson.class)) {
                com_fenrania_instructor_repository_models_LessonRealmProxy.insert(realm, (Lesson) object, cache);
            } else if (clazz.equals(Image.class)) {
                com_fenrania_instructor_repository_models_ImageRealmProxy.insert(realm, (Image) object, cache);
            } else if (clazz.equals(AvailabilitySchedule.class)) {
                com_fenrania_instructor_repository_models_AvailabilityScheduleRealmProxy.insert(realm, (AvailabilitySchedule) object, cache);
            } else if (clazz.equals(Verification.class)) {
                com_fenrania_instructor_repository_models_VerificationRealmProxy.insert(realm, (Verification) object, cache);
            } else if (clazz.equals(com.fenrania.instructor.repository.models.Module.class)) {
                com_fenrania_instructor_repository_models_ModuleRealmProxy.insert(realm, (com.fenrania.instructor.repository.models.Module) object, cache);
            } else if (clazz.equals(Payment.class)) {
                com_fenrania_instructor_repository_models_PaymentRealmProxy.insert(realm, (Payment) object, cache);
            } else if (clazz.equals(RevisionMaterial.class)) {
                com_fenrania_instructor_repository_models_RevisionMaterialRealmProxy.insert(realm, (RevisionMaterial) object, cache);
            } else if (clazz.equals(RouteLocation.class)) {
                com_fenrania_instructor_repository_models_RouteLocationRealmProxy.insert(realm, (RouteLocation) object, cache);
            } else if (clazz.equals(PaymentDetails.class)) {
                com_fenrania_instructor_repository_models_PaymentDetailsRealmProxy.insert(realm, (PaymentDetails) object, cache);
            } else if (clazz.equals(Availability.class)) {
                com_fenrania_instructor_repository_models_AvailabilityRealmProxy.insert(realm, (Availability) object, cache);
            } else if (clazz.equals(DrivingTest.class)) {
                com_fenrania_instructor_repository_models_DrivingTestRealmProxy.insert(realm, (DrivingTest) object, cache);
            } else if (clazz.equals(BankAccount.class)) {
                com_fenrania_instructor_repository_models_BankAccountRealmProxy.insert(realm, (BankAccount) object, cache);
            } else if (clazz.equals(LevelRequirement.class)) {
                com_fenrania_instructor_repository_models_LevelRequirementRealmProxy.insert(realm, (LevelRequirement) object, cache);
            } else if (clazz.equals(Note.class)) {
                com_fenrania_instructor_repository_models_NoteRealmProxy.insert(realm, (Note) object, cache);
            } else if (clazz.equals(VerificationResource.class)) {
                com_fenrania_instructor_repository_models_VerificationResourceRealmProxy.insert(realm, (VerificationResource) object, cache);
            } else if (clazz.equals(Award.class)) {
                com_fenrania_instructor_repository_models_AwardRealmProxy.insert(realm, (Award) object, cache);
            } else if (clazz.equals(Car.class)) {
                com_fenrania_instructor_repository_models_CarRealmProxy.insert(realm, (Car) object, cache);
            } else if (clazz.equals(LessonNote.class)) {
                com_fenrania_instructor_repository_models_LessonNoteRealmProxy.insert(realm, (LessonNote) object, cache);
            } else if (clazz.equals(NotificationPreferences.class)) {
                com_fenrania_instructor_repository_models_NotificationPreferencesRealmProxy.insert(realm, (NotificationPreferences) object, cache);
            } else if (clazz.equals(Geo.class)) {
                com_fenrania_instructor_repository_models_GeoRealmProxy.insert(realm, (Geo) object, cache);
            } else if (clazz.equals(com.fenrania.instructor.repository.models.Progress.class)) {
                com_fenrania_instructor_repository_models_ProgressRealmProxy.insert(realm, (com.fenrania.instructor.repository.models.Progress) object, cache);
            } else if (clazz.equals(SubCategory.class)) {
                com_fenrania_instructor_repository_models_SubCategoryRealmProxy.insert(realm, (SubCategory) object, cache);
            } else if (clazz.equals(LessonReportItem.class)) {
                com_fenrania_instructor_repository_models_LessonReportItemRealmProxy.insert(realm, (LessonReportItem) object, cache);
            } else if (clazz.equals(Details.class)) {
                com_fenrania_instructor_repository_models_DetailsRealmProxy.insert(realm, (Details) object, cache);
            } else if (clazz.equals(User.class)) {
                com_fenrania_instructor_repository_models_UserRealmProxy.insert(realm, (User) object, cache);
            } else if (clazz.equals(LearnerRequest.class)) {
                com_fenrania_instructor_repository_models_LearnerRequestRealmProxy.insert(realm, (LearnerRequest) object, cache);
            } else if (clazz.equals(Points.class)) {
                com_fenrania_instructor_repository_models_PointsRealmProxy.insert(realm, (Points) object, cache);
            } else if (clazz.equals(OutstandingDetailsApi.class)) {
                com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxy.insert(realm, (OutstandingDetailsApi) object, cache);
            } else if (clazz.equals(DashboardImage.class)) {
                com_fenrania_instructor_repository_models_dashboardContent_DashboardImageRealmProxy.insert(realm, (DashboardImage) object, cache);
            } else if (clazz.equals(DashboardPayment.class)) {
                com_fenrania_instructor_repository_models_dashboardContent_DashboardPaymentRealmProxy.insert(realm, (DashboardPayment) object, cache);
            } else if (clazz.equals(InstructorPayments.class)) {
                com_fenrania_instructor_repository_models_dashboardContent_InstructorPaymentsRealmProxy.insert(realm, (InstructorPayments) object, cache);
            } else if (clazz.equals(DashboardItem.class)) {
                com_fenrania_instructor_repository_models_dashboardContent_DashboardItemRealmProxy.insert(realm, (DashboardItem) object, cache);
            } else if (clazz.equals(ArticleContent.class)) {
                com_fenrania_instructor_repository_models_dashboardContent_ArticleContentRealmProxy.insert(realm, (ArticleContent) object, cache);
            } else if (clazz.equals(Metadata.class)) {
                com_fenrania_instructor_repository_models_MetadataRealmProxy.insert(realm, (Metadata) object, cache);
            } else if (clazz.equals(Learner.class)) {
                com_fenrania_instructor_repository_models_LearnerRealmProxy.insert(realm, (Learner) object, cache);
            } else if (clazz.equals(RoutePoint.class)) {
                com_fenrania_instructor_repository_models_RoutePointRealmProxy.insert(realm, (RoutePoint) object, cache);
            } else if (clazz.equals(MarkedCategory.class)) {
                com_fenrania_instructor_repository_models_MarkedCategoryRealmProxy.insert(realm, (MarkedCategory) object, cache);
            } else if (clazz.equals(TrackingCategoryProgress.class)) {
                com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insert(realm, (TrackingCategoryProgress) object, cache);
            } else if (clazz.equals(LearnerDetails.class)) {
                com_fenrania_instructor_repository_models_LearnerDetailsRealmProxy.insert(realm, (LearnerDetails) object, cache);
            } else {
                // An unlisted class in the first element throws before this call inserts any
                // element. The iterator is left just past that first element.
                throw getMissingProxyClassException(clazz);
            }
            // Tested after the first insert, so a one-element collection never reaches the
            // iterator-taking proxy methods. Those receive the live iterator itself, not a copy,
            // and draw the remaining elements from it, continuing exactly where next() left off.
            if (iterator.hasNext()) {
                // The rest of the elements are guaranteed to be of the same type.
                if (clazz.equals(TestCentre.class)) {
                    // The TestCentre proxy gets the iterator and the same cache the first element
                    // used. Elements after the first are taken to be TestCentre too, because this
                    // method tests no element's class beyond the first.
                    com_fenrania_instructor_repository_models_TestCentreRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Profile.class)) {
                    com_fenrania_instructor_repository_models_ProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SavedLocation.class)) {
                    com_fenrania_instructor_repository_models_SavedLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Lesson.class)) {
                    com_fenrania_instructor_repository_models_LessonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Image.class)) {
                    com_fenrania_instructor_repository_models_ImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AvailabilitySchedule.class)) {
                    com_fenrania_instructor_repository_models_AvailabilityScheduleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Verification.class)) {
                    com_fenrania_instructor_repository_models_VerificationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenrania.instructor.repository.models.Module.class)) {
                    com_fenrania_instructor_repository_models_ModuleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Payment.class)) {
                    com_fenrania_instructor_repository_models_PaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RevisionMaterial.class)) {
                    com_fenrania_instructor_repository_models_RevisionMaterialRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RouteLocation.class)) {
                    com_fenrania_instructor_repository_models_RouteLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaymentDetails.class)) {
                    com_fenrania_instructor_repository_models_PaymentDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Availability.class)) {
                    com_fenrania_instructor_repository_models_AvailabilityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DrivingTest.class)) {
                    com_fenrania_instructor_repository_models_DrivingTestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BankAccount.class)) {
                    com_fenrania_instructor_repository_models_BankAccountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LevelRequirement.class)) {
                    com_fenrania_instructor_repository_models_LevelRequirementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Note.class)) {
                    com_fenrania_instructor_repository_models_NoteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VerificationResource.class)) {
                    com_fenrania_instructor_repository_models_VerificationResourceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Award.class)) {
                    com_fenrania_instructor_repository_models_AwardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Car.class)) {
                    com_fenrania_instructor_repository_models_CarRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LessonNote.class)) {
                    com_fenrania_instructor_repository_models_LessonNoteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationPreferences.class)) {
                    com_fenrania_instructor_repository_models_NotificationPreferencesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Geo.class)) {
                    com_fenrania_instructor_repository_models_GeoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenrania.instructor.repository.models.Progress.class)) {
                    com_fenrania_instructor_repository_models_ProgressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubCategory.class)) {
                    com_fenrania_instructor_repository_models_SubCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LessonReportItem.class)) {
                    com_fenrania_instructor_repository_models_LessonReportItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Details.class)) {
                    com_fenrania_instructor_repository_models_DetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    com_fenrania_instructor_repository_models_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LearnerRequest.class)) {
                    com_fenrania_instructor_repository_models_LearnerRequestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Points.class)) {
                    com_fenrania_instructor_repository_models_PointsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OutstandingDetailsApi.class)) {
                    com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DashboardImage.class)) {
                    // For a collection of DashboardImage objects, the rest go to the
                    // dashboardContent DashboardImage proxy, chosen from the first element's
                    // class.
                    com_fenrania_instructor_repository_models_dashboardContent_DashboardImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DashboardPayment.class)) {
                    com_fenrania_instructor_repository_models_dashboardContent_DashboardPaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(InstructorPayments.class)) {
                    com_fenrania_instructor_repository_models_dashboardContent_InstructorPaymentsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DashboardItem.class)) {
                    com_fenrania_instructor_repository_models_dashboardContent_DashboardItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ArticleContent.class)) {
                    com_fenrania_instructor_repository_models_dashboardContent_ArticleContentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Metadata.class)) {
                    com_fenrania_instructor_repository_models_MetadataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Learner.class)) {
                    com_fenrania_instructor_repository_models_LearnerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RoutePoint.class)) {
                    com_fenrania_instructor_repository_models_RoutePointRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MarkedCategory.class)) {
                    com_fenrania_instructor_repository_models_MarkedCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TrackingCategoryProgress.class)) {
                    com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LearnerDetails.class)) {
                    // Last branch of the second chain. clazz is the same value already matched in
                    // the first chain, and both chains pair each class with the same proxy, so the
                    // proxy called here is the one that handled the first element.
                    com_fenrania_instructor_repository_models_LearnerDetailsRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Single-object counterpart of insert, with the same class derivation, the same null behavior
     * and no checkClass, but each branch calls the proxy's insertOrUpdate instead of insert.
     * Whatever separates inserting from inserting-or-updating lies in the proxy methods. This
     * method only picks the proxy and forwards realm, obj and cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Comparison order matches every other chain here, so an object of class LearnerDetails is
        // compared 42 times before it is forwarded, and a TestCentre once.
        if (clazz.equals(TestCentre.class)) {
            com_fenrania_instructor_repository_models_TestCentreRealmProxy.insertOrUpdate(realm, (TestCentre) obj, cache);
        } else if (clazz.equals(Profile.class)) {
            com_fenrania_instructor_repository_models_ProfileRealmProxy.insertOrUpdate(realm, (Profile) obj, cache);
        } else if (clazz.equals(SavedLocation.class)) {
            com_fenrania_instructor_repository_models_SavedLocationRealmProxy.insertOrUpdate(realm, (SavedLocation) obj, cache);
        } else if (clazz.equals(Lesson.class)) {
            com_fenrania_instructor_repository_models_LessonRealmProxy.insertOrUpdate(realm, (Lesson) obj, cache);
        } else if (clazz.equals(Image.class)) {
            com_fenrania_instructor_repository_models_ImageRealmProxy.insertOrUpdate(realm, (Image) obj, cache);
        } else if (clazz.equals(AvailabilitySchedule.class)) {
            com_fenrania_instructor_repository_models_AvailabilityScheduleRealmProxy.insertOrUpdate(realm, (AvailabilitySchedule) obj, cache);
        } else if (clazz.equals(Verification.class)) {
            com_fenrania_instructor_repository_models_VerificationRealmProxy.insertOrUpdate(realm, (Verification) obj, cache);
        } else if (clazz.equals(com.fenrania.instructor.repository.models.Module.class)) {
            com_fenrania_instructor_repository_models_ModuleRealmProxy.insertOrUpdate(realm, (com.fenrania.instructor.repository.models.Module) obj, cache);
        } else if (clazz.equals(Payment.class)) {
            com_fenrania_instructor_repository_models_PaymentRealmProxy.insertOrUpdate(realm, (Payment) obj, cache);
        } else if (clazz.equals(RevisionMaterial.class)) {
            com_fenrania_instructor_repository_models_RevisionMaterialRealmProxy.insertOrUpdate(realm, (RevisionMaterial) obj, cache);
        } else if (clazz.equals(RouteLocation.class)) {
            com_fenrania_instructor_repository_models_RouteLocationRealmProxy.insertOrUpdate(realm, (RouteLocation) obj, cache);
        } else if (clazz.equals(PaymentDetails.class)) {
            com_fenrania_instructor_repository_models_PaymentDetailsRealmProxy.insertOrUpdate(realm, (PaymentDetails) obj, cache);
        } else if (clazz.equals(Availability.class)) {
            com_fenrania_instructor_repository_models_AvailabilityRealmProxy.insertOrUpdate(realm, (Availability) obj, cache);
        } else if (clazz.equals(DrivingTest.class)) {
            com_fenrania_instructor_repository_models_DrivingTestRealmProxy.insertOrUpdate(realm, (DrivingTest) obj, cache);
        } else if (clazz.equals(BankAccount.class)) {
            com_fenrania_instructor_repository_models_BankAccountRealmProxy.insertOrUpdate(realm, (BankAccount) obj, cache);
        } else if (clazz.equals(LevelRequirement.class)) {
            com_fenrania_instructor_repository_models_LevelRequirementRealmProxy.insertOrUpdate(realm, (LevelRequirement) obj, cache);
        } else if (clazz.equals(Note.class)) {
            com_fenrania_instructor_repository_models_NoteRealmProxy.insertOrUpdate(realm, (Note) obj, cache);
        } else if (clazz.equals(VerificationResource.class)) {
            com_fenrania_instructor_repository_models_VerificationResourceRealmProxy.insertOrUpdate(realm, (VerificationResource) obj, cache);
        } else if (clazz.equals(Award.class)) {
            com_fenrania_instructor_repository_models_AwardRealmProxy.insertOrUpdate(realm, (Award) obj, cache);
        } else if (clazz.equals(Car.class)) {
            com_fenrania_instructor_repository_models_CarRealmProxy.insertOrUpdate(realm, (Car) obj, cache);
        } else if (clazz.equals(LessonNote.class)) {
            com_fenrania_instructor_repository_models_LessonNoteRealmProxy.insertOrUpdate(realm, (LessonNote) obj, cache);
        } else if (clazz.equals(NotificationPreferences.class)) {
            com_fenrania_instructor_repository_models_NotificationPreferencesRealmProxy.insertOrUpdate(realm, (NotificationPreferences) obj, cache);
        } else if (clazz.equals(Geo.class)) {
            com_fenrania_instructor_repository_models_GeoRealmProxy.insertOrUpdate(realm, (Geo) obj, cache);
        } else if (clazz.equals(com.fenrania.instructor.repository.models.Progress.class)) {
            com_fenrania_instructor_repository_models_ProgressRealmProxy.insertOrUpdate(realm, (com.fenrania.instructor.repository.models.Progress) obj, cache);
        } else if (clazz.equals(SubCategory.class)) {
            com_fenrania_instructor_repository_models_SubCategoryRealmProxy.insertOrUpdate(realm, (SubCategory) obj, cache);
        } else if (clazz.equals(LessonReportItem.class)) {
            com_fenrania_instructor_repository_models_LessonReportItemRealmProxy.insertOrUpdate(realm, (LessonReportItem) obj, cache);
        } else if (clazz.equals(Details.class)) {
            com_fenrania_instructor_repository_models_DetailsRealmProxy.insertOrUpdate(realm, (Details) obj, cache);
        } else if (clazz.equals(User.class)) {
            com_fenrania_instructor_repository_models_UserRealmProxy.insertOrUpdate(realm, (User) obj, cache);
        } else if (clazz.equals(LearnerRequest.class)) {
            com_fenrania_instructor_repository_models_LearnerRequestRealmProxy.insertOrUpdate(realm, (LearnerRequest) obj, cache);
        } else if (clazz.equals(Points.class)) {
            com_fenrania_instructor_repository_models_PointsRealmProxy.insertOrUpdate(realm, (Points) obj, cache);
        } else if (clazz.equals(OutstandingDetailsApi.class)) {
            com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxy.insertOrUpdate(realm, (OutstandingDetailsApi) obj, cache);
        } else if (clazz.equals(DashboardImage.class)) {
            com_fenrania_instructor_repository_models_dashboardContent_DashboardImageRealmProxy.insertOrUpdate(realm, (DashboardImage) obj, cache);
        } else if (clazz.equals(DashboardPayment.class)) {
            com_fenrania_instructor_repository_models_dashboardContent_DashboardPaymentRealmProxy.insertOrUpdate(realm, (DashboardPayment) obj, cache);
        } else if (clazz.equals(InstructorPayments.class)) {
            com_fenrania_instructor_repository_models_dashboardContent_InstructorPaymentsRealmProxy.insertOrUpdate(realm, (InstructorPayments) obj, cache);
        } else if (clazz.equals(DashboardItem.class)) {
            com_fenrania_instructor_repository_models_dashboardContent_DashboardItemRealmProxy.insertOrUpdate(realm, (DashboardItem) obj, cache);
        } else if (clazz.equals(ArticleContent.class)) {
            com_fenrania_instructor_repository_models_dashboardContent_ArticleContentRealmProxy.insertOrUpdate(realm, (ArticleContent) obj, cache);
        } else if (clazz.equals(Metadata.class)) {
            com_fenrania_instructor_repository_models_MetadataRealmProxy.insertOrUpdate(realm, (Metadata) obj, cache);
        } else if (clazz.equals(Learner.class)) {
            com_fenrania_instructor_repository_models_LearnerRealmProxy.insertOrUpdate(realm, (Learner) obj, cache);
        } else if (clazz.equals(RoutePoint.class)) {
            com_fenrania_instructor_repository_models_RoutePointRealmProxy.insertOrUpdate(realm, (RoutePoint) obj, cache);
        } else if (clazz.equals(MarkedCategory.class)) {
            com_fenrania_instructor_repository_models_MarkedCategoryRealmProxy.insertOrUpdate(realm, (MarkedCategory) obj, cache);
        } else if (clazz.equals(TrackingCategoryProgress.class)) {
            com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insertOrUpdate(realm, (TrackingCategoryProgress) obj, cache);
        } else if (clazz.equals(LearnerDetails.class)) {
            com_fenrania_instructor_repository_models_LearnerDetailsRealmProxy.insertOrUpdate(realm, (LearnerDetails) obj, cache);
        } else {
            // Thrown before any proxy call, so an object of an unlisted class is neither inserted
            // nor updated by this call.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, shaped exactly like insert(Realm, Collection): the first
     * element is dispatched alone, then the advanced iterator goes to the proxy's iterator-taking
     * insertOrUpdate, with one cache shared across both steps. An empty collection returns without
     * touching the realm. With two Note objects, the first goes to the Note proxy's single-object
     * insertOrUpdate; hasNext is then true, and the iterator hands the second to the iterator
     * form.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to the element count as in insert; for 3 objects the requested capacity 3 rounds
        // up to 4 slots with a threshold of 3.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // False only for an empty collection; nothing else in the method runs in that case.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the rest.
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // The class of the first element picks the branch here and, further down, the iterator
            // form. A collection whose first element is an unmanaged subclass of a model fails at
            // this chain's else before anything is written.
            if (clazz.equals(TestCentre.class)) {
                // The cache is still empty when the first element is handed to its proxy; later
                // elements see whatever this call adds to it.
                com_fenrania_instructor_repository_models_TestCentreRealmProxy.insertOrUpdate(realm, (TestCentre) object, cache);
            } else if (clazz.equals(Profile.class)) {
                com_fenrania_instructor_repository_models_ProfileRealmProxy.insertOrUpdate(realm, (Profile) object, cache);
            } else if (clazz.equals(SavedLocation.class)) {
                com_fenrania_instructor_repository_models_SavedLocationRealmProxy.insertOrUpdate(realm, (SavedLocation) object, cache);
            } else if (clazz.equals(Lesson.class)) {
                com_fenrania_instructor_repository_models_LessonRealmProxy.insertOrUpdate(realm, (Lesson) object, cache);
            } else if (clazz.equals(Image.class)) {
                com_fenrania_instructor_repository_models_ImageRealmProxy.insertOrUpdate(realm, (Image) object, cache);
            } else if (clazz.equals(AvailabilitySchedule.class)) {
                com_fenrania_instructor_repository_models_AvailabilityScheduleRealmProxy.insertOrUpdate(realm, (AvailabilitySchedule) object, cache);
            } else if (clazz.equals(Verification.class)) {
                com_fenrania_instructor_repository_models_VerificationRealmProxy.insertOrUpdate(realm, (Verification) object, cache);
            } else if (clazz.equals(com.fenrania.instructor.repository.models.Module.class)) {
                com_fenrania_instructor_repository_models_ModuleRealmProxy.insertOrUpdate(realm, (com.fenrania.instructor.repository.models.Module) object, cache);
            } else if (clazz.equals(Payment.class)) {
                com_fenrania_instructor_repository_models_PaymentRealmProxy.insertOrUpdate(realm, (Payment) object, cache);
            } else if (clazz.equals(RevisionMaterial.class)) {
                com_fenrania_instructor_repository_models_RevisionMaterialRealmProxy.insertOrUpdate(realm, (RevisionMaterial) object, cache);
            } else if (clazz.equals(RouteLocation.class)) {
                com_fenrania_instructor_repository_models_RouteLocationRealmProxy.insertOrUpdate(realm, (RouteLocation) object, cache);
            } else if (clazz.equals(PaymentDetails.class)) {
                com_fenrania_instructor_repository_models_PaymentDetailsRealmProxy.insertOrUpdate(realm, (PaymentDetails) object, cache);
            } else if (clazz.equals(Availability.class)) {
                com_fenrania_instructor_repository_models_AvailabilityRealmProxy.insertOrUpdate(realm, (Availability) object, cache);
            } else if (clazz.equals(DrivingTest.class)) {
                com_fenrania_instructor_repository_models_DrivingTestRealmProxy.insertOrUpdate(realm, (DrivingTest) object, cache);
            } else if (clazz.equals(BankAccount.class)) {
                com_fenrania_instructor_repository_models_BankAccountRealmProxy.insertOrUpdate(realm, (BankAccount) object, cache);
            } else if (clazz.equals(LevelRequirement.class)) {
                com_fenrania_instructor_repository_models_LevelRequirementRealmProxy.insertOrUpdate(realm, (LevelRequirement) object, cache);
            } else if (clazz.equals(Note.class)) {
                com_fenrania_instructor_repository_models_NoteRealmProxy.insertOrUpdate(realm, (Note) object, cache);
            } else if (clazz.equals(VerificationResource.class)) {
                com_fenrania_instructor_repository_models_VerificationResourceRealmProxy.insertOrUpdate(realm, (VerificationResource) object, cache);
            } else if (clazz.equals(Award.class)) {
                com_fenrania_instructor_repository_models_AwardRealmProxy.insertOrUpdate(realm, (Award) object, cache);
            } else if (clazz.equals(Car.class)) {
                com_fenrania_instructor_repository_models_CarRealmProxy.insertOrUpdate(realm, (Car) object, cache);
            } else if (clazz.equals(LessonNote.class)) {
                com_fenrania_instructor_repository_models_LessonNoteRealmProxy.insertOrUpdate(realm, (LessonNote) object, cache);
            } else if (clazz.equals(NotificationPreferences.class)) {
                com_fenrania_instructor_repository_models_NotificationPreferencesRealmProxy.insertOrUpdate(realm, (NotificationPreferences) object, cache);
            } else if (clazz.equals(Geo.class)) {
                com_fenrania_instructor_repository_models_GeoRealmProxy.insertOrUpdate(realm, (Geo) object, cache);
            } else if (clazz.equals(com.fenrania.instructor.repository.models.Progress.class)) {
                com_fenrania_instructor_repository_models_ProgressRealmProxy.insertOrUpdate(realm, (com.fenrania.instructor.repository.models.Progress) object, cache);
            } else if (clazz.equals(SubCategory.class)) {
                com_fenrania_instructor_repository_models_SubCategoryRealmProxy.insertOrUpdate(realm, (SubCategory) object, cache);
            } else if (clazz.equals(LessonReportItem.class)) {
                com_fenrania_instructor_repository_models_LessonReportItemRealmProxy.insertOrUpdate(realm, (LessonReportItem) object, cache);
            } else if (clazz.equals(Details.class)) {
                com_fenrania_instructor_repository_models_DetailsRealmProxy.insertOrUpdate(realm, (Details) object, cache);
            } else if (clazz.equals(User.class)) {
                com_fenrania_instructor_repository_models_UserRealmProxy.insertOrUpdate(realm, (User) object, cache);
            } else if (clazz.equals(LearnerRequest.class)) {
                com_fenrania_instructor_repository_models_LearnerRequestRealmProxy.insertOrUpdate(realm, (LearnerRequest) object, cache);
            } else if (clazz.equals(Points.class)) {
                com_fenrania_instructor_repository_models_PointsRealmProxy.insertOrUpdate(realm, (Points) object, cache);
            } else if (clazz.equals(OutstandingDetailsApi.class)) {
                com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxy.insertOrUpdate(realm, (OutstandingDetailsApi) object, cache);
            } else if (clazz.equals(DashboardImage.class)) {
                com_fenrania_instructor_repository_models_dashboardContent_DashboardImageRealmProxy.insertOrUpdate(realm, (DashboardImage) object, cache);
            } else if (clazz.equals(DashboardPayment.class)) {
                com_fenrania_instructor_repository_models_dashboardContent_DashboardPaymentRealmProxy.insertOrUpdate(realm, (DashboardPayment) object, cache);
            } else if (clazz.equals(InstructorPayments.class)) {
                com_fenrania_instructor_repository_models_dashboardContent_InstructorPaymentsRealmProxy.insertOrUpdate(realm, (InstructorPayments) object, cache);
            } else if (clazz.equals(DashboardItem.class)) {
                com_fenrania_instructor_repository_models_dashboardContent_DashboardItemRealmProxy.insertOrUpdate(realm, (DashboardItem) object, cache);
            } else if (clazz.equals(ArticleContent.class)) {
                com_fenrania_instructor_repository_models_dashboardContent_ArticleContentRealmProxy.insertOrUpdate(realm, (ArticleContent) object, cache);
            } else if (clazz.equals(Metadata.class)) {
                com_fenrania_instructor_repository_models_MetadataRealmProxy.insertOrUpdate(realm, (Metadata) object, cache);
            } else if (clazz.equals(Learner.class)) {
                com_fenrania_instructor_repository_models_LearnerRealmProxy.insertOrUpdate(realm, (Learner) object, cache);
            } else if (clazz.equals(RoutePoint.class)) {
                com_fenrania_instructor_repository_models_RoutePointRealmProxy.insertOrUpdate(realm, (RoutePoint) object, cache);
            } else if (clazz.equals(MarkedCategory.class)) {
                com_fenrania_instructor_repository_models_MarkedCategoryRealmProxy.insertOrUpdate(realm, (MarkedCategory) object, cache);
            } else if (clazz.equals(TrackingCategoryProgress.class)) {
                com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insertOrUpdate(realm, (TrackingCategoryProgress) object, cache);
            } else if (clazz.equals(LearnerDetails.class)) {
                com_fenrania_instructor_repository_models_LearnerDetailsRealmProxy.insertOrUpdate(realm, (LearnerDetails) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection. Otherwise the iterator, now positioned after
            // the first element, goes to the same proxy that handled the first one, together with
            // the cache that first call may have filled.
            if (iterator.hasNext()) {
                // The rest of the elements are guaranteed to be of the same type.
                if (clazz.equals(TestCentre.class)) {
                    com_fenrania_instructor_repository_models_TestCentreRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Profile.class)) {
                    com_fenrania_instructor_repository_models_ProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SavedLocation.class)) {
                    com_fenrania_instructor_repository_models_SavedLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Lesson.class)) {
                    com_fenrania_instructor_repository_models_LessonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Image.class)) {
                    com_fenrania_instructor_repository_models_ImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AvailabilitySchedule.class)) {
                    com_fenrania_instructor_repository_models_AvailabilityScheduleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Verification.class)) {
                    com_fenrania_instructor_repository_models_VerificationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenrania.instructor.repository.models.Module.class)) {
                    com_fenrania_instructor_repository_models_ModuleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Payment.class)) {
                    com_fenrania_instructor_repository_models_PaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RevisionMaterial.class)) {
                    com_fenrania_instructor_repository_models_RevisionMaterialRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RouteLocation.class)) {
                    com_fenrania_instructor_repository_models_RouteLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaymentDetails.class)) {
                    com_fenrania_instructor_repository_models_PaymentDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Availability.class)) {
                    com_fenrania_instructor_repository_models_AvailabilityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DrivingTest.class)) {
                    com_fenrania_instructor_repository_models_DrivingTestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BankAccount.class)) {
                    com_fenrania_instructor_repository_models_BankAccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LevelRequirement.class)) {
                    com_fenrania_instructor_repository_models_LevelRequirementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Note.class)) {
                    com_fenrania_instructor_repository_models_NoteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VerificationResource.class)) {
                    com_fenrania_instructor_repository_models_VerificationResourceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Award.class)) {
                    com_fenrania_instructor_repository_models_AwardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Car.class)) {
                    com_fenrania_instructor_repository_models_CarRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LessonNote.class)) {
                    com_fenrania_instructor_repository_models_LessonNoteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NotificationPreferences.class)) {
                    com_fenrania_instructor_repository_models_NotificationPreferencesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Geo.class)) {
                    com_fenrania_instructor_repository_models_GeoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenrania.instructor.repository.models.Progress.class)) {
                    com_fenrania_instructor_repository_models_ProgressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SubCategory.class)) {
                    com_fenrania_instructor_repository_models_SubCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LessonReportItem.class)) {
                    com_fenrania_instructor_repository_models_LessonReportItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Details.class)) {
                    com_fenrania_instructor_repository_models_DetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    com_fenrania_instructor_repository_models_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LearnerRequest.class)) {
                    com_fenrania_instructor_repository_models_LearnerRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Points.class)) {
                    com_fenrania_instructor_repository_models_PointsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OutstandingDetailsApi.class)) {
                    com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DashboardImage.class)) {
                    com_fenrania_instructor_repository_models_dashboardContent_DashboardImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DashboardPayment.class)) {
                    com_fenrania_instructor_repository_models_dashboardContent_DashboardPaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InstructorPayments.class)) {
                    com_fenrania_instructor_repository_models_dashboardContent_InstructorPaymentsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DashboardItem.class)) {
                    com_fenrania_instructor_repository_models_dashboardContent_DashboardItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ArticleContent.class)) {
                    com_fenrania_instructor_repository_models_dashboardContent_ArticleContentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Metadata.class)) {
                    com_fenrania_instructor_repository_models_MetadataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Learner.class)) {
                    com_fenrania_instructor_repository_models_LearnerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RoutePoint.class)) {
                    com_fenrania_instructor_repository_models_RoutePointRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MarkedCategory.class)) {
                    com_fenrania_instructor_repository_models_MarkedCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TrackingCategoryProgress.class)) {
                    com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LearnerDetails.class)) {
                    // Last branch of the iterator chain. As in insert, clazz here already matched
                    // the same class in the chain above, so the proxy is the one used for the
                    // first element.
                    com_fenrania_instructor_repository_models_LearnerDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Hands json and the update flag to the proxy's static createOrUpdateUsingJsonObject for
     * clazz. checkClass runs first, as in the other Class-taking methods. Any JSONException the
     * proxy raises passes straight to the caller. clazz.cast on the result throws
     * ClassCastException if the proxy returns something that is not a clazz.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        checkClass(clazz);

        if (clazz.equals(TestCentre.class)) {
            // Each branch returns the proxy's result directly. Nothing here inspects the JSON, so
            // required fields, value types and nulls are all handled by the proxy.
            return clazz.cast(com_fenrania_instructor_repository_models_TestCentreRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Profile.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_ProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SavedLocation.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_SavedLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Lesson.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_LessonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Image.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AvailabilitySchedule.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_AvailabilityScheduleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Verification.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_VerificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenrania.instructor.repository.models.Module.class)) {
            // Module is again compared by its full name. The proxy's JSON method takes only realm,
            // json and update, with no class argument.
            return clazz.cast(com_fenrania_instructor_repository_models_ModuleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Payment.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_PaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RevisionMaterial.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_RevisionMaterialRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RouteLocation.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_RouteLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PaymentDetails.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_PaymentDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Availability.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_AvailabilityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DrivingTest.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_DrivingTestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BankAccount.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_BankAccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LevelRequirement.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_LevelRequirementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Note.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_NoteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VerificationResource.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_VerificationResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Award.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_AwardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Car.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_CarRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LessonNote.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_LessonNoteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationPreferences.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_NotificationPreferencesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Geo.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_GeoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenrania.instructor.repository.models.Progress.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_ProgressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubCategory.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_SubCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LessonReportItem.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_LessonReportItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Details.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_DetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LearnerRequest.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_LearnerRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Points.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_PointsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OutstandingDetailsApi.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DashboardImage.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_dashboardContent_DashboardImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DashboardPayment.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_dashboardContent_DashboardPaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InstructorPayments.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_dashboardContent_InstructorPaymentsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DashboardItem.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_dashboardContent_DashboardItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ArticleContent.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_dashboardContent_ArticleContentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Metadata.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_MetadataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Learner.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_LearnerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RoutePoint.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_RoutePointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MarkedCategory.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_MarkedCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TrackingCategoryProgress.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LearnerDetails.class)) {
            // LearnerDetails is the 42nd and last comparison; its JSON reaches the proxy only
            // after all earlier classes have been ruled out.
            return clazz.cast(com_fenrania_instructor_repository_models_LearnerDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached only by a class that passed checkClass and matches none of the 42 branches.
            // This method has not read json at that point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Streaming counterpart of the JSONObject method: it takes an android.util.JsonReader and has
     * no update flag. This method does not advance the reader, so the proxy starts from wherever
     * the reader stands when this is called. An IOException from the reader propagates to the
     * caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        checkClass(clazz);

        // checkClass has already run. From here on, only the chosen proxy reads from the reader.
        if (clazz.equals(TestCentre.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_TestCentreRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Profile.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_ProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SavedLocation.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_SavedLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Lesson.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_LessonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Image.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_ImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AvailabilitySchedule.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_AvailabilityScheduleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Verification.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_VerificationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenrania.instructor.repository.models.Module.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_ModuleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Payment.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_PaymentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RevisionMaterial.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_RevisionMaterialRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RouteLocation.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_RouteLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PaymentDetails.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_PaymentDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Availability.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_AvailabilityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DrivingTest.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_DrivingTestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BankAccount.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_BankAccountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LevelRequirement.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_LevelRequirementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Note.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_NoteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VerificationResource.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_VerificationResourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Award.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_AwardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Car.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_CarRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LessonNote.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_LessonNoteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationPreferences.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_NotificationPreferencesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Geo.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_GeoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenrania.instructor.repository.models.Progress.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_ProgressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubCategory.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_SubCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LessonReportItem.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_LessonReportItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Details.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_DetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LearnerRequest.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_LearnerRequestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Points.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_PointsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OutstandingDetailsApi.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DashboardImage.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_dashboardContent_DashboardImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DashboardPayment.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_dashboardContent_DashboardPaymentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InstructorPayments.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_dashboardContent_InstructorPaymentsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DashboardItem.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_dashboardContent_DashboardItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ArticleContent.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_dashboardContent_ArticleContentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Metadata.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_MetadataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Learner.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_LearnerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RoutePoint.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_RoutePointRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MarkedCategory.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_MarkedCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TrackingCategoryProgress.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LearnerDetails.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_LearnerDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Thrown before the reader is used, so a failed lookup consumes nothing from the
            // stream.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object through its proxy's static createDetachedCopy.
     * The class is always taken as getSuperclass(), without the instanceof RealmObjectProxy test
     * used by the other object-taking methods, so realmObject is expected to be a proxy; for a
     * managed Lesson proxy the superclass is Lesson. For an unmanaged new Lesson(), the superclass
     * is Lesson's own parent, which matches only if it is itself a listed model; otherwise
     * getMissingProxyClassException is thrown. A null realmObject throws NullPointerException.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(TestCentre.class)) {
            // The mediator always starts the copy at depth 0 and passes maxDepth as the limit. How
            // linked objects are handled against that limit, and how the cache is used, is left to
            // the proxy. With maxDepth 0, the proxy receives a current depth equal to the limit.
            return clazz.cast(com_fenrania_instructor_repository_models_TestCentreRealmProxy.createDetachedCopy((TestCentre) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Profile.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_ProfileRealmProxy.createDetachedCopy((Profile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SavedLocation.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_SavedLocationRealmProxy.createDetachedCopy((SavedLocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Lesson.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_LessonRealmProxy.createDetachedCopy((Lesson) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Image.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_ImageRealmProxy.createDetachedCopy((Image) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AvailabilitySchedule.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_AvailabilityScheduleRealmProxy.createDetachedCopy((AvailabilitySchedule) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Verification.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_VerificationRealmProxy.createDetachedCopy((Verification) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenrania.instructor.repository.models.Module.class)) {
            // realmObject is cast to Module by its full name. The cast holds because clazz, its
            // superclass, equals Module.
            return clazz.cast(com_fenrania_instructor_repository_models_ModuleRealmProxy.createDetachedCopy((com.fenrania.instructor.repository.models.Module) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Payment.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_PaymentRealmProxy.createDetachedCopy((Payment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RevisionMaterial.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_RevisionMaterialRealmProxy.createDetachedCopy((RevisionMaterial) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RouteLocation.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_RouteLocationRealmProxy.createDetachedCopy((RouteLocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PaymentDetails.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_PaymentDetailsRealmProxy.createDetachedCopy((PaymentDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Availability.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_AvailabilityRealmProxy.createDetachedCopy((Availability) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DrivingTest.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_DrivingTestRealmProxy.createDetachedCopy((DrivingTest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BankAccount.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_BankAccountRealmProxy.createDetachedCopy((BankAccount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LevelRequirement.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_LevelRequirementRealmProxy.createDetachedCopy((LevelRequirement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Note.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_NoteRealmProxy.createDetachedCopy((Note) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VerificationResource.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_VerificationResourceRealmProxy.createDetachedCopy((VerificationResource) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Award.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_AwardRealmProxy.createDetachedCopy((Award) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Car.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_CarRealmProxy.createDetachedCopy((Car) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LessonNote.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_LessonNoteRealmProxy.createDetachedCopy((LessonNote) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationPreferences.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_NotificationPreferencesRealmProxy.createDetachedCopy((NotificationPreferences) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Geo.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_GeoRealmProxy.createDetachedCopy((Geo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenrania.instructor.repository.models.Progress.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_ProgressRealmProxy.createDetachedCopy((com.fenrania.instructor.repository.models.Progress) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubCategory.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_SubCategoryRealmProxy.createDetachedCopy((SubCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LessonReportItem.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_LessonReportItemRealmProxy.createDetachedCopy((LessonReportItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Details.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_DetailsRealmProxy.createDetachedCopy((Details) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_UserRealmProxy.createDetachedCopy((User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LearnerRequest.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_LearnerRequestRealmProxy.createDetachedCopy((LearnerRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Points.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_PointsRealmProxy.createDetachedCopy((Points) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OutstandingDetailsApi.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxy.createDetachedCopy((OutstandingDetailsApi) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DashboardImage.class)) {
            // DashboardImage copies go through the dashboardContent proxy. Depth 0, maxDepth and
            // cache are passed exactly as for every other model.
            return clazz.cast(com_fenrania_instructor_repository_models_dashboardContent_DashboardImageRealmProxy.createDetachedCopy((DashboardImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DashboardPayment.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_dashboardContent_DashboardPaymentRealmProxy.createDetachedCopy((DashboardPayment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InstructorPayments.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_dashboardContent_InstructorPaymentsRealmProxy.createDetachedCopy((InstructorPayments) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DashboardItem.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_dashboardContent_DashboardItemRealmProxy.createDetachedCopy((DashboardItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ArticleContent.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_dashboardContent_ArticleContentRealmProxy.createDetachedCopy((ArticleContent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Metadata.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_MetadataRealmProxy.createDetachedCopy((Metadata) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Learner.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_LearnerRealmProxy.createDetachedCopy((Learner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RoutePoint.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_RoutePointRealmProxy.createDetachedCopy((RoutePoint) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MarkedCategory.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_MarkedCategoryRealmProxy.createDetachedCopy((MarkedCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrackingCategoryProgress.class)) {
            return clazz.cast(com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createDetachedCopy((TrackingCategoryProgress) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LearnerDetails.class)) {
            // Last branch. Every branch passes 0 as the starting depth, so no model starts its
            // copy at a different depth.
            return clazz.cast(com_fenrania_instructor_repository_models_LearnerDetailsRealmProxy.createDetachedCopy((LearnerDetails) realmObject, 0, maxDepth, cache));
        } else {
            // No copy has begun when this is thrown, and this method has not touched realmObject
            // or the cache.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the constant true on every call. No field or argument feeds into it, so the answer
     * never changes.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
