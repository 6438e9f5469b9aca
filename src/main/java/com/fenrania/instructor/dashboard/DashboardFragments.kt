/*
 * Lists five dashboard sections, with helpers that test for three of them.
 */
package com.fenrania.instructor.dashboard

enum class DashboardFragments{
    Dashboard,
    Diary,
    Learners,
    Chat,
    More;

    fun isDiary() = this == Diary
    fun isLearners() = this == Learners
    fun isDashboard() = this == Dashboard
}
