/*
 * Supplies four onboarding pages. Each page fragment is built on demand, and its arguments come
 * from paired image and title resource arrays.
 */
package com.fenrania.instructor.onboarding

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.fenrania.instructor.R

class OnboardingPagerAdapter(supportFragmentManager: FragmentManager) : FragmentPagerAdapter(supportFragmentManager) {

    /**
     * imageId and titleId must keep the same length and order, because getCount uses imageId.size
     * and getItem indexes both arrays by the same position.
     */
    private val imageId: Array<Int>
    private val titleId: Array<Int>

    init {
        imageId = arrayOf(R.drawable.onboarding_diary,
                R.drawable.onboarding_messages,
                R.drawable.onboarding_chat,
                R.drawable.onboarding_signup)

        titleId = arrayOf(R.string.onboarding_diary_title,
                R.string.onboarding_messages_title,
                R.string.onboarding_chat_title,
                R.string.onboarding_signup_title)
    }

    override fun getItem(position: Int) = with(OnboardingScreenFragment()) {
        arguments = Bundle().apply {
            putInt(IMAGE_RES, imageId[position])
            putInt(TITLE_RES, titleId[position])
            // Only the final index is flagged; with four pages, only position 3 is true.
            putBoolean(LAST_SCREEN, position == (imageId.size - 1))
        }
        this
    }

    override fun getCount() = imageId.size
}
