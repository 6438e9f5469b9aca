/*
 * Subcategory progress levels, parsed by name from stored progress strings.
 */
package com.fenrania.instructor.tracking

enum class SubcategoryState {
    none,
    started,
    prompted,
    independent
}
