/*
 * Stand-in for io.realm.RealmConfiguration (Realm Java 5.x). The name picks the in-memory store;
 * nothing outlives the process, so schema versions and migrations never come into play.
 */
package io.realm;

public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public String getRealmFileName() {
        return name;
    }

    public static class Builder {
        private String name = DEFAULT_REALM_NAME;

        public Builder() {
            if (!Realm.isInitialized()) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        /** Every model class is in the schema here, so modules only have to be Realm modules. */
        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
