/*
 * Acts as the application object: onCreate sets up Mavericks, the user agent, MultiDex, the REST
 * client, Firebase with Crashlytics and remote-config defaults, the default SharedPreferences, a
 * crash handler that relaunches MainActivity, and Koin modules. The companion offers static
 * helpers that read and write those preferences, REST clients created on first use, and data
 * sources that decrypt cached downloads with an AES cipher. The preference helpers need
 * preferences, which onCreate assigns, so they cannot run before the application is created.
 * Instance state holds a per-font Typeface cache, a download cache built on first use, and the
 * cast flag that CastBroadcastReceiver sets.
 */
package com.pelsavik.netverse.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.preference.PreferenceManager
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.airbnb.mvrx.Mavericks
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.upstream.crypto.AesCipherDataSource
import com.google.android.exoplayer2.util.Util
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.pelsavik.netverse.R
import com.pelsavik.netverse.di.networkModule
import com.pelsavik.netverse.di.repositoryModule
import com.pelsavik.netverse.di.viewModelModule
import com.pelsavik.netverse.main.MainActivity
import com.pelsavik.netverse.model.User
import com.pelsavik.netverse.server.rest.RestClient
import com.pelsavik.netverse.server.rest.RestClientLiveCount
import java.io.File
import kotlin.system.exitProcess
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

class AppController : MultiDexApplication() {

    private lateinit var userAgent: String
    var castReceiver: CastBroadcastReceiver? = null

    // Lazily created cache for downloaded videos
    private var downloadCache: Cache? = null
        /**
         * Synchronized so that concurrent first calls build only one SimpleCache, since
         * SimpleCache allows only one instance per folder.
         */
        @Synchronized
        get() {
            if (field == null) {
                // Resolves to filesDir/downloads/videos.
                val downloadContentDirectory = File(
                    applicationContext.filesDir.absolutePath +
                            File.separator +
                            DOWNLOAD_CONTENT_DIRECTORY +
                            File.separator +
                            "videos"
                )

                if (!downloadContentDirectory.exists()) {
                    val parentFile = downloadContentDirectory.parentFile
                    // parentFile is non-null here because the path always contains a separator.
                    if (!parentFile.exists()) {
                        parentFile.mkdirs()
                    }
                }
                // NoOpCacheEvictor never evicts, so downloaded content stays until it is removed
                // explicitly.
                field =
                    SimpleCache(downloadContentDirectory, NoOpCacheEvictor())
            }

            return field
        }
    private var downloadManager: DownloadManager? = null
    /**
     * Written only by CastBroadcastReceiver; other code can read it but not set it.
     */
    var isCastAvailable: Boolean = false
        private set
    private var downloadDirectoryTracker: File? = null


    /**
     * Keyed by the font file name under assets/Font, so each font is loaded from assets at most
     * once.
     */
    private val fonts = HashMap<String, Typeface>()

    private val downloadFileDirectory: File?
        get() {
            // Memoizes filesDir on first access.
            if (downloadDirectoryTracker == null) {
                downloadDirectoryTracker = applicationContext.filesDir
            }
            return downloadDirectoryTracker
        }


    /**
     * Logs the throwable, opens MainActivity in a fresh task with IS_ERROR set to true, then ends
     * the process with status 2 so the crashed process does not keep running.
     */
    private fun handleUncaughtException(thread: Thread, e: Throwable) {
        Logger.logInfo("handleUncaughtException ... exception : $e")
        val launchAppIntent =
            Intent(applicationContext, MainActivity::class.java)
        // NEW_TASK is required to start an activity from the application context, and CLEAR_TASK
        // drops the existing back stack.
        launchAppIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        launchAppIntent.putExtra("IS_ERROR", true)
        this.startActivity(launchAppIntent)
        exitProcess(2)
    }


    /**
     * Order matters: preferences is assigned here before any companion preference helper can use
     * it, and Koin starts last, so Koin-provided objects are unavailable until then.
     */
    override fun onCreate() {
        super.onCreate()
        Mavericks.initialize(applicationContext)
        userAgent = Util.getUserAgent(
            this,
            resources.getString(R.string.app_name)
        )
//      Multidex Installation
        MultiDex.install(this)
//      Rest Client Initialization
        restClient = RestClient()

//      Firebase Initialization
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

//        Preference Utils Initialization
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        //Firebase remote configuration
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        // These defaults apply until a fetched config has been activated.
        val defaultConfigMap: MutableMap<String, Any> = HashMap()
        defaultConfigMap["force_update_required"] = false
        defaultConfigMap["force_update_current_version"] = getString(R.string.app_version)
        defaultConfigMap["force_update_store_url"] = PLAY_STORE_URL
        mFirebaseRemoteConfig.setDefaultsAsync(defaultConfigMap)

        // The 60 is the cache expiration in seconds, so values fetched less than a minute earlier
        // are reused, and activation happens only after a successful fetch.
        mFirebaseRemoteConfig.fetch(60)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val remoteVersion: String = getString(R.string.remote_version)
                    // activate fetched config
                    mFirebaseRemoteConfig.activate()
                }
            }

        // Replaces any previously set default handler, so every uncaught exception on any thread
        // goes to handleUncaughtException.
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            handleUncaughtException(
                t,
                e
            )
        }
        startKoin {
            androidContext(this@AppController)
            androidLogger()

            modules(networkModule, repositoryModule, viewModelModule)
        }
    }

    /**
     * The first call for a name loads the asset and caches it, and later calls return the same
     * instance; the map is not synchronized.
     */
    fun getTypeface(font: String): Typeface? {
        if (!fonts.containsKey(font)) {
            fonts[font] = Typeface.createFromAsset(assets, "Font/$font")
        }
        return fonts[font]
    }

    fun useExtensionRenderer(): Boolean {
        return "" == resources.getString(R.string.exoplayer_extension_mode)
    }

    //callback for screen broadcasted cast value
    inner class CastBroadcastReceiver : BroadcastReceiver() {

        /**
         * For cast_session the flag copies the cast_value extra, which defaults to true when
         * absent; other actions leave the flag unchanged.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if ("cast_session" == intent.action) {
                if (intent.getBooleanExtra("cast_value", true)) {
                    isCastAvailable = true
                } else {
                    isCastAvailable = false
                }
            } else if ("cast_media_played" == intent.action) {
            }
        }
    }

    companion object {
        private const val TAG = "AppController"
        private const val ENCRYPTION_BUFFER_SIZE = 10240
        private const val DOWNLOAD_CONTENT_DIRECTORY = "downloads"

        private const val DOWNLOAD_TRACKER_ACTION_FILE = "tracked_actions"
        private const val DOWNLOAD_ACTION_FILE = "actions"
        private const val MAX_SIMULTANEOUS_DOWNLOADS = 1
        const val PLAY_STORE_URL: String =
            "https://play.google.com/store/apps/details?id=com.example.player&hl=en_IN"

        const val SECRET_KEY = "YOUR_16_BYTE_KEY"

        /* RestClient */
        /* get Rest Client Instance to make API calls */
        @JvmStatic
        var restClient: RestClient? = null
            get() {
                // The getter creates a client whenever the field is null, so callers never receive
                // null despite the nullable type.
                if (field == null) {
                    field =
                        RestClient()
                }
                return field
            }
            private set

        @JvmStatic
        var restClientLiveCount: RestClientLiveCount? = null
            get() {
                // Created on first access in the same way as restClient.
                if (field == null) {
                    field = RestClientLiveCount()
                }
                return field
            }
            private set

        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        private lateinit var preferences: SharedPreferences

        // Decrypts cached downloads with the shared AES key
        private val cacheReadDataSourceFactory: DataSource.Factory
            get() =
                DataSource.Factory {
                    // Each created source wraps a new FileDataSource in an AesCipherDataSource
                    // keyed with the UTF-8 bytes of SECRET_KEY.
                    AesCipherDataSource(
                        Util.getUtf8Bytes(SECRET_KEY),
                        FileDataSource()
                    )
                }

        /* A decrypting source for the cached downloads, as AppDataSourceFactory hands out */
        @JvmStatic
        fun createEncryptedDataSource(): DataSource = cacheReadDataSourceFactory.createDataSource()

        /* Clears all data from preferences */
        @JvmStatic
        fun clearPreferences() {
            // Saves language and dark_theme before clearing and writes them back afterwards; for
            // example, language "de" with dark_theme false survives, and keys that were never set
            // come back as "en" and true.
            val prefsEditor = preferences.edit()
            val language = getStringPreference("language", "en")
            val isDarkTheme = getBooleanPreference("dark_theme", true)

            // apply updates the in-memory map at once, so the restores below land after the clear.
            prefsEditor.clear()
            prefsEditor.apply()

            storeStringPreferences("language", language)
            storeBooleanPreferences("dark_theme", isDarkTheme)
        }

        @JvmStatic
        fun getBooleanPreference(key: String?, defaultValue: Boolean?): Boolean {
            return preferences.getBoolean(
                key,
                defaultValue!!
            )
        }

        @JvmStatic
        fun getIntegerPreferences(key: String?, defaultValue: Int): Int {
            return preferences.getInt(key, defaultValue)
        }

        @JvmStatic
        fun getLongPreferences(key: String?, defaultValue: Int): Long {
            return preferences.getLong(key, defaultValue.toLong())
        }

        @JvmStatic
        fun getStringPreference(key: String?, defaultValue: String?): String? {
            return preferences.getString(key, defaultValue)
        }

        /**
         * Reads the JSON that setUserDetail stored under the same key: null when nothing, or a
         * null user, was stored.
         */
        fun getUserDetailPref(key: String?): User? {
            val json = Gson()
            val userStr = preferences.getString(key, null)
            return json.fromJson(userStr, User::class.java)
        }

        /**
         * Overwrites any earlier value under key, and getUserDetailPref sees the new value
         * immediately even though the disk write is asynchronous.
         */
        fun setUserDetail(key: String?, user: User?) {
            val prefsEditor = preferences.edit()
            val json = Gson()
            val userStr = json.toJson(user)
            prefsEditor.putString(key, userStr)
            prefsEditor.apply()
        }

        @JvmStatic
        fun storeBooleanPreferences(key: String?, value: Boolean?) {
            val prefsEditor = preferences.edit()
            // A null value throws a NullPointerException at the !!.
            prefsEditor.putBoolean(key, value!!)
            prefsEditor.apply()
        }

        @JvmStatic
        fun storeIntegerPreference(key: String?, value: Int) {
            val prefsEditor = preferences.edit()
            prefsEditor.putInt(key, value)
            prefsEditor.apply()
        }

        @JvmStatic
        fun storeLongPreference(key: String?, value: Long) {
            val prefsEditor = preferences.edit()
            prefsEditor.putLong(key, value)
            prefsEditor.apply()
        }

        @JvmStatic
        fun storeStringPreferences(key: String?, value: String?) {
            val prefsEditor = preferences.edit()
            prefsEditor.putString(key, value)
            prefsEditor.apply()
        }
    }
}
