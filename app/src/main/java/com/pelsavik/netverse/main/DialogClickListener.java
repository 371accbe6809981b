/*
 * Routes a dialog button's click to a static handler on one of three screens, chosen by an option
 * number fixed at construction, and passes along the dialog and the clicked view.
 */
package com.pelsavik.netverse.main;

import android.app.Dialog;
import android.view.View;

import com.pelsavik.netverse.profile.view.ProfileEditActivity;
import com.pelsavik.netverse.profile.view.ProfileEditNewActivity;

public final class DialogClickListener implements View.OnClickListener {
  public final int option;

  public final Dialog dialog;

  public DialogClickListener(Dialog dialog, int option) {
    this.option = option;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    int i = option;
    Dialog dialog_ = dialog;
    // Only 0 and 1 are matched; 2 or any other value, negative ones included, falls through to
    // ProfileEditNewActivity.
    switch (i) {
      case 0: {
        MainActivity.onDialogDismissClicked(dialog_, view);
        break;
      }
      case 1: {
        ProfileEditActivity.dismissCustomDialog(dialog_, view);
        break;
      }
      default: {
        ProfileEditNewActivity.onDialogOkClicked(dialog_, view);
        break;
      }
    }
  }
}
