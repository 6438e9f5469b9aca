/*
 * Backs the OutstandingDetailsApi model with a Realm row holding nine string-list columns, and
 * supplies the static helpers Realm uses to describe, create, copy, insert and detach such
 * objects. Column indices are resolved once into OutstandingDetailsApiColumnInfo and used by every
 * accessor and insert path. A managed proxy is built only through newProxyInstance, which fills
 * the thread's object context so realm$injectObjectContext can pick up realm, row and column info
 * before the constructor body runs. Accessors read and replace whole lists through OsList; copy
 * and the insert family write objects' lists into new rows, while createDetachedCopy reads them
 * back out.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;

import com.fenrania.instructor.repository.models.OutstandingDetailsApi;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.ProxyUtils;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for one row of the OutstandingDetailsApi table and holds no list data of
 * its own beyond cached wrappers; every getter and setter reaches that row through proxyState, and
 * equality follows the row's realm path, table name and row index rather than list contents.
 */
@SuppressWarnings("all")
public class com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxy extends OutstandingDetailsApi
    implements RealmObjectProxy, com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface {

    /**
     * Maps the nine list fields to column indices in one schema and is handed to proxies through
     * the object context, so accessors index columns by number instead of resolving names on each
     * call.
     */
    static final class OutstandingDetailsApiColumnInfo extends ColumnInfo {
        /**
         * Highest column index reported by the schema, read after all columns are registered; copy
         * passes it to OsObjectBuilder together with the table.
         */
        long maxColumnIndexValue;
        long anticipationAndPlanningIndex;
        long cockpitChecksIndex;
        long emergencyStopIndex;
        long junctionsIndex;
        long mirrorsIndex;
        long movingAndStoppingIndex;
        long parkingIndex;
        long reversingIndex;
        long safePositioningIndex;

        OutstandingDetailsApiColumnInfo(OsSchemaInfo schemaInfo) {
            // Nine is the number of columns registered below and equals the property count given
            // to the schema builder in createExpectedObjectSchemaInfo; a new field must raise
            // both.
            super(9);
            // This name must match ClassNameHelper.INTERNAL_CLASS_NAME and the name given to the
            // schema builder, or the indices are looked up under a different class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OutstandingDetailsApi");
            // Java field name and internal column name are identical for every field here;
            // addColumnDetails returns the column index, which is kept in the matching field.
            this.anticipationAndPlanningIndex = addColumnDetails("anticipationAndPlanning", "anticipationAndPlanning", objectSchemaInfo);
            this.cockpitChecksIndex = addColumnDetails("cockpitChecks", "cockpitChecks", objectSchemaInfo);
            this.emergencyStopIndex = addColumnDetails("emergencyStop", "emergencyStop", objectSchemaInfo);
            this.junctionsIndex = addColumnDetails("junctions", "junctions", objectSchemaInfo);
            this.mirrorsIndex = addColumnDetails("mirrors", "mirrors", objectSchemaInfo);
            this.movingAndStoppingIndex = addColumnDetails("movingAndStopping", "movingAndStopping", objectSchemaInfo);
            this.parkingIndex = addColumnDetails("parking", "parking", objectSchemaInfo);
            this.reversingIndex = addColumnDetails("reversing", "reversing", objectSchemaInfo);
            this.safePositioningIndex = addColumnDetails("safePositioning", "safePositioning", objectSchemaInfo);
            // Read from the schema after the nine registrations; it is the schema's own maximum,
            // not computed from the index fields above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean): super(src, mutable) carries the base-class state and the
         * mutability flag, and copy(src, this) then fills the index fields the base class does not
         * know about.
         */
        OutstandingDetailsApiColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OutstandingDetailsApiColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a ColumnInfo for another
            // model class, so only instances of this type may be passed.
            final OutstandingDetailsApiColumnInfo src = (OutstandingDetailsApiColumnInfo) rawSrc;
            final OutstandingDetailsApiColumnInfo dst = (OutstandingDetailsApiColumnInfo) rawDst;
            dst.anticipationAndPlanningIndex = src.anticipationAndPlanningIndex;
            dst.cockpitChecksIndex = src.cockpitChecksIndex;
            dst.emergencyStopIndex = src.emergencyStopIndex;
            dst.junctionsIndex = src.junctionsIndex;
            dst.mirrorsIndex = src.mirrorsIndex;
            dst.movingAndStoppingIndex = src.movingAndStoppingIndex;
            dst.parkingIndex = src.parkingIndex;
            dst.reversingIndex = src.reversingIndex;
            dst.safePositioningIndex = src.safePositioningIndex;
            // maxColumnIndexValue is copied too; without it a copied instance would report 0 to
            // OsObjectBuilder in copy.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class initializes and returned unchanged by getExpectedObjectSchemaInfo,
     * so every caller sees the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor indexes columns through it, so it must
     * be in place before any getter or setter runs.
     */
    private OutstandingDetailsApiColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; the constructor, accessors, hashCode and equals
     * all dereference it and would throw NullPointerException without that step.
     */
    private ProxyState<OutstandingDetailsApi> proxyState;
    /**
     * Lazily created list wrappers, one per column, filled on the first get and returned on every
     * later get of the same proxy; the setters write through their own OsList and never reset
     * these fields.
     */
    private RealmList<String> anticipationAndPlanningRealmList;
    private RealmList<String> cockpitChecksRealmList;
    private RealmList<String> emergencyStopRealmList;
    private RealmList<String> junctionsRealmList;
    private RealmList<String> mirrorsRealmList;
    private RealmList<String> movingAndStoppingRealmList;
    private RealmList<String> parkingRealmList;
    private RealmList<String> reversingRealmList;
    private RealmList<String> safePositioningRealmList;

    /**
     * proxyState must already be set when this body runs, which means realm$injectObjectContext
     * ran before it; otherwise setConstructionFinished throws NullPointerException. Setter calls
     * made before this point take the construction-time branch.
     */
    com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first realm, row and settings, so re-injection cannot move a
        // proxy to a different row.
        if (proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance fills just before constructing; the
        // realm, row and column info must already be in it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (OutstandingDetailsApiColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<OutstandingDetailsApi>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values drive the setters' construction-time branch: with acceptDefaultValue
        // false every setter returns early, and with it true any field named in the exclude list
        // is skipped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public RealmList<String> realmGet$anticipationAndPlanning() {
        // Validity is checked before the cache, so a cached list is not handed out once the realm
        // fails the check.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (anticipationAndPlanningRealmList != null) {
            return anticipationAndPlanningRealmList;
        } else {
            // The requested type STRING_LIST must agree with how the column is declared in
            // createExpectedObjectSchemaInfo.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.anticipationAndPlanningIndex, RealmFieldType.STRING_LIST);
            // The wrapper reads and writes the row's column directly, so changes made through it
            // show in later reads of the same field.
            anticipationAndPlanningRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return anticipationAndPlanningRealmList;
        }
    }

    /**
     * Replaces the whole stored list rather than merging: existing entries are cleared first, then
     * each element of value is appended in order.
     */
    public void realmSet$anticipationAndPlanning(RealmList<String> value) {
        // Construction-time calls are filtered by the settings copied in
        // realm$injectObjectContext; once construction has finished every call writes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Field names are matched literally, so this string must equal the one
            // createOrUpdateUsingJsonObject adds when the JSON carries this key.
            if (proxyState.getExcludeFields$realm().contains("anticipationAndPlanning")) {
                return;
            }
        }

        // Checked after the construction filter, so a filtered-out call returns without touching
        // the realm at all.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.anticipationAndPlanningIndex, RealmFieldType.STRING_LIST);
        // Clearing happens before the null check, so a null value leaves the column as an empty
        // list rather than keeping old entries.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            // Null elements are kept as null entries, so ["a", null] is stored as two entries,
            // with the order of value preserved.
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<String> realmGet$cockpitChecks() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cockpitChecksRealmList != null) {
            return cockpitChecksRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.cockpitChecksIndex, RealmFieldType.STRING_LIST);
            cockpitChecksRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return cockpitChecksRealmList;
        }
    }

    /**
     * Example: calling this with ["x", "y"] on a row that held three entries leaves exactly x and
     * y, in that order.
     */
    public void realmSet$cockpitChecks(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cockpitChecks")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.cockpitChecksIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<String> realmGet$emergencyStop() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (emergencyStopRealmList != null) {
            return emergencyStopRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.emergencyStopIndex, RealmFieldType.STRING_LIST);
            emergencyStopRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return emergencyStopRealmList;
        }
    }

    /**
     * With acceptDefaultValue true and no exclusion for emergencyStop, a call during construction
     * writes exactly like a later call.
     */
    public void realmSet$emergencyStop(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("emergencyStop")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.emergencyStopIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<String> realmGet$junctions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (junctionsRealmList != null) {
            return junctionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.junctionsIndex, RealmFieldType.STRING_LIST);
            junctionsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return junctionsRealmList;
        }
    }

    /**
     * Items are copied one by one as strings into the column, so later changes to the passed list
     * do not reach the stored data.
     */
    public void realmSet$junctions(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("junctions")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.junctionsIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<String> realmGet$mirrors() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mirrorsRealmList != null) {
            return mirrorsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.mirrorsIndex, RealmFieldType.STRING_LIST);
            mirrorsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return mirrorsRealmList;
        }
    }

    /**
     * An empty value list and a null value end the same way: the column is cleared and nothing is
     * appended.
     */
    public void realmSet$mirrors(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mirrors")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.mirrorsIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<String> realmGet$movingAndStopping() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (movingAndStoppingRealmList != null) {
            return movingAndStoppingRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.movingAndStoppingIndex, RealmFieldType.STRING_LIST);
            movingAndStoppingRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return movingAndStoppingRealmList;
        }
    }

    /**
     * When acceptDefaultValue is false every construction-time call returns here before the
     * exclude list is consulted, so that list only matters when defaults are accepted.
     */
    public void realmSet$movingAndStopping(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("movingAndStopping")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.movingAndStoppingIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<String> realmGet$parking() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (parkingRealmList != null) {
            return parkingRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.parkingIndex, RealmFieldType.STRING_LIST);
            parkingRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return parkingRealmList;
        }
    }

    /**
     * Example during construction with acceptDefaultValue true and exclude list ["parking"]: this
     * call returns without writing, while the same call after construction clears and rewrites the
     * column.
     */
    public void realmSet$parking(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("parking")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.parkingIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<String> realmGet$reversing() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (reversingRealmList != null) {
            return reversingRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.reversingIndex, RealmFieldType.STRING_LIST);
            reversingRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return reversingRealmList;
        }
    }

    /**
     * Each call opens a fresh OsList on the column instead of using reversingRealmList, so it
     * works whether or not the getter has run.
     */
    public void realmSet$reversing(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("reversing")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.reversingIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<String> realmGet$safePositioning() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (safePositioningRealmList != null) {
            return safePositioningRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.safePositioningIndex, RealmFieldType.STRING_LIST);
            safePositioningRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return safePositioningRealmList;
        }
    }

    /**
     * Writes go straight to the row's native list, so like every setter here it has to run inside
     * a write transaction of the realm.
     */
    public void realmSet$safePositioning(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("safePositioning")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.safePositioningIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * The builder is sized for nine persisted and zero computed properties, and each property is
     * declared as a list of strings.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OutstandingDetailsApi", 9, 0);
        // The false flag leaves list elements optional, which is what lets the setters and insert
        // paths store null entries through addNull.
        builder.addPersistedValueListProperty("anticipationAndPlanning", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("cockpitChecks", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("emergencyStop", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("junctions", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("mirrors", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("movingAndStopping", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("parking", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("reversing", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("safePositioning", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialization; no new schema object is created
     * per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh index map against the given schema on each call, reading the nine column
     * indices by name.
     */
    public static OutstandingDetailsApiColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OutstandingDetailsApiColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, the same string used when building the expected schema and
     * when looking up column indices.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    public static final class ClassNameHelper {
        /**
         * Changing this constant alone would leave it out of step with the literal names in
         * createExpectedObjectSchemaInfo and the ColumnInfo constructor.
         */
        public static final String INTERNAL_CLASS_NAME = "OutstandingDetailsApi";
    }

    /**
     * Creates a managed object from a JSONObject: every list key present is first put on the
     * exclude list so construction-time setters leave that column alone, then each list is filled
     * from the JSON under the same key.
     */
    @SuppressWarnings("cast")
    public static OutstandingDetailsApi createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity nine covers the case where every list key is present.
        final List<String> excludeFields = new ArrayList<String>(9);
        // has is true even when the key maps to JSON null, so such a key is still excluded and
        // handed to ProxyUtils below.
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
        // Creates the managed row and its object; the exclude list is what the setters consult
        // through getExcludeFields while the object is under construction.
        OutstandingDetailsApi obj = realm.createObjectInternal(OutstandingDetailsApi.class, true, excludeFields);

        final com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface objProxy = (com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) obj;
        // Each call receives the managed list returned by the getter, so the JSON values are
        // written straight into the row's column.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$anticipationAndPlanning(), json, "anticipationAndPlanning");
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$cockpitChecks(), json, "cockpitChecks");
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$emergencyStop(), json, "emergencyStop");
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$junctions(), json, "junctions");
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$mirrors(), json, "mirrors");
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$movingAndStopping(), json, "movingAndStopping");
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$parking(), json, "parking");
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$reversing(), json, "reversing");
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$safePositioning(), json, "safePositioning");
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged OutstandingDetailsApi and then
     * copies it into the realm, so the realm is written only after the whole object is parsed.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static OutstandingDetailsApi createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy, so the realmSet$ calls below touch no row until
        // copyToRealm runs.
        OutstandingDetailsApi obj = new OutstandingDetailsApi();
        final com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface objProxy = (com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) obj;
        // beginObject and endObject require the stream to sit on a JSON object; any other token
        // makes JsonReader throw.
        reader.beginObject();
        while (reader.hasNext()) {
            // Key matching is exact and case-sensitive; a key such as "Parking" does not match and
            // is skipped.
            String name = reader.nextName();
            if (name.equals("anticipationAndPlanning")) {
                objProxy.realmSet$anticipationAndPlanning(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("cockpitChecks")) {
                objProxy.realmSet$cockpitChecks(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("emergencyStop")) {
                objProxy.realmSet$emergencyStop(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("junctions")) {
                objProxy.realmSet$junctions(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("mirrors")) {
                objProxy.realmSet$mirrors(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("movingAndStopping")) {
                objProxy.realmSet$movingAndStopping(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("parking")) {
                objProxy.realmSet$parking(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("reversing")) {
                objProxy.realmSet$reversing(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("safePositioning")) {
                objProxy.realmSet$safePositioning(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                // Unknown keys are consumed whole, including nested arrays or objects, so the loop
                // stays aligned on the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the parsed object into the realm and returns the managed result; keys
        // absent from the stream leave whatever the unmanaged object held.
        return realm.copyToRealm(obj);
    }

    /**
     * The one place in this class where a proxy is constructed: the per-thread context is filled,
     * the constructor picks it up through realm$injectObjectContext, and the context is cleared
     * again.
     */
    private static com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info is taken from the realm's own schema rather than from the caller, so the
        // proxy uses the indices of the realm it is bound to.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OutstandingDetailsApi.class), false, Collections.<String> emptyList());
        com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxy obj = new com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxy();
        // Clearing right after construction keeps this realm and row from leaking into the next
        // object created on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object managed by realm for the given one: an object already in the same realm
     * file comes back unchanged, one already copied in this pass comes from the cache, and
     * anything else goes through copy.
     */
    public static OutstandingDetailsApi copyOrUpdate(Realm realm, OutstandingDetailsApiColumnInfo columnInfo, OutstandingDetailsApi object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            // A proxy whose realm is null is handled like an unmanaged object and copied below.
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Managed objects are bound to their creating thread, so one from another thread
                // is rejected with IllegalArgumentException instead of read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this realm; a managed object
                // from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies created earlier in the same operation, so one
        // source yields at most one new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OutstandingDetailsApi) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the nine lists of newObject and returns the proxy for that row;
     * newObject itself stays outside the realm.
     */
    public static OutstandingDetailsApi copy(Realm realm, OutstandingDetailsApiColumnInfo columnInfo, OutstandingDetailsApi newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because callers may reach copy without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OutstandingDetailsApi) cachedRealmObject;
        }

        // The source is read only through its interface getters, which works for plain model
        // objects and for proxies of another realm alike.
        com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface realmObjectSource = (com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) newObject;

        Table table = realm.getTable(OutstandingDetailsApi.class);
        // flags are passed through to the builder, which is sized by
        // columnInfo.maxColumnIndexValue.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addStringList(columnInfo.anticipationAndPlanningIndex, realmObjectSource.realmGet$anticipationAndPlanning());
        builder.addStringList(columnInfo.cockpitChecksIndex, realmObjectSource.realmGet$cockpitChecks());
        builder.addStringList(columnInfo.emergencyStopIndex, realmObjectSource.realmGet$emergencyStop());
        builder.addStringList(columnInfo.junctionsIndex, realmObjectSource.realmGet$junctions());
        builder.addStringList(columnInfo.mirrorsIndex, realmObjectSource.realmGet$mirrors());
        builder.addStringList(columnInfo.movingAndStoppingIndex, realmObjectSource.realmGet$movingAndStopping());
        builder.addStringList(columnInfo.parkingIndex, realmObjectSource.realmGet$parking());
        builder.addStringList(columnInfo.reversingIndex, realmObjectSource.realmGet$reversing());
        builder.addStringList(columnInfo.safePositioningIndex, realmObjectSource.realmGet$safePositioning());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is created on the row just written with default values ignored, so
        // construction cannot overwrite the copied lists.
        com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so a later copyOrUpdate or copy of the same source in this
        // pass returns this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row without creating a proxy and returns the row index; the
     * cache receives the source-to-row mapping.
     */
    public static long insert(Realm realm, OutstandingDetailsApi object, Map<RealmModel,Long> cache) {
        // A proxy with a realm whose file is this realm's already has a row, so its index is
        // returned and nothing is created.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(OutstandingDetailsApi.class);
        table.getNativePtr();
        OutstandingDetailsApiColumnInfo columnInfo = (OutstandingDetailsApiColumnInfo) realm.getSchema().getColumnInfo(OutstandingDetailsApi.class);
        // A new row is created first; the lists are then written into it column by column.
        long rowIndex = OsObject.createRow(table);
        // Recorded before any list is written, so the mapping is already in the cache if a later
        // list write throws.
        cache.put(object, rowIndex);
        RealmList<String> anticipationAndPlanningList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$anticipationAndPlanning();
        // A null list is skipped entirely, so the row keeps the column's initial content for that
        // field.
        if (anticipationAndPlanningList != null) {
            // getUncheckedRow skips bounds checks; rowIndex is valid because createRow just
            // returned it.
            OsList anticipationAndPlanningOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.anticipationAndPlanningIndex);
            for (String anticipationAndPlanningItem : anticipationAndPlanningList) {
                // Null elements become null entries, matching the optional elements declared in
                // the schema.
                if (anticipationAndPlanningItem == null) {
                    anticipationAndPlanningOsList.addNull();
                } else {
                    anticipationAndPlanningOsList.addString(anticipationAndPlanningItem);
                }
            }
        }

        // The remaining eight fields repeat the same null-check-then-append steps, each on its own
        // column index.
        RealmList<String> cockpitChecksList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$cockpitChecks();
        if (cockpitChecksList != null) {
            OsList cockpitChecksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cockpitChecksIndex);
            for (String cockpitChecksItem : cockpitChecksList) {
                if (cockpitChecksItem == null) {
                    cockpitChecksOsList.addNull();
                } else {
                    cockpitChecksOsList.addString(cockpitChecksItem);
                }
            }
        }

        RealmList<String> emergencyStopList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$emergencyStop();
        if (emergencyStopList != null) {
            OsList emergencyStopOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.emergencyStopIndex);
            for (String emergencyStopItem : emergencyStopList) {
                if (emergencyStopItem == null) {
                    emergencyStopOsList.addNull();
                } else {
                    emergencyStopOsList.addString(emergencyStopItem);
                }
            }
        }

        RealmList<String> junctionsList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$junctions();
        if (junctionsList != null) {
            OsList junctionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.junctionsIndex);
            for (String junctionsItem : junctionsList) {
                if (junctionsItem == null) {
                    junctionsOsList.addNull();
                } else {
                    junctionsOsList.addString(junctionsItem);
                }
            }
        }

        RealmList<String> mirrorsList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$mirrors();
        if (mirrorsList != null) {
            OsList mirrorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mirrorsIndex);
            for (String mirrorsItem : mirrorsList) {
                if (mirrorsItem == null) {
                    mirrorsOsList.addNull();
                } else {
                    mirrorsOsList.addString(mirrorsItem);
                }
            }
        }

        RealmList<String> movingAndStoppingList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$movingAndStopping();
        if (movingAndStoppingList != null) {
            OsList movingAndStoppingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.movingAndStoppingIndex);
            for (String movingAndStoppingItem : movingAndStoppingList) {
                if (movingAndStoppingItem == null) {
                    movingAndStoppingOsList.addNull();
                } else {
                    movingAndStoppingOsList.addString(movingAndStoppingItem);
                }
            }
        }

        RealmList<String> parkingList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$parking();
        if (parkingList != null) {
            OsList parkingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parkingIndex);
            for (String parkingItem : parkingList) {
                if (parkingItem == null) {
                    parkingOsList.addNull();
                } else {
                    parkingOsList.addString(parkingItem);
                }
            }
        }

        RealmList<String> reversingList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$reversing();
        if (reversingList != null) {
            OsList reversingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reversingIndex);
            for (String reversingItem : reversingList) {
                if (reversingItem == null) {
                    reversingOsList.addNull();
                } else {
                    reversingOsList.addString(reversingItem);
                }
            }
        }

        RealmList<String> safePositioningList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$safePositioning();
        if (safePositioningList != null) {
            OsList safePositioningOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.safePositioningIndex);
            for (String safePositioningItem : safePositioningList) {
                if (safePositioningItem == null) {
                    safePositioningOsList.addNull();
                } else {
                    safePositioningOsList.addString(safePositioningItem);
                }
            }
        }

        // The same index that was stored in the cache for object.
        return rowIndex;
    }

    /**
     * Same per-object steps as insert, with the table and column info resolved once for the whole
     * iterator instead of per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OutstandingDetailsApi.class);
        table.getNativePtr();
        OutstandingDetailsApiColumnInfo columnInfo = (OutstandingDetailsApiColumnInfo) realm.getSchema().getColumnInfo(OutstandingDetailsApi.class);
        OutstandingDetailsApi object = null;
        while (objects.hasNext()) {
            // Every element must be an OutstandingDetailsApi, or the cast throws
            // ClassCastException part-way through, after rows for earlier elements were already
            // created.
            object = (OutstandingDetailsApi) objects.next();
            // Objects already in the cache are skipped, so the same instance appearing twice
            // produces one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm gets its existing row index cached and no new
                    // row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here on the steps match the single-object insert, with the list columns
                // written in the same order.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                RealmList<String> anticipationAndPlanningList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$anticipationAndPlanning();
                if (anticipationAndPlanningList != null) {
                    OsList anticipationAndPlanningOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.anticipationAndPlanningIndex);
                    for (String anticipationAndPlanningItem : anticipationAndPlanningList) {
                        if (anticipationAndPlanningItem == null) {
                            anticipationAndPlanningOsList.addNull();
                        } else {
                            anticipationAndPlanningOsList.addString(anticipationAndPlanningItem);
                        }
                    }
                }

                RealmList<String> cockpitChecksList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$cockpitChecks();
                if (cockpitChecksList != null) {
                    OsList cockpitChecksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cockpitChecksIndex);
                    for (String cockpitChecksItem : cockpitChecksList) {
                        if (cockpitChecksItem == null) {
                            cockpitChecksOsList.addNull();
                        } else {
                            cockpitChecksOsList.addString(cockpitChecksItem);
                        }
                    }
                }

                RealmList<String> emergencyStopList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$emergencyStop();
                if (emergencyStopList != null) {
                    OsList emergencyStopOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.emergencyStopIndex);
                    for (String emergencyStopItem : emergencyStopList) {
                        if (emergencyStopItem == null) {
                            emergencyStopOsList.addNull();
                        } else {
                            emergencyStopOsList.addString(emergencyStopItem);
                        }
                    }
                }

                RealmList<String> junctionsList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$junctions();
                if (junctionsList != null) {
                    OsList junctionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.junctionsIndex);
                    for (String junctionsItem : junctionsList) {
                        if (junctionsItem == null) {
                            junctionsOsList.addNull();
                        } else {
                            junctionsOsList.addString(junctionsItem);
                        }
                    }
                }

                RealmList<String> mirrorsList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$mirrors();
                if (mirrorsList != null) {
                    OsList mirrorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mirrorsIndex);
                    for (String mirrorsItem : mirrorsList) {
                        if (mirrorsItem == null) {
                            mirrorsOsList.addNull();
                        } else {
                            mirrorsOsList.addString(mirrorsItem);
                        }
                    }
                }

                RealmList<String> movingAndStoppingList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$movingAndStopping();
                if (movingAndStoppingList != null) {
                    OsList movingAndStoppingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.movingAndStoppingIndex);
                    for (String movingAndStoppingItem : movingAndStoppingList) {
                        if (movingAndStoppingItem == null) {
                            movingAndStoppingOsList.addNull();
                        } else {
                            movingAndStoppingOsList.addString(movingAndStoppingItem);
                        }
                    }
                }

                RealmList<String> parkingList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$parking();
                if (parkingList != null) {
                    OsList parkingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parkingIndex);
                    for (String parkingItem : parkingList) {
                        if (parkingItem == null) {
                            parkingOsList.addNull();
                        } else {
                            parkingOsList.addString(parkingItem);
                        }
                    }
                }

                RealmList<String> reversingList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$reversing();
                if (reversingList != null) {
                    OsList reversingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reversingIndex);
                    for (String reversingItem : reversingList) {
                        if (reversingItem == null) {
                            reversingOsList.addNull();
                        } else {
                            reversingOsList.addString(reversingItem);
                        }
                    }
                }

                RealmList<String> safePositioningList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$safePositioning();
                if (safePositioningList != null) {
                    OsList safePositioningOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.safePositioningIndex);
                    for (String safePositioningItem : safePositioningList) {
                        if (safePositioningItem == null) {
                            safePositioningOsList.addNull();
                        } else {
                            safePositioningOsList.addString(safePositioningItem);
                        }
                    }
                }

            }
        }
    }

    /**
     * Like insert, but each list column is cleared before its elements are appended, so the column
     * ends up holding exactly the source list.
     */
    public static long insertOrUpdate(Realm realm, OutstandingDetailsApi object, Map<RealmModel,Long> cache) {
        // Managed objects already in this realm return their row index without their lists being
        // rewritten.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(OutstandingDetailsApi.class);
        table.getNativePtr();
        OutstandingDetailsApiColumnInfo columnInfo = (OutstandingDetailsApiColumnInfo) realm.getSchema().getColumnInfo(OutstandingDetailsApi.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The OsList is opened before the null check, unlike insert, so the column is cleared even
        // when the source list is null.
        OsList anticipationAndPlanningOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.anticipationAndPlanningIndex);
        anticipationAndPlanningOsList.removeAll();
        // Example: a source list ["a", null] leaves two entries, a and null; a null source list
        // leaves zero.
        RealmList<String> anticipationAndPlanningList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$anticipationAndPlanning();
        if (anticipationAndPlanningList != null) {
            for (String anticipationAndPlanningItem : anticipationAndPlanningList) {
                if (anticipationAndPlanningItem == null) {
                    anticipationAndPlanningOsList.addNull();
                } else {
                    anticipationAndPlanningOsList.addString(anticipationAndPlanningItem);
                }
            }
        }

        // Each remaining field follows the same open, clear, read, append order on its own column.
        OsList cockpitChecksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cockpitChecksIndex);
        cockpitChecksOsList.removeAll();
        RealmList<String> cockpitChecksList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$cockpitChecks();
        if (cockpitChecksList != null) {
            for (String cockpitChecksItem : cockpitChecksList) {
                if (cockpitChecksItem == null) {
                    cockpitChecksOsList.addNull();
                } else {
                    cockpitChecksOsList.addString(cockpitChecksItem);
                }
            }
        }

        OsList emergencyStopOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.emergencyStopIndex);
        emergencyStopOsList.removeAll();
        RealmList<String> emergencyStopList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$emergencyStop();
        if (emergencyStopList != null) {
            for (String emergencyStopItem : emergencyStopList) {
                if (emergencyStopItem == null) {
                    emergencyStopOsList.addNull();
                } else {
                    emergencyStopOsList.addString(emergencyStopItem);
                }
            }
        }

        OsList junctionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.junctionsIndex);
        junctionsOsList.removeAll();
        RealmList<String> junctionsList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$junctions();
        if (junctionsList != null) {
            for (String junctionsItem : junctionsList) {
                if (junctionsItem == null) {
                    junctionsOsList.addNull();
                } else {
                    junctionsOsList.addString(junctionsItem);
                }
            }
        }

        OsList mirrorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mirrorsIndex);
        mirrorsOsList.removeAll();
        RealmList<String> mirrorsList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$mirrors();
        if (mirrorsList != null) {
            for (String mirrorsItem : mirrorsList) {
                if (mirrorsItem == null) {
                    mirrorsOsList.addNull();
                } else {
                    mirrorsOsList.addString(mirrorsItem);
                }
            }
        }

        OsList movingAndStoppingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.movingAndStoppingIndex);
        movingAndStoppingOsList.removeAll();
        RealmList<String> movingAndStoppingList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$movingAndStopping();
        if (movingAndStoppingList != null) {
            for (String movingAndStoppingItem : movingAndStoppingList) {
                if (movingAndStoppingItem == null) {
                    movingAndStoppingOsList.addNull();
                } else {
                    movingAndStoppingOsList.addString(movingAndStoppingItem);
                }
            }
        }

        OsList parkingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parkingIndex);
        parkingOsList.removeAll();
        RealmList<String> parkingList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$parking();
        if (parkingList != null) {
            for (String parkingItem : parkingList) {
                if (parkingItem == null) {
                    parkingOsList.addNull();
                } else {
                    parkingOsList.addString(parkingItem);
                }
            }
        }

        OsList reversingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reversingIndex);
        reversingOsList.removeAll();
        RealmList<String> reversingList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$reversing();
        if (reversingList != null) {
            for (String reversingItem : reversingList) {
                if (reversingItem == null) {
                    reversingOsList.addNull();
                } else {
                    reversingOsList.addString(reversingItem);
                }
            }
        }

        OsList safePositioningOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.safePositioningIndex);
        safePositioningOsList.removeAll();
        RealmList<String> safePositioningList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$safePositioning();
        if (safePositioningList != null) {
            for (String safePositioningItem : safePositioningList) {
                if (safePositioningItem == null) {
                    safePositioningOsList.addNull();
                } else {
                    safePositioningOsList.addString(safePositioningItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate: the table and column info are looked up once, and each
     * object not yet cached is written with the clear-then-append steps.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OutstandingDetailsApi.class);
        table.getNativePtr();
        OutstandingDetailsApiColumnInfo columnInfo = (OutstandingDetailsApiColumnInfo) realm.getSchema().getColumnInfo(OutstandingDetailsApi.class);
        OutstandingDetailsApi object = null;
        while (objects.hasNext()) {
            object = (OutstandingDetailsApi) objects.next();
            // Cache membership covers objects written earlier in this call and any the caller
            // placed in the map beforehand.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // For a managed object of this realm only the mapping is recorded; its stored
                    // lists are left as they are.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // An unmanaged object, or one managed by another realm file, gets a fresh row
                // here.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                OsList anticipationAndPlanningOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.anticipationAndPlanningIndex);
                anticipationAndPlanningOsList.removeAll();
                RealmList<String> anticipationAndPlanningList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$anticipationAndPlanning();
                if (anticipationAndPlanningList != null) {
                    for (String anticipationAndPlanningItem : anticipationAndPlanningList) {
                        if (anticipationAndPlanningItem == null) {
                            anticipationAndPlanningOsList.addNull();
                        } else {
                            anticipationAndPlanningOsList.addString(anticipationAndPlanningItem);
                        }
                    }
                }

                OsList cockpitChecksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cockpitChecksIndex);
                cockpitChecksOsList.removeAll();
                RealmList<String> cockpitChecksList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$cockpitChecks();
                if (cockpitChecksList != null) {
                    for (String cockpitChecksItem : cockpitChecksList) {
                        if (cockpitChecksItem == null) {
                            cockpitChecksOsList.addNull();
                        } else {
                            cockpitChecksOsList.addString(cockpitChecksItem);
                        }
                    }
                }

                OsList emergencyStopOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.emergencyStopIndex);
                emergencyStopOsList.removeAll();
                RealmList<String> emergencyStopList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$emergencyStop();
                if (emergencyStopList != null) {
                    for (String emergencyStopItem : emergencyStopList) {
                        if (emergencyStopItem == null) {
                            emergencyStopOsList.addNull();
                        } else {
                            emergencyStopOsList.addString(emergencyStopItem);
                        }
                    }
                }

                OsList junctionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.junctionsIndex);
                junctionsOsList.removeAll();
                RealmList<String> junctionsList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$junctions();
                if (junctionsList != null) {
                    for (String junctionsItem : junctionsList) {
                        if (junctionsItem == null) {
                            junctionsOsList.addNull();
                        } else {
                            junctionsOsList.addString(junctionsItem);
                        }
                    }
                }

                OsList mirrorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mirrorsIndex);
                mirrorsOsList.removeAll();
                RealmList<String> mirrorsList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$mirrors();
                if (mirrorsList != null) {
                    for (String mirrorsItem : mirrorsList) {
                        if (mirrorsItem == null) {
                            mirrorsOsList.addNull();
                        } else {
                            mirrorsOsList.addString(mirrorsItem);
                        }
                    }
                }

                OsList movingAndStoppingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.movingAndStoppingIndex);
                movingAndStoppingOsList.removeAll();
                RealmList<String> movingAndStoppingList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$movingAndStopping();
                if (movingAndStoppingList != null) {
                    for (String movingAndStoppingItem : movingAndStoppingList) {
                        if (movingAndStoppingItem == null) {
                            movingAndStoppingOsList.addNull();
                        } else {
                            movingAndStoppingOsList.addString(movingAndStoppingItem);
                        }
                    }
                }

                OsList parkingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parkingIndex);
                parkingOsList.removeAll();
                RealmList<String> parkingList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$parking();
                if (parkingList != null) {
                    for (String parkingItem : parkingList) {
                        if (parkingItem == null) {
                            parkingOsList.addNull();
                        } else {
                            parkingOsList.addString(parkingItem);
                        }
                    }
                }

                OsList reversingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reversingIndex);
                reversingOsList.removeAll();
                RealmList<String> reversingList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$reversing();
                if (reversingList != null) {
                    for (String reversingItem : reversingList) {
                        if (reversingItem == null) {
                            reversingOsList.addNull();
                        } else {
                            reversingOsList.addString(reversingItem);
                        }
                    }
                }

                OsList safePositioningOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.safePositioningIndex);
                safePositioningOsList.removeAll();
                RealmList<String> safePositioningList = ((com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) object).realmGet$safePositioning();
                if (safePositioningList != null) {
                    for (String safePositioningItem : safePositioningList) {
                        if (safePositioningItem == null) {
                            safePositioningOsList.addNull();
                        } else {
                            safePositioningOsList.addString(safePositioningItem);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy whose nine lists hold the same strings as the managed source; the
     * depth limit and the cache decide whether a source is copied, reused or skipped.
     */
    public static OutstandingDetailsApi createDetachedCopy(OutstandingDetailsApi realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null source. Example: with maxDepth 0 a source at
        // depth 0 is copied, but at depth 1 the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records, for each source, the shallowest depth it was copied at and its
        // unmanaged copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OutstandingDetailsApi unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OutstandingDetailsApi();
            // Registered before the lists are filled, so any later lookup of this source in the
            // same pass finds the copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: copied first at depth 2 and reached again at depth 3, the stored copy
                // is returned as is; reached instead at depth 1, 1 < 2, so the same copy is
                // refilled and minDepth becomes 1.
                return (OutstandingDetailsApi)cachedObject.object;
            }
            unmanagedObject = (OutstandingDetailsApi)cachedObject.object;
            // The existing copy object is reused and refilled rather than replaced, so references
            // to it handed out earlier stay valid.
            cachedObject.minDepth = currentDepth;
        }
        com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface unmanagedCopy = (com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) unmanagedObject;
        com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface realmSource = (com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxyInterface) realmObject;

        // Deep copy of anticipationAndPlanning
        unmanagedCopy.realmSet$anticipationAndPlanning(new RealmList<String>());
        // addAll copies the strings from the managed list into the new in-memory list, so the copy
        // stays readable after the realm closes.
        unmanagedCopy.realmGet$anticipationAndPlanning().addAll(realmSource.realmGet$anticipationAndPlanning());

        // Deep copy of cockpitChecks
        unmanagedCopy.realmSet$cockpitChecks(new RealmList<String>());
        // Each field gets a new list before addAll, replacing any list a reused cached copy held,
        // so refilling at a lower depth does not duplicate entries.
        unmanagedCopy.realmGet$cockpitChecks().addAll(realmSource.realmGet$cockpitChecks());

        // Deep copy of emergencyStop
        unmanagedCopy.realmSet$emergencyStop(new RealmList<String>());
        unmanagedCopy.realmGet$emergencyStop().addAll(realmSource.realmGet$emergencyStop());

        // Deep copy of junctions
        unmanagedCopy.realmSet$junctions(new RealmList<String>());
        unmanagedCopy.realmGet$junctions().addAll(realmSource.realmGet$junctions());

        // Deep copy of mirrors
        unmanagedCopy.realmSet$mirrors(new RealmList<String>());
        unmanagedCopy.realmGet$mirrors().addAll(realmSource.realmGet$mirrors());

        // Deep copy of movingAndStopping
        unmanagedCopy.realmSet$movingAndStopping(new RealmList<String>());
        unmanagedCopy.realmGet$movingAndStopping().addAll(realmSource.realmGet$movingAndStopping());

        // Deep copy of parking
        unmanagedCopy.realmSet$parking(new RealmList<String>());
        unmanagedCopy.realmGet$parking().addAll(realmSource.realmGet$parking());

        // Deep copy of reversing
        unmanagedCopy.realmSet$reversing(new RealmList<String>());
        unmanagedCopy.realmGet$reversing().addAll(realmSource.realmGet$reversing());

        // Deep copy of safePositioning
        unmanagedCopy.realmSet$safePositioning(new RealmList<String>());
        unmanagedCopy.realmGet$safePositioning().addAll(realmSource.realmGet$safePositioning());

        // The returned object is unmanaged; changes to it reach the realm only through a later
        // copy or insert.
        return unmanagedObject;
    }

    /**
     * Describes a managed proxy by list sizes only, reading each list through its getter.
     */
    @Override
    public String toString() {
        // An invalid object, such as one deleted or from a closed realm, prints only this marker,
        // since reading its lists would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Element values are never printed. Example: two anticipationAndPlanning entries and the
        // rest empty print OutstandingDetailsApi =
        // proxy[{anticipationAndPlanning:RealmList<String>[2]},{cockpitChecks:RealmList<String>[0]},...].
        StringBuilder stringBuilder = new StringBuilder("OutstandingDetailsApi = proxy[");
        stringBuilder.append("{anticipationAndPlanning:");
        // Each size() goes through the getter, which also creates and caches the list wrapper on
        // this proxy.
        stringBuilder.append("RealmList<String>[").append(realmGet$anticipationAndPlanning().size()).append("]");
        stringBuilder.append("},{cockpitChecks:");
        stringBuilder.append("RealmList<String>[").append(realmGet$cockpitChecks().size()).append("]");
        stringBuilder.append("},{emergencyStop:");
        stringBuilder.append("RealmList<String>[").append(realmGet$emergencyStop().size()).append("]");
        stringBuilder.append("},{junctions:");
        stringBuilder.append("RealmList<String>[").append(realmGet$junctions().size()).append("]");
        stringBuilder.append("},{mirrors:");
        stringBuilder.append("RealmList<String>[").append(realmGet$mirrors().size()).append("]");
        stringBuilder.append("},{movingAndStopping:");
        stringBuilder.append("RealmList<String>[").append(realmGet$movingAndStopping().size()).append("]");
        stringBuilder.append("},{parking:");
        stringBuilder.append("RealmList<String>[").append(realmGet$parking().size()).append("]");
        stringBuilder.append("},{reversing:");
        stringBuilder.append("RealmList<String>[").append(realmGet$reversing().size()).append("]");
        stringBuilder.append("},{safePositioning:");
        stringBuilder.append("RealmList<String>[").append(realmGet$safePositioning().size()).append("]");
        stringBuilder.append("}]");
        return stringBuilder.toString();
    }

    /**
     * Returns the per-proxy state that copyOrUpdate, insert and insertOrUpdate read to find an
     * object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index with the 17 and 31 multipliers; these are the
     * three things equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded into an int by XOR of its two halves. Example: index 5 gives 5,
        // while index 4294967297 (2^32 + 1) gives 2^32, which casts to 0, the same contribution as
        // index 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they sit on the same row index of the same table in the same
     * realm file; list contents are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so an unmanaged OutstandingDetailsApi never equals a proxy
        // even with identical lists.
        if (o == null || getClass() != o.getClass()) return false;
        com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxy aOutstandingDetailsApi = (com_fenrania_instructor_repository_models_OutstandingDetailsApiRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOutstandingDetailsApi.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOutstandingDetailsApi.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two separate proxy instances on the same row of the same file therefore compare equal.
        if (proxyState.getRow$realm().getIndex() != aOutstandingDetailsApi.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
