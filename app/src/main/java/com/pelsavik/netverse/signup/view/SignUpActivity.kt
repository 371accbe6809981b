/*
 * Drives the sign-up screen: it builds the form, checks each field locally, and passes accepted
 * values to a sign-up presenter. It also runs social sign-in through a login presenter, which
 * reports back through the ILoginView and ISignUpView callbacks below. Social credentials are read
 * from AppController preferences, at startup and again after a Facebook or Google screen returns
 * under request code 321. A successful social login stores the user's details in preferences and
 * finishes with RESULT_OK. Field errors appear in an OK-only dialog, while server outcomes open
 * dialogs that can close the activity or resend a verification mail.
 */
package com.pelsavik.netverse.signup.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.pelsavik.netverse.R
import com.pelsavik.netverse.app.AppController
import com.pelsavik.netverse.app.Logger
import com.pelsavik.netverse.app.Utils
import com.pelsavik.netverse.databinding.ActivitySignupBinding
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity
import com.pelsavik.netverse.login.presenter.ILoginPresenter
import com.pelsavik.netverse.login.presenter.LoginPresenter
import com.pelsavik.netverse.login.view.ILoginView
import com.pelsavik.netverse.model.User
import com.pelsavik.netverse.model.UserResponse
import com.pelsavik.netverse.profile.adapter.GenderAdapter
import com.pelsavik.netverse.profile.model.GenderResponse
import com.pelsavik.netverse.signup.presenter.ISignUpPresenter
import com.pelsavik.netverse.signup.presenter.SignUpPresenter
import com.pelsavik.netverse.snk.SnkActivity
import com.pelsavik.netverse.sociallogin.FacebookLogIn
import com.pelsavik.netverse.sociallogin.GooglePlusSignIn
import com.pelsavik.netverse.views.LoadingProgressDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

import retrofit2.Response

class SignUpActivity : AppCompatActivity(), ISignUpView,
    ILoginView {
    /**
     * Inflated in onCreate and then dereferenced with !! everywhere, so no method here may run
     * before setContentView.
     */
    var activitySignupBinding: ActivitySignupBinding? = null
    /**
     * Its index order matches the spinner positions, because genderAdapter is built from this same
     * list; onItemSelected reads it by position.
     */
    var listGender: MutableList<GenderResponse>? = null
    var genderAdapter: GenderAdapter? = null

    /**
     * Holds the selected spinner label, or "male"/"female" when the label is one of the two
     * literal names mapped in showGender; it stays null until a selection is reported.
     */
    private var gender: String? = null
    private var signUpPresenter: ISignUpPresenter? = null
    private var loadingProgress: LoadingProgressDialog? = null

    private var isPasswordShow = false

    /**
     * These six values are filled from preferences in onCreate and onActivityResult, and are
     * passed in a fixed order to loginPresenter.onSocialLogin.
     */
    private var socialUserNameSignUp: String? = null
    private var socialLoginTypeSignUp: String? = null
    private var socialLoginEmailSignUp: String? = null
    private var socialLoginIdSignUp: String? = null
    private var socialLoginAccessSignUp: String? = null
    private var socialLoginProfilePictureSignUp: String? = null

    /**
     * Copied from the "callingActivity" intent extra; setIntentValue compares it with the
     * text_detail_page string to choose where to go next.
     */
    private var callingActivty: String? = null
    /**
     * Set only in onSocialLogin; the resend button of the failure dialog sends it to resendMail,
     * so it is null if no social login was attempted.
     */
    var emailResend: String? = null
    var loginPresenter:ILoginPresenter?=null

    /**
     * The theme is set before super.onCreate and inflation so the inflated views take it. Both
     * presenters are created before the social-login check, because onSocialLogin dereferences
     * loginPresenter with !!.
     */
    @SuppressLint("ClickableViewAccessibility")


    override fun onCreate(savedInstanceState: Bundle?) {
        if (Utils.isDarkThemeEnabled()) {
            setTheme(R.style.AppThemeNights2)
        }else{
            setTheme(R.style.AppTheme2)
        }
        super.onCreate(savedInstanceState)
        activitySignupBinding = ActivitySignupBinding.inflate(layoutInflater)
        setContentView(activitySignupBinding!!.root)

        var beforeSignIn = ""
        var afterSignIn = ""
        var staticText = ""
        var termsText = ""
        var privacyPolicyText=""

        // The dark and light branches differ only in the font colours of the HTML fragments and in
        // the logo drawable. beforeSignIn/afterSignIn wrap the prompt text, and staticText plus
        // the closing tags wrap each link-like text.
        if (Utils.isDarkThemeEnabled()){
            beforeSignIn = "<medium><b><font color='#434343'>"
            afterSignIn = "</font></b></medium>"

            staticText ="<medium><b><font color='#FFFFFF'>"
            val aboutTextAfter = "</font></b></medium>"

            privacyPolicyText = staticText + getString(R.string.settings_privacy_policy) + aboutTextAfter
            termsText = staticText + getString(R.string.terms_condition) + aboutTextAfter
            activitySignupBinding!!.imgLoginLogo.setImageDrawable(
                getDrawable(R.drawable.ic_logo_night)
            )
        }else {
            beforeSignIn = "<medium><b><font color='#000000'>"
            afterSignIn = "</font></b></medium>"

            staticText = "<medium><b><font color='#172F58'>"
            val aboutTextAfter = "</font></b></medium>"
            privacyPolicyText = staticText + getString(R.string.settings_privacy_policy) + aboutTextAfter
            termsText = staticText + getString(R.string.terms_condition) + aboutTextAfter
            activitySignupBinding!!.imgLoginLogo.setImageDrawable(
                getDrawable(R.drawable.ic_login_logo2)
            )
        }

        // Joins two differently coloured bold spans into one string, prompt followed by the
        // sign-in label, so a single TextView shows both.
        val strSignInText =
            beforeSignIn + getString(R.string.sign_in_prompt) + afterSignIn + staticText + getString(
                        R.string.sign_in) + afterSignIn
        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24 (N); older
        // devices use the deprecated one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            activitySignupBinding!!.signInClick.text = Html.fromHtml(strSignInText, Html.FROM_HTML_MODE_LEGACY)
            activitySignupBinding!!.tvTs!!.text=Html.fromHtml(termsText, Html.FROM_HTML_MODE_LEGACY)
            activitySignupBinding!!.tvPp!!.text=Html.fromHtml(privacyPolicyText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            activitySignupBinding!!.signInClick.text = Html.fromHtml(strSignInText)
            activitySignupBinding!!.tvTs!!.text=Html.fromHtml(termsText)
            activitySignupBinding!!.tvPp!!.text=Html.fromHtml(privacyPolicyText)
        }

        signUpPresenter = SignUpPresenter(this)


        loginPresenter= LoginPresenter(this)


        Utils.setUpUi(findViewById(R.id.parentSuper), this)

        // May be null when the extra is absent; setIntentValue then takes its else branch.
        callingActivty = intent.getStringExtra("callingActivity")


        // Starts masked, which matches isPasswordShow = false.
        activitySignupBinding!!.editPassword.transformationMethod = PasswordTransformationMethod()

        activitySignupBinding!!.passwordHide.setOnClickListener { onShowPassword() }

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Reads the preference keys that onActivityResult reads again later. With the empty-string
        // defaults, an account with no stored values passes empty strings rather than null to the
        // presenter.
        socialLoginAccessSignUp = AppController.getStringPreference("token", "")
        socialLoginEmailSignUp = AppController.getStringPreference("email", "")
        socialLoginIdSignUp = AppController.getStringPreference("social_user_id", "")
        socialLoginTypeSignUp = AppController.getStringPreference("login_type", "")
        socialUserNameSignUp = AppController.getStringPreference("name", "")
        socialLoginProfilePictureSignUp = AppController.getStringPreference("profile_picture", "")

        // When the "social_login" flag is already set, the social login request starts immediately
        // on creation, before the user touches the form.
        if (AppController.getBooleanPreference("social_login", false)) {
            onSocialLogin()
        }

        // Tints the spinner background drawable with a theme-dependent grey; SRC_ATOP keeps the
        // drawable's alpha shape and replaces its colour.
        if (Utils.isDarkThemeEnabled()){
            activitySignupBinding!!.spinnerGender.background.setColorFilter(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.blackGrey1
                ), PorterDuff.Mode.SRC_ATOP
            )
        }else{
            activitySignupBinding!!.spinnerGender.background.setColorFilter(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.blackGrey
                ), PorterDuff.Mode.SRC_ATOP
            )
        }

        showGender()

        // Removing the key listener stops typing in the birth-date field, so its text comes from
        // the date picker in onEditAge in dd-MM-yyyy form.
        activitySignupBinding!!.editBirthSu.keyListener = null

        activitySignupBinding!!.signInClick.setOnClickListener {
            setSigninClick()

        }

        activitySignupBinding!!.buttonSignUp.setOnClickListener { setSignUpClick() }

        activitySignupBinding!!.facebookLogin.setOnClickListener {
            onFacebookSignInClick()

        }

        activitySignupBinding!!.googleLogin.setOnClickListener { onGoogleSignInClick() }

        activitySignupBinding!!.editBirthSu.setOnClickListener { onEditAge() }

        // Both legal links open SnkActivity with a toolbar title ("titleTb") and a page URL
        // ("urlSnk") as extras.
        activitySignupBinding!!.tvTs!!.setOnClickListener {
            val intent = Intent(this@SignUpActivity, SnkActivity::class.java)
            intent.putExtra("titleTb", resources.getString(R.string.terms_condition))
            intent.putExtra("urlSnk", "https://streaming.example/content/terms-and-conditions-mobile")
            startActivity(intent)
        }
        activitySignupBinding!!.tvPp!!.setOnClickListener {
            val intent = Intent(this@SignUpActivity, SnkActivity::class.java)
            intent.putExtra("titleTb", resources.getString(R.string.settings_privacy_policy))
            intent.putExtra("urlSnk", "https://streaming.example/content/privacy-policy-mobile")
            startActivity(intent)
        }


    }

    /**
     * Toggles between the masking and plain transformation methods, swaps the eye icon, and flips
     * isPasswordShow. The cursor is moved to the end of the text after each swap so typing
     * continues there.
     */
    private fun onShowPassword() {
        if (isPasswordShow) {
            activitySignupBinding!!.editPassword.transformationMethod =
                PasswordTransformationMethod.getInstance()
            activitySignupBinding!!.passwordHide.setImageResource(R.drawable.ic_hide_password)
            activitySignupBinding!!.editPassword.setSelection(
                activitySignupBinding!!.editPassword.text.length
            )
            isPasswordShow = false
        } else {
            activitySignupBinding!!.editPassword.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            activitySignupBinding!!.passwordHide.setImageResource(R.drawable.ic_show_password)
            activitySignupBinding!!.editPassword.setSelection(
                activitySignupBinding!!.editPassword.text.length
            )
            isPasswordShow = true
        }
    }


    /**
     * An empty name shows the "username" message, a name of one or two characters shows the length
     * message, and three or more passes. For example "ab" fails while "abc" passes; either failure
     * also moves focus to the username field.
     */
    private fun checkUserName(strUserName: String): Boolean {
        if (!TextUtils.isEmpty(strUserName)) {
            if (strUserName.length < 3) {
                activitySignupBinding!!.editUsername.requestFocus()
                var message: String = getString(R.string.usernamelength)
                showCustomDialog(message)
                return false
            }
            return true
        }
        activitySignupBinding!!.editUsername.requestFocus()
        var message: String = getString(R.string.username)
        showCustomDialog(message)
        return false

    }

    /**
     * Checks only for non-empty input; the format check is separate in checkValidEmailId.
     */
    private fun checkEmailId(strEmailId: String): Boolean {
        if (!TextUtils.isEmpty(strEmailId)) {
            return true
        }
        activitySignupBinding!!.editEmailId.requestFocus()
        var message: String = getString(R.string.email_id)
        showCustomDialog(message)
        return false
    }

    /**
     * Uses Android's built-in EMAIL_ADDRESS pattern on the whole string. Unlike the other checks
     * it does not move focus.
     */
    private fun checkValidEmailId(strEmailId: String): Boolean {
        if (Patterns.EMAIL_ADDRESS.matcher(strEmailId).matches()) {
            return true
        }
        var message: String = getString(R.string.valid_email_id)
        showCustomDialog(message)
        return false
    }

    private fun checkPassword(strPassword: String): Boolean {
        if (!TextUtils.isEmpty(strPassword)) {
            return true
        }
        activitySignupBinding!!.editPassword.requestFocus()
        var message: String = getString(R.string.password_please)
        showCustomDialog(message)
        return false
    }

    /**
     * The length is counted after setSignUpClick has trimmed the text, so "  abc12 " counts as 5
     * and is rejected.
     */
    private fun checkPasswordMinLengthValidation(password: String): Boolean {
        if (password.length < 6) {
            activitySignupBinding!!.editPassword.requestFocus()
            var message: String = getString(R.string.password_min_length)
            showCustomDialog(message)
            return false
        }
        return true
    }

    /**
     * Sends the user to NewDetailPageActivity when they came from the detail page. Otherwise it
     * returns result code 121 to the caller; both branches finish this activity.
     */
    private fun setIntentValue() {
        if (callingActivty == getString(R.string.text_detail_page)) {
            val mainActivityIntent = Intent(this@SignUpActivity, NewDetailPageActivity::class.java)
            startActivity(mainActivityIntent)
            finish()
        } else {
            val setOrientationIntent = Intent()
            setResult(121, setOrientationIntent)
            finish()
        }
    }

    /**
     * A non-cancelable dialog whose close icon both dismisses it and finishes the activity. It is
     * shown after a successful sign-up, a resend success, or an unverified-email message, so
     * closing it leaves this screen.
     */
    private fun showCustomDialog() {
        val markDialog = Dialog(this@SignUpActivity)
        markDialog.setContentView(R.layout.dialog_custom)
        markDialog.setCancelable(false)
        markDialog.show()
        val tryagain_button = markDialog.findViewById<ImageView>(R.id.dialog_cancel)
        tryagain_button.setOnClickListener {
            markDialog.dismiss()
            finish()
        }
    }

    /**
     * Shown for every social-login failure. Resend asks loginPresenter to mail emailResend again
     * and closes the dialog, while the close icon only dismisses it.
     */
    private fun showCustomFailureDialog() {
        val markDialog = Dialog(this@SignUpActivity)
        markDialog.setContentView(R.layout.dialog_resend)
        markDialog.setCancelable(false)
        markDialog.show()
        val tryagain_button = markDialog.findViewById<ImageView>(R.id.dialog_cancel)
        val resend_button = markDialog.findViewById<Button>(R.id.resend)
        resend_button.setOnClickListener {
            loginPresenter!!.resendMail(this@SignUpActivity,emailResend)
            markDialog.dismiss()
        }

        tryagain_button.setOnClickListener {
            markDialog.dismiss()
        }
    }

    /**
     * Opens the picker on today's day and month 30 years back, and caps it at the same day 4 years
     * back. For example, in year Y it opens in Y−30 and allows nothing after that day in Y−4. The
     * same Calendar is later overwritten by the selection and formatted as dd-MM-yyyy.
     */
    fun onEditAge() {
        activitySignupBinding!!.editBirthSu.error = null
        val mcurrentDate = Calendar.getInstance()
        val mYear = mcurrentDate[Calendar.YEAR] - 30
        val mMonth = mcurrentDate[Calendar.MONTH]
        val mDay = mcurrentDate[Calendar.DAY_OF_MONTH]
        // The latest selectable birth date is four years before today
        mcurrentDate.add(Calendar.YEAR, -4)
        // Captured before the callback can reuse mcurrentDate, so the limit stays fixed while the
        // picker is open.
        val maxCalendar: Long = mcurrentDate.timeInMillis

        val datePicker = DatePickerDialog(
            this@SignUpActivity,
            R.style.datepicker, { view, selectedyear, selectedmonth, selectedday ->
                mcurrentDate.set(Calendar.YEAR, selectedyear)
                mcurrentDate.set(Calendar.MONTH, selectedmonth)
                mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedday)
                val myFormat = "dd-MM-yyyy"
                val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
                activitySignupBinding!!.editBirthSu.setText(sdf.format(mcurrentDate.time))
            }, mYear, mMonth, mDay
        )
        // Clicks the first touchable child of the picker's own view before showing it; this relies
        // on the picker exposing at least one touchable view.
        datePicker.datePicker.touchables[0].performClick()
        datePicker.datePicker.maxDate = maxCalendar
        datePicker.show()
    }


    /**
     * Takes a 1-based month, hence month - 1 for Calendar. The age is the difference in years,
     * reduced by one when this year's day-of-year has not yet reached the birth day-of-year. For
     * example, with a 20-year difference, today on day 100 and the birthday on day 200, it returns
     * 19.
     */
    fun getAge(year: Int, month: Int, day: Int): Int {
        val now: Calendar = Calendar.getInstance()
        val dob: Calendar = Calendar.getInstance()
        dob.set(year, month - 1, day)
        var age: Int = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
        if (now.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            age--
        }
        val ageInt = age.toInt()
        val ageS: String = ageInt.toString()
        return age
    }

    /**
     * The only emptiness check for the birth field; dobValidation treats empty text as valid, so
     * this must run first.
     */
    private fun checkBirth(strBirth: String): Boolean {
        if (!TextUtils.isEmpty(strBirth)) {
            return true
        }
        activitySignupBinding!!.editBirthSu.requestFocus()
        var message: String = getString(R.string.birthyear_please)
        showCustomDialog(message)

        return false
    }


    /**
     * Builds three GenderResponse entries with ids 0, 1 and 2, the first carrying the gender
     * prompt string. The adapter and listener then index the same list by spinner position.
     */
    private fun showGender() {
        //Choose Gender Spinner Data
        val dataAdaptergender = ArrayAdapter.createFromResource(
            this,
            R.array.gender_array, R.layout.gender_spinner_item
        )
        dataAdaptergender.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        listGender = ArrayList<GenderResponse>()
        listGender!!.add(
            GenderResponse(
                getString(R.string.gender),
                0
            )
        )
        listGender!!.add(
            GenderResponse(
                getString(R.string.text_male),
                1
            )
        )
        listGender!!.add(
            GenderResponse(
                getString(R.string.text_female),
                2
            )
        )
        genderAdapter = GenderAdapter(this, listGender)

        activitySignupBinding!!.spinnerGender.prompt = getString(R.string.gender)

        activitySignupBinding!!.spinnerGender.adapter = genderAdapter

        activitySignupBinding!!.spinnerGender.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                pos: Int,
                id: Long
            ) {

                // Only the two literal labels compared here are turned into "male"/"female"; any
                // other label, such as the prompt or text from another locale, is kept as it is
                // and later sent in the sign-up map.
                gender = listGender!![pos].nama
                if (gender == "Laki-Laki") {
                    gender = "male"
                } else if (gender == "Perempuan") {
                    gender = "female"
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }
    }

    /**
     * The && stops at the first failure, so an empty email shows only the "email_id" dialog, not
     * the format message too.
     */
    private fun validation(emailId: String): Boolean {
        return (checkEmailId(emailId) && checkValidEmailId(emailId))
    }

    /**
     * Fails only when gender equals one of the two literal labels compared here; any other value,
     * including null, passes.
     */
    private fun validationGender(): Boolean {
        if (!((gender == "Select Gender") || (gender == "Pilih Jenis Kelamin"))) {
            // a gender has been chosen
        } else {
            var message: String = getString(R.string.gender_valid)
            showCustomDialog(message)
            return false
        }
        return true
    }

    /**
     * Runs the checks in a fixed order: username, email, password presence and length, gender,
     * birth date presence and format. Each failing check shows its own dialog and stops the chain,
     * so the user sees one problem at a time. Only when all pass are the values put into a map
     * keyed by string resources and sent to signUpPresenter.onLogin.
     */
    fun setSignUpClick() {

        // The trim predicate strips leading and trailing spaces and control characters (any char
        // at or below ' ').
        val userName = activitySignupBinding!!.editUsername.text.toString().trim { it <= ' ' }
        val email = activitySignupBinding!!.editEmailId.text.toString().trim { it <= ' ' }
        val password = activitySignupBinding!!.editPassword.text.toString().trim { it <= ' ' }
        val strBirth = activitySignupBinding!!.editBirthSu.text.toString().trim { it <= ' ' }

        if (checkUserName(userName)) {
            if (validation(email)) {
                if (checkPassword(password) && checkPasswordMinLengthValidation(password)) {
                    if (validationGender()) {
                        if (checkBirth(strBirth)) {
                            if (dobValidation(strBirth)) {
                                val map: MutableMap<String, String?> = HashMap()
                                map[getString(R.string.login_param_user_name)] = userName
                                map[getString(R.string.login_param_email_id)] = email
                                map[getString(R.string.login_param_password)] = password
                                map[getString(R.string.login_param_gender)] = gender
                                map[getString(R.string.login_param_birth)] = strBirth
                                signUpPresenter!!.onLogin(this, map)
                            }


                        }
                    }
                }
            }

        }
    }


    /**
     * Returns true for empty text. Text shorter than 10 characters or containing a lowercase
     * letter gets an inline field error instead of a dialog. Otherwise the day, month and year are
     * read from fixed positions, so the text must be in dd-MM-yyyy form.
     */
    private fun dobValidation(age: String): Boolean {
        if (TextUtils.isEmpty(age)) {
            return true
        } else if (age.length < 10 || age.matches(
                ".*[a-z].*".toRegex()
            )
        ) {
            activitySignupBinding!!.editBirthSu.requestFocus()
            activitySignupBinding!!.editBirthSu.error = getString(R.string.dob_is_valid)
            return false
        } else {

            val pattern: Pattern
            // Day 01–31, month 01–12, any of '-', ' ', '/' or '.' as separator, and a year from
            // 1900 to 2099; for example "15-08-1995" matches.
            val DATE_PATTERN =
                "^(0[1-9]|[12][0-9]|3[01])[- /.](0[1-9]|1[012])[- /.](19|20)\\d\\d$"
            pattern = Pattern.compile(DATE_PATTERN)

            val min_date = Calendar.getInstance()
            min_date[Calendar.HOUR_OF_DAY] = 0
            min_date[Calendar.MINUTE] = 0
            min_date[Calendar.SECOND] = 0
            min_date[Calendar.MILLISECOND] = 0
            // getTime returns a new Date, so today at midnight stays as the lower limit even
            // though the same Calendar is reused below.
            val minDate = min_date.time

            val sToDate = age.substring(0, 2)
            val toDate = Integer.parseInt(sToDate)
            val sToMonths = age.substring(3, 5)
            val toMonths = Integer.parseInt(sToMonths)
            val sToYear = age.substring(6, 10)
            val toYear = Integer.parseInt(sToYear)
            var calToday = min_date
            calToday[toYear, toMonths] = toDate

            val dateCal = calToday.time

            // Passes only when the parsed date falls before today at midnight and the full string
            // matches the pattern; otherwise it shows the dob_is_valid dialog.
            return if (dateCal.before(minDate) && pattern.matcher(age).matches()) {
                true
            } else {
                activitySignupBinding!!.editBirthSu.requestFocus()
                var message: String = getString(R.string.dob_is_valid)
                showCustomDialog(message)
                false
            }
        }

    }


    /**
     * Closes sign-up and returns to whatever screen opened it, with no result set.
     */
    fun setSigninClick() {
        finish()
    }

    /**
     * Closes only the progress dialog created in onSocialLogin; it is null until a social login
     * has started.
     */
    override fun dismissProgress() {
        if (loadingProgress != null) {
            if (loadingProgress!!.isShowing()) {
                loadingProgress!!.dismiss()
            }
        }
    }

    /**
     * Shows a non-cancelable progress dialog and remembers the email for a later resend. It then
     * passes the six social values in this order: email, type, id, access token, picture, name.
     */
    fun onSocialLogin() {
        loadingProgress = LoadingProgressDialog(this, R.style.loading_dialog, false)
        loadingProgress!!.showProgress()
        emailResend = socialLoginEmailSignUp
        loginPresenter!!.onSocialLogin(
            this,
            socialLoginEmailSignUp,
            socialLoginTypeSignUp,
            socialLoginIdSignUp,
            socialLoginAccessSignUp,
            socialLoginProfilePictureSignUp,
            socialUserNameSignUp
        )
    }

    /**
     * With b true and user details present, it stores the session and profile in preferences, sets
     * RESULT_OK and finishes. It then compares the server message with email_not_verified whenever
     * b is true: a match opens the closing dialog, any other message becomes a short toast. With b
     * false nothing happens.
     */
    override fun onSuccessPresenter(
        b: Boolean,
        response: Response<UserResponse>
    ) {
        val userDetails: User? = response.body()!!.userDetails
        if (b) {
            if (userDetails != null) {
                AppController.storeBooleanPreferences("logged_in", true)
                AppController.storeStringPreferences(
                    "login_user_access_token",
                    userDetails.accessToken
                )
                AppController.storeStringPreferences(
                    "name",
                    userDetails.name
                )

                AppController.storeIntegerPreference(
                    "user_id",
                    userDetails.id!!
                )
                AppController.storeStringPreferences(
                    "user_email",
                    userDetails.email
                )
                AppController.storeStringPreferences(
                    "user_mobile",
                    userDetails.phone
                )
                AppController.storeStringPreferences(
                    "profile_picture",
                    userDetails.profilePicture
                )
                AppController.storeIntegerPreference(
                    "is_subscribed",
                    userDetails.isSubscribed
                )

                // The stored restriction is replaced by the response's deviceRestrictionType only
                // when the current string does not already contain it.
                val finalRestrictionString = AppController.getStringPreference("restriction", "")

                if (!finalRestrictionString!!.contains(response.body()!!.deviceRestrictionType))
                    AppController.storeStringPreferences("restriction", response.body()!!.deviceRestrictionType);

                if (userDetails.subscribedPlan != null) {
                    AppController.storeStringPreferences(
                        getString(R.string.plan_name),
                        userDetails.subscribedPlan!!.name
                    )
                }
                setResult(RESULT_OK)
                finish()
            }
            if (response.body()!!.message == getString(R.string.email_not_verified)) {
                showCustomDialog()

            } else {
                Logger.showShortMessage(this, response.body()!!.message)
            }
        }
    }

    /**
     * Ignores errorMessage and the response; every failure offers the resend dialog.
     */
    override fun onFailurePresenter(
        errorMessage: String,
        response: Response<UserResponse>
    ) {
        showCustomFailureDialog()
    }

    override fun onResendSuccessPresenter(
        b: Boolean,
        response: Response<UserResponse>
    ) {
        showCustomDialog()
    }

    /**
     * A true result opens the dialog whose close icon finishes the activity; a false result does
     * nothing here.
     */
    override fun onSignupPresenter(
        isResult: Boolean,
        response: Response<UserResponse>
    ) {
        val userDetails: User? = response.body()!!.userDetails
        if (isResult) {
            showCustomDialog()

        }
    }

    /**
     * Sign-up errors only toast the presenter's message; the form stays filled so the user can
     * correct it.
     */
    override fun onSignupFailure(errorMessage: String) {
        Logger.showShortMessage(applicationContext, errorMessage)
    }

    /**
     * Both social buttons use request code 321, so onActivityResult handles Facebook and Google
     * results the same way. Without a network connection a toast is shown and no activity starts.
     */
    fun onFacebookSignInClick() {
        if (Utils.checkNetworkAndShowDialog(applicationContext)) {
            val intent = Intent(this, FacebookLogIn::class.java)
            startActivityForResult(intent, 321)
        } else {
            Logger.showShortMessage(this, getString(R.string.check_network_connection))
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Accepts only result code 1 from the social screens. It rereads the same preference keys
        // as onCreate and then starts the login request with them.
        if (requestCode == 321 && resultCode == 1) {
            socialLoginAccessSignUp = AppController.getStringPreference("token", "")

            socialLoginEmailSignUp = AppController.getStringPreference("email", "")

            socialLoginIdSignUp = AppController.getStringPreference("social_user_id", "")

            socialLoginTypeSignUp = AppController.getStringPreference("login_type", "")

            socialUserNameSignUp = AppController.getStringPreference("name", "")

            socialLoginProfilePictureSignUp =
                AppController.getStringPreference("profile_picture", "")
            onSocialLogin()
        }

        // A RESULT_OK under request code 111 leads to setIntentValue, which picks the next screen.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            setIntentValue()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun onGoogleSignInClick() {
        if (Utils.checkNetworkAndShowDialog(applicationContext)) {
            val intent = Intent(this, GooglePlusSignIn::class.java)
            startActivityForResult(intent, 321)
        } else {
            Logger.showShortMessage(this, getString(R.string.check_network_connection))
        }
    }

    /**
     * The full-screen, non-cancelable message dialog used by every field check. Its OK button only
     * dismisses it, so the activity and the typed values remain.
     */
    private fun showCustomDialog(valAlert: String) {
        val markDialog = Dialog(this@SignUpActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        markDialog.setContentView(R.layout.dialog_custom_v2)
        markDialog.setCancelable(false)
        markDialog.show()
        val layout_top = markDialog.findViewById<ConstraintLayout>(R.id.ll_dialog_c)
        val tryagain_button = markDialog.findViewById<Button>(R.id.dialog_button_ok)
        val imageClose = markDialog.findViewById<ImageView>(R.id.iv_non_avaialble)
        val tx_notes = markDialog.findViewById<TextView>(R.id.tx_note_cd)
        val dialog_cancel = markDialog.findViewById<ImageView>(R.id.iv_dialog_cancel)
        dialog_cancel.setImageDrawable(resources.getDrawable(R.drawable.ic_dialog_cancel))

        // The image view is hidden and only the text and the OK button are shown, with a fixed
        // text colour on a white background.
        imageClose.visibility = View.GONE
        tx_notes.text = valAlert
        tryagain_button.text = "Ok"


        tx_notes.setTextColor(resources.getColor(R.color.blackGrey))
        layout_top.setBackgroundColor(resources.getColor(R.color.white))

        tryagain_button.setOnClickListener {
            markDialog.dismiss()

        }
    }


}
