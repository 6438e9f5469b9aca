/*
 * Shows tracking progress for one category of a lesson. When the view is created, it reads the
 * lesson id, the page position and a parcelled copy of the report from its arguments. On each
 * start, it fetches the current report from the repository once. It then builds outstanding
 * details for both the current report and the copy, and binds an OneCategoryViewModel made from
 * the category at `position` in each. The subcategory list is filled by SubcategoriesAdapter,
 * which asks that view model for each row, and the subscription is tied to compositeDisposable.
 */
package com.fenrania.instructor.views

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenrania.instructor.adapters.DividerItemDecoration
import com.fenrania.instructor.databinding.FragmentDialogCategoryProgressBinding
import com.fenrania.instructor.fragments.BaseFragment
import com.fenrania.instructor.repository.models.LessonReportItem
import com.fenrania.instructor.tracking.OneCategoryViewModel
import com.fenrania.instructor.tracking.OutstandingDetailsCreator
import io.reactivex.rxkotlin.addTo

/**
 * Controller to display tracking progress for a single category
 */
class OneCategoryProgressFragment: BaseFragment() {

    /**
     * Index into the details list of both the current and the copied report; it stays 0 when no
     * arguments are set.
     */
    var position = 0
    /**
     * Must be set in onCreateView before onStart reads it; if arguments are null it stays
     * uninitialized and onStart throws on access.
     */
    private lateinit var lessonId: String
    /**
     * Snapshot handed in through the bundle, turned into the "original" category that the view
     * model gets next to the live one.
     */
    private lateinit var lessonReportItemCopied: LessonReportItem
    lateinit var binding: FragmentDialogCategoryProgressBinding
    private lateinit var oneCategoryViewModel: OneCategoryViewModel
    /**
     * Kept across starts so the previous divider can be removed before a new one is added; without
     * it, every restart would stack another divider.
     */
    private var dividerItemDecoration: DividerItemDecoration? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDialogCategoryProgressBinding.inflate(inflater, container, false)

        val args = arguments
        if (args != null) {
            lessonId = args.getString("lesson_id")
            position = args.getInt("position")
            lessonReportItemCopied = args.getParcelable("report") as LessonReportItem
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val outstandingDetailsCreator = OutstandingDetailsCreator(resources)

        // take(1) uses only the first emitted report, so later repository updates do not rebuild
        // this page.
        repository.getLessonReportItem(lessonId)
                .take(1)
                .subscribe { lessonReportItem ->
                    val lessonOutstandingDetail = outstandingDetailsCreator.createOutstandingDetails(lessonReportItem)
                    val originalLessonOutstandingDetail = outstandingDetailsCreator.createOutstandingDetails(lessonReportItemCopied)

                    Log.d("OneCategoryProgressFra", "$position, ${lessonOutstandingDetail.details.size}, ${originalLessonOutstandingDetail.details.size}")

                    // details[position] must exist. Otherwise this throws inside the subscriber.
                    val originalCategory = originalLessonOutstandingDetail.details[position]
                    val trackingCategory = lessonOutstandingDetail.details[position]
                    oneCategoryViewModel = OneCategoryViewModel(trackingCategory, lessonReportItem, originalCategory, tracker, repository)
                    binding.categoryViewModel = oneCategoryViewModel

                    // If the category has no subCategories list, the count is null, no adapter is
                    // made, and the list shows no rows.
                    val subcategoryCount = lessonOutstandingDetail.details[position].subCategories?.size
                    val subcategoriesAdapter = subcategoryCount?.let { SubcategoriesAdapter(it, oneCategoryViewModel) }
                    with(binding.rvSubcategories) {
                        layoutManager = LinearLayoutManager(context)
                        adapter = subcategoriesAdapter
                        dividerItemDecoration?.let { removeItemDecoration(it) }
                        dividerItemDecoration = DividerItemDecoration(context)
                        addItemDecoration(dividerItemDecoration!!)
                        // Refreshes the rows when the same RecyclerView is set up again on a later
                        // start.
                        adapter?.notifyDataSetChanged()
                    }
                }.addTo(compositeDisposable)
    }
}
