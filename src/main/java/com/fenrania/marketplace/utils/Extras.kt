/*
 * Shared string constants: a content-type name and value, a learner-offer field path, and offer
 * keys.
 */
package com.fenrania.marketplace.utils

const val CONTENT_TYPE = "content_type"
const val CONTENT_MARKETPLACE_OFFER = "marketplaceOffer"
const val FIELD_LEARNER_OFFER = "fields.isLearnerOffer"

const val KEY_OFFER = "offer_key"
const val KEY_OFFER_ID = "offer_key_id"
