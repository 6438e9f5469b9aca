/*
 * Inflates one onboarding page and binds it to a view model built from the arguments that the
 * pager adapter set.
 */
package com.fenrania.instructor.onboarding

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenrania.instructor.databinding.FragmentOnboardingScreenBinding

class OnboardingScreenFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            with(FragmentOnboardingScreenBinding.inflate(inflater, container, false)) {
                // Without arguments no view model is set and the binding keeps its defaults. The
                // title resource id is turned into text here.
                arguments?.let {
                    viewModel = OnboardingScreenFragmentViewModel(it.getInt(IMAGE_RES), getString(it.getInt(TITLE_RES)),
                            it.getBoolean(LAST_SCREEN), resources)
                }
                root
            }


}
