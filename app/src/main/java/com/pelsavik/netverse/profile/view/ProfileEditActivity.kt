/*
 * Lets the user edit their profile: name, phone, country code, birth date, gender and picture,
 * with an optional NetCoin balance passed in by the intent. onCreate sets the theme and locale,
 * builds the form and asks ProfilePresenter for the profile; onSuccess, which receives the
 * UserResponse, fills the fields and only then attaches change watchers. Picking a picture runs
 * the image picker, then the cropper, through onActivityResult. profileUpdate validates the form
 * and sends a key map to the presenter, and onSuccessEditProfile stores the returned user in
 * preferences, broadcasts "update_profile" and closes. Back navigation asks before discarding when
 * isEditTextFieldChanged is set.
 */
package com.pelsavik.netverse.profile.view

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.model.Image
import com.pelsavik.netverse.R
import com.pelsavik.netverse.app.AppController
import com.pelsavik.netverse.app.Logger
import com.pelsavik.netverse.app.Utils
import com.pelsavik.netverse.databinding.ActivityProfileEditBinding
import com.pelsavik.netverse.model.UserResponse
import com.pelsavik.netverse.netcoin.NetCoinAggrementActivity
import com.pelsavik.netverse.netcoin.model.NetCoinResponse
import com.pelsavik.netverse.profile.adapter.GenderAdapter
import com.pelsavik.netverse.profile.model.GenderResponse
import com.pelsavik.netverse.profile.presenter.ProfilePresenter
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern

import retrofit2.Response

@SuppressLint("SetTextI18n")
@Suppress("DEPRECATION", "RemoveExplicitSuperQualifier")
class ProfileEditActivity : AppCompatActivity(), IProfileView {
    lateinit var profileEditBinding: ActivityProfileEditBinding
    /**
     * Local path of the cropped picture. It is null until a crop finishes and is sent in the
     * update map even when null.
     */
    private var profilePictureFilePath: String? = null
    /**
     * Picture value as the server returned it. It is filled by onSuccess and replaced after a
     * successful edit.
     */
    private var profilePicture: String? = null
    /**
     * Rebuilt from scratch on each valid submit, so no value from an earlier attempt carries over.
     */
    var profileMap: MutableMap<String, String?>? = null
    var genderAdapter: GenderAdapter? = null
    var listGender: MutableList<GenderResponse>? = null
    /**
     * Parcelable extra "dataNetCoin". When it is present, the balance box replaces the activation
     * row.
     */
    var dataNetCoin : NetCoinResponse? = null
    /**
     * Holds the label of the selected spinner row, except that the two mapped labels become "male"
     * or "female". It starts as the select prompt, which validationGender rejects.
     */
    private var gender: String? = null
    private var profilePresenter: ProfilePresenter? = null
    /**
     * Set by the field watchers and by a finished crop. When true, back and the title-bar arrow
     * open the discard dialog instead of closing.
     */
    private var isEditTextFieldChanged: Boolean = false
    /**
     * Phone code sent with the update. It is changed by the country picker listener and by
     * onSuccess.
     */
    private var countryCode: String? = null
    /**
     * Birth date from the server in dd-MM-yyyy. onEditAge uses it only to choose the picker's
     * starting day.
     */
    private var dobVal: String? = null
    /**
     * Set as soon as an image is picked, even if the crop is later cancelled. It is passed as the
     * last argument of apiRequestUpdateProfile.
     */
    var isProfileChanged = false
    private var languageSaved : String? = null



    fun setAppTheme(@StyleRes style: Int){
        setTheme(style)
    }

    /**
     * The theme is set before super.onCreate, and the locale is changed before the layout is
     * inflated, so both affect the views created below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (Utils.isDarkThemeEnabled()){
            this.setAppTheme(R.style.AppTheme_Dark)
        }else{
            this.setAppTheme(R.style.AppTheme)
        }
        super.onCreate(savedInstanceState)
        loadLocale()
        Utils.changeLocale(languageSaved,applicationContext,this)
        profileEditBinding = ActivityProfileEditBinding.inflate(layoutInflater)
        setContentView(profileEditBinding.root)
        dataNetCoin = intent.getParcelableExtra("dataNetCoin")

        profilePresenter = ProfilePresenter(this)
        // Asks for the current profile. The form is filled later in onSuccess; until then the
        // fields stay empty.
        profilePresenter!!.sendGetProfileApiRequest(this)

        profileMap = HashMap()

        profileEditBinding.toolbarTitle.text = "kocak"
        // profilePicture is still null at this point. onSuccess calls Utils.profileUpdate again
        // once the server value is known.
        Utils.profileUpdate(applicationContext, profilePicture, profileEditBinding.profileImage)
        Utils.setUpUi(findViewById<View>(R.id.root), this)

        profileEditBinding.linearParent.visibility = View.VISIBLE
        // Profile Edit Box
        profileEditBinding.editUsername.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(30))
        // With no key listener the field cannot be typed into, so the birth date only comes from
        // the date picker in onEditAge.
        profileEditBinding.editAge.keyListener = null
        countryCode ="62"//It's indonesia
        // Starts with the prompt label so that submitting without touching the spinner fails
        // validationGender.
        gender = getString(R.string.select_gender)
        profileEditBinding.cpp.setOnCountryChangeListener {
            countryCode = profileEditBinding.cpp.selectedCountryCode
        }
        showGender()
        if(Utils.isDarkThemeEnabled()){
            profileEditBinding.spinnerGender.background.setColorFilter(ContextCompat.getColor(applicationContext,R.color.colorWhite),
                    PorterDuff.Mode.SRC_ATOP)
        }else{
            profileEditBinding.spinnerGender.background.setColorFilter(ContextCompat.getColor(applicationContext,R.color.colorGray),
                    PorterDuff.Mode.SRC_ATOP)
        }

        // point is read with non-null assertions, so a passed-in response must have response and
        // point set.
        if (dataNetCoin != null){
            profileEditBinding.llActvnetcoin.visibility = View.GONE
            profileEditBinding.clNetcoinconprof.visibility = View.VISIBLE
            profileEditBinding.tvValcoinprof.text = Utils.withSuffix(dataNetCoin!!.response!!.point!!.toLong())
        }


        // This launcher, the one on profileImage and chooseImage all use request code 2000, which
        // onActivityResult matches.
        profileEditBinding.selectPicture.setOnClickListener {
            ImagePicker.create(this) // Activity or Fragment
                    .returnMode(ReturnMode.ALL)
                    .folderMode(true)
                    .toolbarFolderTitle(resources.getString(R.string.folder))
                    .toolbarImageTitle(resources.getString(R.string.app_name))
                    .single().showCamera(true)
                    .imageDirectory(resources.getString(R.string.camera))
                    .start(2000)
        }
        profileEditBinding.buttonUpdateProfile.setOnClickListener {
            profileUpdate()
        }
        profileEditBinding.editAge.setOnClickListener {
            onEditAge()
        }
        profileEditBinding.profileImage.setOnClickListener {
            chooseImage()
        }
        profileEditBinding.llActvnetcoin.setOnClickListener {
            onClickActNetCoin()
        }


        // Mirrors onBackPressed: unsaved edits open the discard dialog, otherwise the screen
        // simply closes.
        profileEditBinding.titleBarBack.setOnClickListener {
            if (isEditTextFieldChanged) {
                updateProfileChanges()
            } else
                finish()
        }
    }

    private fun loadLocale(){
        languageSaved = AppController.getStringPreference(
            "language",
            "en"
        )
    }

    fun onClickActNetCoin(){
        startActivity(Intent(this, NetCoinAggrementActivity::class.java))
    }

    fun selectImage() {
        ImagePicker.create(this) // Activity or Fragment
                .returnMode(ReturnMode.ALL)
                .folderMode(true)
                .toolbarFolderTitle(resources.getString(R.string.folder))
                .toolbarImageTitle(resources.getString(R.string.app_name))
                .single().showCamera(true)
                .imageDirectory(resources.getString(R.string.camera))
                .start(2000)
    }

    /**
     * The dialog starts on the stored birth date. With no stored date it starts 30 years before
     * today, keeping today's month and day. It cannot pick a date later than four years before
     * today.
     */
    fun onEditAge() {
        profileEditBinding.editAge.error = null
        val calendar = Calendar.getInstance()
        val year: Int
        val month: Int
        val day: Int
        if (dobVal != null) {
            // Expects dd-MM-yyyy. For example "05-08-1990" gives year 1990, month 7 (Calendar
            // months count from zero) and day 5.
            val dobinfo = dobVal!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            year = Integer.parseInt(dobinfo[2])
            month = Integer.parseInt(dobinfo[1]) - 1
            day = Integer.parseInt(dobinfo[0])
        } else {
            year = calendar[Calendar.YEAR] - 30
            month = calendar[Calendar.MONTH]
            day = calendar[Calendar.DAY_OF_MONTH]
        }
        // The current values are read first and only then shifted back four years, so the cap is
        // today's date four years earlier. For example, on 10 Mar 2024 the latest choice is 10 Mar
        // 2020.
        calendar.add(Calendar.YEAR, -4)
        val maxDate = calendar.timeInMillis
        val datePickerDialog =
                DatePickerDialog(
                        this@ProfileEditActivity, R.style.PickerTheme, { view, year, month, dayOfMonth ->

                    calendar
                            .let{
                                // The same calendar object is reused. Its year, month and day are
                                // overwritten, and the result is written as dd-MM-yyyy, the form
                                // dobValidation checks. This edit also trips the age watcher once
                                // onSuccess has attached it.
                                it.set(Calendar.YEAR, year)
                                it.set(Calendar.MONTH, month)
                                it.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                                val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                                    profileEditBinding.editAge.setText(dateFormat.format(it.time))
                    }




                }, year, month, day)
        val datePicker = datePickerDialog.datePicker
        (datePicker.touchables[0] as View).performClick()
        // The limit goes on the dialog's own DatePicker before it is shown.
        datePicker.maxDate = maxDate
        datePickerDialog.show()
    }

    /**
     * Index 0 is the prompt entry. The spinner positions match listGender indices, which
     * getIndexgender relies on.
     */
    private fun showGender() {
        listGender = ArrayList()
        listGender!!.add(GenderResponse(getString(R.string.select_gender), 0))
        listGender!!.add(GenderResponse(getString(R.string.gender_male), 1))
        listGender!!.add(GenderResponse(getString(R.string.gender_female), 2))
        genderAdapter = GenderAdapter(this, listGender)
        profileEditBinding.spinnerGender.prompt = getString(R.string.select_gender)
        profileEditBinding.spinnerGender.adapter = genderAdapter
        profileEditBinding.spinnerGender.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Only the exact labels "Laki-Laki" and "Perempuan" are mapped. Any other
                    // label, including the prompt, is kept unchanged in gender.
                    gender = listGender!![position].nama
                    if (gender == "Laki-Laki") {
                        gender = "male"
                    } else if (gender == "Perempuan") {
                        gender = "female"
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    //do nothing
                }
            }
    }

    fun chooseImage() {
        ImagePicker.create(this@ProfileEditActivity) // Activity or Fragment
            .returnMode(ReturnMode.ALL)
            .folderMode(true)
            .toolbarFolderTitle(this@ProfileEditActivity.resources.getString(R.string.folder))
            .toolbarImageTitle(this@ProfileEditActivity.resources.getString(R.string.app_name))
            .single()
            .showCamera(true)
            .imageDirectory(this@ProfileEditActivity.resources.getString(R.string.camera))
            .start(2000)
    }

    /**
     * Fills the form from profileDetails. The body and the details are asserted non-null, so an
     * empty body throws.
     */
    override fun onSuccess(status: Boolean, response: Response<UserResponse>) {
        val userDetails = response.body()!!.userDetails.profileDetails
        profilePicture = userDetails!!.profilePicture
        Utils.profileUpdate(
            this@ProfileEditActivity,
            profilePicture,
            profileEditBinding.profileImage
        )

        profileEditBinding.editUsername.setText(userDetails.profileName)
        profileEditBinding.editMobileNo.setText(userDetails.phoneNumber)
        profileEditBinding.editEmailId.setText(userDetails.email)
        profileEditBinding.editAge.setText(userDetails.dateOfBirth)
        dobVal = userDetails.dateOfBirth
        // The server's gender string is matched against the list labels. When nothing matches,
        // getIndexgender returns -1.
        profileEditBinding.spinnerGender.setSelection(getIndexgender(profileEditBinding.spinnerGender, userDetails.gender))
        if (userDetails.countryCode != null) {
            // Spaces are removed before parsing, so " 6 2" becomes 62. A value that is not a
            // number is logged, and the picker keeps its current country.
            countryCode = userDetails.countryCode!!.replace(" ", "")
            try {
                profileEditBinding.cpp.setCountryForPhoneCode(countryCode!!.toInt())
            } catch (ex: Exception) {
                Logger.logError(ex)
            }
        } else {
            profileEditBinding.cpp.setCountryForPhoneCode(62)
        }
        // The watchers are added after the setText calls above, so filling the form from the
        // server does not mark it as changed.
        profileEditBinding.editUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isEditTextFieldChanged = true
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The 15-character limit is set here, together with the watcher, rather than in onCreate.
        profileEditBinding.editMobileNo.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(15))
        profileEditBinding.editMobileNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isEditTextFieldChanged = true
            }

            override fun afterTextChanged(s: Editable) {}
        })
        profileEditBinding.editAge.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sAge: CharSequence,
                startAge: Int,
                countAge: Int,
                afterAge: Int
            ) {
            }

            override fun onTextChanged(
                sAge: CharSequence,
                startAge: Int,
                beforeAge: Int,
                countAge: Int
            ) {
                isEditTextFieldChanged = true
            }

            override fun afterTextChanged(sAge: Editable) {}
        })
    }

    override fun onSuccessFollow(message: String, videoId: Int) {
        //do nothing
    }

    override fun onSuccessUnFollow(message: String, videoId: Int) {
        //do nothing
    }

    /**
     * The body is asserted before status is checked. When status is false, nothing is stored and
     * the screen stays open.
     */
    override fun onSuccessEditProfile(status: Boolean, response: Response<UserResponse>) {
        val details = response.body()!!.userDetails
        if (status) {
            profilePicture = details.profilePicture
            // These preference keys receive the new token, name, id, email, phone and picture.
            // details.id must not be null.
            AppController.storeStringPreferences("login_user_access_token", details.accessToken)
            AppController.storeStringPreferences("name", details.name)
            AppController.storeIntegerPreference("user_id", details.id!!)
            AppController.storeStringPreferences("user_email", details.email)
            AppController.storeStringPreferences("user_mobile", details.phone)
            AppController.storeStringPreferences("profile_picture", profilePicture)
            Logger.showShortMessage(this@ProfileEditActivity, response.body()!!.message)
            // The result code 102 goes to whichever activity started this one. The local broadcast
            // "update_profile" is sent to receivers in this app process.
            setResult(102)
            finish()
            val intent = Intent("update_profile")
            LocalBroadcastManager.getInstance(applicationContext)
                .sendBroadcast(Intent(intent))
            isEditTextFieldChanged =false
        }
    }

    /**
     * Walks the spinner's count while indexing listGender, so both must have the same length. It
     * returns the first exact label match, or -1 when none matches.
     */
    private fun getIndexgender(spinner: Spinner?, genderVal: String): Int {
        for (i in 0 until spinner!!.count) {
            if (listGender!![i].nama == genderVal) {
                return i
            }
        }
        return -1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picker result: only the first selected image is cropped, with guidelines shown. The
        // cropper's result comes back through the 203 branch.
        if (requestCode == 2000 && resultCode == RESULT_OK && data != null) {
            val images = ImagePicker.getImages(data) as ArrayList<Image>
            CropImage.activity(Uri.fromFile(File(images[0].path)))
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(this)
            isProfileChanged = true
        } else if (requestCode == 203) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                val resultUri = result.uri
                profilePictureFilePath = getRealPathFromURI(resultUri)
                isEditTextFieldChanged = true
                isProfileChanged = true
                Utils.glideLoadImageFileWithRoundedCorners(
                    applicationContext,
                    profilePictureFilePath,
                    profileEditBinding.profileImage
                )
            }
        }
    }

    /**
     * A URI with no provider behind it, such as a file URI, gives a null cursor and falls back to
     * uri.path. Otherwise the MediaStore DATA column of the first row is used.
     */
    private fun getRealPathFromURI(contentURI: Uri): String? {
        val contentResolver = contentResolver
        val cursor = contentResolver.query(contentURI, null, null, null, null)
        return if (cursor == null) {
            contentURI.path
        } else {
            cursor.moveToFirst()
            val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            cursor.getString(index)
        }
    }

    /**
     * The checks are joined with &&, so they stop at the first failure and only that failure's
     * message is shown. Without a network, only the no-internet toast appears.
     */
    private fun profileUpdate() {
        if (Utils.checkNetworkAndShowDialog(applicationContext)) {
            val username = profileEditBinding.editUsername.text.toString().trim { it <= ' ' }
            val mobile =
                profileEditBinding.editMobileNo.text.toString().trim { it <= ' ' }
            val age = profileEditBinding.editAge.text.toString()
            if (checkUserName(username) && checkValidMobileNumber(mobile) && validationGender() && checkBirth(
                    age
                ) && dobValidation(age)
            ) {
                profileMap = HashMap()
                // The map keys come from string resources, so the names the presenter receives are
                // defined in resources and not in this code.
                profileMap!![getString(R.string.usernamemap)] = username
                profileMap!![getString(R.string.phone)] = mobile
                profileMap!![getString(R.string.profilePictureFilePath)] = profilePictureFilePath
                profileMap!![getString(R.string.profilePicture)] = profilePicture
                profileMap!![getString(R.string.usermailmap)] = profileEditBinding.editEmailId.text.toString()
                profileMap!![getString(R.string.userdob)] = age
                profileMap!![getString(R.string.usergender)] = gender
                profileMap!![getString(R.string.countryCode)] = countryCode
                profilePresenter!!.apiRequestUpdateProfile(this, profileMap, isProfileChanged)
            }
        } else {
            Logger.showShortMessage(this, getString(R.string.no_internet))
        }
    }

    /**
     * Name length after trimming: empty or under 3 fails. For example, "ab" fails and "abc"
     * passes. The input filter caps it at 30.
     */
    private fun checkUserName(strUserName: String): Boolean {
        val isValidUserName: Boolean
        when {
            TextUtils.isEmpty(strUserName) -> {
                profileEditBinding.editUsername.requestFocus()
                showCustomDialog(getString(R.string.username))
                isValidUserName = false
            }
            strUserName.length < 3 -> {
                profileEditBinding.editUsername.requestFocus()
                showCustomDialog(getString(R.string.usernamelength))
                isValidUserName = false
            }
            else -> isValidUserName = true
        }
        return isValidUserName
    }

    /**
     * An empty number is accepted. Lengths 1 to 6 fail, for example "12345" fails. Lengths from 7
     * up to the filter's cap of 15 pass.
     */
    private fun checkValidMobileNumber(strMobile: String): Boolean {
        val isMobileValid: Boolean
        if (TextUtils.isEmpty(strMobile)) {
            return true
        } else if (strMobile.length < 7) {
            profileEditBinding.editMobileNo.requestFocus()
            showCustomDialog(getString(R.string.valid_mobile_number))
            isMobileValid = false
        } else {
            isMobileValid = true
        }
        return isMobileValid
    }

     /**
      * Leave submits through profileUpdate, and the screen closes only if the save succeeds.
      * Discard closes without saving. Cancelling the dialog keeps the user on the screen.
      */
     private fun updateProfileChanges() {
        val builder = AlertDialog.Builder(this@ProfileEditActivity, R.style.MyAlertDialogStyle)
            .apply {
                setTitle(resources.getString(R.string.discardTitle))
                setCancelable(true)
                setMessage(resources.getString(R.string.discardContent))
                setPositiveButton(resources.getString(R.string.discardActionLeave)) { dialog, _ ->
                    profileUpdate()
            }
            setNegativeButton(resources.getString(R.string.discardActionDiscard)) { dialog, _ ->
                finish()
                dialog.dismiss()
            }
        }
        builder.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * With no pending edits the default back action runs, then finish is also called.
     */
    override fun onBackPressed() {
        if (isEditTextFieldChanged) {
            updateProfileChanges()
        } else {
            super.onBackPressed()
            finish()
        }
    }

    /**
     * Compares the value with two literal prompt texts, not with the resource string used to set
     * it. Any other value, including "male" and "female", passes.
     */
    private fun validationGender(): Boolean {
        val genderValid: Boolean
        genderValid = if (gender != "Select Gender" && gender != "Pilih Jenis Kelamin") {
            true
        } else {
            Logger.showShortMessage(this@ProfileEditActivity, getString(R.string.gender_cannot_be_empty))
            false
        }
        return genderValid
    }

    fun getAge(year: Int, month: Int, day: Int): Int {
        val dateOfBirth = Calendar.getInstance()
        val today = Calendar.getInstance()
        dateOfBirth[year, month - 1] = day
        var age = today[Calendar.YEAR] - dateOfBirth[Calendar.YEAR]
        if (today[Calendar.DAY_OF_YEAR] < dateOfBirth[Calendar.DAY_OF_YEAR]) {
            age--
        }
        val ageInt = age
        age.toString()
        return ageInt
    }

    private fun validationYear(year: String): Boolean {
        var yearValid = false
        if (!TextUtils.isEmpty(year)) {
            if (year.toInt() < 1900) {
                Logger.showShortMessage(this@ProfileEditActivity, getString(R.string.age_must_be_4_years))
            } else if (getAge(year.toInt(), -1, 0) <= 4) {
                Logger.showShortMessage(this@ProfileEditActivity, getString(R.string.age_must_be_4_years))
            } else {
                yearValid = true
            }
        } else {
            profileEditBinding.editAge.requestFocus()
            profileEditBinding.editAge.error = getString(R.string.birthyear_please)
        }
        return yearValid
    }

    /**
     * Only checks for emptiness. The format is checked next in dobValidation.
     */
    private fun checkBirth(strBirth: String): Boolean {
        val isValidBirth: Boolean
        isValidBirth = if (!TextUtils.isEmpty(strBirth)) {
            true
        } else {
            profileEditBinding.editAge.requestFocus()
            showCustomDialog(getString(R.string.birthyear_please))
            false
        }
        return isValidBirth
    }

    /**
     * Fewer than 10 characters or any lowercase letter puts an error on the field. Otherwise the
     * date must match day, month and a year from 1900 to 2099, separated by any of "- /.", and
     * must fall before today's midnight. For example, "15-08-1995" passes and "15-08-1895" fails
     * the pattern.
     */
    private fun dobValidation(age: String): Boolean {
        if (TextUtils.isEmpty(age)) {
            return true
        } else if (age.length < 10 || age.matches(".*[a-z].*".toRegex())) {
            profileEditBinding.editAge.requestFocus()
            profileEditBinding.editAge.error = getString(R.string.dob_is_valid)
            return false
        } else {
            var dateChosen = false
            val match = Pattern.compile("^(0[1-9]|[12][0-9]|3[01])[- /.](0[1-9]|1[012])[- /.](19|20)\\d{2}$")
                .matcher(age)
            val currentdate = Calendar.getInstance()
            // Today's time is cleared to midnight, and the same calendar then receives the parsed
            // date, so only the date parts differ in the comparison.
            currentdate[Calendar.HOUR_OF_DAY] = 0
            currentdate[Calendar.MINUTE] = 0
            currentdate[Calendar.SECOND] = 0
            currentdate[Calendar.MILLISECOND] = 0
            val c = currentdate.time
            val dd = Integer.parseInt(age.substring(0, 2))
            val mm = Integer.parseInt(age.substring(3, 5))
            val yy = Integer.parseInt(age.substring(6, 10))
            currentdate.set(Calendar.YEAR, yy)
            currentdate.set(Calendar.MONTH, mm)
            currentdate.set(Calendar.DAY_OF_MONTH, dd)
            val choooseddate = currentdate.time
            if (choooseddate.before(c) && match.matches()) {
                dateChosen = true
            } else {
                profileEditBinding.editAge.requestFocus()
                showCustomDialog(getString(R.string.dob_is_valid))
            }
            return dateChosen
        }
    }

    /**
     * Fullscreen and translucent, and it cannot be closed with back. The OK button is the only
     * listener here, and it dismisses the dialog.
     */
    private fun showCustomDialog(valAlert: String) {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.layout_alert_box)
        dialog.setCancelable(false)
        dialog.show()
        // The views are looked up in the dialog's own layout after setContentView, so they come
        // from layout_alert_box and not from the activity.
        val layout = dialog.findViewById<ConstraintLayout>(R.id.layoutAlert)
        val btOK = dialog.findViewById<Button>(R.id.btOK)
        val icon = dialog.findViewById<ImageView>(R.id.icon)
        val text = dialog.findViewById<TextView>(R.id.text)
        val cancel = dialog.findViewById<ImageView>(R.id.cancelbutton)
        cancel.setImageDrawable(resources.getDrawable(R.drawable.ic_cancel))
        icon.visibility = View.GONE
        text.text = valAlert
        btOK.text = "Ok"
        text.setTextColor(resources.getColor(R.color.colorGray))
        layout.setBackgroundColor(resources.getColor(R.color.colorIceWhite))
        btOK.setOnClickListener { dialog.dismiss() }
    }

}
