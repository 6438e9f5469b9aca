// Stand-in for the Kotlin Android Extensions synthetic views of layout fragment_learner_requests
// (kotlinx.android.synthetic.main.fragment_learner_requests.view): that compiler plugin is gone
// from Kotlin 2. Properties on a View that look up a child by id (newLearnerRecyclerView,
// newEmpty, newSwipeContainer). Ids are looked up by name so this file does not depend on the
// layouts being in the build.
package kotlinx.android.synthetic.main.fragment_learner_requests.view

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View

/** The child view whose id has this name (also used by the fragment_learners properties). */
internal fun <T : View> View.viewNamed(idName: String): T =
    findViewById<T>(resources.getIdentifier(idName, "id", context.packageName))
        ?: throw IllegalStateException("no view $idName in this layout")

val View.newLearnerRecyclerView: RecyclerView
    get() = viewNamed("newLearnerRecyclerView")

val View.newEmpty: View
    get() = viewNamed("newEmpty")

val View.newSwipeContainer: SwipeRefreshLayout
    get() = viewNamed("newSwipeContainer")
