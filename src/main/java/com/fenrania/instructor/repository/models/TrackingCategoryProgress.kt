/*
 * Realm-stored progress for one category: an overall integer and a list of SubCategory entries
 * read from the sub_categories JSON key.
 */
package com.fenrania.instructor.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class TrackingCategoryProgress(): RealmObject() {
  var categoryName: String? = null
  @Expose
  @SerializedName("overall")
  var overall: Int? = null
  @Expose
  @SerializedName("sub_categories")
  var subCategories: RealmList<SubCategory>? = null
}
