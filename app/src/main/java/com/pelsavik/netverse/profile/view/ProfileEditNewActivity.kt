/*
 * Loads the user's profile into editable fields, tracks whether anything changed, then validates
 * and posts the form. onCreate wires views and observers, then requests the profile, and its
 * Success fills the fields through showProfile, which ends by starting change tracking.
 * isEditTextFieldChanged is the shared flag. Text watchers, the gender spinner and a cropped photo
 * set it, and leaveScreen reads it to choose between a prompt and finish. profileUpdate runs the
 * checks in order and hands a key map to ProfileViewModel. Its Success goes to onProfileSaved,
 * which stores the returned details in preferences and closes.
 */
package com.pelsavik.netverse.profile.view

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.DatePicker

import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.model.Image
import com.pelsavik.netverse.R
import com.pelsavik.netverse.app.AppController
import com.pelsavik.netverse.app.Logger
import com.pelsavik.netverse.app.Resource
import com.pelsavik.netverse.app.Utils
import com.pelsavik.netverse.databinding.ActivityProfileEditNewBinding
import com.pelsavik.netverse.databinding.DialogCustomBlueBinding
import com.pelsavik.netverse.databinding.DialogCustomImagePickerBinding
import com.pelsavik.netverse.model.User
import com.pelsavik.netverse.model.UserResponse
import com.pelsavik.netverse.profile.adapter.GenderAdapter
import com.pelsavik.netverse.profile.model.GenderResponse
import com.pelsavik.netverse.profile.presenter.ProfileViewModel
import com.pelsavik.netverse.views.LoadingProgressDialog
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern

import org.koin.android.ext.android.inject

/**
 * Profile editing screen opened from ProfileActivity. The profile is read and saved through
 * ProfileViewModel (GET customerProfile, then POST customerProfile with or without a photo). The
 * view handlers are the static members below, which the ProfileEditNew* listener classes call.
 */
@SuppressLint("SetTextI18n")
@Suppress("DEPRECATION")
class ProfileEditNewActivity : AppCompatActivity() {

    /**
     * inject resolves the ViewModel lazily, on its first use in onCreate.
     */
    private val profileViewModel: ProfileViewModel by inject()
    /**
     * Set in onCreate. The companion handlers, listeners and watchers all read it, so none of them
     * may run earlier.
     */
    lateinit var binding: ActivityProfileEditNewBinding
    var genderAdapter: GenderAdapter? = null
    var listGender: MutableList<GenderResponse>? = null
    private var loadingProgressDialog: LoadingProgressDialog? = null
    /**
     * Local path of the cropped picture. It stays null unless a crop succeeded, and when set
     * profileUpdate sends the new photo.
     */
    private var profilePictureFilePath: String? = null
    /**
     * The current picture from the server. onProfileSaved replaces it with the saved response's
     * value.
     */
    private var profilePicture: String? = null
    /**
     * The value sent as gender: "male", "female", or at position 0 the placeholder label.
     * validationGender rejects the placeholder through the spinner position.
     */
    private var gender: String? = null
    /**
     * Spinner position of the loaded profile. Selecting this same position again doesn't count as
     * an edit.
     */
    private var genderLoadedPosition = 0
    /**
     * Phone code digits without "+", for example "62". The country picker updates it through o.
     */
    private var countryCode: String? = null
    /**
     * Last date in dd-MM-yyyy, from the server or the picker. It seeds the picker's start date.
     */
    private var dobVal: String? = null
    /**
     * Set by any edit after loading. leaveScreen prompts only while it is true, and a successful
     * save clears it.
     */
    private var isEditTextFieldChanged = false
    /**
     * Set once by watchChanges. Until then, spinner callbacks don't mark edits.
     */
    private var isWatchingChanges = false
    private var languageSaved: String? = null

    fun setAppTheme(@StyleRes appTheme: Int) {
        setTheme(appTheme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the window and the inflated views use it.
        if (Utils.isDarkThemeEnabled()) setAppTheme(R.style.AppThemeBlack) else setAppTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // Read before the layout is inflated, so Utils.changeLocale runs ahead of any view
        // creation in this screen.
        languageSaved = AppController.getStringPreference("language", "en")
        Utils.changeLocale(languageSaved, applicationContext, this)
        binding = ActivityProfileEditNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarProfileEdit.toolbarTitle.text = getString(R.string.label_profile)
        Utils.setUpUi(binding.root, this)

        // A name is capped at 30 characters here and needs at least 3 in checkUserName. A phone
        // number is capped at 15 here and needs at least 7 if given.
        binding.etValueNameProfileEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
        binding.etValuePhoneProfileEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
        // The date comes only from the picker or the server, never from the keyboard.
        binding.etValueDobProfileEdit.keyListener = null

        countryCode = "62" // Indonesia until the profile says otherwise
        // Holds the placeholder label until the spinner reports its first selection.
        gender = getString(R.string.select_gender)
        // On a change, the listener copies the newly selected phone code into countryCode.
        binding.cppProfileEdit.setOnCountryChangeListener { o(this) }
        // Must run before the profile arrives, because showProfile calls setSelection on this
        // adapter.
        showGender()
        // Tints the spinner background white in the dark theme and gray otherwise.
        binding.spinnerGenderProfileEdit.background.setColorFilter(
            ContextCompat.getColor(
                applicationContext,
                if (Utils.isDarkThemeEnabled()) R.color.colorWhite else R.color.colorGray
            ), PorterDuff.Mode.SRC_ATOP
        )

        // Every button uses the same listener class, and only the int argument differs. The button
        // and the avatar share 0.
        binding.btnPickImagePropfieEdit.setOnClickListener(ProfileEditNewClickListener(this, 0))
        binding.ivHeadProfileEdit.setOnClickListener(ProfileEditNewClickListener(this, 0))
        binding.etValueDobProfileEdit.setOnClickListener(ProfileEditNewClickListener(this, 1))
        binding.btnUpdateEditProfile.setOnClickListener(ProfileEditNewClickListener(this, 2))
        binding.toolbarProfileEdit.titleBarBack.setOnClickListener(ProfileEditNewClickListener(this, 3))
        binding.btnCancelEditProfile.setOnClickListener(ProfileEditNewClickListener(this, 4))

        // Loading is ignored because showProgress is called right before each request. Both
        // outcomes dismiss the dialog first.
        profileViewModel._resultGetProfileUser.observe(this) { result ->
            when (result) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    dismissProgress()
                    showProfile(result.data)
                }
                is Resource.Failure -> {
                    dismissProgress()
                    showFailure(result.throwable)
                }
            }
        }
        // Success leads to onProfileSaved, which finishes the screen. A failure keeps the screen
        // open with the edits intact.
        profileViewModel._resultPostEditProfile.observe(this) { result ->
            when (result) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    dismissProgress()
                    onProfileSaved(result.data)
                }
                is Resource.Failure -> {
                    dismissProgress()
                    showFailure(result.throwable)
                }
            }
        }

        // Without a network the fields stay empty and change tracking never starts, because
        // watchChanges is reached only from showProfile.
        if (Utils.checkNetworkAndShowDialog(this)) {
            showProgress()
            profileViewModel.getProfileUser()
        }
    }

    /**
     * The system back key takes the same path as the toolbar back and cancel buttons.
     */
    override fun onBackPressed() {
        leaveScreen()
    }

    /**
     * Asks whether to save the changes when a field, the date or the picture changed; otherwise
     * the screen simply closes.
     */
    private fun leaveScreen() {
        if (isEditTextFieldChanged) {
            AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                .setTitle(getString(R.string.discardTitle))
                .setCancelable(true)
                .setMessage(getString(R.string.discardContent))
                .setPositiveButton(getString(R.string.discardActionLeave), ProfileEditNewDialogClickListener(this, 0))
                .setNegativeButton(getString(R.string.discardActionDiscard), ProfileEditNewDialogClickListener(this, 1))
                .show()
        } else {
            finish()
        }
    }

    private fun showProgress() {
        // One dialog is created on first use and reused for both requests.
        if (loadingProgressDialog == null) {
            loadingProgressDialog = LoadingProgressDialog(this)
        }
        loadingProgressDialog!!.showProgress()
    }

    private fun dismissProgress() {
        // The isShowing check makes a result without a visible dialog do nothing.
        if (loadingProgressDialog != null && loadingProgressDialog!!.isShowing) {
            loadingProgressDialog!!.dismiss()
        }
    }

    private fun showFailure(throwable: Throwable) {
        Logger.logErrorThrowable("ProfileEditNewActivity", throwable)
        // Uses a generic text when the exception has no message.
        Logger.showShortMessage(this, throwable.message ?: getString(R.string.something_went_wrong))
    }

    private fun showGender() {
        // Index 0 is the placeholder; the spinner position equals the list index.
        listGender = ArrayList()
        listGender!!.add(GenderResponse(getString(R.string.select_gender), 0))
        listGender!!.add(GenderResponse(getString(R.string.gender_male), 1))
        listGender!!.add(GenderResponse(getString(R.string.gender_female), 2))
        genderAdapter = GenderAdapter(this, listGender)
        binding.spinnerGenderProfileEdit.prompt = getString(R.string.select_gender)
        binding.spinnerGenderProfileEdit.adapter = genderAdapter
        binding.spinnerGenderProfileEdit.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Positions 1 and 2 map to fixed API values instead of the translated labels,
                    // so the request doesn't depend on the app language.
                    gender = when (position) {
                        1 -> "male"
                        2 -> "female"
                        else -> listGender!![position].nama
                    }
                    // Spinner selection callbacks are delivered after layout, so the one for
                    // setSelection in showProfile can arrive after watchChanges has run. Comparing
                    // with genderLoadedPosition keeps the loaded value from counting as an edit.
                    if (isWatchingChanges && position != genderLoadedPosition) {
                        isEditTextFieldChanged = true
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    //do nothing
                }
            }
    }

    /**
     * The server may send the stored value ("male"/"female") or a display label.
     */
    private fun genderPosition(value: String?): Int = when {
        value == null -> 0
        // The API values match without regard to case, so "MALE" gives 1, while the labels must
        // match exactly. An unknown value such as "other" gives 0, the placeholder, and saving
        // then fails validationGender until the user picks a gender.
        value.equals("male", true) || value == getString(R.string.gender_male) -> 1
        value.equals("female", true) || value == getString(R.string.gender_female) -> 2
        else -> 0
    }

    private fun showProfile(user: User?) {
        // With no profile details nothing is filled and watchChanges is not reached, so later
        // edits don't set isEditTextFieldChanged.
        val details = user?.profileDetails ?: return
        profilePicture = details.profilePicture
        Utils.profileUpdate(this, profilePicture, binding.ivHeadProfileEdit)
        binding.etValueNameProfileEdit.setText(details.profileName)
        binding.etValueEmailProfileEdit.setText(details.email)
        binding.etValuePhoneProfileEdit.setText(details.phoneNumber)
        // The server date is shown as sent. Its format is checked only on save, by dobValidation.
        binding.etValueDobProfileEdit.setText(details.dateOfBirth)
        dobVal = details.dateOfBirth
        genderLoadedPosition = genderPosition(details.gender)
        binding.spinnerGenderProfileEdit.setSelection(genderLoadedPosition)
        if (details.countryCode != null) {
            // Spaces are removed before parsing; a value that cannot be parsed keeps the picker
            // on its current country.
            countryCode = details.countryCode!!.replace(" ", "").replace("+", "")
            try {
                // For example " +62" becomes "62" and selects code 62. A non-numeric value throws
                // NumberFormatException, which is logged, and countryCode keeps the cleaned text
                // for the next save.
                binding.cppProfileEdit.setCountryForPhoneCode(countryCode!!.toInt())
            } catch (ex: Exception) {
                Logger.logError(ex)
            }
        } else {
            // No code from the server, so the picker is set to 62, the same default countryCode
            // starts with.
            binding.cppProfileEdit.setCountryForPhoneCode(62)
        }
        watchChanges()
    }

    /**
     * The watchers go on only after the fields are filled from the server, so loading the profile
     * does not count as an edit. They are added once.
     */
    private fun watchChanges() {
        if (isWatchingChanges) return
        isWatchingChanges = true
        // One watcher serves all four fields. Any change marks the form, even one that restores
        // the old text.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isEditTextFieldChanged = true
            }

            override fun afterTextChanged(s: Editable) {}
        }
        binding.etValueNameProfileEdit.addTextChangedListener(watcher)
        binding.etValueEmailProfileEdit.addTextChangedListener(watcher)
        binding.etValuePhoneProfileEdit.addTextChangedListener(watcher)
        binding.etValueDobProfileEdit.addTextChangedListener(watcher)
    }

    private fun showImageSourceDialog() {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        // The dialog instance goes to each option's listener, so the option can dismiss it before
        // starting the picker.
        val pickerBinding = DialogCustomImagePickerBinding.inflate(layoutInflater)
        dialog.setContentView(pickerBinding.root)
        dialog.setCancelable(true)
        pickerBinding.btnGaleryPickerDialog.setOnClickListener(ProfileEditNewDialogButtonListener(this, dialog, 0))
        pickerBinding.btnCameraPickerDialog.setOnClickListener(ProfileEditNewDialogButtonListener(this, dialog, 1))
        dialog.show()
    }

    private fun startImagePicker(showCamera: Boolean) {
        // Single selection, and showCamera switches between the camera and the gallery case. The
        // picked image comes back to onActivityResult with request code 2000.
        ImagePicker.create(this) // Activity or Fragment
            .returnMode(ReturnMode.ALL)
            .folderMode(true)
            .toolbarFolderTitle(resources.getString(R.string.folder))
            .toolbarImageTitle(resources.getString(R.string.app_name))
            .single()
            .showCamera(showCamera)
            .imageDirectory(resources.getString(R.string.camera))
            .start(2000)
    }

    private fun showDatePicker() {
        binding.etValueDobProfileEdit.error = null
        val calendar = Calendar.getInstance()
        // The default start date is today's day and month, thirty years back.
        var year = calendar[Calendar.YEAR] - 30
        var month = calendar[Calendar.MONTH]
        var day = calendar[Calendar.DAY_OF_MONTH]
        // dobVal is dd-MM-yyyy, the pattern the picker writes; anything else keeps the default of
        // thirty years back.
        if (dobVal != null) {
            try {
                val dobinfo = dobVal!!.split("-")
                // For example "05-03-1990" gives year 1990, month 2 (Calendar months start at 0)
                // and day 5. A value with fewer than three parts throws, is logged, and leaves the
                // defaults.
                year = dobinfo[2].toInt()
                month = dobinfo[1].toInt() - 1
                day = dobinfo[0].toInt()
            } catch (ex: Exception) {
                Logger.logError(ex)
            }
        }
        // The latest selectable date is today minus four years.
        calendar.add(Calendar.YEAR, -4)
        // calendar was moved back four years, so maxDate is this moment four years ago, time of
        // day included.
        val maxDate = calendar.timeInMillis
        val datePickerDialog = DatePickerDialog(
            this, R.style.PickerTheme,
            { view, y, m, d -> onDateSet(calendar, this, view, y, m, d) },
            year, month, day
        )
        datePickerDialog.datePicker.maxDate = maxDate
        datePickerDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2000 is the request code given to ImagePicker.start; 203 is the cropper's.
        if (requestCode == 2000 && resultCode == RESULT_OK && data != null) {
            // Single mode, so only the first image is used.
            val images: List<Image>? = ImagePicker.getImages(data)
            if (!images.isNullOrEmpty()) {
                // The chosen file goes to the cropper as a file URI with guidelines shown. The
                // cropped result returns under 203.
                CropImage.activity(Uri.fromFile(File(images[0].path)))
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .start(this)
            }
        } else if (requestCode == 203) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK && result != null) {
                // The cropped URI is turned into a file path, and profileUpdate later sends that
                // file.
                profilePictureFilePath = getRealPathFromURI(result.uri)
                // A new photo counts as an edit, so leaving now brings up the prompt.
                isEditTextFieldChanged = true
                Utils.glideLoadImageFileWithRoundedCorners(
                    applicationContext,
                    profilePictureFilePath,
                    binding.ivHeadProfileEdit
                )
            }
        }
    }

    private fun getRealPathFromURI(contentURI: Uri): String? {
        // Queries the URI with all columns. A null cursor falls back to the URI's path.
        val cursor = contentResolver.query(contentURI, null, null, null, null)
        // With no cursor the URI's own path is used, which suits the cropper's file URI.
        return if (cursor == null) {
            contentURI.path
        } else {
            // use closes the cursor after the DATA column of the first row is read.
            cursor.use {
                it.moveToFirst()
                it.getString(it.getColumnIndex(MediaStore.Images.Media.DATA))
            }
        }
    }

    fun profileUpdate() {
        if (!Utils.checkNetworkAndShowDialog(applicationContext)) {
            return
        }
        // Trimming with it <= ' ' strips spaces and control characters at both ends.
        val username = binding.etValueNameProfileEdit.text.toString().trim { it <= ' ' }
        val mobile = binding.etValuePhoneProfileEdit.text.toString().trim { it <= ' ' }
        val email = binding.etValueEmailProfileEdit.text.toString().trim { it <= ' ' }
        // Not trimmed, because the text comes only from the picker or the server.
        val dob = binding.etValueDobProfileEdit.text.toString()
        // The checks stop at the first failure, so only one message shows at a time.
        if (checkUserName(username) && checkValidMobileNumber(mobile) && validationGender() &&
            checkBirth(dob) && dobValidation(dob)
        ) {
            // Keys come from string resources. Values are the trimmed fields, the API gender, and
            // the country code, which falls back to "62" when null.
            val profileMap = HashMap<String, String>()
            profileMap[getString(R.string.userName)] = username
            profileMap[getString(R.string.userMobile)] = mobile
            profileMap[getString(R.string.useremail)] = email
            profileMap[getString(R.string.userdob)] = dob
            profileMap[getString(R.string.userGender)] = gender!!
            profileMap[getString(R.string.countryCode)] = countryCode ?: "62"
            // ProfileViewModel reads the local file to upload under userprofilePicture and the
            // current picture URL under userprofilePictureFilePath. A file selects the POST with a
            // photo part.
            profilePictureFilePath?.let { profileMap[getString(R.string.userprofilePicture)] = it }
            profilePicture?.let { profileMap[getString(R.string.userprofilePictureFilePath)] = it }
            showProgress()
            // The Activity goes along with the map. The result comes back through
            // _resultPostEditProfile.
            profileViewModel.postEditProfile(this, profileMap)
        }
    }

    private fun onProfileSaved(response: UserResponse) {
        // When userDetails is null, only the message is shown and the screen still closes.
        val details = response.userDetails
        if (details != null) {
            profilePicture = details.profilePicture
            // Token, id, dob, gender and country code are stored only when present, so a missing
            // key keeps the old preference. Name, email, phone and picture are passed as received,
            // even when null.
            details.accessToken?.let { AppController.storeStringPreferences("login_user_access_token", it) }
            details.id?.let { AppController.storeIntegerPreference("user_id", it) }
            AppController.storeStringPreferences("name", details.name)
            AppController.storeStringPreferences("user_email", details.email)
            AppController.storeStringPreferences("user_mobile", details.phone)
            AppController.storeStringPreferences("profile_picture", profilePicture)
            details.dob?.let { AppController.storeStringPreferences("user_dob", it) }
            details.gender?.let { AppController.storeStringPreferences("user_gender", it) }
            details.countryCode?.let { AppController.storeStringPreferences("user_country_code", it) }
        }
        Logger.showShortMessage(this, response.message)
        // Cleared so nothing counts as unsaved once the server has accepted the edits.
        isEditTextFieldChanged = false
        // Result code 102 tells the caller that the profile was saved; receivers of
        // "update_profile" refresh.
        setResult(102)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent("update_profile"))
        finish()
    }

    private fun checkUserName(strUserName: String): Boolean {
        return when {
            TextUtils.isEmpty(strUserName) -> {
                binding.etValueNameProfileEdit.requestFocus()
                showCustomDialog(getString(R.string.username))
                false
            }
            // For example "Al" fails here with two characters, while "Ali" passes.
            strUserName.length < 3 -> {
                binding.etValueNameProfileEdit.requestFocus()
                showCustomDialog(getString(R.string.usernamelength))
                false
            }
            else -> true
        }
    }

    /**
     * The mobile number is optional; a non-empty one needs at least 7 characters.
     */
    private fun checkValidMobileNumber(strMobile: String): Boolean {
        // For example an empty value and "0812345" pass, while "12345" fails.
        if (TextUtils.isEmpty(strMobile) || strMobile.length >= 7) {
            return true
        }
        binding.etValuePhoneProfileEdit.requestFocus()
        showCustomDialog(getString(R.string.valid_mobile_number))
        return false
    }

    private fun validationGender(): Boolean {
        // Position 0 is the placeholder, so any position above 0 passes.
        if (gender == null || binding.spinnerGenderProfileEdit.selectedItemPosition <= 0) {
            Logger.showShortMessage(this, getString(R.string.gender_cannot_be_empty))
            return false
        }
        return true
    }

    private fun checkBirth(strBirth: String): Boolean {
        // An empty date shows the dialog. The format is checked next, by dobValidation.
        if (!TextUtils.isEmpty(strBirth)) {
            return true
        }
        binding.etValueDobProfileEdit.requestFocus()
        showCustomDialog(getString(R.string.birthyear_please))
        return false
    }

    /**
     * Accepts dd-MM-yyyy (or with space, '/' or '.') for a day before today.
     */
    private fun dobValidation(dob: String): Boolean {
        // Accepts only years 1900 to 2099. The two separators needn't match, so "01-02/1990"
        // passes.
        val match = Pattern.compile("^(0[1-9]|[12][0-9]|3[01])[- /.](0[1-9]|1[012])[- /.](19|20)\\d{2}$")
            .matcher(dob)
        if (!match.matches()) {
            binding.etValueDobProfileEdit.requestFocus()
            binding.etValueDobProfileEdit.error = getString(R.string.dob_is_valid)
            return false
        }
        // Today at midnight, so any earlier date passes and today itself fails.
        val today = Calendar.getInstance()
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0
        today[Calendar.MILLISECOND] = 0
        val chosen = today.clone() as Calendar
        // Fixed positions: day is 0-2, month 3-5 and year 6-10, which holds for any separator the
        // pattern allows. Calendar is lenient, so "31-02-2001" becomes 3 March 2001 before the
        // comparison.
        chosen[dob.substring(6, 10).toInt(), dob.substring(3, 5).toInt() - 1] = dob.substring(0, 2).toInt()
        // For example "15-08-1995" passes.
        if (chosen.before(today)) {
            return true
        }
        binding.etValueDobProfileEdit.requestFocus()
        showCustomDialog(getString(R.string.dob_is_valid))
        return false
    }

    private fun showCustomDialog(valAlert: String) {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        val alertBinding = DialogCustomBlueBinding.inflate(layoutInflater)
        dialog.setContentView(alertBinding.root)
        // Only the OK button and the close icon dismiss it.
        dialog.setCancelable(false)
        alertBinding.tvTextCustomDialog.text = valAlert
        alertBinding.btnCustomDialog.text = "Ok"
        // The button and the close icon call the same handler, which only dismisses.
        alertBinding.btnCustomDialog.setOnClickListener { onDialogOkClicked(dialog, it) }
        alertBinding.ivCloseCustomDialog.setOnClickListener { onDialogOkClicked(dialog, it) }
        dialog.show()
    }

    // The parameter lists are fixed by the listener classes that call these handlers.
    @Suppress("UNUSED_PARAMETER")
    companion object {
        /**
         * Same path as the system back key.
         */
        @JvmStatic
        fun onBackClicked(activity: ProfileEditNewActivity, view: View?) {
            activity.leaveScreen()
        }

        /**
         * The cancel button: with unsaved changes it asks whether to save them, otherwise it
         * closes the screen.
         */
        @JvmStatic
        fun onChangesRequested(activity: ProfileEditNewActivity, view: View?) {
            activity.leaveScreen()
        }

        @JvmStatic
        fun onDobClicked(activity: ProfileEditNewActivity, view: View?) {
            activity.showDatePicker()
        }

        @JvmStatic
        fun onPickImageClicked(activity: ProfileEditNewActivity, view: View?) {
            activity.showImageSourceDialog()
        }

        @JvmStatic
        fun onUpdateClicked(activity: ProfileEditNewActivity, view: View?) {
            activity.profileUpdate()
        }

        @JvmStatic
        fun onCameraOptionClicked(activity: ProfileEditNewActivity, dialog: Dialog, view: View?) {
            dialog.dismiss()
            // Dismisses first, then opens the picker with the camera shown.
            activity.startImagePicker(true)
        }

        @JvmStatic
        fun onGalleryOptionClicked(activity: ProfileEditNewActivity, dialog: Dialog, view: View?) {
            dialog.dismiss()
            // Dismisses first, then opens the picker without the camera.
            activity.startImagePicker(false)
        }

        /**
         * Positive button of the leave prompt: submits the edits. The screen closes only after a
         * successful update.
         */
        @JvmStatic
        fun onSaveChangesConfirmed(activity: ProfileEditNewActivity, dialogInterface: DialogInterface?, which: Int) {
            // Dismisses the prompt first. If validation fails, the screen stays open with its
            // error message.
            dialogInterface?.dismiss()
            activity.profileUpdate()
        }

        @JvmStatic
        fun onDiscardChangesConfirmed(activity: ProfileEditNewActivity, dialogInterface: DialogInterface?, which: Int) {
            // Closes without saving. The flag is left as it is because the Activity ends.
            dialogInterface?.dismiss()
            activity.finish()
        }

        /**
         * Date picker callback. The field is written as dd-MM-yyyy, the pattern dobValidation and
         * the picker's start date read.
         */
        @JvmStatic
        fun onDateSet(
            calendar: Calendar,
            activity: ProfileEditNewActivity,
            datePicker: DatePicker?,
            year: Int,
            month: Int,
            dayOfMonth: Int
        ) {
            // Only the date fields change. The time of day stays on calendar but isn't part of the
            // formatted text.
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val dob = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar.time)
            // dobVal is set before setText, so a reopened picker starts on this date. setText then
            // fires the watcher, which marks an edit once tracking is on.
            activity.dobVal = dob
            activity.binding.etValueDobProfileEdit.setText(dob)
        }

        @JvmStatic
        fun onDialogOkClicked(dialog: Dialog, view: View?) {
            dialog.dismiss()
        }

        /**
         * Country picker change: the selected phone code is what the update sends.
         */
        @JvmStatic
        fun o(activity: ProfileEditNewActivity) {
            // Overwrites any code loaded from the profile, and the next save sends this one.
            activity.countryCode = activity.binding.cppProfileEdit.selectedCountryCode
        }
    }
}
