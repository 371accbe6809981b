/*
 * Lets one listener class serve several controls of MainActivity: the option number fixed at
 * construction picks which static MainActivity handler receives the activity and the clicked view.
 */
package com.pelsavik.netverse.main;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
  public final int option;

  public final MainActivity activity;

  public MainClickListener(MainActivity activity, int option) {
    this.option = option;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int i = option;
    MainActivity activity_ = activity;
    // 0 goes to onSearchClicked, 1 to onClearClicked, 2 to onNotificationClicked and 3 to
    // onNetCoinClicked; 4 and every other value, negative included, goes to onProfileClicked.
    switch (i) {
      case 0: {
        MainActivity.onSearchClicked(activity_, view);
        break;
      }
      case 1: {
        MainActivity.onClearClicked(activity_, view);
        break;
      }
      case 2: {
        MainActivity.onNotificationClicked(activity_, view);
        break;
      }
      case 3: {
        MainActivity.onNetCoinClicked(activity_, view);
        break;
      }
      default: {
        MainActivity.onProfileClicked(activity_, view);
        break;
      }
    }
  }
}
