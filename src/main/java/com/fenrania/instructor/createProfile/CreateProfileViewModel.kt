/*
 * Backs a create-profile form through data binding, collecting six text inputs into one shared
 * User and submitting it to the repository. Each input's doOnNext callback copies every new value
 * into user, and the sign-up state and colour are read back from that same user. A click validates
 * the user first and shows per-field error messages on failure. On success it calls createProfile
 * and navigates on completion. onDisposed disposes the pending request.
 */
package com.fenrania.instructor.createProfile

import android.content.res.Resources
import android.databinding.Bindable
import android.view.View
import com.bellevel.toolbox.databinding.ObservableViewModel
import com.bellevel.toolbox.databinding.bindable
import com.bellevel.toolbox.delegates.observable.doOnNext
import com.fenrania.instructor.R
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.User
import com.fenrania.instructor.tracking.Toaster
import com.fenrania.utils.longerThanCharacters
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class CreateProfileViewModel(
        private val resources: Resources,
        private val repository: Repository,
        private val toaster: Toaster,
        private val navigator: Navigator
) : ObservableViewModel() {

    /**
     * Holds the createProfile subscriptions from signUpClick so onDisposed can dispose them;
     * clear() leaves the container reusable.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Mutable User that the input setters fill in and that signUpClick sends to the repository.
     */
    private var user: User = User()

    /**
     * The getter computes the value from user on every read, so the backing false is never
     * returned; listing the six inputs as dependencies lets binding re-read it whenever one of
     * them notifies.
     */
    @get:Bindable(value = ["firstName", "lastName", "phone", "email", "postcode", "password"])
    var signUpEnabled: Boolean = false
        get() = user.profileNotEmpty()

    /**
     * Shares signUpEnabled's dependency list, so the button colour tracks the enabled state:
     * primary when profileNotEmpty, grey otherwise.
     */
    @get:Bindable(value = ["firstName", "lastName", "phone", "email", "postcode", "password"])
    var signUpColor: Int = resources.getColor(R.color.colorPrimary)
        get() = if (user.profileNotEmpty())
            resources.getColor(R.color.colorPrimary)
        else
            resources.getColor(R.color.secondaryGrey3)

    @get:Bindable()
    var firstName: String by bindable("").doOnNext({
        user.firstName = it
    })

    @get:Bindable()
    var lastName: String by bindable("").doOnNext({
        user.lastName = it
    })

    @get:Bindable()
    var phone: String by bindable("").doOnNext({
        user.phone = it
    })
    
    @get:Bindable()
    var email: String by bindable("").doOnNext({
        user.email = it
    })

    @get:Bindable()
    var postcode: String by bindable("").doOnNext({
        // The postcode input is stored as the user's location.
        user.location = it
    })

    @get:Bindable()
    var password: String by bindable("").doOnNext({
        user.password = it
    })

    /**
     * Each error property holds an empty string for no error, otherwise a localized message set by
     * validate.
     */
    @get:Bindable()
    var firstNameError: String by bindable("")

    @get:Bindable()
    var lastNameError: String by bindable("")

    @get:Bindable()
    var numberError: String by bindable("")

    @get:Bindable()
    var emailError: String by bindable("")

    @get:Bindable()
    var postcodeError: String by bindable("")

    @get:Bindable()
    var passwordError: String by bindable("")

    fun signUpClick(view: View) {
        if (validate()) {
            // Completion opens the onboarding screen; on failure the throwable's message is
            // toasted, and a null message shows nothing.
            repository.createProfile(user)
                    .subscribe(
                            { navigator.openInviteNewLearnersOnboardingActivity() },
                            { it.message?.let { message -> toaster.show(message) } }
                    )
                    .addTo(compositeDisposable)
        }
    }

    fun onTermsClick(view: View) {
        navigator.openTermsAndConditions()
    }

    fun onPrivacyClick(view: View) {
        navigator.openPrivacyPolicy()
    }

    fun onAgreementClick(view: View) {
        navigator.openControllerAgreement()
    }

    override fun onDisposed() {
        super.onDisposed()
        compositeDisposable.clear()
    }

    private fun validate(): Boolean {
        if (user.dataValidated()) {
            cleanAllError()
            return true
        } else {
            // Each error is derived only from its own bound string, so one invalid field does not
            // affect the messages of the others.
            firstNameError = if (firstName.longerThanCharacters(1)) "" else resources.getString(R.string.error_at_least_2_characters)
            lastNameError = if (lastName.longerThanCharacters(1)) "" else resources.getString(R.string.error_at_least_2_characters)
            numberError = if (phone.isNumberGBValid()) "" else resources.getString(R.string.not_valid_uk_number)
            emailError = if (email.isValidEmail()) "" else resources.getString(R.string.not_valid_email)
            postcodeError = if (postcode.isValidPostcode()) "" else resources.getString(R.string.not_valid_postcode)
            passwordError = if (password.longerThanCharacters(7)) "" else resources.getString(R.string.error_at_least_8_characters)
            return false
        }
    }

    /**
     * Runs after a successful validation so messages left by an earlier failed attempt disappear.
     */
    private fun cleanAllError() {
        firstNameError = ""
        lastNameError = ""
        numberError = ""
        emailError = ""
        postcodeError = ""
        passwordError = ""
    }
}
