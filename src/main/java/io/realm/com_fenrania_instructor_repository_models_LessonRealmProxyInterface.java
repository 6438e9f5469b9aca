/*
 * Declares the accessor contract for a persisted lesson record, with a realmGet$ reader and a
 * realmSet$ writer for each field. The Realm library's proxy classes implement these methods, so
 * reads and writes go through the database while the object is managed. Plain values, single
 * linked objects (Geo, DrivingTest) and RealmList collections all use the same get/set pairing.
 */
package io.realm;

import com.fenrania.instructor.repository.models.DrivingTest;
import com.fenrania.instructor.repository.models.Geo;
import com.fenrania.instructor.repository.models.RevisionMaterial;
import com.fenrania.instructor.repository.models.RouteLocation;

public interface com_fenrania_instructor_repository_models_LessonRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Start and end dates are held as Strings, so any parsing or ordering by time happens outside
     * this contract.
     */
    public String realmGet$startDate();
    public void realmSet$startDate(String value);
    public String realmGet$endDate();
    public void realmSet$endDate(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * Duration is a primitive double, so it always has a value and a zero cannot be told apart
     * from an unset duration.
     */
    public double realmGet$duration();
    public void realmSet$duration(double value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$learnerId();
    public void realmSet$learnerId(String value);
    public String realmGet$note();
    public void realmSet$note(String value);
    public Geo realmGet$geo();
    public void realmSet$geo(Geo value);
    public RealmList<RouteLocation> realmGet$route();
    public void realmSet$route(RealmList<RouteLocation> value);
    public boolean realmGet$completedAward();
    public void realmSet$completedAward(boolean value);
    /**
     * paid is a boxed Boolean and can hold null, unlike the primitive booleans completedAward,
     * completedTracking, sendConfirmation and requiresPersistence, which default to false.
     */
    public Boolean realmGet$paid();
    public void realmSet$paid(Boolean value);
    public DrivingTest realmGet$testDay();
    public void realmSet$testDay(DrivingTest value);
    public String realmGet$cancelledReason();
    public void realmSet$cancelledReason(String value);
    public String realmGet$thisLessonNotes();
    public void realmSet$thisLessonNotes(String value);
    public String realmGet$nextLessonNotes();
    public void realmSet$nextLessonNotes(String value);
    public int realmGet$lessonRating();
    public void realmSet$lessonRating(int value);
    /**
     * Awarded material and revision material are two separate RealmLists of the same
     * RevisionMaterial type, so one item can appear in either or both.
     */
    public RealmList<RevisionMaterial> realmGet$awardedMaterial();
    public void realmSet$awardedMaterial(RealmList<RevisionMaterial> value);
    public boolean realmGet$completedTracking();
    public void realmSet$completedTracking(boolean value);
    public boolean realmGet$sendConfirmation();
    public void realmSet$sendConfirmation(boolean value);
    public RealmList<RevisionMaterial> realmGet$revisionMaterial();
    public void realmSet$revisionMaterial(RealmList<RevisionMaterial> value);
    public boolean realmGet$requiresPersistence();
    public void realmSet$requiresPersistence(boolean value);
}
