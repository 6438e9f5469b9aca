/*
 * Non-persisted pairing of a category name with a plain SubCategory list, both assigned in init.
 */
package com.fenrania.instructor.repository.models

class TrackingOneSubcategory(category: String?, subCategories: List<SubCategory>) {
  var category: String? = null
  var subCategories: List<SubCategory>
  init {
    this.category = category
    this.subCategories = subCategories
  }
}
