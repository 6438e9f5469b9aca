/*
 * Combines every area's database contract into one interface, so one implementation can serve them
 * all.
 */
package com.fenrania.instructor.repository.database

interface Database : LearnerDatabase, LessonDatabase, DrivingTestDatabase, UserDatabase,
    BaseDatabase, ModuleDatabase, PaymentDatabase, VerificationDatabase, LocationDatabase, DashboardDatabase
