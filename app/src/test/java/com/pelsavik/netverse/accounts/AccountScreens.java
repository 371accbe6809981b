package com.pelsavik.netverse.accounts;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.AppTest;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.login.view.LoginActivity;
import com.pelsavik.netverse.main.MainActivity;
import com.roughike.bottombar.BottomBar;

import org.robolectric.RuntimeEnvironment;

/** Ways into the account screens, as a user reaches them. */
abstract class AccountScreens extends AppTest {

    static LoginActivity openLogin() {
        return launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /**
     * Opens the Menu tab and taps the entry with this title. The row is bound by the list's own
     * adapter, so the tap runs the handler a laid-out row has.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void tapMenu(MainActivity main, String title) {
        ((BottomBar) main.findViewById(R.id.bottom_tabs)).selectTabWithId(R.id.tabMenu);
        settle();
        RecyclerView menu = main.findViewById(R.id.rv_menu);
        RecyclerView.Adapter adapter = menu.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.onCreateViewHolder(menu, adapter.getItemViewType(i));
            adapter.onBindViewHolder(row, i);
            if (shows(row.itemView, title)) {
                row.itemView.performClick();
                idle();
                return;
            }
        }
        fail("No menu entry " + title);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the view or one of its children shows this text. */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
