/*
 * Starts nine repository fetches together and emits once they have all delivered a result.
 */
package com.fenrania.instructor.activities

import com.fenrania.instructor.repository.Repository

import io.reactivex.Observable
import io.reactivex.functions.Function9

class LoadingHelper(private val repository: Repository) {
    /**
     * zip emits its nth item only after each of the nine sources has emitted its nth item, and it
     * ends with the first error any source raises. Every source except the dashboard content is
     * forced to refresh.
     */
    fun prefetchData(): Observable<Any> {
        // Results are discarded; the zip only signals that every prefetch has emitted
        return Observable.zip(
                repository.getBankAccounts(refresh = true),
                repository.getLessonReports(refresh = true),
                repository.getModules(refresh = true),
                repository.getLessonNotes(refresh = true),
                repository.getLearners(refresh = true),
                repository.getLessons(refresh = true),
                repository.getPayments(refresh = true),
                repository.getLearnerRequests(refresh = true),
                repository.getDashboardContent(),
                Function9<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any> { _, _, _, _, _, _, _, _, _ -> {} })
    }
}
