/*
 * Sets up, once per process, the local Realm store, a default handler for uncaught exceptions and
 * the marketplace tracker, and keeps the instance for static access.
 */
package com.fenrania.instructor;

import android.app.Application;

import com.fenrania.instructor.error.ErrorHandler;
import com.fenrania.instructor.error.runtime.ActivityLifecycleExceptionWatcher;
import com.fenrania.instructor.error.runtime.RuntimeExceptionNavigator;
import com.fenrania.instructor.marketplace.AnalyticsMarketplaceTracker;
import com.fenrania.instructor.navigator.IntentFactory;
import com.fenrania.instructor.repository.RepositoryRealm;
import com.fenrania.marketplace.MarketplaceConfigurationInitializer;

import io.realm.Realm;

/**
 * Starts what every screen expects to be there: the local store, the process-wide error handler,
 * the SDKs the app calls and the marketplace tracker.
 */
public class InstructorApplication extends Application {

  private static InstructorApplication instance;
  private ErrorHandler errorHandler;

  public static InstructorApplication getInstance() {
    return instance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Stored first, so getInstance already returns this while the steps below run.
    instance = this;

    Realm.init(this);
    // Realm.init has to run before a default configuration can be set.
    Realm.setDefaultConfiguration(RepositoryRealm.Companion.getInstance().getConfiguration());

    ActivityLifecycleExceptionWatcher watcher = new ActivityLifecycleExceptionWatcher();
    // The watcher is registered before the handler receives it, so it already follows the
    // activities by the time an exception reaches the handler.
    registerActivityLifecycleCallbacks(watcher);
    errorHandler = new ErrorHandler(watcher,
        new RuntimeExceptionNavigator(getApplicationContext(), new IntentFactory()), getApplicationContext());
    Thread.setDefaultUncaughtExceptionHandler(errorHandler);

    MarketplaceConfigurationInitializer.Companion.init(new AnalyticsMarketplaceTracker(this));
  }

  /**
   * Package-private; InstructorApplication_.getErrorHandler reads it.
   */
  ErrorHandler errorHandler() {
    return errorHandler;
  }
}
