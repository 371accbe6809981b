/*
 * Serves buttons in dialogs tied to MainActivity. The option fixed at construction picks a static
 * MainActivity handler, which then receives the activity, the dialog and the clicked view.
 */
package com.pelsavik.netverse.main;

import android.app.Dialog;
import android.view.View;

public final class MainDialogClickListener implements View.OnClickListener {
  public final int option;

  public final MainActivity activity;

  public final Dialog dialog;

  public MainDialogClickListener(MainActivity activity, Dialog dialog, int option) {
    this.option = option;
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    int i = option;
    Dialog dialog_ = dialog;
    MainActivity activity_ = activity;
    // 0 goes to onEditProfileClicked and 1 to onUpdateDownloadClicked; any other value, 2 or a
    // negative one, goes to onDialogLaterClicked.
    switch (i) {
      case 0: {
        MainActivity.onEditProfileClicked(activity_, dialog_, view);
        break;
      }
      case 1: {
        MainActivity.onUpdateDownloadClicked(activity_, dialog_, view);
        break;
      }
      default: {
        MainActivity.onDialogLaterClicked(activity_, dialog_, view);
        break;
      }
    }
  }
}
