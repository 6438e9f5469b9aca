/*
 * Contract for saving a batch of Module records and observing all stored modules.
 */
package com.fenrania.instructor.repository.database

import com.fenrania.instructor.repository.models.Module
import io.reactivex.Observable

interface ModuleDatabase {
    fun updateModules(modules: List<Module>)
    fun getModules(): Observable<List<Module>>
}
