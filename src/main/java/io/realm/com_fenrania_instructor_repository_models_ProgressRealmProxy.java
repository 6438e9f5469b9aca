/*
 * Backs the Progress model with a Realm table row holding one nullable integer, overall, and nine
 * links to TrackingCategoryProgress rows, all addressed through column indexes in
 * ProgressColumnInfo. newProxyInstance fills the shared object context, and
 * realm$injectObjectContext reads it to set columnInfo and proxyState; setters act differently
 * before and after the constructor marks construction finished. Static entry points import data
 * from a JSONObject, a JsonReader, copy, insert and insertOrUpdate, recursing into the
 * TrackingCategoryProgress proxy for links; the last three share a cache map. createDetachedCopy
 * builds unmanaged copies down to a depth limit, and equals and hashCode compare realm path, table
 * name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.fenrania.instructor.repository.models.TrackingCategoryProgress;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so a managed instance can be used wherever a Progress is expected, while
 * every realmGet$ and realmSet$ override reads or writes the backing row instead of plain fields.
 * An instance is usable only once proxyState is set: the accessors, hashCode and equals all
 * dereference it.
 */
public class com_fenrania_instructor_repository_models_ProgressRealmProxy extends com.fenrania.instructor.repository.models.Progress
        implements RealmObjectProxy, com_fenrania_instructor_repository_models_ProgressRealmProxyInterface {

    /**
     * Maps each persisted property name to the column index the live schema assigned it, so
     * accessors never look columns up by name. The ten index fields plus maxColumnIndexValue are
     * its whole state. copy must move every one of them, or a copied instance would address wrong
     * columns.
     */
    static final class ProgressColumnInfo extends ColumnInfo {
        /**
         * Column of the nullable integer overall; each of the next nine fields holds the column of
         * one TrackingCategoryProgress link, in the same order as the schema description.
         */
        long overallIndex;
        long anticipationAndPlanningIndex;
        long cockpitChecksIndex;
        long emergencyStopIndex;
        long junctionsIndex;
        long mirrorsIndex;
        long movingAndStoppingIndex;
        long parkingIndex;
        long reversingIndex;
        long safePositioningIndex;
        /**
         * Read from the object schema after the ten columns are registered, and handed to
         * OsObjectBuilder in copy together with the table.
         */
        long maxColumnIndexValue;

        /**
         * Looks up the object schema named Progress and registers each property under the same
         * Java and internal name. These names must match the strings in
         * createExpectedObjectSchemaInfo, since both describe the same table.
         */
        ProgressColumnInfo(OsSchemaInfo schemaInfo) {
            // 10 equals the number of addColumnDetails calls that follow, so adding a persisted
            // property means raising it.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Progress");
            this.overallIndex = addColumnDetails("overall", "overall", objectSchemaInfo);
            this.anticipationAndPlanningIndex = addColumnDetails("anticipationAndPlanning", "anticipationAndPlanning", objectSchemaInfo);
            this.cockpitChecksIndex = addColumnDetails("cockpitChecks", "cockpitChecks", objectSchemaInfo);
            this.emergencyStopIndex = addColumnDetails("emergencyStop", "emergencyStop", objectSchemaInfo);
            this.junctionsIndex = addColumnDetails("junctions", "junctions", objectSchemaInfo);
            this.mirrorsIndex = addColumnDetails("mirrors", "mirrors", objectSchemaInfo);
            this.movingAndStoppingIndex = addColumnDetails("movingAndStopping", "movingAndStopping", objectSchemaInfo);
            this.parkingIndex = addColumnDetails("parking", "parking", objectSchemaInfo);
            this.reversingIndex = addColumnDetails("reversing", "reversing", objectSchemaInfo);
            this.safePositioningIndex = addColumnDetails("safePositioning", "safePositioning", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of another ProgressColumnInfo with the given mutability. The superclass
         * takes the shared details, and copy(src, this) then fills the ten indexes and the max
         * index.
         */
        ProgressColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ProgressColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProgressColumnInfo src = (ProgressColumnInfo) rawSrc;
            final ProgressColumnInfo dst = (ProgressColumnInfo) rawDst;
            dst.overallIndex = src.overallIndex;
            dst.anticipationAndPlanningIndex = src.anticipationAndPlanningIndex;
            dst.cockpitChecksIndex = src.cockpitChecksIndex;
            dst.emergencyStopIndex = src.emergencyStopIndex;
            dst.junctionsIndex = src.junctionsIndex;
            dst.mirrorsIndex = src.mirrorsIndex;
            dst.movingAndStoppingIndex = src.movingAndStoppingIndex;
            dst.parkingIndex = src.parkingIndex;
            dst.reversingIndex = src.reversingIndex;
            dst.safePositioningIndex = src.safePositioningIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned to every caller of getExpectedObjectSchemaInfo,
     * so callers share one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the shared object context; every accessor takes
     * its column indexes from here.
     */
    private ProgressColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value switch and the excluded field names for this
     * instance. It stays null until realm$injectObjectContext runs, and that method tests it to
     * tell whether it has already run.
     */
    private ProxyState<com.fenrania.instructor.repository.models.Progress> proxyState;

    /**
     * Package-private, so only code in io.realm can build a proxy, as newProxyInstance does. The
     * body dereferences proxyState, so realm$injectObjectContext must already have filled it, or
     * this line throws NullPointerException. Once construction is marked finished, every setter
     * takes its checked, managed path.
     */
    com_fenrania_instructor_repository_models_ProgressRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries Progress column info; newProxyInstance puts it
        // there from the schema lookup for Progress.
        this.columnInfo = (ProgressColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.fenrania.instructor.repository.models.Progress>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Integer realmGet$overall() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.overallIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.overallIndex);
    }

    @Override
    public void realmSet$overall(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here drops the value, so anything assigned to overall during construction
            // leaves the row untouched when defaults are rejected, as they are for proxies made by
            // newProxyInstance.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.overallIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.overallIndex, row.getIndex(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.overallIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.overallIndex, value);
        }
    }

    @Override
    public TrackingCategoryProgress realmGet$anticipationAndPlanning() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.anticipationAndPlanningIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TrackingCategoryProgress.class, proxyState.getRow$realm().getLink(columnInfo.anticipationAndPlanningIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$anticipationAndPlanning(TrackingCategoryProgress value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts this name on the list whenever its JSON carries
            // the key, so the explicit set that follows construction becomes the only write to
            // this link.
            if (proxyState.getExcludeFields$realm().contains("anticipationAndPlanning")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The cast to Realm means this construction-time copy needs a Realm instance. The
                // managed copy replaces value, so the link below points at a managed row and not
                // at the unmanaged original.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.anticipationAndPlanningIndex);
            } else {
                // Vets the now-managed value before its proxy state is read for the target row
                // index.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.anticipationAndPlanningIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.anticipationAndPlanningIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // The value is cast to RealmObjectProxy to reach its row, so a plain unmanaged object
        // cannot be linked on this path; it must be made managed first.
        proxyState.getRow$realm().setLink(columnInfo.anticipationAndPlanningIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public TrackingCategoryProgress realmGet$cockpitChecks() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cockpitChecksIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TrackingCategoryProgress.class, proxyState.getRow$realm().getLink(columnInfo.cockpitChecksIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$cockpitChecks(TrackingCategoryProgress value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cockpitChecks")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cockpitChecksIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.cockpitChecksIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cockpitChecksIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.cockpitChecksIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public TrackingCategoryProgress realmGet$emergencyStop() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.emergencyStopIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TrackingCategoryProgress.class, proxyState.getRow$realm().getLink(columnInfo.emergencyStopIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$emergencyStop(TrackingCategoryProgress value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("emergencyStop")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.emergencyStopIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.emergencyStopIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.emergencyStopIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.emergencyStopIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public TrackingCategoryProgress realmGet$junctions() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.junctionsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TrackingCategoryProgress.class, proxyState.getRow$realm().getLink(columnInfo.junctionsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$junctions(TrackingCategoryProgress value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("junctions")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.junctionsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.junctionsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.junctionsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.junctionsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public TrackingCategoryProgress realmGet$mirrors() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mirrorsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TrackingCategoryProgress.class, proxyState.getRow$realm().getLink(columnInfo.mirrorsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$mirrors(TrackingCategoryProgress value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mirrors")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mirrorsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.mirrorsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mirrorsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mirrorsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public TrackingCategoryProgress realmGet$movingAndStopping() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.movingAndStoppingIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TrackingCategoryProgress.class, proxyState.getRow$realm().getLink(columnInfo.movingAndStoppingIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$movingAndStopping(TrackingCategoryProgress value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("movingAndStopping")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.movingAndStoppingIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.movingAndStoppingIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.movingAndStoppingIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.movingAndStoppingIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public TrackingCategoryProgress realmGet$parking() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.parkingIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TrackingCategoryProgress.class, proxyState.getRow$realm().getLink(columnInfo.parkingIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$parking(TrackingCategoryProgress value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("parking")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.parkingIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.parkingIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.parkingIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.parkingIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public TrackingCategoryProgress realmGet$reversing() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.reversingIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TrackingCategoryProgress.class, proxyState.getRow$realm().getLink(columnInfo.reversingIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$reversing(TrackingCategoryProgress value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("reversing")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.reversingIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.reversingIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.reversingIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.reversingIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public TrackingCategoryProgress realmGet$safePositioning() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.safePositioningIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TrackingCategoryProgress.class, proxyState.getRow$realm().getLink(columnInfo.safePositioningIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$safePositioning(TrackingCategoryProgress value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("safePositioning")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.safePositioningIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.safePositioningIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.safePositioningIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.safePositioningIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Describes the table this class expects: the internal class name Progress, 10 persisted
     * properties and no computed ones. The property names and order match ProgressColumnInfo, and
     * every link names TrackingCategoryProgress as its target, so that model has to be part of the
     * same schema.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Progress", 10, 0);
        // The only non-link column, declared as INTEGER; its getter treats the cell as nullable.
        builder.addPersistedProperty("overall", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("anticipationAndPlanning", RealmFieldType.OBJECT, "TrackingCategoryProgress");
        builder.addPersistedLinkProperty("cockpitChecks", RealmFieldType.OBJECT, "TrackingCategoryProgress");
        builder.addPersistedLinkProperty("emergencyStop", RealmFieldType.OBJECT, "TrackingCategoryProgress");
        builder.addPersistedLinkProperty("junctions", RealmFieldType.OBJECT, "TrackingCategoryProgress");
        builder.addPersistedLinkProperty("mirrors", RealmFieldType.OBJECT, "TrackingCategoryProgress");
        builder.addPersistedLinkProperty("movingAndStopping", RealmFieldType.OBJECT, "TrackingCategoryProgress");
        builder.addPersistedLinkProperty("parking", RealmFieldType.OBJECT, "TrackingCategoryProgress");
        builder.addPersistedLinkProperty("reversing", RealmFieldType.OBJECT, "TrackingCategoryProgress");
        builder.addPersistedLinkProperty("safePositioning", RealmFieldType.OBJECT, "TrackingCategoryProgress");
        return builder.build();
    }

    /**
     * Returns the description built at class load rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh ProgressColumnInfo whose indexes come from the given live schema, not from
     * the expected description above.
     */
    public static ProgressColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProgressColumnInfo(schemaInfo);
    }

    /**
     * Internal name of the Progress table, the same string used in the schema description and in
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "Progress";
    }

    /**
     * Holds the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Progress";
    }

    /**
     * Creates a new managed Progress from a JSONObject and applies only the keys the JSON
     * contains, so absent keys keep whatever construction wrote. Link keys present in the JSON are
     * excluded from construction defaults first. Nested objects go through the
     * TrackingCategoryProgress proxy with the same update flag, which only reaches those nested
     * calls, since the Progress row itself always comes from createObjectInternal.
     */
    public static com.fenrania.instructor.repository.models.Progress createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 9 matches the nine link fields, the most names that can be added. Only link
        // keys are collected here; overall is not. Example: for {"overall": 80, "parking": null}
        // the list becomes [parking].
        ArrayList<String> excludeFields = new ArrayList<String>(9);
        if (json.has("anticipationAndPlanning")) {
            excludeFields.add("anticipationAndPlanning");
        }
        if (json.has("cockpitChecks")) {
            excludeFields.add("cockpitChecks");
        }
        if (json.has("emergencyStop")) {
            excludeFields.add("emergencyStop");
        }
        if (json.has("junctions")) {
            excludeFields.add("junctions");
        }
        if (json.has("mirrors")) {
            excludeFields.add("mirrors");
        }
        if (json.has("movingAndStopping")) {
            excludeFields.add("movingAndStopping");
        }
        if (json.has("parking")) {
            excludeFields.add("parking");
        }
        if (json.has("reversing")) {
            excludeFields.add("reversing");
        }
        if (json.has("safePositioning")) {
            excludeFields.add("safePositioning");
        }
        // Receives the excluded list built above; the returned object is the managed proxy, which
        // the cast to the proxy interface below relies on.
        com.fenrania.instructor.repository.models.Progress obj = realm.createObjectInternal(com.fenrania.instructor.repository.models.Progress.class, true, excludeFields);
        final com_fenrania_instructor_repository_models_ProgressRealmProxyInterface objProxy = (com_fenrania_instructor_repository_models_ProgressRealmProxyInterface) obj;
        // A JSON null clears overall; any other value is read with getInt, so 80 stores 80, while
        // a value that cannot be read as a number throws JSONException.
        if (json.has("overall")) {
            if (json.isNull("overall")) {
                objProxy.realmSet$overall(null);
            } else {
                objProxy.realmSet$overall((int) json.getInt("overall"));
            }
        }
        // Same shape for every link: present and null clears the link, present and non-null
        // creates a nested object from the sub-object and links to it, absent leaves the link as
        // construction left it. getJSONObject throws JSONException if the value is not an object,
        // for example an array.
        if (json.has("anticipationAndPlanning")) {
            if (json.isNull("anticipationAndPlanning")) {
                objProxy.realmSet$anticipationAndPlanning(null);
            } else {
                TrackingCategoryProgress anticipationAndPlanningObj = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("anticipationAndPlanning"), update);
                objProxy.realmSet$anticipationAndPlanning(anticipationAndPlanningObj);
            }
        }
        // cockpitChecks is handled after anticipationAndPlanning; keys are applied in this fixed
        // order, not in the order they appear in the JSON.
        if (json.has("cockpitChecks")) {
            if (json.isNull("cockpitChecks")) {
                objProxy.realmSet$cockpitChecks(null);
            } else {
                TrackingCategoryProgress cockpitChecksObj = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cockpitChecks"), update);
                objProxy.realmSet$cockpitChecks(cockpitChecksObj);
            }
        }
        if (json.has("emergencyStop")) {
            if (json.isNull("emergencyStop")) {
                objProxy.realmSet$emergencyStop(null);
            } else {
                TrackingCategoryProgress emergencyStopObj = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("emergencyStop"), update);
                objProxy.realmSet$emergencyStop(emergencyStopObj);
            }
        }
        if (json.has("junctions")) {
            if (json.isNull("junctions")) {
                objProxy.realmSet$junctions(null);
            } else {
                TrackingCategoryProgress junctionsObj = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("junctions"), update);
                objProxy.realmSet$junctions(junctionsObj);
            }
        }
        if (json.has("mirrors")) {
            if (json.isNull("mirrors")) {
                objProxy.realmSet$mirrors(null);
            } else {
                TrackingCategoryProgress mirrorsObj = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mirrors"), update);
                objProxy.realmSet$mirrors(mirrorsObj);
            }
        }
        if (json.has("movingAndStopping")) {
            if (json.isNull("movingAndStopping")) {
                objProxy.realmSet$movingAndStopping(null);
            } else {
                TrackingCategoryProgress movingAndStoppingObj = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("movingAndStopping"), update);
                objProxy.realmSet$movingAndStopping(movingAndStoppingObj);
            }
        }
        // Continuing the earlier example, parking is present with a null value, so the link is
        // cleared here while overall already holds 80.
        if (json.has("parking")) {
            if (json.isNull("parking")) {
                objProxy.realmSet$parking(null);
            } else {
                TrackingCategoryProgress parkingObj = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("parking"), update);
                objProxy.realmSet$parking(parkingObj);
            }
        }
        if (json.has("reversing")) {
            if (json.isNull("reversing")) {
                objProxy.realmSet$reversing(null);
            } else {
                TrackingCategoryProgress reversingObj = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("reversing"), update);
                objProxy.realmSet$reversing(reversingObj);
            }
        }
        if (json.has("safePositioning")) {
            if (json.isNull("safePositioning")) {
                objProxy.realmSet$safePositioning(null);
            } else {
                TrackingCategoryProgress safePositioningObj = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("safePositioning"), update);
                objProxy.realmSet$safePositioning(safePositioningObj);
            }
        }
        // Returns the managed proxy; any nested objects are already linked into it.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged Progress and copies the whole
     * result into the realm only after the closing brace, so this method writes the Progress
     * nothing until the object is fully parsed. Unknown names are skipped with their values, and a
     * repeated name is applied again, so its last occurrence wins.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.fenrania.instructor.repository.models.Progress createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.fenrania.instructor.repository.models.Progress obj = new com.fenrania.instructor.repository.models.Progress();
        final com_fenrania_instructor_repository_models_ProgressRealmProxyInterface objProxy = (com_fenrania_instructor_repository_models_ProgressRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("overall")) {
                // Non-null values are read with nextInt. A JSON null still has to be consumed with
                // skipValue before the field is cleared, or the reader would remain on the null
                // token and nextName would fail on the next pass.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$overall((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$overall(null);
                }
            } else if (name.equals("anticipationAndPlanning")) {
                // Link values are read from the same reader by the nested proxy, which consumes
                // the whole sub-object, so the loop resumes at the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$anticipationAndPlanning(null);
                } else {
                    TrackingCategoryProgress anticipationAndPlanningObj = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$anticipationAndPlanning(anticipationAndPlanningObj);
                }
            } else if (name.equals("cockpitChecks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cockpitChecks(null);
                } else {
                    TrackingCategoryProgress cockpitChecksObj = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cockpitChecks(cockpitChecksObj);
                }
            } else if (name.equals("emergencyStop")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$emergencyStop(null);
                } else {
                    TrackingCategoryProgress emergencyStopObj = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$emergencyStop(emergencyStopObj);
                }
            } else if (name.equals("junctions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$junctions(null);
                } else {
                    TrackingCategoryProgress junctionsObj = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$junctions(junctionsObj);
                }
            } else if (name.equals("mirrors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mirrors(null);
                } else {
                    TrackingCategoryProgress mirrorsObj = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mirrors(mirrorsObj);
                }
            } else if (name.equals("movingAndStopping")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$movingAndStopping(null);
                } else {
                    TrackingCategoryProgress movingAndStoppingObj = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$movingAndStopping(movingAndStoppingObj);
                }
            } else if (name.equals("parking")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$parking(null);
                } else {
                    TrackingCategoryProgress parkingObj = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$parking(parkingObj);
                }
            } else if (name.equals("reversing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reversing(null);
                } else {
                    TrackingCategoryProgress reversingObj = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$reversing(reversingObj);
                }
            } else if (name.equals("safePositioning")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$safePositioning(null);
                } else {
                    TrackingCategoryProgress safePositioningObj = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$safePositioning(safePositioningObj);
                }
            } else {
                // Consumes the value of an unrecognised name, including a whole nested object or
                // array, so the loop stays aligned on names.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged object, with the links set above, into managed data and
        // returns the managed copy; the local obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled before the constructor so
     * realm$injectObjectContext can find it, and cleared right after so a later construction does
     * not pick up this row or column info.
     */
    private static com_fenrania_instructor_repository_models_ProgressRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the realm's schema lookup for Progress and becomes the
        // proxy's columnInfo; the empty list means no field is excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.fenrania.instructor.repository.models.Progress.class), false, Collections.<String>emptyList());
        com_fenrania_instructor_repository_models_ProgressRealmProxy obj = new com_fenrania_instructor_repository_models_ProgressRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when a realm with the same path already manages it, rejects a
     * managed object that belongs to another thread, and otherwise copies it. A managed object
     * from a different realm path on the same thread is copied like an unmanaged one. The cache is
     * consulted before copying so an object met twice in one operation maps to one managed copy.
     */
    public static com.fenrania.instructor.repository.models.Progress copyOrUpdate(Realm realm, ProgressColumnInfo columnInfo, com.fenrania.instructor.repository.models.Progress object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids differ, so the call throws IllegalArgumentException before anything
                // is written to this realm.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this realm, so no copy is made
                // and the original is returned.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object and shared with copy and the
        // TrackingCategoryProgress proxy for the whole operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.fenrania.instructor.repository.models.Progress) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding overall through OsObjectBuilder, wraps it with newProxyInstance,
     * and then sets each link through the proxy's managed setters. Each link is null, a copy
     * already in the cache, or the result of copyOrUpdate on the TrackingCategoryProgress proxy.
     * The update flag is only forwarded to those nested calls.
     */
    public static com.fenrania.instructor.repository.models.Progress copy(Realm realm, ProgressColumnInfo columnInfo, com.fenrania.instructor.repository.models.Progress newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy can be called without copyOrUpdate, so it repeats the cache check itself.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.fenrania.instructor.repository.models.Progress) cachedRealmObject;
        }

        // rejectDefaultValues and create the copied object
        com_fenrania_instructor_repository_models_ProgressRealmProxyInterface newObjectProxy = (com_fenrania_instructor_repository_models_ProgressRealmProxyInterface) newObject;
        Table table = realm.getTable(com.fenrania.instructor.repository.models.Progress.class);
        // The import flags are passed to the builder unchanged, together with the column bound
        // taken from maxColumnIndexValue.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // Only overall goes through the builder; the links are set afterwards through the proxy,
        // once the Progress row exists and has been cached.
        builder.addInteger(columnInfo.overallIndex, newObjectProxy.realmGet$overall());

        // createNewObject inserts the row. The proxy built here has already finished construction,
        // so the realmSet$ calls below take the checked managed path and not the default-value
        // path.
        com_fenrania_instructor_repository_models_ProgressRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before any link is followed, so a link graph that leads back to this same source
        // Progress finds this copy and does not recurse without end.
        cache.put(newObject, realmObjectCopy);

        // The TrackingCategoryProgress column info is fetched from the schema here and again
        // before each of the other eight links; every lookup asks for the same class.
        com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.TrackingCategoryProgressColumnInfo anticipationAndPlanningColumnInfo = (com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.TrackingCategoryProgressColumnInfo) realm.getSchema().getColumnInfo(TrackingCategoryProgress.class);
        TrackingCategoryProgress anticipationAndPlanningObj = newObjectProxy.realmGet$anticipationAndPlanning();
        if (anticipationAndPlanningObj == null) {
            realmObjectCopy.realmSet$anticipationAndPlanning(null);
        } else {
            // A cached entry means this linked object was already copied in the current operation,
            // so its managed copy is linked instead of making a second one.
            TrackingCategoryProgress cacheanticipationAndPlanning = (TrackingCategoryProgress) cache.get(anticipationAndPlanningObj);
            if (cacheanticipationAndPlanning != null) {
                realmObjectCopy.realmSet$anticipationAndPlanning(cacheanticipationAndPlanning);
            } else {
                // copyOrUpdate may return the source itself when this realm already manages it;
                // the setter then links that object directly.
                realmObjectCopy.realmSet$anticipationAndPlanning(com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.copyOrUpdate(realm, anticipationAndPlanningColumnInfo, anticipationAndPlanningObj, update, cache, flags));
            }
        }

        // cockpitChecks repeats the null, cached and copy cases; two links pointing at the same
        // source object end up on one managed copy.
        com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.TrackingCategoryProgressColumnInfo cockpitChecksColumnInfo = (com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.TrackingCategoryProgressColumnInfo) realm.getSchema().getColumnInfo(TrackingCategoryProgress.class);
        TrackingCategoryProgress cockpitChecksObj = newObjectProxy.realmGet$cockpitChecks();
        if (cockpitChecksObj == null) {
            realmObjectCopy.realmSet$cockpitChecks(null);
        } else {
            TrackingCategoryProgress cachecockpitChecks = (TrackingCategoryProgress) cache.get(cockpitChecksObj);
            if (cachecockpitChecks != null) {
                realmObjectCopy.realmSet$cockpitChecks(cachecockpitChecks);
            } else {
                realmObjectCopy.realmSet$cockpitChecks(com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.copyOrUpdate(realm, cockpitChecksColumnInfo, cockpitChecksObj, update, cache, flags));
            }
        }

        com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.TrackingCategoryProgressColumnInfo emergencyStopColumnInfo = (com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.TrackingCategoryProgressColumnInfo) realm.getSchema().getColumnInfo(TrackingCategoryProgress.class);
        TrackingCategoryProgress emergencyStopObj = newObjectProxy.realmGet$emergencyStop();
        if (emergencyStopObj == null) {
            realmObjectCopy.realmSet$emergencyStop(null);
        } else {
            TrackingCategoryProgress cacheemergencyStop = (TrackingCategoryProgress) cache.get(emergencyStopObj);
            if (cacheemergencyStop != null) {
                realmObjectCopy.realmSet$emergencyStop(cacheemergencyStop);
            } else {
                realmObjectCopy.realmSet$emergencyStop(com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.copyOrUpdate(realm, emergencyStopColumnInfo, emergencyStopObj, update, cache, flags));
            }
        }

        com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.TrackingCategoryProgressColumnInfo junctionsColumnInfo = (com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.TrackingCategoryProgressColumnInfo) realm.getSchema().getColumnInfo(TrackingCategoryProgress.class);
        TrackingCategoryProgress junctionsObj = newObjectProxy.realmGet$junctions();
        if (junctionsObj == null) {
            realmObjectCopy.realmSet$junctions(null);
        } else {
            TrackingCategoryProgress cachejunctions = (TrackingCategoryProgress) cache.get(junctionsObj);
            if (cachejunctions != null) {
                realmObjectCopy.realmSet$junctions(cachejunctions);
            } else {
                realmObjectCopy.realmSet$junctions(com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.copyOrUpdate(realm, junctionsColumnInfo, junctionsObj, update, cache, flags));
            }
        }

        com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.TrackingCategoryProgressColumnInfo mirrorsColumnInfo = (com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.TrackingCategoryProgressColumnInfo) realm.getSchema().getColumnInfo(TrackingCategoryProgress.class);
        TrackingCategoryProgress mirrorsObj = newObjectProxy.realmGet$mirrors();
        if (mirrorsObj == null) {
            realmObjectCopy.realmSet$mirrors(null);
        } else {
            TrackingCategoryProgress cachemirrors = (TrackingCategoryProgress) cache.get(mirrorsObj);
            if (cachemirrors != null) {
                realmObjectCopy.realmSet$mirrors(cachemirrors);
            } else {
                realmObjectCopy.realmSet$mirrors(com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.copyOrUpdate(realm, mirrorsColumnInfo, mirrorsObj, update, cache, flags));
            }
        }

        com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.TrackingCategoryProgressColumnInfo movingAndStoppingColumnInfo = (com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.TrackingCategoryProgressColumnInfo) realm.getSchema().getColumnInfo(TrackingCategoryProgress.class);
        TrackingCategoryProgress movingAndStoppingObj = newObjectProxy.realmGet$movingAndStopping();
        if (movingAndStoppingObj == null) {
            realmObjectCopy.realmSet$movingAndStopping(null);
        } else {
            TrackingCategoryProgress cachemovingAndStopping = (TrackingCategoryProgress) cache.get(movingAndStoppingObj);
            if (cachemovingAndStopping != null) {
                realmObjectCopy.realmSet$movingAndStopping(cachemovingAndStopping);
            } else {
                realmObjectCopy.realmSet$movingAndStopping(com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.copyOrUpdate(realm, movingAndStoppingColumnInfo, movingAndStoppingObj, update, cache, flags));
            }
        }

        com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.TrackingCategoryProgressColumnInfo parkingColumnInfo = (com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.TrackingCategoryProgressColumnInfo) realm.getSchema().getColumnInfo(TrackingCategoryProgress.class);
        TrackingCategoryProgress parkingObj = newObjectProxy.realmGet$parking();
        if (parkingObj == null) {
            realmObjectCopy.realmSet$parking(null);
        } else {
            TrackingCategoryProgress cacheparking = (TrackingCategoryProgress) cache.get(parkingObj);
            if (cacheparking != null) {
                realmObjectCopy.realmSet$parking(cacheparking);
            } else {
                realmObjectCopy.realmSet$parking(com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.copyOrUpdate(realm, parkingColumnInfo, parkingObj, update, cache, flags));
            }
        }

        com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.TrackingCategoryProgressColumnInfo reversingColumnInfo = (com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.TrackingCategoryProgressColumnInfo) realm.getSchema().getColumnInfo(TrackingCategoryProgress.class);
        TrackingCategoryProgress reversingObj = newObjectProxy.realmGet$reversing();
        if (reversingObj == null) {
            realmObjectCopy.realmSet$reversing(null);
        } else {
            TrackingCategoryProgress cachereversing = (TrackingCategoryProgress) cache.get(reversingObj);
            if (cachereversing != null) {
                realmObjectCopy.realmSet$reversing(cachereversing);
            } else {
                realmObjectCopy.realmSet$reversing(com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.copyOrUpdate(realm, reversingColumnInfo, reversingObj, update, cache, flags));
            }
        }

        com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.TrackingCategoryProgressColumnInfo safePositioningColumnInfo = (com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.TrackingCategoryProgressColumnInfo) realm.getSchema().getColumnInfo(TrackingCategoryProgress.class);
        TrackingCategoryProgress safePositioningObj = newObjectProxy.realmGet$safePositioning();
        if (safePositioningObj == null) {
            realmObjectCopy.realmSet$safePositioning(null);
        } else {
            TrackingCategoryProgress cachesafePositioning = (TrackingCategoryProgress) cache.get(safePositioningObj);
            if (cachesafePositioning != null) {
                realmObjectCopy.realmSet$safePositioning(cachesafePositioning);
            } else {
                realmObjectCopy.realmSet$safePositioning(com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.copyOrUpdate(realm, safePositioningColumnInfo, safePositioningObj, update, cache, flags));
            }
        }

        // Returns the proxy, whose links now point at managed TrackingCategoryProgress rows.
        return realmObjectCopy;
    }

    /**
     * Writes object and the objects it links to straight into the table through native calls,
     * without building proxies, and returns the new row index. An object a realm with the same
     * path already manages is not written again; its existing index is returned. A null overall or
     * a null link is skipped, so that cell keeps whatever a new row starts with.
     */
    public static long insert(Realm realm, com.fenrania.instructor.repository.models.Progress object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.fenrania.instructor.repository.models.Progress.class);
        long tableNativePtr = table.getNativePtr();
        ProgressColumnInfo columnInfo = (ProgressColumnInfo) realm.getSchema().getColumnInfo(com.fenrania.instructor.repository.models.Progress.class);
        // The key is cached before the links are followed, so any later lookup of this object in
        // the same cache, including through nested inserts, resolves to this row.
        long key = OsObject.createRow(table);
        cache.put(object, key);
        com_fenrania_instructor_repository_models_ProgressRealmProxyInterface objectProxy = (com_fenrania_instructor_repository_models_ProgressRealmProxyInterface) object;
        Number realmGet$overall = objectProxy.realmGet$overall();
        if (realmGet$overall != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.overallIndex, key, realmGet$overall.longValue(), false);
        }

        TrackingCategoryProgress anticipationAndPlanningObj = objectProxy.realmGet$anticipationAndPlanning();
        if (anticipationAndPlanningObj != null) {
            // A cached key means this linked object was already inserted in the current operation,
            // so it is linked rather than inserted twice.
            Long cacheanticipationAndPlanning = cache.get(anticipationAndPlanningObj);
            if (cacheanticipationAndPlanning == null) {
                // The nested insert returns either a new row index or, for an object this realm
                // already manages, its existing index; the link below uses whichever comes back.
                cacheanticipationAndPlanning = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insert(realm, anticipationAndPlanningObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.anticipationAndPlanningIndex, key, cacheanticipationAndPlanning, false);
        }

        TrackingCategoryProgress cockpitChecksObj = objectProxy.realmGet$cockpitChecks();
        if (cockpitChecksObj != null) {
            Long cachecockpitChecks = cache.get(cockpitChecksObj);
            if (cachecockpitChecks == null) {
                cachecockpitChecks = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insert(realm, cockpitChecksObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cockpitChecksIndex, key, cachecockpitChecks, false);
        }

        TrackingCategoryProgress emergencyStopObj = objectProxy.realmGet$emergencyStop();
        if (emergencyStopObj != null) {
            Long cacheemergencyStop = cache.get(emergencyStopObj);
            if (cacheemergencyStop == null) {
                cacheemergencyStop = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insert(realm, emergencyStopObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.emergencyStopIndex, key, cacheemergencyStop, false);
        }

        TrackingCategoryProgress junctionsObj = objectProxy.realmGet$junctions();
        if (junctionsObj != null) {
            Long cachejunctions = cache.get(junctionsObj);
            if (cachejunctions == null) {
                cachejunctions = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insert(realm, junctionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.junctionsIndex, key, cachejunctions, false);
        }

        TrackingCategoryProgress mirrorsObj = objectProxy.realmGet$mirrors();
        if (mirrorsObj != null) {
            Long cachemirrors = cache.get(mirrorsObj);
            if (cachemirrors == null) {
                cachemirrors = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insert(realm, mirrorsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mirrorsIndex, key, cachemirrors, false);
        }

        TrackingCategoryProgress movingAndStoppingObj = objectProxy.realmGet$movingAndStopping();
        if (movingAndStoppingObj != null) {
            Long cachemovingAndStopping = cache.get(movingAndStoppingObj);
            if (cachemovingAndStopping == null) {
                cachemovingAndStopping = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insert(realm, movingAndStoppingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.movingAndStoppingIndex, key, cachemovingAndStopping, false);
        }

        TrackingCategoryProgress parkingObj = objectProxy.realmGet$parking();
        if (parkingObj != null) {
            Long cacheparking = cache.get(parkingObj);
            if (cacheparking == null) {
                cacheparking = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insert(realm, parkingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parkingIndex, key, cacheparking, false);
        }

        TrackingCategoryProgress reversingObj = objectProxy.realmGet$reversing();
        if (reversingObj != null) {
            Long cachereversing = cache.get(reversingObj);
            if (cachereversing == null) {
                cachereversing = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insert(realm, reversingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reversingIndex, key, cachereversing, false);
        }

        TrackingCategoryProgress safePositioningObj = objectProxy.realmGet$safePositioning();
        if (safePositioningObj != null) {
            Long cachesafePositioning = cache.get(safePositioningObj);
            if (cachesafePositioning == null) {
                cachesafePositioning = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insert(realm, safePositioningObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.safePositioningIndex, key, cachesafePositioning, false);
        }
        // Returns the row index of the new Progress, which callers can store as a link target.
        return key;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are resolved once for the
     * whole iterator. Objects already in the cache are skipped, so a duplicate in the iterator, or
     * one already written through a link, produces one row. Each element is cast to Progress, so
     * another model type in the iterator throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.fenrania.instructor.repository.models.Progress.class);
        long tableNativePtr = table.getNativePtr();
        ProgressColumnInfo columnInfo = (ProgressColumnInfo) realm.getSchema().getColumnInfo(com.fenrania.instructor.repository.models.Progress.class);
        com.fenrania.instructor.repository.models.Progress object = null;
        while (objects.hasNext()) {
            object = (com.fenrania.instructor.repository.models.Progress) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed by this realm is recorded with its own index so
                    // later links to it reuse that row, and nothing is written for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long key = OsObject.createRow(table);
                cache.put(object, key);
                com_fenrania_instructor_repository_models_ProgressRealmProxyInterface objectProxy = (com_fenrania_instructor_repository_models_ProgressRealmProxyInterface) object;
                Number realmGet$overall = objectProxy.realmGet$overall();
                if (realmGet$overall != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.overallIndex, key, realmGet$overall.longValue(), false);
                }

                TrackingCategoryProgress anticipationAndPlanningObj = objectProxy.realmGet$anticipationAndPlanning();
                if (anticipationAndPlanningObj != null) {
                    Long cacheanticipationAndPlanning = cache.get(anticipationAndPlanningObj);
                    if (cacheanticipationAndPlanning == null) {
                        cacheanticipationAndPlanning = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insert(realm, anticipationAndPlanningObj, cache);
                    }
                    // Only non-null links are written in this loop; a null link leaves the new
                    // row's cell as it was created.
                    table.setLink(columnInfo.anticipationAndPlanningIndex, key, cacheanticipationAndPlanning, false);
                }

                TrackingCategoryProgress cockpitChecksObj = objectProxy.realmGet$cockpitChecks();
                if (cockpitChecksObj != null) {
                    Long cachecockpitChecks = cache.get(cockpitChecksObj);
                    if (cachecockpitChecks == null) {
                        cachecockpitChecks = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insert(realm, cockpitChecksObj, cache);
                    }
                    table.setLink(columnInfo.cockpitChecksIndex, key, cachecockpitChecks, false);
                }

                TrackingCategoryProgress emergencyStopObj = objectProxy.realmGet$emergencyStop();
                if (emergencyStopObj != null) {
                    Long cacheemergencyStop = cache.get(emergencyStopObj);
                    if (cacheemergencyStop == null) {
                        cacheemergencyStop = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insert(realm, emergencyStopObj, cache);
                    }
                    table.setLink(columnInfo.emergencyStopIndex, key, cacheemergencyStop, false);
                }

                TrackingCategoryProgress junctionsObj = objectProxy.realmGet$junctions();
                if (junctionsObj != null) {
                    Long cachejunctions = cache.get(junctionsObj);
                    if (cachejunctions == null) {
                        cachejunctions = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insert(realm, junctionsObj, cache);
                    }
                    table.setLink(columnInfo.junctionsIndex, key, cachejunctions, false);
                }

                TrackingCategoryProgress mirrorsObj = objectProxy.realmGet$mirrors();
                if (mirrorsObj != null) {
                    Long cachemirrors = cache.get(mirrorsObj);
                    if (cachemirrors == null) {
                        cachemirrors = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insert(realm, mirrorsObj, cache);
                    }
                    table.setLink(columnInfo.mirrorsIndex, key, cachemirrors, false);
                }

                TrackingCategoryProgress movingAndStoppingObj = objectProxy.realmGet$movingAndStopping();
                if (movingAndStoppingObj != null) {
                    Long cachemovingAndStopping = cache.get(movingAndStoppingObj);
                    if (cachemovingAndStopping == null) {
                        cachemovingAndStopping = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insert(realm, movingAndStoppingObj, cache);
                    }
                    table.setLink(columnInfo.movingAndStoppingIndex, key, cachemovingAndStopping, false);
                }

                TrackingCategoryProgress parkingObj = objectProxy.realmGet$parking();
                if (parkingObj != null) {
                    Long cacheparking = cache.get(parkingObj);
                    if (cacheparking == null) {
                        cacheparking = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insert(realm, parkingObj, cache);
                    }
                    table.setLink(columnInfo.parkingIndex, key, cacheparking, false);
                }

                TrackingCategoryProgress reversingObj = objectProxy.realmGet$reversing();
                if (reversingObj != null) {
                    Long cachereversing = cache.get(reversingObj);
                    if (cachereversing == null) {
                        cachereversing = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insert(realm, reversingObj, cache);
                    }
                    table.setLink(columnInfo.reversingIndex, key, cachereversing, false);
                }

                TrackingCategoryProgress safePositioningObj = objectProxy.realmGet$safePositioning();
                if (safePositioningObj != null) {
                    Long cachesafePositioning = cache.get(safePositioningObj);
                    if (cachesafePositioning == null) {
                        cachesafePositioning = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insert(realm, safePositioningObj, cache);
                    }
                    table.setLink(columnInfo.safePositioningIndex, key, cachesafePositioning, false);
                }
            }
        }
    }

    /**
     * Like insert, but every column is written: a null overall becomes an explicit null and a null
     * link is cleared, and nested objects go through insertOrUpdate. The Progress row itself
     * always comes from createRow with no lookup of an existing row, unless this realm already
     * manages the object, in which case its index is returned and nothing is written.
     */
    public static long insertOrUpdate(Realm realm, com.fenrania.instructor.repository.models.Progress object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.fenrania.instructor.repository.models.Progress.class);
        long tableNativePtr = table.getNativePtr();
        ProgressColumnInfo columnInfo = (ProgressColumnInfo) realm.getSchema().getColumnInfo(com.fenrania.instructor.repository.models.Progress.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        com_fenrania_instructor_repository_models_ProgressRealmProxyInterface objectProxy = (com_fenrania_instructor_repository_models_ProgressRealmProxyInterface) object;
        Number realmGet$overall = objectProxy.realmGet$overall();
        if (realmGet$overall != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.overallIndex, key, realmGet$overall.longValue(), false);
        } else {
            // Explicit null write, where insert leaves the cell alone; the stored row then matches
            // a null field in the source.
            Table.nativeSetNull(tableNativePtr, columnInfo.overallIndex, key, false);
        }

        TrackingCategoryProgress anticipationAndPlanningObj = objectProxy.realmGet$anticipationAndPlanning();
        if (anticipationAndPlanningObj != null) {
            Long cacheanticipationAndPlanning = cache.get(anticipationAndPlanningObj);
            if (cacheanticipationAndPlanning == null) {
                cacheanticipationAndPlanning = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insertOrUpdate(realm, anticipationAndPlanningObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.anticipationAndPlanningIndex, key, cacheanticipationAndPlanning, false);
        } else {
            // Clears the link cell so the stored row matches a null link in the source object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.anticipationAndPlanningIndex, key);
        }

        TrackingCategoryProgress cockpitChecksObj = objectProxy.realmGet$cockpitChecks();
        if (cockpitChecksObj != null) {
            Long cachecockpitChecks = cache.get(cockpitChecksObj);
            if (cachecockpitChecks == null) {
                cachecockpitChecks = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insertOrUpdate(realm, cockpitChecksObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cockpitChecksIndex, key, cachecockpitChecks, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cockpitChecksIndex, key);
        }

        TrackingCategoryProgress emergencyStopObj = objectProxy.realmGet$emergencyStop();
        if (emergencyStopObj != null) {
            Long cacheemergencyStop = cache.get(emergencyStopObj);
            if (cacheemergencyStop == null) {
                cacheemergencyStop = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insertOrUpdate(realm, emergencyStopObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.emergencyStopIndex, key, cacheemergencyStop, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.emergencyStopIndex, key);
        }

        TrackingCategoryProgress junctionsObj = objectProxy.realmGet$junctions();
        if (junctionsObj != null) {
            Long cachejunctions = cache.get(junctionsObj);
            if (cachejunctions == null) {
                cachejunctions = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insertOrUpdate(realm, junctionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.junctionsIndex, key, cachejunctions, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.junctionsIndex, key);
        }

        TrackingCategoryProgress mirrorsObj = objectProxy.realmGet$mirrors();
        if (mirrorsObj != null) {
            Long cachemirrors = cache.get(mirrorsObj);
            if (cachemirrors == null) {
                cachemirrors = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insertOrUpdate(realm, mirrorsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mirrorsIndex, key, cachemirrors, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mirrorsIndex, key);
        }

        TrackingCategoryProgress movingAndStoppingObj = objectProxy.realmGet$movingAndStopping();
        if (movingAndStoppingObj != null) {
            Long cachemovingAndStopping = cache.get(movingAndStoppingObj);
            if (cachemovingAndStopping == null) {
                cachemovingAndStopping = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insertOrUpdate(realm, movingAndStoppingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.movingAndStoppingIndex, key, cachemovingAndStopping, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.movingAndStoppingIndex, key);
        }

        TrackingCategoryProgress parkingObj = objectProxy.realmGet$parking();
        if (parkingObj != null) {
            Long cacheparking = cache.get(parkingObj);
            if (cacheparking == null) {
                cacheparking = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insertOrUpdate(realm, parkingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parkingIndex, key, cacheparking, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.parkingIndex, key);
        }

        TrackingCategoryProgress reversingObj = objectProxy.realmGet$reversing();
        if (reversingObj != null) {
            Long cachereversing = cache.get(reversingObj);
            if (cachereversing == null) {
                cachereversing = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insertOrUpdate(realm, reversingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reversingIndex, key, cachereversing, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.reversingIndex, key);
        }

        TrackingCategoryProgress safePositioningObj = objectProxy.realmGet$safePositioning();
        if (safePositioningObj != null) {
            Long cachesafePositioning = cache.get(safePositioningObj);
            if (cachesafePositioning == null) {
                cachesafePositioning = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insertOrUpdate(realm, safePositioningObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.safePositioningIndex, key, cachesafePositioning, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.safePositioningIndex, key);
        }
        return key;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert: cached objects
     * and objects this realm already manages are not written, and each remaining element gets a
     * new row whose every column is written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.fenrania.instructor.repository.models.Progress.class);
        long tableNativePtr = table.getNativePtr();
        ProgressColumnInfo columnInfo = (ProgressColumnInfo) realm.getSchema().getColumnInfo(com.fenrania.instructor.repository.models.Progress.class);
        com.fenrania.instructor.repository.models.Progress object = null;
        while (objects.hasNext()) {
            object = (com.fenrania.instructor.repository.models.Progress) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long key = OsObject.createRow(table);
                cache.put(object, key);
                com_fenrania_instructor_repository_models_ProgressRealmProxyInterface objectProxy = (com_fenrania_instructor_repository_models_ProgressRealmProxyInterface) object;
                Number realmGet$overall = objectProxy.realmGet$overall();
                if (realmGet$overall != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.overallIndex, key, realmGet$overall.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.overallIndex, key, false);
                }

                TrackingCategoryProgress anticipationAndPlanningObj = objectProxy.realmGet$anticipationAndPlanning();
                if (anticipationAndPlanningObj != null) {
                    Long cacheanticipationAndPlanning = cache.get(anticipationAndPlanningObj);
                    if (cacheanticipationAndPlanning == null) {
                        cacheanticipationAndPlanning = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insertOrUpdate(realm, anticipationAndPlanningObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.anticipationAndPlanningIndex, key, cacheanticipationAndPlanning, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.anticipationAndPlanningIndex, key);
                }

                TrackingCategoryProgress cockpitChecksObj = objectProxy.realmGet$cockpitChecks();
                if (cockpitChecksObj != null) {
                    Long cachecockpitChecks = cache.get(cockpitChecksObj);
                    if (cachecockpitChecks == null) {
                        cachecockpitChecks = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insertOrUpdate(realm, cockpitChecksObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cockpitChecksIndex, key, cachecockpitChecks, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.cockpitChecksIndex, key);
                }

                TrackingCategoryProgress emergencyStopObj = objectProxy.realmGet$emergencyStop();
                if (emergencyStopObj != null) {
                    Long cacheemergencyStop = cache.get(emergencyStopObj);
                    if (cacheemergencyStop == null) {
                        cacheemergencyStop = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insertOrUpdate(realm, emergencyStopObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.emergencyStopIndex, key, cacheemergencyStop, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.emergencyStopIndex, key);
                }

                TrackingCategoryProgress junctionsObj = objectProxy.realmGet$junctions();
                if (junctionsObj != null) {
                    Long cachejunctions = cache.get(junctionsObj);
                    if (cachejunctions == null) {
                        cachejunctions = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insertOrUpdate(realm, junctionsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.junctionsIndex, key, cachejunctions, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.junctionsIndex, key);
                }

                TrackingCategoryProgress mirrorsObj = objectProxy.realmGet$mirrors();
                if (mirrorsObj != null) {
                    Long cachemirrors = cache.get(mirrorsObj);
                    if (cachemirrors == null) {
                        cachemirrors = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insertOrUpdate(realm, mirrorsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mirrorsIndex, key, cachemirrors, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mirrorsIndex, key);
                }

                TrackingCategoryProgress movingAndStoppingObj = objectProxy.realmGet$movingAndStopping();
                if (movingAndStoppingObj != null) {
                    Long cachemovingAndStopping = cache.get(movingAndStoppingObj);
                    if (cachemovingAndStopping == null) {
                        cachemovingAndStopping = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insertOrUpdate(realm, movingAndStoppingObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.movingAndStoppingIndex, key, cachemovingAndStopping, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.movingAndStoppingIndex, key);
                }

                TrackingCategoryProgress parkingObj = objectProxy.realmGet$parking();
                if (parkingObj != null) {
                    Long cacheparking = cache.get(parkingObj);
                    if (cacheparking == null) {
                        cacheparking = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insertOrUpdate(realm, parkingObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.parkingIndex, key, cacheparking, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.parkingIndex, key);
                }

                TrackingCategoryProgress reversingObj = objectProxy.realmGet$reversing();
                if (reversingObj != null) {
                    Long cachereversing = cache.get(reversingObj);
                    if (cachereversing == null) {
                        cachereversing = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insertOrUpdate(realm, reversingObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reversingIndex, key, cachereversing, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.reversingIndex, key);
                }

                TrackingCategoryProgress safePositioningObj = objectProxy.realmGet$safePositioning();
                if (safePositioningObj != null) {
                    Long cachesafePositioning = cache.get(safePositioningObj);
                    if (cachesafePositioning == null) {
                        cachesafePositioning = com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.insertOrUpdate(realm, safePositioningObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.safePositioningIndex, key, cachesafePositioning, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.safePositioningIndex, key);
                }
            }
        }
    }

    /**
     * Builds unmanaged Progress objects from managed ones, following links while currentDepth
     * stays within maxDepth. Beyond the limit, or for a null source, it returns null, so a link
     * past the limit reads as null on the copy; for example, a call with currentDepth 2 and
     * maxDepth 1 returns null. The cache maps each source to its unmanaged copy and the smallest
     * depth at which that copy was filled.
     */
    public static com.fenrania.instructor.repository.models.Progress createDetachedCopy(com.fenrania.instructor.repository.models.Progress realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Example: a source first reached at depth 3 is cached with minDepth 3. Reached again at
        // depth 1, 1 < 3, so the same copy is refilled from depth 1 and its links can be followed
        // further. Reached again at depth 2, 2 >= 1, and the cached copy is returned as it is.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.fenrania.instructor.repository.models.Progress unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.fenrania.instructor.repository.models.Progress();
            // Cached before the fields are filled, so a cycle that returns to this source at a
            // deeper level gets this copy back instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.fenrania.instructor.repository.models.Progress)cachedObject.object;
            }
            unmanagedObject = (com.fenrania.instructor.repository.models.Progress) cachedObject.object;
            // Lowering minDepth records that this copy is now filled from a shallower level; every
            // field below is overwritten with fresh values.
            cachedObject.minDepth = currentDepth;
        }
        com_fenrania_instructor_repository_models_ProgressRealmProxyInterface unmanagedCopy = (com_fenrania_instructor_repository_models_ProgressRealmProxyInterface) unmanagedObject;
        com_fenrania_instructor_repository_models_ProgressRealmProxyInterface realmSource = (com_fenrania_instructor_repository_models_ProgressRealmProxyInterface) realmObject;
        // overall is a plain value and is copied at this depth; each link below is copied one
        // level deeper, at currentDepth + 1.
        unmanagedCopy.realmSet$overall(realmSource.realmGet$overall());

        // Deep copy of anticipationAndPlanning
        unmanagedCopy.realmSet$anticipationAndPlanning(com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createDetachedCopy(realmSource.realmGet$anticipationAndPlanning(), currentDepth + 1, maxDepth, cache));

        // Deep copy of cockpitChecks
        unmanagedCopy.realmSet$cockpitChecks(com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createDetachedCopy(realmSource.realmGet$cockpitChecks(), currentDepth + 1, maxDepth, cache));

        // Deep copy of emergencyStop
        unmanagedCopy.realmSet$emergencyStop(com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createDetachedCopy(realmSource.realmGet$emergencyStop(), currentDepth + 1, maxDepth, cache));

        // Deep copy of junctions
        unmanagedCopy.realmSet$junctions(com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createDetachedCopy(realmSource.realmGet$junctions(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mirrors
        unmanagedCopy.realmSet$mirrors(com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createDetachedCopy(realmSource.realmGet$mirrors(), currentDepth + 1, maxDepth, cache));

        // Deep copy of movingAndStopping
        unmanagedCopy.realmSet$movingAndStopping(com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createDetachedCopy(realmSource.realmGet$movingAndStopping(), currentDepth + 1, maxDepth, cache));

        // Deep copy of parking
        unmanagedCopy.realmSet$parking(com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createDetachedCopy(realmSource.realmGet$parking(), currentDepth + 1, maxDepth, cache));

        // Deep copy of reversing
        unmanagedCopy.realmSet$reversing(com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createDetachedCopy(realmSource.realmGet$reversing(), currentDepth + 1, maxDepth, cache));

        // Deep copy of safePositioning
        unmanagedCopy.realmSet$safePositioning(com_fenrania_instructor_repository_models_TrackingCategoryProgressRealmProxy.createDetachedCopy(realmSource.realmGet$safePositioning(), currentDepth + 1, maxDepth, cache));

        // Returns the unmanaged copy; after a refill it is the same instance earlier callers
        // already received.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Progress = proxy[");
        stringBuilder.append("{overall:");
        // realmGet$overall is called twice, once for the test and once for the value, and each
        // call checks the realm again.
        stringBuilder.append(realmGet$overall() != null ? realmGet$overall() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{anticipationAndPlanning:");
        stringBuilder.append(realmGet$anticipationAndPlanning() != null ? "TrackingCategoryProgress" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cockpitChecks:");
        stringBuilder.append(realmGet$cockpitChecks() != null ? "TrackingCategoryProgress" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emergencyStop:");
        stringBuilder.append(realmGet$emergencyStop() != null ? "TrackingCategoryProgress" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{junctions:");
        stringBuilder.append(realmGet$junctions() != null ? "TrackingCategoryProgress" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mirrors:");
        stringBuilder.append(realmGet$mirrors() != null ? "TrackingCategoryProgress" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{movingAndStopping:");
        stringBuilder.append(realmGet$movingAndStopping() != null ? "TrackingCategoryProgress" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parking:");
        stringBuilder.append(realmGet$parking() != null ? "TrackingCategoryProgress" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reversing:");
        stringBuilder.append(realmGet$reversing() != null ? "TrackingCategoryProgress" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{safePositioning:");
        stringBuilder.append(realmGet$safePositioning() != null ? "TrackingCategoryProgress" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so only this exact proxy class can compare equal,
        // never a plain Progress.
        if (o == null || getClass() != o.getClass()) return false;

        com_fenrania_instructor_repository_models_ProgressRealmProxy aProgress = (com_fenrania_instructor_repository_models_ProgressRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aProgress.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProgress.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.getRow$realm().getIndex() != aProgress.proxyState.getRow$realm().getIndex())
            return false;

        return true;
    }

}
