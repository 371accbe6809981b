/*
 * Builds the side menu screen: it inflates a themed layout and fills the header with either the
 * stored profile or a guest greeting, plus the app version. It also gives MenuListingAdapter a
 * list of entries chosen by the logged_in preference. onCreateView applies the stored language and
 * picks the dark or light theme before inflating. onViewCreated relies on the binding set there to
 * build the list and wire the RecyclerView. Taps are routed by title, so the titles built here
 * must match the strings MenuListingAdapter compares against.
 */
package com.pelsavik.netverse.menu.view

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookSdk
import com.pelsavik.netverse.R
import com.pelsavik.netverse.app.AppController
import com.pelsavik.netverse.app.Logger
import com.pelsavik.netverse.app.Utils
import com.pelsavik.netverse.databinding.FragmentMenuNewBinding
import com.pelsavik.netverse.login.view.LoginActivity
import com.pelsavik.netverse.menu.presenter.MenuListingAdapter
import com.pelsavik.netverse.model.MenuData
import com.pelsavik.netverse.profile.view.ProfileActivity

class MenuFragment: Fragment() {

    /**
     * Assigned in onCreateView and then dereferenced with !!, so it must not be touched before
     * onCreateView has run.
     */
    var fragmentMenuNewBinding: FragmentMenuNewBinding? = null
    var menuData: MenuData? = null
    /**
     * A new list is created in each onViewCreated, so rebuilding the view does not duplicate
     * entries.
     */
    var menuDataList: MutableList<MenuData>? = null
    private var isLogged = false
    private var language: String? = null

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return MenuFragment()
        }

    }

    //  Purpose     to get the current app version name
    //  param       application context
    //  return      String -> app version name
    private fun getAppVersion(mContext: Context) : String {
        var versionName = ""
        try {
            versionName = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0).versionName
            // Strips letters and hyphens, for example "2.4.1-beta" becomes "2.4.1"; on any failure
            // the empty string is returned and the header reads "Version ".
            versionName = versionName.replace("[a-zA-Z]|-".toRegex(), "")
        }catch (ex: Exception) {
            Logger.logError(ex)
        }
        return versionName
    }

    // Purpose     to get current stored user language
    // param       void
    // return      void
    private fun loadLocale() {
        // Falls back to "en" when no language has been stored.
        language = AppController.getStringPreference("language", "en")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        loadLocale()
        // The locale is applied before inflation, so the getString calls in onViewCreated return
        // text in the stored language.
        Utils.changeLocale(language, FacebookSdk.getApplicationContext(), requireActivity())
        return if(Utils.isDarkThemeEnabled()) {
            // Wrapping the inflater's context in a ContextThemeWrapper makes the layout's theme
            // attributes resolve against DarkSplashTheme rather than the activity's own theme.
            fragmentMenuNewBinding = FragmentMenuNewBinding.inflate(inflater.cloneInContext(ContextThemeWrapper(activity, R.style.DarkSplashTheme)), container, false)
            fragmentMenuNewBinding!!.root
        }else {
            fragmentMenuNewBinding = FragmentMenuNewBinding.inflate(inflater.cloneInContext(ContextThemeWrapper(activity, R.style.LightSplashTheme)), container, false)
            fragmentMenuNewBinding!!.root
        }
    }

    fun onProfileClick() {

        // isLogged is set in onViewCreated; until then it stays false, so a tap opens the login
        // screen.
        if(isLogged) {
            val intentNew = Intent(activity, ProfileActivity::class.java)
            requireActivity().startActivity(intentNew)
        }else {
            val intentNew = Intent(activity, LoginActivity::class.java)
            requireActivity().startActivity(intentNew)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        menuDataList = mutableListOf()

        // Read each time the view is created, so reopening the menu reflects the current login
        // state.
        isLogged= AppController.getBooleanPreference("logged_in", false)


        fragmentMenuNewBinding!!.tvVersionMenu.text = "Version ${getAppVersion(requireActivity())}"

        if(isLogged) {
            // Titles and images are parallel arrays paired by index; both need the same length and
            // order, or a row gets the wrong icon or menuImages[i] goes out of bounds.
            val menuTitles = arrayOf(
                getString(R.string.favorites),
                getString(R.string.history),
                getString(R.string.login_for_tv),
                getString(R.string.settings),
                getString(R.string.contact_us),
                getString(R.string.privacy_policy),
                getString(R.string.logout)
            )

            val menuImages = intArrayOf(
                R.drawable.ic_menu_fav_new,
                R.drawable.ic_menu_history,
                R.drawable.ic_menu_login_for_tv,
                R.drawable.ic_menu_settings,
                R.drawable.ic_menu_contact,
                R.drawable.ic_menu_privacy,
                R.drawable.ic_menu_logout
            )

            for(i in menuTitles.indices) {
                menuData = MenuData(menuTitles[i], menuImages[i])
                menuDataList!!.add(menuData!!)
            }

            // An empty string is the default when no profile picture is stored.
            val profilePicture = AppController.getStringPreference("profile_picture", "")

            Utils.profileUpdate(activity, profilePicture, fragmentMenuNewBinding!!.ivPhotoMenu)

            fragmentMenuNewBinding!!.tvNameMenu.text = AppController.getStringPreference("name", "")
            fragmentMenuNewBinding!!.tvEmailMenu.text = AppController.getStringPreference("user_email", "")

        }
        else {
            val menuTitles = arrayOf(
                getString(R.string.login),
                getString(R.string.settings),
                getString(R.string.contact_us),
                getString(R.string.privacy_policy)
            )
            val menuImages = intArrayOf(
                R.drawable.ic_menu_login,
                R.drawable.ic_menu_settings,
                R.drawable.ic_menu_contact,
                R.drawable.ic_menu_privacy

            )

            for(i in menuTitles.indices) {
                menuData = MenuData(menuTitles[i], menuImages[i])
                menuDataList!!.add(menuData!!)
            }

            // Logged-out users see the app logo and a prompt to log in instead of profile details.
            fragmentMenuNewBinding!!.ivPhotoMenu.setImageDrawable(resources.getDrawable(R.drawable.ic_top_logo, null))
            fragmentMenuNewBinding!!.tvNameMenu.text = getString(R.string.welcome_to_netverse)
            fragmentMenuNewBinding!!.tvEmailMenu.text = getString(R.string.press_login_to_access_profile)

        }

        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The adapter receives this list and reads its own logged_in flag, which matches isLogged
        // unless the preference changes in between.
        val menuListingAdapter = MenuListingAdapter(requireActivity(), menuDataList!!)
        fragmentMenuNewBinding!!.rvMenu.layoutManager = linearLayoutManager

        // The divider drawable follows the same dark or light choice made for the layout theme.
        if(Utils.isDarkThemeEnabled()) {
            fragmentMenuNewBinding!!.rvMenu.addItemDecoration(DividerItemDecorator(resources.getDrawable(R.drawable.divider_dark, null)))
        }else {
            fragmentMenuNewBinding!!.rvMenu.addItemDecoration(DividerItemDecorator(resources.getDrawable(R.drawable.divider_light, null)))
        }

        fragmentMenuNewBinding!!.rvMenu.adapter = menuListingAdapter

        // Tapping the header opens the profile when logged in, and the login screen otherwise.
        fragmentMenuNewBinding!!.containerMenuProfile.setOnClickListener {
            onProfileClick()
        }

    }

    /**
     * Draws one drawable as a horizontal line under the rows, stretched across the list's inner
     * width.
     */
    class DividerItemDecorator(
        private val mDivider: Drawable) : RecyclerView.ItemDecoration() {

        // draws a divider below every child except the last one
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // The divider spans the content width inside the RecyclerView's left and right
            // padding.
            val dividerLeft = parent.paddingLeft
            val dividerRight = parent.width - parent.paddingRight
            // Stops at childCount - 1 so the last visible row gets no divider: with 5 attached
            // children, dividers go under the first 4, and with 0 or 1 children none are drawn.
            // Children here are the currently laid-out views, not all adapter items.
            for (i in 0 until parent.childCount - 1) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // Each divider starts just below the child's bottom margin and is intrinsicHeight
                // tall; because it is drawn in onDrawOver, it paints over item content.
                val dividerTop = child.bottom + params.bottomMargin
                val dividerBottom = dividerTop + mDivider.intrinsicHeight
                mDivider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                mDivider.draw(canvas)
            }
        }

    }

}
