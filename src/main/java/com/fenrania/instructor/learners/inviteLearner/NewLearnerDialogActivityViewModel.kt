/*
 * Holds the invite form's fields for two-way binding and checks the first name and GB phone
 * number. It then either returns the entered data to the caller as a result intent or shows error
 * text. Editing the first name or phone clears that field's error.
 */
package com.fenrania.instructor.learners.inviteLearner

import android.content.Intent
import android.databinding.Bindable
import android.view.View
import com.bellevel.toolbox.databinding.ObservableViewModel
import com.bellevel.toolbox.databinding.bindable
import com.bellevel.toolbox.delegates.observable.doOnNext
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.utils.ContactResolver

class NewLearnerDialogActivityViewModel(private val navigator: Navigator) : ObservableViewModel() {

    private val contactResolver = ContactResolver()

    @get:Bindable
    var firstName: String by bindable("")
            .doOnNext { firstNameError = ""}

    @get:Bindable
    var lastName: String by bindable("")

    @get:Bindable
    var phone: String by bindable("")
            .doOnNext { numberError = ""}

    @get:Bindable
    var email: String by bindable("")

    @get:Bindable
    var firstNameError: String by bindable("")

    @get:Bindable
    var numberError: String by bindable("")

    /**
     * Declared as depending on firstName and phone, so bound views refresh it when either changes.
     * For example, firstName "Ann" with a phone that fails isNumberGBValid gives false.
     */
    @get:Bindable("firstName", "phone")
    val sendEnabled: Boolean
        get() = firstName.isNotEmpty() && contactResolver.isNumberGBValid(phone)


    fun close(view: View) {
        navigator.backToPreviousActivity()
    }

    fun send(view: View) {
        if (sendEnabled) {
            val intent = Intent()
            intent.putExtra("new learner first name", firstName)
            // Empty optional fields are sent as null extras, not as empty strings.
            intent.putExtra("new learner last name", if (lastName.isNotEmpty()) lastName else null)
            intent.putExtra("new learner phone", phone)
            intent.putExtra("new learner email", if (email.isNotEmpty()) email else null)

            navigator.finishWithResults(intent)
        } else {
            if (firstName.isEmpty()) {
                firstNameError = "firstName cannot be empty"
            }
            if (!contactResolver.isNumberGBValid(phone)) {
                numberError = "Not valid UK number"
            }
        }
    }

}
