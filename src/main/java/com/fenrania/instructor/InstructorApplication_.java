package com.fenrania.instructor;

import com.fenrania.instructor.error.ErrorHandler;

/**
 * The application as AndroidAnnotations' @EApplication would generate it: static access to the
 * running instance and its error handler.
 */
public final class InstructorApplication_ extends InstructorApplication {

  private static InstructorApplication INSTANCE_;

  public static InstructorApplication getInstance() {
    return INSTANCE_;
  }

  public static ErrorHandler getErrorHandler() {
    return INSTANCE_.errorHandler();
  }

  @Override
  public void onCreate() {
    INSTANCE_ = this;
    super.onCreate();
  }
}
