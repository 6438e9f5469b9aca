/*
 * Maps the two string properties of the Car model, manual and automatic, onto columns of the "Car"
 * table in a Realm and backs each managed Car with a table row. CarColumnInfo resolves the column
 * indices from the schema, and every accessor reads or writes the row through ProxyState using
 * those indices after checking that the owning Realm is still valid. The static methods bring data
 * in from a JSON object or stream, by copying an unmanaged Car into a new row, or by writing rows
 * directly through the table's native pointer. An identity cache passed through the copy and
 * insert calls makes a source object met twice map to one row. createDetachedCopy brings data back
 * out into a plain Car. A proxy only works once its ProxyState has been filled from the
 * thread-local object context that newProxyInstance sets up around construction.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.fenrania.instructor.repository.models.Car;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_fenrania_instructor_repository_models_CarRealmProxy extends com.fenrania.instructor.repository.models.Car
    implements RealmObjectProxy, com_fenrania_instructor_repository_models_CarRealmProxyInterface {

    /**
     * Holds the resolved column indices for the "Car" table so that accessors do not look columns
     * up by name on each call.
     */
    static final class CarColumnInfo extends ColumnInfo {
        long manualIndex;
        long automaticIndex;
        /**
         * Highest column index in the table schema; copy passes it to OsObjectBuilder to size the
         * new object.
         */
        long maxColumnIndexValue;

        CarColumnInfo(OsSchemaInfo schemaInfo) {
            // Two columns are registered below, manual and automatic.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Car");
            this.manualIndex = addColumnDetails("manual", "manual", objectSchemaInfo);
            this.automaticIndex = addColumnDetails("automatic", "automatic", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean); it delegates to copy(src, this) so that the
         * field-by-field transfer lives in one place.
         */
        CarColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CarColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CarColumnInfo src = (CarColumnInfo) rawSrc;
            final CarColumnInfo dst = (CarColumnInfo) rawDst;
            dst.manualIndex = src.manualIndex;
            dst.automaticIndex = src.automaticIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; any accessor called before that
     * fails on a null dereference.
     */
    private CarColumnInfo columnInfo;
    private ProxyState<com.fenrania.instructor.repository.models.Car> proxyState;

    /**
     * The constructor requires proxyState to already be set when it runs, which is why
     * newProxyInstance fills the thread-local context before constructing; marking construction
     * finished switches the setters from the default-value path to normal writes.
     */
    com_fenrania_instructor_repository_models_CarRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local object context into a fresh ProxyState; the early return on a non-null
     * proxyState keeps a second call from replacing state that is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CarColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.fenrania.instructor.repository.models.Car>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Throws through checkIfValid if the Realm is closed or used on the wrong thread; otherwise
     * returns the column value, which may be null because the column is nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$manual() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.manualIndex);
    }

    /**
     * Writes manual to the row, storing null as a column null rather than as a string.
     */
    @Override
    public void realmSet$manual(String value) {
        // While under construction the write goes through the table with the default flag set; if
        // default values are not accepted, as in newProxyInstance, the assignment is dropped so
        // the row keeps its stored value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.manualIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.manualIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction every write first checks the Realm, so writing on a closed Realm
        // fails before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.manualIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.manualIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$automatic() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.automaticIndex);
    }

    /**
     * Same construction and null handling as realmSet$manual, applied to the automatic column.
     */
    @Override
    public void realmSet$automatic(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.automaticIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.automaticIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.automaticIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.automaticIndex, value);
        }
    }

    /**
     * Describes the table shape this class expects: two string properties, none of them a primary
     * key, indexed or required, so both accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 2 and 0 are the persisted and computed property counts; they must match the
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Car", 2, 0);
        builder.addPersistedProperty("manual", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("automatic", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the live column indices for "Car" from the given schema; the result is what copy
     * and the accessors use.
     */
    public static CarColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CarColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Car";
    }

    /**
     * Exposes the table name as a compile-time constant for code that needs it without calling
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Car";
    }

    /**
     * Creates a new managed Car first, then applies only the keys present in json; a key with JSON
     * null sets the column to null, and an absent key leaves the new row as created.
     */
    @SuppressWarnings("cast")
    public static com.fenrania.instructor.repository.models.Car createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The true argument lets default values from construction be written into the new row.
        final com.fenrania.instructor.repository.models.Car obj = realm.createObjectInternal(com.fenrania.instructor.repository.models.Car.class, true, Collections.<String> emptyList());
        final com_fenrania_instructor_repository_models_CarRealmProxyInterface objProxy = (com_fenrania_instructor_repository_models_CarRealmProxyInterface) obj;
        if (json.has("manual")) {
            if (json.isNull("manual")) {
                objProxy.realmSet$manual(null);
            } else {
                objProxy.realmSet$manual(json.getString("manual"));
            }
        }
        if (json.has("automatic")) {
            if (json.isNull("automatic")) {
                objProxy.realmSet$automatic(null);
            } else {
                objProxy.realmSet$automatic(json.getString("automatic"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged Car and then copies it into the Realm, so nothing is
     * written if parsing throws midway.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static com.fenrania.instructor.repository.models.Car createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.fenrania.instructor.repository.models.Car obj = new com.fenrania.instructor.repository.models.Car();
        final com_fenrania_instructor_repository_models_CarRealmProxyInterface objProxy = (com_fenrania_instructor_repository_models_CarRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("manual")) {
                // A null token must still be consumed with skipValue, or the reader would stay on
                // it and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$manual(null);
                } else {
                    objProxy.realmSet$manual(reader.nextString());
                }
            } else if (name.equals("automatic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$automatic(null);
                } else {
                    objProxy.realmSet$automatic(reader.nextString());
                }
            } else {
                // Unknown keys are skipped value and all, so extra JSON fields are ignored instead
                // of breaking the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy, not the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy by publishing the Realm, row and column info through the
     * thread-local context for the duration of the constructor.
     */
    private static com_fenrania_instructor_repository_models_CarRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // False for the default-value flag means field initializers that run during construction
        // do not overwrite the row's stored values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.fenrania.instructor.repository.models.Car.class), false, Collections.<String>emptyList());
        com_fenrania_instructor_repository_models_CarRealmProxy obj = new com_fenrania_instructor_repository_models_CarRealmProxy();
        // Cleared right after construction so a later construction on this thread cannot pick up
        // this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is already managed by a Realm at the same path; a managed
     * object from a Realm on another thread is rejected with IllegalArgumentException before any
     * copy happens.
     */
    public static com.fenrania.instructor.repository.models.Car copyOrUpdate(Realm realm, CarColumnInfo columnInfo, com.fenrania.instructor.repository.models.Car object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                && realmObjectProxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already copied during the current operation, so the
        // existing managed copy is reused instead of making a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.fenrania.instructor.repository.models.Car) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads each field from the source object, creates a new row holding them through
     * OsObjectBuilder, and records the source-to-copy mapping in cache.
     */
    public static com.fenrania.instructor.repository.models.Car copy(Realm realm, CarColumnInfo columnInfo, com.fenrania.instructor.repository.models.Car newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.fenrania.instructor.repository.models.Car) cachedRealmObject;
        }

        com_fenrania_instructor_repository_models_CarRealmProxyInterface realmObjectSource = (com_fenrania_instructor_repository_models_CarRealmProxyInterface) newObject;

        Table table = realm.getTable(com.fenrania.instructor.repository.models.Car.class);
        // The builder collects the column values and writes them in one step when createNewObject
        // is called.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.manualIndex, realmObjectSource.realmGet$manual());
        builder.addString(columnInfo.automaticIndex, realmObjectSource.realmGet$automatic());

        // Create the underlying object and cache it
        com_fenrania_instructor_repository_models_CarRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching after creation means a later reference to the same source within this operation
        // returns this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the row index of object in this Realm, creating a row when object is not already
     * managed here; only non-null fields are written, so a null property leaves that column as the
     * new row has it.
     */
    public static long insert(Realm realm, com.fenrania.instructor.repository.models.Car object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An object already managed by a Realm at the same path is not inserted again; its
                // current row index is returned.
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.fenrania.instructor.repository.models.Car.class);
        long tableNativePtr = table.getNativePtr();
        CarColumnInfo columnInfo = (CarColumnInfo) realm.getSchema().getColumnInfo(com.fenrania.instructor.repository.models.Car.class);
        long rowIndex = OsObject.createRow(table);
        // The mapping is recorded before fields are written, so the caller can resolve this object
        // to its row index.
        cache.put(object, rowIndex);
        String realmGet$manual = ((com_fenrania_instructor_repository_models_CarRealmProxyInterface) object).realmGet$manual();
        if (realmGet$manual != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manualIndex, rowIndex, realmGet$manual, false);
        }
        String realmGet$automatic = ((com_fenrania_instructor_repository_models_CarRealmProxyInterface) object).realmGet$automatic();
        if (realmGet$automatic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.automaticIndex, rowIndex, realmGet$automatic, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that resolves the table, native pointer and column info once for the
     * whole iterator rather than per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.fenrania.instructor.repository.models.Car.class);
        long tableNativePtr = table.getNativePtr();
        CarColumnInfo columnInfo = (CarColumnInfo) realm.getSchema().getColumnInfo(com.fenrania.instructor.repository.models.Car.class);
        com.fenrania.instructor.repository.models.Car object = null;
        while (objects.hasNext()) {
            object = (com.fenrania.instructor.repository.models.Car) objects.next();
            // Objects already in cache, whether from earlier in this loop or from the caller, are
            // skipped, so a duplicate in the iterator yields a single row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                // A managed object from this Realm is recorded with its existing row index instead
                // of getting a new row.
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$manual = ((com_fenrania_instructor_repository_models_CarRealmProxyInterface) object).realmGet$manual();
            if (realmGet$manual != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.manualIndex, rowIndex, realmGet$manual, false);
            }
            String realmGet$automatic = ((com_fenrania_instructor_repository_models_CarRealmProxyInterface) object).realmGet$automatic();
            if (realmGet$automatic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.automaticIndex, rowIndex, realmGet$automatic, false);
            }
        }
    }

    /**
     * Same flow as insert, except that a null property is written as an explicit column null
     * instead of being left untouched.
     */
    public static long insertOrUpdate(Realm realm, com.fenrania.instructor.repository.models.Car object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.fenrania.instructor.repository.models.Car.class);
        long tableNativePtr = table.getNativePtr();
        CarColumnInfo columnInfo = (CarColumnInfo) realm.getSchema().getColumnInfo(com.fenrania.instructor.repository.models.Car.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$manual = ((com_fenrania_instructor_repository_models_CarRealmProxyInterface) object).realmGet$manual();
        if (realmGet$manual != null) {
            // For example, a Car with manual "A" and automatic null gets "A" in the manual column
            // and a null in the automatic column.
            Table.nativeSetString(tableNativePtr, columnInfo.manualIndex, rowIndex, realmGet$manual, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.manualIndex, rowIndex, false);
        }
        String realmGet$automatic = ((com_fenrania_instructor_repository_models_CarRealmProxyInterface) object).realmGet$automatic();
        if (realmGet$automatic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.automaticIndex, rowIndex, realmGet$automatic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.automaticIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skipping as the batch insert and explicit
     * nulls for missing values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.fenrania.instructor.repository.models.Car.class);
        long tableNativePtr = table.getNativePtr();
        CarColumnInfo columnInfo = (CarColumnInfo) realm.getSchema().getColumnInfo(com.fenrania.instructor.repository.models.Car.class);
        com.fenrania.instructor.repository.models.Car object = null;
        while (objects.hasNext()) {
            object = (com.fenrania.instructor.repository.models.Car) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$manual = ((com_fenrania_instructor_repository_models_CarRealmProxyInterface) object).realmGet$manual();
            if (realmGet$manual != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.manualIndex, rowIndex, realmGet$manual, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.manualIndex, rowIndex, false);
            }
            String realmGet$automatic = ((com_fenrania_instructor_repository_models_CarRealmProxyInterface) object).realmGet$automatic();
            if (realmGet$automatic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.automaticIndex, rowIndex, realmGet$automatic, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.automaticIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed Car into a plain unmanaged Car, reusing one unmanaged instance per source
     * object through cache.
     */
    public static com.fenrania.instructor.repository.models.Car createDetachedCopy(com.fenrania.instructor.repository.models.Car realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth limit: with maxDepth 0 a call at depth 0 copies, while a call at depth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.fenrania.instructor.repository.models.Car unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.fenrania.instructor.repository.models.Car();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.fenrania.instructor.repository.models.Car)cachedObject.object;
            }
            // The object was cached at a deeper level, for example minDepth 2 and now depth 1, so
            // its fields are copied again and minDepth drops to 1 so later calls at depth 1 or
            // more reuse it.
            unmanagedObject = (com.fenrania.instructor.repository.models.Car) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_fenrania_instructor_repository_models_CarRealmProxyInterface unmanagedCopy = (com_fenrania_instructor_repository_models_CarRealmProxyInterface) unmanagedObject;
        com_fenrania_instructor_repository_models_CarRealmProxyInterface realmSource = (com_fenrania_instructor_repository_models_CarRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$manual(realmSource.realmGet$manual());
        unmanagedCopy.realmSet$automatic(realmSource.realmGet$automatic());
        return unmanagedObject;
    }

    /**
     * For manual "A" and automatic null this yields Car = proxy[{manual:A},{automatic:null}]; an
     * invalid object yields "Invalid object" without reading any field.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Car = proxy[");
        stringBuilder.append("{manual:");
        stringBuilder.append(realmGet$manual() != null ? realmGet$manual() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{automatic:");
        stringBuilder.append(realmGet$automatic() != null ? realmGet$automatic() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, the same three values equals compares, so
     * two proxies on one row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: index 5 gives 5, while 4294967297 (high word 1, low
        // word 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in a Realm
     * with the same path, regardless of field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means an unmanaged Car never equals a proxy, even with identical
        // field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_fenrania_instructor_repository_models_CarRealmProxy aCar = (com_fenrania_instructor_repository_models_CarRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCar.proxyState.getRealm$realm().getPath();
        // The null-aware comparison treats two null paths as equal and one null path as unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCar.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after the path and table name match.
        if (proxyState.getRow$realm().getIndex() != aCar.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
