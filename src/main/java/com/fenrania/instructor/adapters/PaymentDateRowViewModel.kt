/*
 * Observable view model for a payment list row that shows one date string.
 */
package com.fenrania.instructor.adapters

import com.bellevel.toolbox.databinding.ObservableViewModel

class PaymentDateRowViewModel(val date: String) : ObservableViewModel()
