package com.pelsavik.netverse.players;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.jwplayer.pub.api.PlayerState;
import com.pelsavik.netverse.AppTest;
import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.AppController;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PlayersRulesTest extends AppTest {

    @Test
    public void aGuestWatchesOneVideoThenPlayersAskForLoginAndNoCoinsAreEarned() {
        PlayerPage first = PlayerPage.open(101).pressPlay();
        assertEquals(PlayerState.PLAYING, first.jwPlayer().getState());
        assertEquals(1, AppController.getIntegerPreferences("is_logout_video_count", 0));
        first.watch(200);
        first.leave();
        settle();
        assertFalse(backend().requests().contains(PlayersTest.LOYALTY));

        PlayerPage second = PlayerPage.open(113).pressPlay();
        assertFalse(second.dailymotion().isPlaying());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("Login to continue watch free videos",
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        assertTrue(second.page.findViewById(R.id.play_button).isShown());
        assertEquals(1, AppController.getIntegerPreferences("is_logout_video_count", 0));
    }
}
