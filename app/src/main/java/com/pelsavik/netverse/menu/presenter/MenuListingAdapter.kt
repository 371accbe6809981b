/*
 * Binds a list of menu entries (icon and title) into RecyclerView rows and turns a row tap into
 * navigation. A tap is routed by comparing the entry title with localized string resources. When
 * the login flag read at construction is true, callSwitch handles the account screens and passes
 * any other title to callSwitchTwo; otherwise callSwitchLogin handles the smaller logged-out set.
 * Logout first asks for confirmation, then signs out of Firebase and clears stored preferences. It
 * then runs an AsyncTask that shows the shared progress dialog, cancels notifications and restarts
 * MainActivity as a fresh task.
 */
package com.pelsavik.netverse.menu.presenter

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.pelsavik.netverse.R
import com.pelsavik.netverse.aboutus.ContactUsActivity
import com.pelsavik.netverse.app.AppController
import com.pelsavik.netverse.app.Logger
import com.pelsavik.netverse.history.view.HistoryActivity
import com.pelsavik.netverse.login.view.LoginActivity
import com.pelsavik.netverse.login.view.LoginForTVActivity
import com.pelsavik.netverse.main.MainActivity
import com.pelsavik.netverse.model.MenuData
import com.pelsavik.netverse.myfavourites.view.MyFavouritesActivity
import com.pelsavik.netverse.offlinevideo.view.OfflineDownloadingActivity
import com.pelsavik.netverse.payment.view.CardActivity
import com.pelsavik.netverse.purchasevideo.view.PurchaseVideoActivity
import com.pelsavik.netverse.settings.view.SettingsActivity
import com.pelsavik.netverse.subscription.view.SubscriptionActivity
import com.pelsavik.netverse.transactions.view.TransactionActivity
import com.pelsavik.netverse.views.LoadingProgressDialog

/**
 * context is an Activity rather than a plain Context because the class calls finish and
 * startActivityForResult on it; menuData is read by position and never changed here.
 */
class MenuListingAdapter(private val context: Activity, private val menuData: List<MenuData>): RecyclerView.Adapter<MenuListingAdapter.RecyclerViewHolder>() {

    /**
     * One progress dialog is shared by every logout run: it is shown in onPreExecute and dismissed
     * in onPostExecute.
     */
    private val progress = LoadingProgressDialog(context, R.style.AppTheme, false)
    /**
     * Read once when the adapter is created, so a later login or logout does not change tap
     * routing until a new adapter is built.
     */
    private val isLogged = AppController.getBooleanPreference("logged_in", false)

    inner class RecyclerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        val title: TextView = itemView.findViewById(R.id.tv_title_item)
        val img: ImageView = itemView.findViewById(R.id.img_item)

    }

    //  Purpose     to clear all notifications and restart the main screen
    //  param       void
    //  return      void
    private fun backgroundTask() {
        try {

            // cancelAll removes every notification this app has posted, so none remain for the
            // signed-out session.
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancelAll()


            val intentNew = Intent(context, MainActivity::class.java )
            // CLEAR_TASK together with NEW_TASK drops every activity in the current task before
            // MainActivity starts, so Back cannot return to screens of the old session.
            intentNew.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intentNew)
            context.finish()
        }catch (e: Exception) {
            Logger.logError(e)
        }
    }

    //  Purpose     to switch clicked menu items
    //  param       string -> menu title
    //  return      void
    private fun callSwitch(menuTitle: String) {
        // Titles are matched against string resources at tap time, so matching follows the current
        // locale; a title with no match here falls through to callSwitchTwo, and one with no match
        // there does nothing.
        when {
            context.getString(R.string.upgrade_to_premium) == menuTitle -> {
                val intentNew = Intent(context, SubscriptionActivity::class.java)
                intentNew.putExtra("title", context.getString(R.string.upgrade_to_premium))
                context.startActivity(intentNew)
            }
            context.getString(R.string.favorites) == menuTitle -> {
                val intentNew = Intent(context, MyFavouritesActivity::class.java)
                intentNew.putExtra("title", context.getString(R.string.favorites) )
                context.startActivity(intentNew)
            }
            context.getString(R.string.history) == menuTitle -> {
                val intentNew = Intent(context, HistoryActivity::class.java)
                intentNew.putExtra("title", context.getString(R.string.history) )
                context.startActivity(intentNew)
            }
            context.getString(R.string.login_for_tv) == menuTitle -> {
                val intentNew = Intent(context, LoginForTVActivity::class.java)
                intentNew.putExtra("title", context.getString(R.string.history) )
                context.startActivity(intentNew)
            }
            context.getString(R.string.offline) == menuTitle -> {
                val intentNew = Intent(context, OfflineDownloadingActivity::class.java)
                intentNew.putExtra("title", context.getString(R.string.offline) )
                context.startActivity(intentNew)
            }
            // The transactions, purchased and card screens are started without the "title" extra
            // the branches above pass.
            context.getString(R.string.transactions) == menuTitle -> {
                val intentNew = Intent(context, TransactionActivity::class.java )
                context.startActivity(intentNew)
            }
            context.getString(R.string.purchased) == menuTitle -> {
                val intentNew = Intent(context, PurchaseVideoActivity::class.java )
                context.startActivity(intentNew)
            }
            context.getString(R.string.menu_title_card) == menuTitle -> {
                val intentNew = Intent(context, CardActivity::class.java )
                context.startActivity(intentNew)
            }
            else -> {
                callSwitchTwo(menuTitle)
            }
        }
    }

    //  Purpose     to switch clicked menu items
    //  param       string -> menu title
    //  return      void
    private fun callSwitchLogin(menuTitle: String) {
        // Used only when the user is logged out; any title outside these four branches, logout
        // included, is ignored.
        when {
            context.getString(R.string.login) == menuTitle -> {
                loginFunction()
            }
            context.getString(R.string.settings) == menuTitle -> {
                settings()
            }
            context.getString(R.string.contact_us) == menuTitle -> {
                contactUs()
            }
            context.getString(R.string.privacy_policy) == menuTitle -> {
                privacyPolicy()
            }
        }
    }


    //  Purpose     to switch clicked menu items
    //  param       string -> menu title
    //  return      void
    private fun callSwitchTwo(menuTitle: String) {
        // Reached only from the else branch of callSwitch, so it handles the entries a logged-in
        // user shares with the logged-out menu, plus logout.
        when {
            context.getString(R.string.settings) == menuTitle -> {
                settings()
            }
            context.getString(R.string.contact_us) == menuTitle -> {
                contactUs()
            }
            context.getString(R.string.logout) == menuTitle -> {
                logoutFunction()
            }
            context.getString(R.string.privacy_policy) == menuTitle -> {
                privacyPolicy()
            }
        }
    }

    //  Purpose     to go to contact us
    //  param       void
    //  return      void
    private fun contactUs() {
        val intentNew = Intent(context, ContactUsActivity::class.java )
        intentNew.putExtra("title", context.getString(R.string.contact_us) )
        context.startActivity(intentNew)
    }

    //  Purpose     to go to privacy policy screen
    //  param       void
    //  return      void
    private fun privacyPolicy() {
        val uri = Uri.parse("https://app.example/content/privacy-policy")
        // ACTION_VIEW hands the URI to whatever installed app handles web links.
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

    //  Purpose     to start subscription screen
    //  param       void
    //  return      void
    private fun setGoPremium(intentNew: Intent) {
        // Fills the given intent with a title, a caller tag and a menu id, then starts it for
        // result with request code 101, so the reply reaches the host activity's onActivityResult.
        intentNew.putExtra("title", context.getString(R.string.upgrade_to_premium))
        intentNew.putExtra("callingActivity", "mainActivity")
        intentNew.putExtra("menuid", context.getString(R.string.menuid_uuid) )
        context.startActivityForResult(intentNew, 101)
    }

    //  Purpose     to start settings screen
    //  param       void
    //  return      void
    private fun settings() {
        val intentNew = Intent(context, SettingsActivity::class.java )
        intentNew.putExtra("title", context.getString(R.string.settings))
        // Request code 101 lets the host activity's onActivityResult recognise the return from
        // settings.
        context.startActivityForResult(intentNew, 101)

    }

    //  Purpose     to run the logout cleanup in the background
    //  param       void
    //  return      void
    private fun startAsyncTask(dialog: DialogInterface) {

        // The anonymous AsyncTask runs once through execute. onPreExecute and onPostExecute run on
        // the main thread, and doInBackground runs on a worker thread.
        object : AsyncTask<Any?, Any?, Any?>() {
            override fun onPreExecute() {
                super.onPreExecute()
                progress.showProgress()
            }

            // to clear all notifications and restart the main screen
            override fun doInBackground(vararg params: Any?): Any? {
                backgroundTask()
                return null
            }

            // to close the dialogs and confirm the logout
            override fun onPostExecute(o: Any?) {
                super.onPostExecute(o)
                // The confirmation dialog stays open until the background work returns, then
                // closes together with the progress dialog, before the success message is shown.
                dialog.dismiss()
                progress.dismiss()
                Logger.showShortMessage(context, context.getString(R.string.logout_successful) )
            }
        }.execute()

    }

    override fun getItemCount(): Int {
        return menuData.size
    }

    //  Purpose     to start login activity
    //  param       void
    //  return      void
    fun loginFunction() {
        val intentNew = Intent(context, LoginActivity::class.java )
        intentNew.putExtra("callingActivity", "mainActivity")
        intentNew.putExtra("menuid", context.getString(R.string.menuid_uuid) )
        // social_login is stored as false before the login screen opens.
        AppController.storeBooleanPreferences("social_login", false )
        // Request code 222, together with the caller tag and menu id extras, lets the host
        // activity identify the login result in onActivityResult.
        context.startActivityForResult(intentNew, 222)
    }

    //  Purpose     to logout user
    //  param       void
    //  return      void
    fun logoutFunction() {
        val alertDialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        alertDialog.setTitle(context.resources.getString(R.string.logout))
        // Cancelable, so Back or a tap outside the dialog closes it without logging out.
        alertDialog.setCancelable(true)
        alertDialog.setMessage(context.resources.getString(R.string.are_you_sure_logout))

        // Setting Positive "Yes" Button
        alertDialog.setPositiveButton(context.resources.getString(R.string.yes)) { dialog, _ ->
            FirebaseAuth.getInstance().signOut()
            // Preferences are cleared after sign-out and before the async restart, so the
            // restarted MainActivity starts from cleared preferences.
            AppController.clearPreferences()
            startAsyncTask(dialog)
        }

        // Setting Negative "NO" Button
        alertDialog.setNegativeButton(context.resources.getString(R.string.no)) { dialog, _ -> dialog.dismiss() }

        // show the Alert Dialog
        alertDialog.show()
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {

        // menuImage is a drawable resource id, and menuTitle serves both as the shown text and as
        // the key that routes the tap.
        holder.img.setImageResource(menuData[position].menuImage)
        holder.title.text = menuData[position].menuTitle

        // The listener indexes menuData with the position captured at bind time; the list is never
        // changed here, so that index stays in range.
        holder.itemView.setOnClickListener {

            // For example, a logged-in user tapping Settings goes through callSwitch to
            // callSwitchTwo and then settings(), while a logged-out user reaches settings()
            // directly through callSwitchLogin.
            if(isLogged) {
                callSwitch(menuData[position].menuTitle)
            }else {
                callSwitchLogin(menuData[position].menuTitle)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        val view: View = layoutInflater.inflate(R.layout.recyclerview_menu_item, parent, false)
        return RecyclerViewHolder(view)
    }
}
