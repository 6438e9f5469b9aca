/*
 * Shows the fatal-error screen. It inflates its data-binding layout and hands it a view model
 * whose restart action goes through the navigator that BaseActivity makes available here.
 */
package com.fenrania.instructor.error.runtime

import android.databinding.DataBindingUtil
import android.os.Bundle

import com.fenrania.instructor.R
import com.fenrania.instructor.activities.BaseActivity
import com.fenrania.instructor.databinding.ActivityRuntimeExceptionBinding

class RuntimeExceptionActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityRuntimeExceptionBinding>(this, R.layout.activity_runtime_exception)
        binding.viewModel = RuntimeExceptionActivityViewModel(navigator)
    }


}
