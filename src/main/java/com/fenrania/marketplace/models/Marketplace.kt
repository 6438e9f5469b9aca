/*
 * Groups an offer's card values and its article values. Gson matches these properties to JSON keys
 * of the same name.
 */
package com.fenrania.marketplace.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Text values, including the URL and code, share the Title type. Every property defaults to null,
 * so a missing key leaves it unset.
 */
@Parcelize
data class Marketplace(
    var offerImage: OfferImage? = null,
    var offerTitle: Title? = null,
    var offerSubtitle: Title? = null,
    var offerUrl: Title? = null,
    var offerCode: Title? = null,
    var offerArticleHeaderImage: OfferImage? = null,
    var offerArticleTagline: Title? = null,
    var offerArticleHeadline: Title? = null,
    var offerArticleLogo: OfferImage? = null,
    var offerArticleContent: Title? = null,
    var file: File? = null
) : Parcelable
