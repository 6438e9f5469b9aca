/*
 * Combines the cached and REST repository contracts into one interface.
 */
package com.fenrania.instructor.repository.api

interface ApiRepository : CachedApiRepository, RestApiRepository
