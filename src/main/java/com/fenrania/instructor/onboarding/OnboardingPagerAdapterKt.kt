/*
 * These are the argument keys that the pager adapter writes and the page fragment reads.
 */
package com.fenrania.instructor.onboarding

const val IMAGE_RES = "image"

const val TITLE_RES = "title"

const val LAST_SCREEN = "last_screen"
