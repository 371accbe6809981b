/*
 * Shows the user's profile from stored preferences: a header with picture and name, and a vertical
 * list of label/value rows. viewProfile reads the preferences, builds parallel label and value
 * arrays, pairs them into ProfileData rows for ProfileListingAdapter, and fills the NetCoin panel.
 * It runs from onCreate and again on every onResume, so preferences changed while another screen
 * was open show on return. The nested decorator draws a divider under each row but the last.
 */
package com.pelsavik.netverse.profile.view

import android.content.Intent
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelsavik.netverse.R
import com.pelsavik.netverse.app.AppController
import com.pelsavik.netverse.app.Logger
import com.pelsavik.netverse.app.Utils
import com.pelsavik.netverse.databinding.ActivityProfileBinding
import com.pelsavik.netverse.databinding.ToolbarBinding
import com.pelsavik.netverse.netcoin.NetCoinAggrementActivity
import com.pelsavik.netverse.netcoin.model.NetCoinResponse
import com.pelsavik.netverse.profile.adapter.ProfileListingAdapter
import com.pelsavik.netverse.profile.model.ProfileData
import com.pelsavik.netverse.profile.presenter.ProfileViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import org.koin.android.ext.android.inject

class ProfileActivity : AppCompatActivity() {

    private val profileViewModel: ProfileViewModel by inject()
    var activityProfileBinding: ActivityProfileBinding? = null
    var toolbarProfileViewBinding: ToolbarBinding? = null
    var profileDataList: MutableList<ProfileData>? = null
    var profileData: ProfileData? = null

    /**
     * Labels for the list rows. Index i here pairs with index i of mValue, so both arrays must
     * keep the same length and order.
     */
    var mJudul: Array<String?>? = null
    var mValue: Array<String?>? = null
    var genderProfile: String? = null
    var mobileProfile: String? = null
    var nameProfile: String? = null
    var emailProfile: String? = null
    var profilePicture: String? = null
    var dobProfile: String? = null
    var dataNetCoin: NetCoinResponse? = null
    var codeNumberProfile: String? = null


    /**
     * The date is parsed as "yyyy-MM-dd" and re-emitted as "dd MMMM yyyy" in the default locale,
     * so "2000-01-05" becomes "05 January 2000". A parse error is logged and the input is returned as is.
     */
    private fun dateFormat(s: String): String {
        var formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        var date: Date? = null
        try {
            date = formatter.parse(s)
        } catch (e: Exception) {
            Logger.logError(e)
        }
        formatter = SimpleDateFormat("dd MMMM yyyy")
        return if (date == null) s else formatter.format(date)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be applied before super.onCreate and inflation, or the views are built
        // with the manifest theme.
        if (Utils.isDarkThemeEnabled()) setAppTheme(R.style.AppThemeBlack) else setAppTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        activityProfileBinding = ActivityProfileBinding.inflate(layoutInflater)
        // Binds to the toolbar views already inflated inside the activity layout, so both bindings
        // refer to the same views.
        toolbarProfileViewBinding = ToolbarBinding.bind(activityProfileBinding!!.toolbarProfileView.root)
        setContentView(activityProfileBinding!!.root)

        toolbarProfileViewBinding!!.toolbarTitle.text = resources.getString(R.string.label_profile)
        // onResume follows onCreate, so on first start viewProfile runs twice.
        viewProfile()

        toolbarProfileViewBinding!!.titleBarBack.setOnClickListener {
            finish()
        }
        activityProfileBinding!!.btnQrcodeHeadProfile.setOnClickListener {
            val intent = Intent(this, QrCodeGenerateActivity::class.java)
            startActivity(intent)
        }
        activityProfileBinding!!.btnEditHeadProfile.setOnClickListener {
            val intent = Intent(this, ProfileEditNewActivity::class.java)
            startActivity(intent)
        }

    }

    override fun onResume() {
        super.onResume()
        viewProfile()
    }

    fun setAppTheme(@StyleRes appTheme: Int) {
        this.setTheme(appTheme)
    }


    fun viewProfile() {
        // A fresh list on each call keeps rows from piling up across repeated onResume calls.
        profileDataList = ArrayList()
        profilePicture = AppController.getStringPreference("profile_picture", "")
        nameProfile = AppController.getStringPreference("name", "-")
        emailProfile = AppController.getStringPreference("user_email", "-")
        // Country code and number are joined after a "+", so with both missing the result is
        // "+--".
        mobileProfile = "+" + AppController.getStringPreference("user_country_code", "-") +
                AppController.getStringPreference("user_mobile", "-")
        genderProfile = AppController.getStringPreference("user_gender", "-")
        dobProfile = AppController.getStringPreference("user_dob", "9999-99-99")


        // Taken from the launching intent, so it stays the same on every resume unless the intent
        // changes.
        dataNetCoin = intent.getParcelableExtra("dataNetCoin")




        Utils.profileUpdate(applicationContext, profilePicture, activityProfileBinding!!.ivHeadProfile)
        activityProfileBinding!!.tvNameHeadProfile.setText(nameProfile)


        mJudul = arrayOf<String?>(
            getString(R.string.masterMenuPrBio),
            getString(R.string.mobile),
            getString(R.string.gender),
            getString(R.string.birthdate)
        )

        mValue = arrayOf<String?>(
            emailProfile,
            mobileProfile,
            genderProfile,
            dateFormat(dobProfile!!)
        )

        // Iterates over mValue's indices and reads mJudul at the same index. The non-null
        // assertions throw if any label or preference value is null.
        for (i in mValue!!.indices) {
            profileData = ProfileData(mJudul!![i]!!, mValue!![i]!!)
            profileDataList!!.add(profileData!!)
        }

        // Only a NetCoin payload swaps the activation row for the balance panel. Without one, both
        // keep the visibility set in the layout.
        if (dataNetCoin != null){
            activityProfileBinding!!.llActvnetcoin.visibility = View.GONE
            activityProfileBinding!!.clNetcoinconprof.visibility = View.VISIBLE
            // Both response and point must be non-null. The point value is converted to Long
            // before Utils.withSuffix formats it.
            activityProfileBinding!!.tvValcoinprof.text = Utils.withSuffix(dataNetCoin!!.response!!.point!!.toLong())
        }
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val profileListingAdapter = ProfileListingAdapter(this, profileDataList!!)

        activityProfileBinding!!.rvBodyProfile.layoutManager = mLayoutManager
        activityProfileBinding!!.rvBodyProfile.addItemDecoration(DividerItemDecorator(resources.getDrawable(R.drawable.divider_dark, null)))
        activityProfileBinding!!.rvBodyProfile.adapter = profileListingAdapter


        // The listener is set even when the row has just been hidden. It only responds while the
        // row is visible.
        activityProfileBinding!!.llActvnetcoin.setOnClickListener {
            val intent = Intent(this, NetCoinAggrementActivity::class.java)
            startActivity(intent)
        }

    }

    // Draws the divider below every child except the last one.
    class DividerItemDecorator(private val mDivider: Drawable) : RecyclerView.ItemDecoration() {
        /**
         * Runs in onDrawOver, so the dividers are painted on top of the item views rather than
         * beneath them.
         */
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            // The loop bound is inclusive, so the last attached child is skipped. With 4 children
            // it runs i = 0..2. With 0 or 1 child the range is empty and nothing is drawn.
            val childCount = parent.childCount - 2
            for (i in 0..childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The divider starts just below the child's bottom margin. Its thickness comes
                // from the drawable's intrinsic height.
                val top = child.bottom + params.bottomMargin
                val bottom = top + mDivider.intrinsicHeight

                mDivider.setBounds(left, top, right, bottom)
                mDivider.draw(canvas)
            }
        }
    }
}
