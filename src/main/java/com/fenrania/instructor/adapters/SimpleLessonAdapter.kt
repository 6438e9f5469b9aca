package com.fenrania.instructor.adapters

import android.arch.lifecycle.Lifecycle
import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.fenrania.instructor.R
import com.fenrania.instructor.databinding.DiaryRowBinding
import com.fenrania.instructor.lesson.DiaryItemViewModel
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.instructor.utils.ColorProvider
import com.fenrania.instructor.utils.addTo

class SimpleLessonAdapter(
        context: Context,
        private val repository: Repository,
        private val navigator: Navigator,
        private val colorProvider: ColorProvider,
        resId: Int,
        lessons: List<Lesson>,
        private val lifecycle: Lifecycle) : ArrayAdapter<Lesson>(context, resId, lessons) {

    override fun getView(
            position: Int, view: View?, viewGroup: ViewGroup): View {
        // A new binding is inflated on every call and the recycled view is not reused, so each row
        // always gets a fresh view model.
        val binding: DiaryRowBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), R.layout.diary_row, viewGroup, false)
        val viewModel = DiaryItemViewModel(
                repository,
                navigator,
                colorProvider,
                getItem(position))
        // The recycled row's view model stops; the new one stops when the screen ends.
        view?.let { DataBindingUtil.bind<DiaryRowBinding>(it)?.viewModel }?.let { lifecycle.removeObserver(it); it.onDisposed() }
        binding.viewModel = viewModel.addTo(lifecycle)
        // This applies the values immediately, so the returned view is filled in before the list
        // measures and draws it.
        binding.executePendingBindings()
        return binding.root
    }
}
