/*
 * Binds the app_bar_main_toolbar layout, a RelativeLayout root with fourteen child views that
 * include images, a coin container, a notification area, a SearchView, a clear button and text.
 * inflate produces the view tree and delegates to bind, which finds each child by id in a fixed
 * order and fails on the first absent one. Only when every lookup succeeds is the holder built
 * around the root. The public fields hold the same view objects that live in the tree, so callers
 * that change them change what is on screen.
 */
package com.pelsavik.netverse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.views.TypefaceButton;
import com.pelsavik.netverse.views.TypefaceTextView;

public final class AppBarMainToolbarBinding implements ViewBinding {

   @NonNull
   private final RelativeLayout rootView;

   /**
    * Declared as an ImageView and bound from R.id.application_name, so it takes a drawable rather
    * than text.
    */
   @NonNull
   public final ImageView applicationName;

   /**
    * The androidx ConstraintLayout, bound from R.id.cl_netcoincontainer; the layout element must
    * be that class or a subclass.
    */
   @NonNull
   public final ConstraintLayout clNetcoincontainer;

   @NonNull
   public final TypefaceButton clearButton;

   @NonNull
   public final ImageView icNotification;

   @NonNull
   public final ImageView imgNetcoinbadge;

   @NonNull
   public final ImageView imgProfile;

   @NonNull
   public final ImageView imgSearch;

   @NonNull
   public final ImageView ivCoin;

   /**
    * A RelativeLayout container bound from R.id.notify. notifyCount is looked up on its own, so
    * the count text is reached directly rather than through this field.
    */
   @NonNull
   public final RelativeLayout notify;

   @NonNull
   public final TypefaceTextView notifyCount;

   /**
    * The androidx.appcompat SearchView, not android.widget.SearchView. If the layout element is a
    * different class, the generic lookup fails with ClassCastException at assignment.
    */
   @NonNull
   public final SearchView searchView;

   @NonNull
   public final ImageView titleBarBack;

   @NonNull
   public final TypefaceTextView toolbarTitle;

   /**
    * Typed as a plain TextView, unlike the TypefaceTextView fields, so any
    * TypefaceTextView-specific methods would need a cast.
    */
   @NonNull
   public final TextView tvValcoin;

   /**
    * Private, called only from bind once all fourteen lookups have returned non-null views.
    */
   private AppBarMainToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView applicationName, @NonNull ConstraintLayout clNetcoincontainer, @NonNull TypefaceButton clearButton, @NonNull ImageView icNotification, @NonNull ImageView imgNetcoinbadge, @NonNull ImageView imgProfile, @NonNull ImageView imgSearch, @NonNull ImageView ivCoin, @NonNull RelativeLayout notify, @NonNull TypefaceTextView notifyCount, @NonNull SearchView searchView, @NonNull ImageView titleBarBack, @NonNull TypefaceTextView toolbarTitle, @NonNull TextView tvValcoin) {
      this.rootView = rootView;
      this.applicationName = applicationName;
      this.clNetcoincontainer = clNetcoincontainer;
      this.clearButton = clearButton;
      this.icNotification = icNotification;
      this.imgNetcoinbadge = imgNetcoinbadge;
      this.imgProfile = imgProfile;
      this.imgSearch = imgSearch;
      this.ivCoin = ivCoin;
      this.notify = notify;
      this.notifyCount = notifyCount;
      this.searchView = searchView;
      this.titleBarBack = titleBarBack;
      this.toolbarTitle = toolbarTitle;
      this.tvValcoin = tvValcoin;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static AppBarMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Passing parent with attachToParent false lets the inflater build layout params from it
    * without attaching. addView then attaches manually, so parent must be non-null when
    * attachToParent is true.
    */
   @NonNull
   public static AppBarMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.app_bar_main_toolbar, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static AppBarMainToolbarBinding bind(@NonNull View rootView) {
      int id;
      // The labeled block lets each failed lookup jump past the constructor call to the shared
      // throw below, and id always holds the last id tried. For example, with a layout lacking
      // img_search, the first six lookups succeed, img_search fails, and the message carries
      // img_search's resource name.
      missingId: {
         id = R.id.application_name;
         ImageView applicationName = ViewBindings.findChildViewById(rootView, id);
         if (applicationName == null) {
            break missingId;
         }

         id = R.id.cl_netcoincontainer;
         ConstraintLayout clNetcoincontainer = ViewBindings.findChildViewById(rootView, id);
         if (clNetcoincontainer == null) {
            break missingId;
         }

         id = R.id.clear_button;
         TypefaceButton clearButton = ViewBindings.findChildViewById(rootView, id);
         if (clearButton == null) {
            break missingId;
         }

         id = R.id.ic_notification;
         ImageView icNotification = ViewBindings.findChildViewById(rootView, id);
         if (icNotification == null) {
            break missingId;
         }

         id = R.id.img_netcoinbadge;
         ImageView imgNetcoinbadge = ViewBindings.findChildViewById(rootView, id);
         if (imgNetcoinbadge == null) {
            break missingId;
         }

         id = R.id.img_profile;
         ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
         if (imgProfile == null) {
            break missingId;
         }

         id = R.id.img_search;
         ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
         if (imgSearch == null) {
            break missingId;
         }

         id = R.id.iv_coin;
         ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
         if (ivCoin == null) {
            break missingId;
         }

         id = R.id.notify;
         RelativeLayout notify = ViewBindings.findChildViewById(rootView, id);
         if (notify == null) {
            break missingId;
         }

         id = R.id.notify_count;
         TypefaceTextView notifyCount = ViewBindings.findChildViewById(rootView, id);
         if (notifyCount == null) {
            break missingId;
         }

         id = R.id.searchView;
         SearchView searchView = ViewBindings.findChildViewById(rootView, id);
         if (searchView == null) {
            break missingId;
         }

         id = R.id.title_bar_back;
         ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
         if (titleBarBack == null) {
            break missingId;
         }

         id = R.id.toolbar_title;
         TypefaceTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
         if (toolbarTitle == null) {
            break missingId;
         }

         id = R.id.tv_valcoin;
         TextView tvValcoin = ViewBindings.findChildViewById(rootView, id);
         if (tvValcoin == null) {
            break missingId;
         }

         // The cast requires the inflated root to be a RelativeLayout; getRoot later returns this
         // same object.
         return new AppBarMainToolbarBinding((RelativeLayout) rootView, applicationName,
             clNetcoincontainer, clearButton, icNotification, imgNetcoinbadge, imgProfile, imgSearch,
             ivCoin, notify, notifyCount, searchView, titleBarBack, toolbarTitle, tvValcoin);
      }
      // getResourceName gives the full package:type/name form, so the message identifies the exact
      // id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
