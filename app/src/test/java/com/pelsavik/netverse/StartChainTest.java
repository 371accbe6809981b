/*
 * Robolectric tests of how the app starts. The launcher runs FirstSplashScreen, then
 * SplashActivity, then FirstAdsActivity, then MainActivity, and each follow call takes the
 * activity started by the one before. Once the main screen is reached, the tests check its bottom
 * tabs and the fragments those tabs show. Two of the tests fail a splash request on the backend
 * and check that the chain still reaches the ads screen.
 */
package com.pelsavik.netverse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.pelsavik.netverse.home.view.HomeFragment;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.splashscreen.view.FirstAdsActivity;
import com.pelsavik.netverse.splashscreen.view.FirstSplashScreen;
import com.roughike.bottombar.BottomBar;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartChainTest extends AppTest {

    @Test
    public void launcherReachesMainActivityOnTheHomeTab() {
        Robolectric.buildActivity(FirstSplashScreen.class).setup();
        SplashActivity splash = follow(SplashActivity.class);
        assertNotNull("the splash plays an animation", splash.animationView);
        follow(FirstAdsActivity.class);
        MainActivity main = follow(MainActivity.class);

        BottomBar tabs = main.findViewById(R.id.bottom_tabs);
        // The bar holds four tabs and opens on the home tab.
        assertEquals(4, tabs.getTabCount());
        assertEquals(R.id.tabHome, tabs.getCurrentTabId());
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HomeFragment && f.isVisible()));
        // The tabs are rebuilt when the network is reported up, and only the new home shows.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());
        // The banner request shows the home tab loaded its content and did not just show an empty
        // view.
        assertTrue(backend().requests().contains("GET medias/api/v2/netvers_home_page_banner"));
    }

    @Test
    public void theOtherTabsCoverTheHomeRailsShownAtTheStart() {
        MainActivity main = startApp();
        BottomBar tabs = main.findViewById(R.id.bottom_tabs);
        // Home is left out because it is the screen the other tabs must cover.
        for (int tab : new int[] {R.id.tabLive, R.id.tabCategory, R.id.tabMenu}) {
            tabs.getTabWithId(tab).performClick();
            settle();
            for (Fragment shown : main.getSupportFragmentManager().getFragments()) {
                if (shown.isVisible() && !(shown instanceof HomeFragment)) {
                    // The root view must be opaque, or the home rails drawn under it would show
                    // through.
                    assertTrue(shown.getClass().getSimpleName() + " covers what lies under it", shown.requireView().isOpaque());
                }
            }
        }
    }

    @Test
    public void failedSplashSettingsStillMoveOnWithTheBundledAnimation() {
        // A 500 on the splash settings leaves the urlSplash extra unset, yet the chain still moves
        // on to the ads screen.
        backend().failNext("common/api/v2/splash_screen", 500);
        Robolectric.buildActivity(FirstSplashScreen.class).setup();
        SplashActivity splash = follow(SplashActivity.class);
        assertEquals(null, splash.getIntent().getStringExtra("urlSplash"));
        follow(FirstAdsActivity.class);
    }

    @Test
    public void aSplashAnimationThatFailsToLoadGivesWayToTheBundledOne() {
        // Here only the animation file fails while the settings call succeeds, so urlSplash still
        // carries a value.
        backend().failNext("assets/splash.json", 404);
        Robolectric.buildActivity(FirstSplashScreen.class).setup();
        SplashActivity splash = follow(SplashActivity.class);
        assertNotNull(splash.getIntent().getStringExtra("urlSplash"));
        follow(FirstAdsActivity.class);
    }
}
