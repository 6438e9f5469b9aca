package com.fenrania.instructor.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class TrackingCategoryProgress(): RealmObject() {
  private var categoryName: String? = null
  @Expose
  @SerializedName("overall")
  private var overall: Int? = null
  /**
   * Read from the sub_categories key. This is null when the key is absent, not an empty list.
   */
  @Expose
  @SerializedName("sub_categories")
  private var subCategories: RealmList<SubCategory>? = null

  fun getCategoryName(): String? {
    return categoryName
  }

  fun setCategoryName(categoryName: String?) {
    this.categoryName = categoryName
  }

  fun getOverall(): Int? {
    return overall
  }

  fun setOverall(overall: Int?) {
    this.overall = overall
  }

  fun getSubCategories(): RealmList<SubCategory>? {
    return subCategories
  }

  fun setSubCategories(subCategories: RealmList<SubCategory>?) {
    this.subCategories = subCategories
  }

}
