// Stand-in for the Kotlin Android Extensions synthetic views of layout fragment_learners
// (kotlinx.android.synthetic.main.fragment_learners): that compiler plugin is gone from Kotlin 2.
// Properties on a Fragment that look up its view by id. The layout's ids are current_empty,
// current_swipe_container and current_learner_recyclerview (as FragmentLearnersBinding maps
// them); the app reads them under camel-case names. Ids are looked up by name so this file does
// not depend on the layouts being in the build.
package kotlinx.android.synthetic.main.fragment_learners

import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import kotlinx.android.synthetic.main.fragment_learner_requests.view.viewNamed

val Fragment.currentLearnerRecyclerView: RecyclerView
    get() = view!!.viewNamed("current_learner_recyclerview")

val Fragment.currentEmpty: View
    get() = view!!.viewNamed("current_empty")

val Fragment.currentSwipeContainer: SwipeRefreshLayout
    get() = view!!.viewNamed("current_swipe_container")
