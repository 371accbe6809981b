/*
 * Runs the app's main screen: a toolbar with search, notification, profile and coin controls sits
 * over one container, and the four tab fragments (live, home, categories, menu) are each added
 * once and then switched by hiding and showing them. onCreate sets theme and locale before
 * inflating, initMethod binds the views and builds the tab fragments, and each bottom-bar
 * selection goes through setTabs, which keeps the visible tab in mFragment. The notification
 * screen, and anything else passed to addFragment, is pushed onto the back stack; onBackClicked
 * and onBackStackChanged restore the toolbar when it pops. The coin balance arrives through the
 * view model's LiveData, a network change rebuilds the tab fragments, and settings stored with the
 * user drive an update prompt checked against the installed version name.
 */
package com.pelsavik.netverse.main

import android.app.Dialog
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.pelsavik.netverse.ForceUpdateChecker
import com.pelsavik.netverse.R
import com.pelsavik.netverse.app.AppController
import com.pelsavik.netverse.app.Logger
import com.pelsavik.netverse.app.NetworkStateReceiver
import com.pelsavik.netverse.app.Resource
import com.pelsavik.netverse.app.Utils
import com.pelsavik.netverse.categories.view.CategoriesFragment
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity
import com.pelsavik.netverse.home.view.HomeFragment
import com.pelsavik.netverse.livevideos.view.LiveVideosFragment
import com.pelsavik.netverse.login.view.LoginActivity
import com.pelsavik.netverse.menu.view.MenuFragment
import com.pelsavik.netverse.model.User
import com.pelsavik.netverse.netcoin.NetCoinAggrementActivity
import com.pelsavik.netverse.netcoin.model.NetCoinResponse
import com.pelsavik.netverse.notification.view.NotificationFragment
import com.pelsavik.netverse.offlinevideo.view.OfflineDownloadingActivity
import com.pelsavik.netverse.profile.view.ProfileActivity
import com.pelsavik.netverse.profile.view.ProfileEditActivity
import com.pelsavik.netverse.search.view.SearchActivity
import com.pelsavik.netverse.subscription.view.SubscriptionActivity
import com.roughike.bottombar.BottomBar

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.koin.android.ext.android.inject

/**
 * Implements the callbacks of HomeFragment (coin refresh, notification count), of the fragment
 * back stack, of ForceUpdateChecker and of NetworkStateReceiver, so each of those calls back into
 * this activity.
 */
class MainActivity : AppCompatActivity(), HomeFragment.HomeFragmentToMainActivity, FragmentManager.OnBackStackChangedListener, ForceUpdateChecker.OnUpdateNeededListener, NetworkStateReceiver.NetworkStateReceiverListener {

    /**
     * Injected lazily by Koin; the first access is the coin fetch in onCreate.
     */
    private val viewModelMain: MainViewModel by inject()
    /**
     * Set by onBackClicked on a first back press at the root and cleared 2000 ms later; a second
     * press while it is still true lets the activity finish.
     */
    var doubleBackToExitPressedOnce = false
    private var bottomNavigationView: BottomBar? = null
    var exploreFragment: Fragment? = null
    private var menuFragmnet: Fragment? = null
    var homeFragment: Fragment? = null

    private var notificationImage: ImageView? = null
    private var notificationCount: TextView? = null
    private var mCastBtnItem: MenuItem? = null
    private var searchView: SearchView? = null
    private var searchImage: ImageView? = null
    private var titleBack: ImageView? = null
    private var toolbarTitleName: String? = null
    private var clearButton: Button? = null
    /**
     * Set through setToolbarDetails. While true, back on an empty stack returns to a fresh
     * HomeFragment instead of the exit prompt, and onBackStackChanged shows the back arrow.
     */
    private var isNavigation = false
    var toolbar: Toolbar? = null
    /**
     * Toolbar title kept for back handling; backstackInitial hides search and notification when it
     * equals the games title.
     */
    private var backPressToolBarName: String? = null
    /**
     * Counts setTabs calls. The home tab calls homeFragment.onResume only from the second call on,
     * when the first tab shown has already gone through its own lifecycle.
     */
    private var loadCount = 0
    var categoriesFragment: Fragment? = null
    private var isFAQ = false
    private var networkStateReceiver: NetworkStateReceiver? = null
    private var notificationCountReceiver: BroadcastReceiver? = null
    private var language: String? = null
    var updateTimeout: String? = null
    var minVersion: String? = null
    var recentVersion: String? = null
    /**
     * Built in onCreate. The notification and coin handlers add ALIGN_PARENT_BOTTOM, and
     * onBackClicked swaps that for ABOVE bottom_tabs, so it must exist before any of those
     * handlers run.
     */
    private var layoutParamsController: RelativeLayout.LayoutParams? = null
    /**
     * Now plus updateTimeout seconds, computed in getStaticDetailMain; the dialog's "later" button
     * stores it as dateUpdate.
     */
    var tomorrow: Date? = null
    /**
     * Shared by the search icon in onCreate and in backstackInitial. Setting isNotification makes
     * later onResume calls skip re-showing the notification area and reloading the profile
     * picture.
     */
    private val listener: View.OnClickListener = View.OnClickListener {
        isNotification = true
        startActivity(Intent(this@MainActivity, SearchActivity::class.java))
    }
    private var isLogged = false
    private var notificationLayout: RelativeLayout? = null
    private var profileImage: ImageView? = null
    var mFragmentManager: FragmentManager? = null
    /**
     * The tab fragment now shown. hideShowFragment hides it before showing the next tab, so it
     * must be non-null and already added; initMethod starts it at homeFragment.
     */
    var mFragment: Fragment? = null
    private var rootView: RelativeLayout? = null
    /**
     * Unread notification count, copied from the preference stored under the notificationCount
     * string key.
     */
    private var silentNotificationCount = 0
    private var isNotification = false
    var liveVideosFragment: LiveVideosFragment? = null
    private var toolbarTitle: TextView? = null
    private var toolbarLogo: ImageView? = null
    private var toolbarLayout: RelativeLayout? = null
    private var miniMediaController: View? = null
    /**
     * Null until a fetch returns a non-null response. initMethod and visibilityMode show the coin
     * badge only while it is null.
     */
    var netCoinResponse: NetCoinResponse? = null
    var containerNetcoin: ConstraintLayout? = null
    var ivCoin: ImageView? = null
    var tvValcoin: TextView? = null
    private var netCoinBadge: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Locks the screen to portrait; setTabs and onNetworkAvailable set this again.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // The theme has to be set before super.onCreate and setContentView so that the inflated
        // views pick it up.
        when {
            Utils.isDarkThemeEnabled() -> {
                setAppTheme(R.style.AppTheme_Dark)
            }
            else -> {
                setAppTheme(R.style.AppTheme)
            }
        }
        super.onCreate(savedInstanceState)
        // loadLocale fills language, which changeLocale uses two lines down. Both run before
        // setContentView so the layout's strings come from the chosen locale.
        loadLocale()
        adsLoad()
        Utils.changeLocale(language, applicationContext, this)
        setContentView(R.layout.activity_main)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        notificationImage = findViewById(R.id.notificationImage)
        miniMediaController = findViewById(R.id.exo_bottom_bar)
        // Read before initMethod, which uses it to decide whether the notification area and coin
        // container are shown.
        isLogged = AppController.getBooleanPreference("logged_in", false)

        // Created here, but registered with the system in onResume and unregistered in onPause;
        // this activity is added as its listener further down.
        networkStateReceiver = NetworkStateReceiver(this)
        // Binds most of the view fields. The non-null assertions that follow depend on it running
        // first.
        initMethod()
        // Reads the stored user settings and may open the update dialog right away.
        getStaticDetailMain()
        layoutParamsController = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

        // ForceUpdateChecker calls back onUpdateNeeded on this activity when an update is
        // required; onResume runs the same check again.
        ForceUpdateChecker.with(this).onUpdateNeeded(this).check()
        // When the activity is reopened from recents, the extras are swapped for an empty bundle
        // so onUpdateBundle below does not open the notification target a second time.
        if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0) {
            val bundle = Bundle()
            intent.replaceExtras(bundle)
        }
        // A logged-in user with no connection gets the offline downloads screen on top of this
        // one.
        if (!Utils.checkNetConnection(this) && isLogged) {
            startActivity(Intent(this, OfflineDownloadingActivity::class.java))
        }
        val density = resources.displayMetrics.density

        val versionCode: Int
        try {
            val packageManager = packageManager
            val packageName = packageName
            val packageInfo = packageManager.getPackageInfo(packageName,
                    0)
            versionCode = packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException(e)
        }

        val bundle = intent.extras
        // Loaded before onUpdateBundle because that method lowers the count from this value.
        silentNotificationCount = AppController.getIntegerPreferences(getString(R.string.notificationCount), 0)
        onUpdateBundle(bundle)
        setNotificationCount()
        rootView = findViewById<View>(R.id.root) as RelativeLayout
        clearButton = findViewById<View>(R.id.btnClear) as Button

        // Back stack changes from addFragment, popBackStack and changeFragment now reach
        // onBackStackChanged.
        supportFragmentManager.addOnBackStackChangedListener(this)
        notificationLayout!!.setOnClickListener { notificationLayoutClick() }
        netCoinBadge!!.setOnClickListener { netCOinAgreementLayout() }

        // The value is in pixels, not dp.
        bottomNavigationView!!.minimumHeight = 200

        if (Utils.isDarkThemeEnabled()) {
            toolbar!!.setBackgroundColor(resources.getColor(R.color.backgroundColor))
            bottomNavigationView!!.setBackgroundColor(resources.getColor(R.color.darkBlueThemeColor))
            toolbarLogo!!.setImageResource(R.drawable.ic_netverse_title)
        } else {
            toolbar!!.setBackgroundColor(resources.getColor(R.color.backgroundColor))
            bottomNavigationView!!.setBackgroundColor(resources.getColor(R.color.blueThemeColor))
            toolbarLogo!!.setImageResource(R.drawable.ic_netverse_title)
        }
        // Centres each bottom-bar tab vertically.
        for (i in 0 until bottomNavigationView!!.tabCount) {
            bottomNavigationView!!.getTabAtPosition(i).setGravity(Gravity.CENTER_VERTICAL)
        }

        searchImage!!.setOnClickListener(listener)
        clearButton!!.visibility = View.GONE


        // After this, onNetworkAvailable and onNetworkUnavailable are called on this activity;
        // onDestroy removes the listener.
        networkStateReceiver!!.addListener(this)

        // 네트콘 정보 가져오기
        viewModelMain.getDetailNetCoin()
        // The observer is tied to this activity's lifecycle. Loading is ignored, Success passes
        // the response to fetchDetailNetCoin and Failure goes to fetchFailure. onRefreshCoin
        // reuses this observer for later fetches.
        viewModelMain.resulNetCoinDetail.observe(this, Observer { result ->
            when (result) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    fetchDetailNetCoin(result.data)
                }
                is Resource.Failure -> {
                    fetchFailure(result.throwable)
                }
            }
        })

        // The image is disabled at once so repeated taps cannot start two screens; onResume
        // enables it again. A logged-out user goes to LoginActivity with request code 222, which
        // onActivityResult handles. A logged-in user goes to ProfileActivity with the current coin
        // response attached.
        profileImage!!.setOnClickListener {
            profileImage!!.isEnabled = false
            if (!isLogged) {
                val loginIntent = Intent(this@MainActivity, LoginActivity::class.java)
                loginIntent.putExtra("callingActivity", "mainActivity")
                loginIntent.putExtra("fromMenu", true)
                startActivityForResult(loginIntent, 222)
            } else {
                val intent = Intent(this@MainActivity, ProfileActivity::class.java)
                intent.putExtra("dataNetCoin", netCoinResponse)
                this@MainActivity.startActivity(intent)
            }
        }
    }

    /**
     * Works only when online. It opens the agreement screen, hides the bottom bar and passes GONE
     * for search, notification, profile and coin to visibilityMode.
     */
    private fun netCOinAgreementLayout() {
        if (Utils.checkNetConnection(this@MainActivity)) {
            isNotification = true

            startActivity(Intent(this@MainActivity, NetCoinAggrementActivity::class.java))
            bottomNavigationView!!.visibility = View.GONE
            layoutParamsController!!.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            visibilityMode(View.GONE, View.GONE, View.GONE, View.GONE)

        } else {
            Logger.showShortMessage(this@MainActivity, getString(R.string.no_internet))
        }
    }

    override fun onGetNotificationCount(value: Int) {

    }

    /**
     * Resets the stored unread count to 0 and redraws the badge before pushing
     * NotificationFragment onto the back stack. onBackClicked undoes the toolbar and bottom-bar
     * changes when that fragment is popped.
     */
    private fun notificationLayoutClick() {
        if (Utils.checkNetConnection(this@MainActivity)) {
            AppController.storeIntegerPreference(getString(R.string.notificationCount), 0)
            setNotificationCount()
            isNotification = true
            addFragment(NotificationFragment())
            toolbarTitle!!.visibility = View.VISIBLE
            bottomNavigationView!!.visibility = View.GONE
            layoutParamsController!!.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            toolbarTitle!!.setText(R.string.notification)
            if (isNotification) {
                toolbarTitleName = getString(R.string.notification)
                backPressToolBarName = toolbarTitleName
            } else {
                backPressToolBarName = resources.getString(R.string.categories)
            }
            visibilityMode(View.GONE, View.GONE, View.GONE, View.GONE)
            // to dismiss current notification
            val manager = this
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Removes all of this app's notifications from the status bar, not only the one that
            // was tapped.
            manager.cancelAll()
        } else {
            Logger.showShortMessage(this@MainActivity, getString(R.string.no_internet))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Read again first, because the screen that just returned may have logged the user in or
        // out.
        isLogged = AppController.getBooleanPreference("logged_in", false)
        // Request 222 with result 121 shows the notification area and loads the profile picture.
        // If the result also carries a menuid equal to the menu_id string, a fresh hidden
        // MenuFragment is added and the menu tab is selected.
        if (requestCode == 222 && resultCode == 121) {
            notificationLayout!!.visibility = View.VISIBLE
            Utils.profileUpdate(applicationContext, AppController.getStringPreference("profile_picture", ""), profileImage)
            if (data != null && data.getStringExtra("menuid") != null && data.getStringExtra("menuid") == getString(R.string.menu_id)) {
                menuFragmnet = MenuFragment.newInstance()
                addHideFragment(menuFragmnet!!)
                setTabs(R.id.tabMenu)
            }
        }
        // Runs for every result, whatever the request code.
        setMenu(requestCode, resultCode, data)
    }

    /**
     * Replaces the current fragment to a new fragment
     * @param targetFragment - fragment needs to be replaced
     */
    fun changeFragment(targetFragment: Fragment?) {
        // Passing null with POP_BACK_STACK_INCLUSIVE pops every back-stack entry. The replace then
        // removes all fragments in main_fragment, the hidden tab fragments included, and leaves
        // only the target, tagged with the contents string.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().replace(R.id.main_fragment, targetFragment!!, resources.getString(R.string.contents)).setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit()
    }

    fun addFragment(targetFragment: Fragment?) {
        // Adds the target on top without hiding anything below it and records the step on the back
        // stack, so one back press pops it and onBackStackChanged fires.
        supportFragmentManager.beginTransaction().add(R.id.main_fragment, targetFragment!!, resources.getString(R.string.contents)).setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit()
    }

    override fun onRefreshCoin() {
        // Called from HomeFragment; the result comes back through the observer registered in
        // onCreate.
        viewModelMain.getDetailNetCoin()
    }

    private fun fetchFailure(throwable: Throwable) {

    }

    /**
     * Ignores a response whose body is null. Otherwise it keeps the response, replaces the badge
     * with the coin icon and value, widens the container to 210 pixels, shows the point total
     * through Utils.withSuffix and stores the partner id.
     */
    private fun fetchDetailNetCoin(data: NetCoinResponse) {
        if (data.response != null) {
            netCoinResponse = data
            netCoinBadge!!.visibility = View.GONE
            tvValcoin!!.visibility = View.VISIBLE
            ivCoin!!.visibility = View.VISIBLE
            val layoutParams = containerNetcoin!!.layoutParams
            layoutParams.width = 210
            containerNetcoin!!.layoutParams = layoutParams
            val point = data.response.point
            tvValcoin!!.text = Utils.withSuffix(point!!.toLong())
            AppController.storeStringPreferences("user_partner_id", data.response.partnerId)
        }
    }

    private fun setMenu(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 101 with result 102 or 921 selects the menu tab.
        if (requestCode == 101 && (resultCode == 102 || resultCode == 921)) {
            setTabs(R.id.tabMenu)

        }

        // On every call a new MenuFragment is added hidden and menuFragmnet points to it, whether
        // or not the user is logged in; earlier menu instances stay in the container, hidden.
        if (isLogged) {
            notificationLayout!!.visibility = View.VISIBLE
            menuFragmnet = MenuFragment.newInstance()
            addHideFragment(menuFragmnet!!)
            profileImage!!.clearColorFilter()
            Utils.profileUpdate(applicationContext, AppController.getStringPreference("profile_picture", ""), profileImage)

        } else {
            notificationLayout!!.visibility = View.GONE
            menuFragmnet = MenuFragment.newInstance()
            addHideFragment(menuFragmnet!!)
            profileImage!!.setImageDrawable(getDrawable(R.drawable.ic_user_black))
        }

        // Result 786 rebuilds the screen. The locale is read and applied again, the old live
        // fragment's player is removed, all four tabs are added again as hidden instances, the tab
        // titles are reloaded from resources in the new locale, the toolbar and status bar are
        // re-themed, and the menu tab is selected last so the old mFragment gets hidden.
        if (resultCode == 786) {
            val window = window
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            loadLocale()
            Utils.changeLocale(language, applicationContext, this)
            liveVideosFragment!!.removePlayer()
            liveVideosFragment = LiveVideosFragment.newInstance(toolbarLayout, bottomNavigationView) as LiveVideosFragment
            addHideFragment(liveVideosFragment!!)
            homeFragment = HomeFragment()
            addHideFragment(homeFragment!!)
            categoriesFragment = CategoriesFragment()
            addHideFragment(categoriesFragment!!)

            menuFragmnet = MenuFragment.newInstance()
            addHideFragment(menuFragmnet!!)
            bottomNavigationView!!.getTabAtPosition(0).title = resources.getString(R.string.live)
            bottomNavigationView!!.getTabAtPosition(1).title = resources.getString(R.string.exploreResult)
            bottomNavigationView!!.getTabAtPosition(2).title = resources.getString(R.string.games_tab)
            bottomNavigationView!!.getTabAtPosition(3).title = resources.getString(R.string.menu)

            if (Utils.isDarkThemeEnabled()) {
                toolbar!!.setBackgroundColor(resources.getColor(R.color.backgroundColor))
                toolbarTitle!!.setTextColor(resources.getColor(R.color.textWhite))
                toolbarLogo!!.setImageResource(R.drawable.ic_netverse_title)
                searchImage!!.setColorFilter(resources.getColor(R.color.whiteColor), PorterDuff.Mode.SRC_IN)
                notificationImage!!.setColorFilter(resources.getColor(R.color.whiteColor), PorterDuff.Mode.SRC_IN)
                invalidateOptionsMenu()
                // Clearing the flags drops the light status bar, so the icons are drawn light on
                // the dark blue bar. The light-theme branch sets the flag so they are drawn dark
                // on white.
                window.decorView.systemUiVisibility = 0
                window.statusBarColor = ContextCompat.getColor(this, R.color.darkBlueThemeColor)
                bottomNavigationView!!.setActiveTabColor(resources.getColor(R.color.colorPrimary))
                if (isLogged) {
                    Utils.profileUpdate(applicationContext, AppController.getStringPreference("profile_picture", ""), profileImage)
                } else {
                    profileImage!!.setColorFilter(resources.getColor(R.color.whiteColor), PorterDuff.Mode.SRC_IN)
                }
                bottomNavigationView!!.setBackgroundColor(resources.getColor(R.color.darkBlueThemeColor))
            } else {
                toolbar!!.setBackgroundColor(resources.getColor(R.color.backgroundColor))
                bottomNavigationView!!.setActiveTabColor(resources.getColor(R.color.selectedColor))
                toolbarTitle!!.setTextColor(resources.getColor(R.color.textBlack))
                toolbarLogo!!.setImageResource(R.drawable.ic_netverse_title)
                bottomNavigationView!!.setBackgroundColor(resources.getColor(R.color.blueThemeColor))
                searchImage!!.setColorFilter(resources.getColor(R.color.blackColor), PorterDuff.Mode.SRC_IN)
                updateProfileImage()
                invalidateOptionsMenu()
                notificationImage!!.setColorFilter(resources.getColor(R.color.blackColor), PorterDuff.Mode.SRC_IN)
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            }
            setTabs(R.id.tabMenu)
        }

        // Only RESULT_OK is passed on to every fragment in the manager; an exception from any of
        // them is logged with the error_on_result text and ends the loop.
        if (resultCode == RESULT_OK) {
            try {
                val fragmentList = supportFragmentManager.fragments
                for (fragment in fragmentList) {
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            } catch (e: Exception) {
                val item = getString(R.string.error_on_result)
                val result = e.toString() + item
                Logger.logInfo(result)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Returns true so the options menu is shown, although nothing is inflated into it.
        return true
    }

    /**
     * Hides the tab shown and adds all tab fragments again as new hidden instances. The tab that was
     * visible is shown again by matching the type of mFragment, and mFragment is then pointed at
     * the new instance. The old instances stay added, hidden.
     */
    override fun onNetworkAvailable() {
        invalidateOptionsMenu()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The old live fragment's player is stopped before that fragment is replaced below.
        liveVideosFragment!!.setVideoPlayed(false)
        liveVideosFragment!!.removePlayer()
        mFragmentManager!!.beginTransaction().hide(mFragment!!).commit()
        liveVideosFragment = LiveVideosFragment.newInstance(toolbarLayout, bottomNavigationView) as LiveVideosFragment
        homeFragment = HomeFragment()
        // Must run after the new homeFragment is created and before it is added, because it sets
        // that instance's arguments.
        setBundle()
        addHideFragment(homeFragment!!)
        addHideFragment(liveVideosFragment!!)
        categoriesFragment = CategoriesFragment()
        addHideFragment(categoriesFragment!!)
        menuFragmnet = MenuFragment.newInstance()
        addHideFragment(menuFragmnet!!)

        if (mFragment is CategoriesFragment) {
            mFragmentManager!!.beginTransaction().show(categoriesFragment!!).commit()
            mFragment = categoriesFragment
        } else if (mFragment is LiveVideosFragment) {
            mFragmentManager!!.beginTransaction().show(liveVideosFragment!!).commit()
            mFragment = liveVideosFragment
        } else if (mFragment is HomeFragment) {
            mFragmentManager!!.beginTransaction().show(homeFragment!!).commit()
            mFragment = homeFragment
        } else if (mFragment is MenuFragment) {
            mFragmentManager!!.beginTransaction().show(menuFragmnet!!).commit()
            mFragment = menuFragmnet
        }
    }

    override fun onNetworkUnavailable() {
        // Only shows a message; the fragments are left as they are until the connection comes
        // back.
        Logger.showLongMessage(this, getString(R.string.no_internet))
        invalidateOptionsMenu()
    }

    override fun onPause() {
        // Pairs with the registrations in onResume. The local receiver has to be the same instance
        // that was registered, which is why it is kept in notificationCountReceiver.
        super.onPause()
        unregisterReceiver(networkStateReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationCountReceiver!!)
    }

    override fun onUpdateNeeded(updateUrl: String, title: String, message: String) {
        // Not cancelable, so back does not close it; its only button opens updateUrl through
        // redirectStore.
        val dialog = AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(resources.getString(R.string.update)) { _, _ -> redirectStore(updateUrl) }
                .create()
        dialog.setCancelable(false)
        dialog.show()
    }


    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the profile image that its click handler disabled.
        profileImage!!.isEnabled = true
        // The toolbar back arrow hides the clear button and then runs the same logic as the back
        // key.
        titleBack!!.setOnClickListener {
            clearButton!!.visibility = View.GONE
            onBackClicked()
        }
        isLogged = AppController.getBooleanPreference("logged_in", false)
        if (isLogged && !isNotification) {

            notificationLayout!!.visibility = View.VISIBLE
            Utils.profileUpdate(applicationContext, AppController.getStringPreference("profile_picture", ""), profileImage)

        }
        // Registers a new local receiver on every resume; onPause unregisters it.
        getNotificationCount()
        setNotificationCount()
        rootView!!.requestFocus()
        ForceUpdateChecker.with(this).onUpdateNeeded(this).check()

        // CONNECTIVITY_ACTION is a sticky broadcast, so the receiver gets the current connection
        // state as soon as it is registered.
        registerReceiver(networkStateReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        invalidateOptionsMenu()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the addListener call in onCreate.
        networkStateReceiver!!.removeListener(this)
    }

    /**
     * SETTING UP THE INITIAL FRAGMENTS
     */
    private fun initMethod() {
        notificationCount = findViewById<View>(R.id.notification_count) as TextView
        searchImage = findViewById<View>(R.id.search_image) as ImageView
        toolbarLogo = findViewById<View>(R.id.toolbarLogo) as ImageView
        toolbarTitle = findViewById<View>(R.id.toolbarTitle) as TextView
        profileImage = findViewById<View>(R.id.profile_image) as ImageView
        toolbarLayout = findViewById<View>(R.id.toolbar_layout) as RelativeLayout
        clearButton = findViewById<View>(R.id.btnClear) as Button
        netCoinBadge = findViewById(R.id.netCoinBadge)
        containerNetcoin = findViewById(R.id.containerNetcoin)
        ivCoin = findViewById(R.id.ivCoin)
        tvValcoin = findViewById(R.id.tvValcoin)
        val bundle = intent
        // True when the activity was opened for the payment page; the menu tab is then selected
        // below.
        val link = bundle.getBooleanExtra("payment_page", false)
        searchView = findViewById(R.id.search_bar)
        searchView!!.queryHint = resources.getString(R.string.search_videos)
        titleBack = findViewById<View>(R.id.toolbar_back) as ImageView
        notificationLayout = findViewById<View>(R.id.notification_layout) as RelativeLayout
        bottomNavigationView = findViewById(R.id.bottom_tabs)

        mFragmentManager = null
        // All tab transactions go through this manager, which is the activity's
        // supportFragmentManager.
        mFragmentManager = supportFragmentManager
        liveVideosFragment = LiveVideosFragment.newInstance(toolbarLayout, bottomNavigationView) as LiveVideosFragment
        homeFragment = HomeFragment()
        // Starts as home because createFragments adds home as the one visible fragment.
        mFragment = homeFragment
        categoriesFragment = CategoriesFragment()
        menuFragmnet = MenuFragment.newInstance()
        // Needs all four instances above to exist, since it adds each of them to the container.
        createFragments()

        // The listener is installed first so that the selection below reaches setTabs.
        bottomNavigationView!!.setOnTabSelectListener { tabId -> setTabs(tabId) }
        if (link) {
            bottomNavigationView!!.selectTabWithId(R.id.tabMenu)
        }
        if (isLogged) {
            notificationLayout!!.visibility = View.VISIBLE
            // On this path from onCreate the coin fetch has not started, so netCoinResponse is
            // still null and the badge is shown until the first successful fetch.
            if (netCoinResponse != null) {
                netCoinBadge!!.visibility = View.GONE
            } else {
                netCoinBadge!!.visibility = View.VISIBLE
            }
            containerNetcoin!!.visibility = View.VISIBLE
            Utils.profileUpdate(applicationContext, AppController.getStringPreference("profile_picture", ""), profileImage)
        }

    }

    private fun setBundle() {
        // Copies the launching intent's IS_ERROR extra, false when it is missing, into
        // homeFragment's arguments. Every caller runs it before that instance is added.
        val fragmentBundle = Bundle()
        val isError = intent.getBooleanExtra("IS_ERROR", false)

        fragmentBundle.putBoolean("IS_ERROR", isError)
        homeFragment!!.arguments = fragmentBundle

    }

    /**
     * CREATE FRAGMENTS INITIALLY AND HIDE THEM
     */
    private fun createFragments() {
        // Home is added visible and the others are added hidden, each in its own transaction.
        // Commits are applied later, in the order they were made.
        setBundle()
        mFragmentManager!!.beginTransaction().add(R.id.main_fragment, homeFragment!!).commit()
        addHideFragment(menuFragmnet!!)
        addHideFragment(categoriesFragment!!)
        addHideFragment(liveVideosFragment!!)
    }


    private fun addHideFragment(fragment: Fragment) {
        // Adding and hiding in one transaction means the fragment is never drawn. Each call adds
        // another instance, even if one of the same type is already in the container.
        mFragmentManager!!.beginTransaction().add(R.id.main_fragment, fragment).hide(fragment).commit()
    }

    private fun adsLoad() {
        // Starts the Mobile Ads SDK; the completion callback is empty.
        MobileAds.initialize(this, OnInitializationCompleteListener {
        })
    }

    private fun checkLoginForMenu() {
        // Hides the toolbar and replaces menuFragmnet with a new hidden instance, which setTabs
        // shows right after. The previous menu instance stays added and hidden.
        toolbarLayout!!.visibility = View.GONE
        menuFragmnet = MenuFragment.newInstance()
        addHideFragment(menuFragmnet!!)
    }

    override fun onBackPressed() {
        // On the live tab in full screen, back only leaves full screen through the fragment; in
        // every other case the shared back logic runs.
        when (mFragment) {
            is LiveVideosFragment -> {
                if (liveVideosFragment!!.isFullScreen) {
                    liveVideosFragment!!.onBackClickListener()
                } else {
                    onBackClicked()
                }
            }
            else -> {
                onBackClicked()
            }
        }
    }

    fun onBackClicked() {
        // With an empty stack, navigation mode resets to a fresh HomeFragment. Otherwise the first
        // press sets the exit flag and shows a snackbar, and a second press within 2000 ms calls
        // super.onBackPressed, which finishes the activity. With a stack depth other than 2 the
        // toolbar is restored before the pop, and at depth 2 it is left as it is. popBackStack
        // runs in every case and does nothing on an empty stack.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.main_fragment)
        if (supportFragmentManager.backStackEntryCount == 0) {
            if (isNavigation) {
                changeFragment(HomeFragment())
                isNavigation = false
                visibilityMode(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE)
            } else {
                if (doubleBackToExitPressedOnce) {
                    super.onBackPressed()
                }
                doubleBackToExitPressedOnce = true
                Snackbar.make(findViewById(R.id.root), R.string.doubleBackExit, Snackbar.LENGTH_LONG).show()
                Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
            }
        } else if (supportFragmentManager.backStackEntryCount != 2) {
            if (currentFragment is NotificationFragment) {
                // called when return from notification
                toolbarTitle!!.visibility = View.GONE
                bottomNavigationView!!.visibility = View.VISIBLE
                // Puts back the rule that notificationLayoutClick and netCOinAgreementLayout
                // replaced, so the layout sits above the bottom tabs again.
                layoutParamsController!!.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                layoutParamsController!!.addRule(RelativeLayout.ABOVE, R.id.bottom_tabs)
                // triggers oncreateoptionsmenu
                invalidateOptionsMenu()
            } else {
                bottomNavigationView!!.visibility = View.VISIBLE
                visibilityMode(View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE)
            }
        }
        supportFragmentManager.popBackStack()
    }

    /**
     * ADD BADGE NUMBER ON NOTIFICATION BUTTON
     */
    private fun setNotificationCount() {
        // Reads the stored value again each time. Examples: 12 shows "9+", 3 shows "3", and 0 or
        // less hides the badge.
        silentNotificationCount = AppController.getIntegerPreferences(getString(R.string.notificationCount), 0)
        if (silentNotificationCount > 9) {
            notificationCount!!.visibility = View.VISIBLE
            notificationCount!!.text = "9+"
        } else if (silentNotificationCount > 0) {
            notificationCount!!.visibility = View.VISIBLE
            notificationCount!!.text = silentNotificationCount.toString()
        } else {
            notificationCount!!.visibility = View.GONE
        }
    }

    private fun showCustomDialog() {
        // Full-screen translucent dialog that back cannot close. Edit profile opens
        // ProfileEditActivity and dismisses it; the close icon only dismisses.
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.dialog_profile)
        dialog.setCancelable(false)
        dialog.show()
        val editProfile = dialog.findViewById<Button>(R.id.edit_profile)
        val closeDialog = dialog.findViewById<ImageView>(R.id.close_dialog)
        val profileName = dialog.findViewById<TextView>(R.id.profile_name)
        editProfile.setOnClickListener {
            startActivity(Intent(this@MainActivity, ProfileEditActivity::class.java))
            dialog.dismiss()
        }
        closeDialog.setOnClickListener { dialog.dismiss() }
    }

    /**
     * ON TAB SELECTION INFLATES THE FRAGMENTS
     * @param menuItemId - selected or clicked menu item from tab or footer
     */
    fun setTabs(menuItemId: Int) {  //populates the active tabs
        // Each branch hides the current mFragment and shows the target in one transaction, then
        // records the target as mFragment, so that the next switch hides the right fragment.
        loadCount++
        toolbarTitle!!.visibility = View.GONE
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        when (menuItemId) {
            R.id.tabLive -> {
                toolbarLayout!!.visibility = View.VISIBLE
                clearButton!!.visibility = View.GONE
                hideShowFragment(mFragment!!, liveVideosFragment!!)
                mFragment = liveVideosFragment
            }
            R.id.tabHome -> {
                toolbarLayout!!.visibility = View.VISIBLE
                clearButton!!.visibility = View.GONE
                hideShowFragment(mFragment!!, homeFragment!!)
                mFragment = homeFragment
                // On the first setTabs call loadCount is 1 and this is skipped. Later switches to
                // home call onResume by hand so the tab refreshes while it stays added.
                if (loadCount > 1) {
                    homeFragment!!.onResume()
                }
            }

            R.id.tabCategory -> {
                toolbarLayout!!.visibility = View.VISIBLE
                clearButton!!.visibility = View.GONE
                hideShowFragment(mFragment!!, categoriesFragment!!)
                mFragment = categoriesFragment
            }
            R.id.tabMenu -> {
                // The menu tab hides the toolbar and shows a new menu instance each time it is
                // selected.
                checkLoginForMenu()
                hideShowFragment(mFragment!!, menuFragmnet!!)
                mFragment = menuFragmnet
            }
        }
    }

    private fun hideShowFragment(hide: Fragment, show: Fragment) {
        // Hiding and showing in one transaction avoids a frame in which both tabs, or neither, are
        // visible.
        mFragmentManager!!.beginTransaction().hide(hide).show(show).commit()
    }

    private fun loadLocale() {
        // Falls back to "en" when no language has been stored.
        language = AppController.getStringPreference("language", "en")
    }

    private fun setAppTheme(@StyleRes style: Int) {
        setTheme(style)
    }

    fun getNotificationCount() {
        // Each call makes a new receiver that redraws the badge from the stored count when a local
        // broadcast with the notificationCount_intent action arrives.
        val notificationCount = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                setNotificationCount()
            }
        }
        // Register to receive message on the notificationCount; onPause unregisters it
        notificationCountReceiver = notificationCount
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationCount, IntentFilter(getString(R.string.notificationCount_intent)))
    }


    private fun redirectStore(updateUrl: String) {
        val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl))
        // NEW_TASK opens the store listing in its own task rather than on top of this one.
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(marketIntent)
    }

    // opens the page a notification points to and lowers the unread notification count
    private fun onUpdateBundle(bundle: Bundle?) {
        // Only bundles with a "live" key are handled. A premium type opens subscriptions, a
        // numeric video_id opens the detail page, and anything else opens nothing but still lowers
        // the count.
        if (bundle != null && bundle.containsKey("live")) {
            val type = bundle.getString("live")
            if (type == resources.getString(R.string.stringPremium)) {
                startActivity(Intent(this@MainActivity, SubscriptionActivity::class.java))

            } else if (bundle.getString("video_id")?.toIntOrNull() != null) {
                val videoId = bundle.getString("video_id")
                val id = Integer.parseInt(videoId!!)
                val title = bundle.getString("parent_id")
                val intent = Intent(this@MainActivity, NewDetailPageActivity::class.java)
                intent.putExtra(resources.getString(R.string.video_id), id)
                intent.putExtra(resources.getString(R.string.video_type), type)
                intent.putExtra(resources.getString(R.string.notification_page), title)
                this@MainActivity.startActivity(intent)
            }
            // Lowers the count only when it is non-zero, so this path never makes it negative; 3
            // becomes 2.
            if (silentNotificationCount != 0) {
                AppController.storeIntegerPreference(getString(R.string.notificationCount), silentNotificationCount - 1)
                setNotificationCount()
            }
            bundle.clear()
        }
    }

    fun setToolbarDetails(tempTitle: String?, isNavigationClicked: Boolean) {
        // Only the navigation flag is kept; tempTitle is not used.
        this.isNavigation = isNavigationClicked
    }

    override fun onBackStackChanged() {
        // An empty stack restores the root toolbar. In navigation mode at depth 1, search and
        // notification are hidden behind a back arrow. At any other depth the logo is hidden and
        // the back arrow shown.
        if (supportFragmentManager.backStackEntryCount == 0) {
            backstackInitial()
        } else if (isNavigation && supportFragmentManager.backStackEntryCount == 1) {
            titleBack!!.visibility = View.VISIBLE
            toolbarLogo!!.visibility = View.INVISIBLE
            visibilityMode(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE)
            if (isFAQ) {
                notificationLayout!!.visibility = View.VISIBLE
            }
        } else {
            toolbarLogo!!.visibility = View.INVISIBLE
            titleBack!!.visibility = View.VISIBLE
        }
    }

    private fun backstackInitial() {
        searchView!!.visibility = View.GONE
        clearButton!!.visibility = View.GONE
        when {
            Utils.isDarkThemeEnabled() -> {
                toolbarLogo!!.setImageResource(R.drawable.ic_netverse_title)
                toolbarLogo!!.visibility = View.VISIBLE
            }
            else -> {
                toolbarLogo!!.setImageResource(R.drawable.ic_netverse_title)
                toolbarLogo!!.visibility = View.VISIBLE
            }
        }
        // The search click listener is set again when the stack empties.
        searchImage!!.setOnClickListener(listener)
        // In navigation mode the back arrow stays visible even at the root, because back there
        // still returns to home.
        if (!isNavigation) {
            titleBack!!.visibility = View.GONE
        }
        when {
            // The games title hides search and notification, FAQ hides only search, and in every
            // other case all four controls are shown.
            backPressToolBarName != null && backPressToolBarName == getString(R.string.th_games) -> {
                visibilityMode(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE)
            }
            isFAQ -> {
                visibilityMode(View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE)
            }
            else -> {
                visibilityMode(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE)
            }
        }
    }

    fun visibilityMode(searchVisibility: Int, notificationVisibility: Int, profileVisibility: Int, netCoinVisibility: Int) {
        // The arguments are in the order search, notification, profile, coin. When logged out, the
        // notification area and badge are forced GONE and the coin value views are left unchanged.
        // Example: logged in with a response, (GONE, VISIBLE, VISIBLE, VISIBLE) hides search and
        // the badge and shows the coin value.
        searchImage!!.visibility = searchVisibility
        profileImage!!.visibility = profileVisibility
        if (isLogged) {

            tvValcoin!!.visibility = netCoinVisibility
            ivCoin!!.visibility = netCoinVisibility
            notificationLayout!!.visibility = notificationVisibility
            if (netCoinResponse != null) {
                netCoinBadge!!.visibility = View.GONE
            } else {
                netCoinBadge!!.visibility = netCoinVisibility
            }

        } else {
            notificationLayout!!.visibility = View.GONE
            netCoinBadge!!.visibility = View.GONE
        }
    }

    private fun getStaticDetailMain() {

        // Parses the User that Gson stored as JSON under "UserDetail" in the "SESSION_WAKTU"
        // preferences. Each loop keeps the first setting whose name contains the key, since a name
        // is matched by substring.
        val sharedPreferences = getSharedPreferences("SESSION_WAKTU", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = sharedPreferences.getString("UserDetail", null)
        val obj = gson.fromJson(json, User::class.java)
        val das = obj.staticDetail!!

        das.size

        try {
            for (i in 0 until das.size) {

                val settingName = das[i].settingName
                if (settingName.contains("android_update_notification_min_version")) {
                    minVersion = das[i].settingValue
                    break
                }
            }
            for (i in 0 until das.size) {

                val settingName = das[i].settingName
                if (settingName.contains("android_update_notification_new_version")) {
                    recentVersion = das[i].settingValue
                    break
                }
            }

            for (i in 0 until das.size) {

                val settingName = das[i].settingName
                if (settingName.contains("update_notification_timeout")) {
                    updateTimeout = das[i].settingValue
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //ANDROID APPLICATION VERSION UPDATE DIALOG
        val recentValue = compareVersions(getAppVersion(this), recentVersion)
        val minValue = compareVersions(getAppVersion(this), minVersion)
        val curr_date: String
        val currentTimeStamp: Date
        val dateFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy.hh.mm")
        currentTimeStamp = Calendar.getInstance().time
        val instance = Calendar.getInstance()
        // With updateTimeout "3600", tomorrow is one hour after now; with no timeout it equals
        // now.
        if (updateTimeout != null) {
            instance.add(Calendar.SECOND, Integer.parseInt(updateTimeout!!))
        }

        tomorrow = instance.time

        curr_date = dateFormat.format(currentTimeStamp)

        val dateUpdate = AppController.getStringPreference("dateUpdate", "")

        // compareDate compares the dot-separated fields of both strings as numbers, left to right.
        // A result of 0 or 1 means the stored value is not ahead of the current one, and
        // flagUpdate is reset to "0" so the optional dialog can appear again. With no stored
        // dateUpdate the flag is always reset.
        if ("" != dateUpdate) {
            val dtLatest = compareDate(curr_date, dateUpdate)
            if (dtLatest == 0 || dtLatest == 1) {
                AppController.storeStringPreferences("flagUpdate", "0")
            }
        } else {
            AppController.storeStringPreferences("flagUpdate", "0")
        }

        // The forced dialog (mode 0) has no "later" option. The optional dialog (mode 1) is shown
        // only while flagUpdate is "0", and it sets the flag to "1" so it is not shown again until
        // the flag is reset. The forced one is for an installed version at or below the minimum.
        if (minValue <= 0) {
            showDialogUpdate(0)
        } else if (recentValue == -1 && AppController.getStringPreference("flagUpdate", "0") == "0") {
            showDialogUpdate(1)
            AppController.storeStringPreferences("flagUpdate", "1")
        }

        dateFormat.format(tomorrow)
        AppController.getStringPreference("dateUpdate", "")
    }


    private fun showDialogUpdate(i: Int) {
        // Full-screen translucent dialog that back cannot close; mode 0 hides the "later" control.
        val dialogUpdate = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialogUpdate.setContentView(R.layout.dialog_update)
        dialogUpdate.setCancelable(false)

        val dialogBtn = dialogUpdate.findViewById<Button>(R.id.dialog_btn)
        val closeDialog = dialogUpdate.findViewById<TextView>(R.id.later_remind_me)
        dialogUpdate.show()
        if (i == 0) {
            closeDialog.visibility = View.GONE
        }

        // Opens the store listing in a new task and closes the dialog without writing dateUpdate.
        dialogBtn.setOnClickListener {
            val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.pelsavik.netverse"))
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(marketIntent)
            dialogUpdate.dismiss()
            dialogUpdate.cancel() }
        // Saves tomorrow in the same dd.MM.yyyy.hh.mm format that getStaticDetailMain compares, so
        // the optional prompt can return once that time is reached.
        closeDialog.setOnClickListener { val format: DateFormat = SimpleDateFormat("dd.MM.yyyy.hh.mm")
            format.format(tomorrow)
            val d = format.format(tomorrow)
            AppController.storeStringPreferences("dateUpdate", d)
            dialogUpdate.dismiss()
            dialogUpdate.cancel() }

    }

    private fun getAppVersion(context: Context): String {
        var result: String
        try {
            // Returns the version name, or "" if the lookup throws. An empty name splits to no
            // fields after the trailing blanks are dropped, so it compares as all zeros and counts
            // as below any non-zero minimum.
            result = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            Logger.logError(e)
            result = ""
        }
        return result
    }


    private fun updateProfileImage() {
        // When logged in, the stored picture is loaded; otherwise the placeholder is tinted black
        // for the light theme.
        if (isLogged) {
            Utils.profileUpdate(applicationContext, AppController.getStringPreference("profile_picture", ""), profileImage)
        } else {
            profileImage!!.setColorFilter(resources.getColor(R.color.blackColor), PorterDuff.Mode.SRC_IN)
        }
    }

    companion object {
        /**
         * Uses the same field-by-field numeric comparison as compareVersions, but version2 must be
         * non-null. For the date strings used here the fields are day, month, year, hour and
         * minute, in that order; example: first fields 5 and 4 return 1.
         */
        fun compareDate(version1: String, version2: String?): Int {
            val ver1 = version1.split(".").dropLastWhile { it.isEmpty() }.toTypedArray()
            val ver2 = version2!!.split(".").dropLastWhile { it.isEmpty() }.toTypedArray()
            val max = Math.max(ver1.size, ver2.size)
            for (i in 0 until max) {
                val compare = (if (i < ver1.size) Integer.parseInt(ver1[i]) else 0).compareTo(if (i < ver2.size) Integer.parseInt(ver2[i]) else 0)
                if (compare != 0) {
                    return compare
                }
            }
            return 0
        }

        /**
         * Compares dot-separated versions numerically, field by field from the left, and returns
         * the first non-zero result, or 0. A missing field counts as 0, so "1.2" and "1.2.0" are
         * equal, and "1.10" beats "1.9" because 10 > 9. Callers test the result against -1, 0 and
         * 1. A non-numeric field throws NumberFormatException. A null version2, a setting the
         * server does not hold, gives 1, so it asks for no update.
         */
        fun compareVersions(version1: String, version2: String?): Int {
            // dropLastWhile removes trailing empty fields, so "1.2." splits to the same two fields
            // as "1.2".
            val ver1 = version1.split(".")
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            val ver2 = (version2 ?: return 1).split(".")
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            val max = Math.max(ver1.size, ver2.size)
            for (i in 0 until max) {
                val compare = (if (i < ver1.size) Integer.parseInt(ver1[i]) else 0).compareTo(if (i < ver2.size) Integer.parseInt(ver2[i]) else 0)
                if (compare != 0) {
                    return compare
                }
            }
            return 0
        }
    }

}
