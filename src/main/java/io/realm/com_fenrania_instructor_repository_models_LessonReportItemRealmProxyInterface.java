/*
 * Declares the get/set accessor pairs for a persisted lesson report entry, which points to its
 * lesson by a String lessonId rather than by an object link. Each assessment area, from safe
 * positioning to junctions, is stored as a free String. The route is a RealmList of RoutePoint,
 * while details, outstanding details and progress are single linked objects.
 */
package io.realm;

import com.fenrania.instructor.repository.models.Details;
import com.fenrania.instructor.repository.models.OutstandingDetailsApi;
import com.fenrania.instructor.repository.models.RoutePoint;

public interface com_fenrania_instructor_repository_models_LessonReportItemRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$lessonId();
    public void realmSet$lessonId(String value);
    public String realmGet$safePositioning();
    public void realmSet$safePositioning(String value);
    public String realmGet$cockpitChecks();
    public void realmSet$cockpitChecks(String value);
    public String realmGet$movingAndStopping();
    public void realmSet$movingAndStopping(String value);
    public String realmGet$emergencyStop();
    public void realmSet$emergencyStop(String value);
    public String realmGet$parking();
    public void realmSet$parking(String value);
    public String realmGet$reversing();
    public void realmSet$reversing(String value);
    public String realmGet$anticipationAndPlanning();
    public void realmSet$anticipationAndPlanning(String value);
    public String realmGet$mirrors();
    public void realmSet$mirrors(String value);
    public String realmGet$junctions();
    public void realmSet$junctions(String value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
    /**
     * Created, updated and deleted timestamps are plain Strings, so this contract enforces no date
     * format.
     */
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    public String realmGet$deletedAt();
    public void realmSet$deletedAt(String value);
    public RealmList<RoutePoint> realmGet$route();
    public void realmSet$route(RealmList<RoutePoint> value);
    public Details realmGet$details();
    public void realmSet$details(Details value);
    public OutstandingDetailsApi realmGet$outstandingDetails();
    public void realmSet$outstandingDetails(OutstandingDetailsApi value);
    /**
     * Progress is written with its full package name, so it resolves to the model class whatever
     * else is imported.
     */
    public com.fenrania.instructor.repository.models.Progress realmGet$progress();
    public void realmSet$progress(com.fenrania.instructor.repository.models.Progress value);
    /**
     * progressAtLessonStart is a boxed Integer and can hold null, which throws a
     * NullPointerException if it is unboxed to int.
     */
    public Integer realmGet$progressAtLessonStart();
    public void realmSet$progressAtLessonStart(Integer value);
}
