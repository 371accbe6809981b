/*
 * Empty AndroidViewModel subclass that gives view models access to the Application.
 */
package com.pelsavik.netverse.app

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

}
