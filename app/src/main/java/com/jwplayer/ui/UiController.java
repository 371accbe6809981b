/*
 * Builds the player's UI components and wires them to each other, to the player's event buses and
 * to the stores. The constructor stores what is injected. On the main looper's thread it then
 * creates the components at once; on any other thread it posts a runnable to mainHandler instead.
 * The components map, keyed by UiGroup, is the state everything shares: configure pushes a
 * PlayerConfig into each non-excluded group, updateUiLayerVisibility reveals layers, and the
 * handle classes look components up in the map each time they are called. All of these need
 * initGroups to have filled the map first.
 */
package com.jwplayer.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.SessionManager;
import com.jwplayer.config.ConfigHolder;
import com.jwplayer.core.AdConfig;
import com.jwplayer.core.AdSettings;
import com.jwplayer.core.CaptionStore;
import com.jwplayer.core.EventBus;
import com.jwplayer.core.PrefsStore;
import com.jwplayer.core.TrackStore;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.UiState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.ui.models.VttCue;
import com.jwplayer.pub.ui.viewmodels.ChaptersViewModel;
import com.jwplayer.ui.common.UiGroupLists;
import com.jwplayer.ui.common.UiStateHolder;
import com.jwplayer.ui.common.settings.SettingsStore;
import com.jwplayer.ui.components.AdsControlComponent;
import com.jwplayer.ui.components.AudioTracksSubmenu;
import com.jwplayer.ui.components.CaptionsSubmenu;
import com.jwplayer.ui.components.CastingMenuComponent;
import com.jwplayer.ui.components.CenterControlsComponent;
import com.jwplayer.ui.components.ChaptersComponent;
import com.jwplayer.ui.components.ControlBarComponent;
import com.jwplayer.ui.components.ControlsContainer;
import com.jwplayer.ui.components.ErrorComponent;
import com.jwplayer.ui.components.LayerComponent;
import com.jwplayer.ui.components.NextUpComponent;
import com.jwplayer.ui.components.OverlayComponent;
import com.jwplayer.ui.components.PlaybackSubmenu;
import com.jwplayer.ui.components.PlaylistComponent;
import com.jwplayer.ui.components.QualitySubmenu;
import com.jwplayer.ui.components.SettingsMenuComponent;
import com.jwplayer.ui.components.SideSeekComponent;
import com.jwplayer.ui.components.UiComponent;
import com.jwplayer.ui.state.CastingState;
import com.jwplayer.ui.state.UiStateModel;
import com.longtailvideo.jwplayer.core.CastController;
import com.longtailvideo.jwplayer.core.PlayerApi;
import com.longtailvideo.jwplayer.core.events.handlers.AdEventsHandler;
import com.longtailvideo.jwplayer.core.events.hub.EventHub;
import com.longtailvideo.jwplayer.core.store.StateStore;
import com.longtailvideo.jwplayer.playback.PlaybackController;
import com.longtailvideo.jwplayer.player.PlayerModel;
import com.longtailvideo.jwplayer.utils.AdsControlHelper;
import com.longtailvideo.jwplayer.utils.config.ConfigStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.dispatch2.MultiDispatchRunnable;

/**
 * Internal class to handle communication between the UI and the player.
 */
public final class UiController {
  /**
   * Cast session source; it is read only when the casting menu component is built in initGroups.
   */
  private SessionManager sessionManager;
  private MediaRouter mediaRouter;
  private final CastController castController;
  /**
   * Public so the nested handle classes can post work through it; every show, open and setVisible
   * call on a handle runs later on this handler rather than inline.
   */
  public final Handler mainHandler;
  public final StateStore stateStore;
  private final ConfigStore configStore;
  private UiStateModel uiStateModel;
  private EventHub.Buses viewContext;
  private PlayerApi playerApi;
  private final EventBus eventBus;
  private PlayerModel playerModel;
  private final PlaybackController playbackController;
  /**
   * Filled by initGroups with one component per built group. It is read by applyConfigToGroups,
   * updateUiLayerVisibility, the playlist toggle and all the handles.
   */
  public HashMap<UiGroup, UiComponent> components = new HashMap<>();
  /**
   * The caller's list, kept as is; initGroups appends the control bar to it, so the caller sees
   * that addition.
   */
  private List<JWPlayer.PlayerInitializationListener> initListeners;
  private AdEventsHandler adController;
  private AdConfig adConfig;
  private AdSettings adSettings;
  private final PrefsStore prefsStore;
  private final CaptionStore captionStore;
  private final TrackStore trackStore;
  private SettingsStore settingsStore;
  private EventHub.Buses alternateContext;
  private ConfigHolder configHolder;
  private UiLayout uiLayout;

  public UiController(
      ConfigStore configStore,
      UiStateModel uiStateModel,
      EventHub.Buses uiViewContext,
      EventHub.Buses pipViewContext,
      PlayerApi playerApi,
      EventBus eventBus,
      Handler mainHandler,
      UiLayout uiLayout,
      ArrayList<JWPlayer.PlayerInitializationListener> initListeners,
      ConfigHolder configHolder,
      MediaRouter mediaRouter,
      SessionManager sessionManager,
      AdEventsHandler adController,
      SettingsStore settingsStore,
      PlayerModel playerModel,
      TrackStore trackStore,
      PrefsStore prefsStore,
      StateStore stateStore,
      CaptionStore captionStore,
      PlaybackController playbackController,
      AdConfig adConfig,
      AdSettings adSettings,
      CastController castController) {
    this.configStore = configStore;
    this.uiStateModel = uiStateModel;
    this.viewContext = uiViewContext;
    this.alternateContext = pipViewContext;
    this.playerApi = playerApi;
    this.eventBus = eventBus;
    this.playerModel = playerModel;
    this.mainHandler = mainHandler;
    this.uiLayout = uiLayout;
    this.initListeners = initListeners;
    this.sessionManager = sessionManager;
    this.adController = adController;
    this.settingsStore = settingsStore;
    this.trackStore = trackStore;
    this.prefsStore = prefsStore;
    this.stateStore = stateStore;
    this.captionStore = captionStore;
    this.playbackController = playbackController;
    this.configHolder = configHolder;
    this.mediaRouter = mediaRouter;
    this.adConfig = adConfig;
    this.adSettings = adSettings;
    this.castController = castController;

    // Component construction is done on the main thread. A controller built elsewhere defers the
    // work, so the map stays empty until the posted runnable runs on mainHandler.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      initGroups();
    } else {
      mainHandler.post(
          new UiRunnable(this, 3)
      );
    }
  }

  // Entry points for the runnables posted to the main handler
  public static void runApplyConfig(UiController controller, PlayerConfig config) {
    controller.applyConfig(config);
  }

  public static void runInitGroups(UiController controller) {
    controller.initGroups();
  }

  /**
   * Reveals UI layers only when auto-hide is enabled, and starts the hide timer only while
   * playing.
   */
  public final void updateUiLayerVisibility() {
    boolean isAutoHideEnabled = uiStateModel.autoHideEnabled;

    // With auto-hide off, this method changes nothing and schedules no hide.
    if (!isAutoHideEnabled) {
      return;
    }
    UiState state = uiStateModel.uiState.getValue();
    // The control bar counts as visible only in playing, paused or loading. For example, in PAUSED
    // every LayerComponent including the control bar is shown and no hide is scheduled; in any
    // other state the control bar is left as it was and the rest are shown.
    boolean visible =
        state == UiState.PLAYING || state == UiState.PAUSED || state == UiState.LOADING;
    for (UiGroup group : components.keySet()) {
      UiComponent c = components.get(group);
      // The control bar is skipped, neither shown nor hidden, when the state is outside the three
      // visible states.
      if (c instanceof ControlBarComponent && !visible) {
        continue;
      }
      if (c instanceof LayerComponent) {
        ((LayerComponent) c).setUiLayerVisibility(true);
      }
    }

    // Only PLAYING schedules the auto-hide. PAUSED and LOADING leave the layers up until something
    // else hides them.
    if (state == UiState.PLAYING) {
      uiLayout.scheduleHide();
    }
  }

  public final void configure(PlayerConfig playerConfig) {
    // Both display flags are cleared before the new config reaches any component, on either thread
    // path.
    uiLayout.displayStarted = false;
    uiLayout.displayStopped = false;
    // On the main thread the config is applied synchronously; otherwise it is handed to
    // mainHandler, so callers off the main thread return before the components see it.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      applyConfigToGroups(playerConfig);
    } else {
      MultiDispatchRunnable dispatchRunnable = new MultiDispatchRunnable(27, this, playerConfig);
      mainHandler.post(dispatchRunnable);
    }
  }

  /**
   * Flips the playlist layer and returns the new visibility. If there is no playlist component, or
   * its visibility LiveData holds no value yet, nothing changes and false is returned.
   */
  private boolean togglePlaylistVisibility2() {
    PlaylistComponent component = (PlaylistComponent) components.get(UiGroup.PLAYLIST);
    if (component != null) {
      // Example: previous true gives visible false, so the layer is hidden, close("interaction")
      // runs and false is returned; previous false shows the layer, calls open and returns true.
      Boolean previous = component.isUiLayerVisible().getValue();
      if (previous != null) {
        boolean visible = !previous;
        component.setUiLayerVisibility(visible);
        if (visible) {
          component.open("interaction", "interaction");
        } else {
          component.close("interaction");
        }
        return visible;
      }
    }
    return false;
  }

  private void applyConfig(PlayerConfig playerConfig) {
    applyConfigToGroups(playerConfig);
  }

  /**
   * Visits every UiGroup constant in declaration order, not only the map's keys.
   */
  private void applyConfigToGroups(PlayerConfig displayConfig) {
    for (UiGroup group : UiGroup.values()) {
      // Groups in excludedGroups are skipped. Every other group must already have a component in
      // the map, or the applyConfig call has no target.
      if (!UiGroupLists.excludedGroups.contains(group)) {
        UiComponent uiComponent = components.get(group);
        uiComponent.applyConfig(displayConfig);
      }
    }
  }

  /**
   * Builds each component and puts it under its UiGroup. The order matters: a component that
   * another one takes as a constructor argument is created first (controls container, submenus,
   * settings menu, center controls, control bar), and the listener lists are built from components
   * that already exist.
   */
  private void initGroups() {

    // Handed only to the control bar.
    UiStateHolder uiStateHolder = new UiStateHolder();

    // Created first because center controls and the control bar both receive this same instance.
    ControlsContainer controlsContainer =
        new ControlsContainer(
            viewContext.playerEvents,
            stateStore,
            viewContext.playerStateEvents,
            viewContext.adEvents,
            viewContext.playlistItemEvents
        );
    components.put(UiGroup.PLAYER_CONTROLS_CONTAINER, controlsContainer);

    NextUpComponent nextUp = new NextUpComponent(
        viewContext.playerEvents,
        viewContext.playerStateEvents,
        viewContext.timeEvents,
        viewContext.playlistEvents,
        playerApi,
        playerModel,
        playbackController,
        eventBus,
        viewContext.playlistItemEvents);
    components.put(UiGroup.NEXT_UP, nextUp);

    SideSeekComponent sideSeek =
        new SideSeekComponent(eventBus, uiLayout, viewContext.playerEvents);
    components.put(UiGroup.SIDE_SEEK, sideSeek);

    components.put(UiGroup.ERROR, new ErrorComponent(viewContext.errorEvents,
        viewContext.playerEvents, viewContext.playlistItemEvents, viewContext.playerStateEvents));
    components.put(UiGroup.OVERLAY, new OverlayComponent(playerApi, viewContext.playlistItemEvents,
        viewContext.playerStateEvents, viewContext.errorEvents, viewContext.playerEvents,
        viewContext.adEvents, viewContext.fullscreenEvents, viewContext.displayEvents));

    // Made before the casting menu exists. This works because each handle method looks
    // CASTING_MENU up only when called, after initGroups has finished.
    CastingHandle castingHandle = new CastingHandleImpl(this);

    CenterControlsComponent centerControls =
        new CenterControlsComponent(
            uiStateModel,
            playerApi,
            eventBus,
            playerModel,
            viewContext.errorEvents,
            viewContext.playerEvents,
            viewContext.playlistItemEvents,
            viewContext.playerStateEvents,
            viewContext.timeEvents,
            viewContext.adEvents,
            viewContext.fullscreenEvents,
            viewContext.displayEvents,
            uiLayout,
            uiLayout,
            controlsContainer,
            playerApi.providerModel,
            castingHandle);
    components.put(UiGroup.CENTER_CONTROLS, centerControls);
    new ArrayList<>().add(nextUp);

    // The caption, quality, audio-track and playback submenus are both registered under their own
    // groups and passed into the settings menu, so one instance serves both roles.
    CaptionsSubmenu captionsSubmenu = new CaptionsSubmenu(
        viewContext.captionsEvents,
        viewContext.playerStateEvents,
        viewContext.playerEvents,
        uiLayout,
        captionStore);

    components.put(UiGroup.SETTINGS_CAPTIONS_SUBMENU, captionsSubmenu);
    QualitySubmenu qualitySubmenu =
        new QualitySubmenu(
            configStore,
            viewContext.qualityEvents,
            viewContext.playerStateEvents,
            viewContext.playerEvents,
            uiLayout,
            trackStore);

    components.put(UiGroup.SETTINGS_QUALITY_SUBMENU, qualitySubmenu);
    AudioTracksSubmenu audioTracksSubmenu = new AudioTracksSubmenu(
        viewContext.audioTrackEvents,
        viewContext.playerStateEvents,
        viewContext.playerEvents,
        uiLayout,
        prefsStore);

    components.put(UiGroup.SETTINGS_AUDIOTRACKS_SUBMENU, audioTracksSubmenu);
    PlaybackSubmenu playbackSubmenu = new PlaybackSubmenu(
        playerApi,
        eventBus,
        viewContext.playlistItemEvents,
        viewContext.playerStateEvents,
        viewContext.timeEvents,
        viewContext.playerEvents,
        uiLayout);

    components.put(UiGroup.SETTINGS_PLAYBACK_SUBMENU, playbackSubmenu);

    // Center controls is the only layer listener given to the settings menu.
    ArrayList<UiLayerListener> centerControlsList = new ArrayList();
    centerControlsList.add(centerControls);
    SettingsMenuComponent settingsMenu = new SettingsMenuComponent(
        viewContext.playerEvents,
        viewContext.playerStateEvents,
        viewContext.fullscreenEvents,
        qualitySubmenu,
        captionsSubmenu,
        audioTracksSubmenu,
        playbackSubmenu,
        mainHandler,
        eventBus,
        playerApi.providerModel,
        centerControlsList,
        uiLayout);
    components.put(UiGroup.SETTINGS_MENU, settingsMenu);

    // Like the casting handle, this resolves SETTINGS_MENU from the map when called, not when it
    // is built.
    final SettingsMenuHandle settingsMenuHandle = new SettingsMenuHandleImpl(this);

    // Adapts the private toggle method to the interface the control bar takes.
    PlaylistToggle playlistToggle = new PlaylistToggle() {
      @Override
      public boolean togglePlaylistVisibility() {
        return togglePlaylistVisibility2();
      }
    };

    final ChaptersComponent chaptersComponent =
        new ChaptersComponent(
            viewContext.playerEvents,
            viewContext.fullscreenEvents,
            settingsStore,
            configHolder,
            eventBus);
    // Each method casts the CHAPTERS entry at call time. The entry is registered only after this
    // handle is made, so these methods must not run before initGroups completes.
    ChaptersHandle chaptersHandle = new ChaptersHandle() {

      @Override
      public LiveData<String> currentChapterTitle() {
        ChaptersViewModel component = (ChaptersViewModel) components.get(UiGroup.CHAPTERS);
        return component.getCurrentChapterTitle();
      }

      @Override
      public LiveData<List<VttCue>> chapterList() {
        ChaptersViewModel component = (ChaptersViewModel) components.get(UiGroup.CHAPTERS);
        return component.getChapterList();
      }

      @Override
      public LiveData<Boolean> chapterTitleVisible() {
        ChaptersViewModel component = (ChaptersViewModel) components.get(UiGroup.CHAPTERS);
        return component.isChapterTitleVisible();
      }

      @Override
      public void showChapterMenu2() {
        ChaptersViewModel component = (ChaptersViewModel) components.get(UiGroup.CHAPTERS);
        component.showChapterMenu();
      }
    };
    components.put(UiGroup.CHAPTERS, chaptersComponent);

    ControlBarComponent controlBar =
        new ControlBarComponent(
            mainHandler,
            uiStateModel,
            playerApi,
            eventBus,
            playerModel,
            playbackController,
            viewContext.errorEvents,
            viewContext.playlistItemEvents,
            viewContext.playerStateEvents,
            viewContext.viewEvents,
            viewContext.fullscreenEvents,
            viewContext.timeEvents,
            viewContext.captionsEvents,
            viewContext.controlsEvents,
            viewContext.playerEvents,
            stateStore,
            viewContext.adEvents,
            playlistToggle,
            settingsMenuHandle,
            settingsMenu,
            uiLayout,
            uiLayout,
            configHolder,
            controlsContainer,
            adController,
            chaptersHandle,
            captionStore,
            uiStateHolder);
    // The control bar is added to the caller's initialization listeners, so that list gains it as
    // a side effect of construction.
    initListeners.add(controlBar);

    components.put(UiGroup.CONTROLBAR, controlBar);

    // The playlist gets the control bar, center controls and next-up as layer listeners.
    ArrayList<UiLayerListener> playlistNextUpList = new ArrayList();
    playlistNextUpList.add(controlBar);
    playlistNextUpList.add(centerControls);
    playlistNextUpList.add(nextUp);

    components.put(UiGroup.PLAYLIST,
        new PlaylistComponent(configStore,
        viewContext.playerEvents,
        viewContext.playerStateEvents,
        viewContext.playlistEvents,
        viewContext.playlistItemEvents,
        viewContext.fullscreenEvents,
        playerApi,
        playerModel,
        playerApi.providerModel,
        playlistNextUpList,
        playbackController,
        eventBus));

    // The casting menu gets the same listeners minus next-up.
    ArrayList<UiLayerListener> castMenuNextUpList = new ArrayList();
    castMenuNextUpList.add(controlBar);
    castMenuNextUpList.add(centerControls);
    components.put(UiGroup.CASTING_MENU,
        new CastingMenuComponent(
            viewContext.playerEvents,
            eventBus,
            playerApi.providerModel,
            castMenuNextUpList,
            uiLayout,
            mediaRouter,
            sessionManager,
            viewContext.playlistItemEvents,
            castController));
    components.put(UiGroup.ADS_CONTROL,
        new AdsControlComponent(configStore,
            viewContext.playerEvents,
            viewContext.adEvents,
            viewContext.fullscreenEvents,
            viewContext.playerEvents,
            adConfig,
            adSettings,
            playerApi,
            uiLayout,
            new AdsControlHelper()));
  }

  /**
   * Implements CastingHandle by delegating each call to the CASTING_MENU component in the
   * controller's map.
   */
  static final class CastingHandleImpl implements CastingHandle {
    private final UiController controller;

    CastingHandleImpl(UiController controller) {
      this.controller = controller;
    }

    private static void showLayer(UiComponent component) {
      component.setUiLayerVisibility(Boolean.TRUE);
    }

    /**
     * Public entry point that sets a component's layer visible; it wraps the private helper.
     */
    public static void show(UiComponent component) {
      showLayer(component);
    }

    @Override
    public LiveData<CastingState> castingState() {
      // The cast assumes the CASTING_MENU entry is a CastingMenuComponent, which initGroups
      // guarantees.
      CastingMenuComponent castingMenuComponent =
          (CastingMenuComponent) controller.components.get(UiGroup.CASTING_MENU);
      return castingMenuComponent.getCastingState();
    }

    @Override
    public LiveData<String> currentlyCastingDeviceName() {
      CastingMenuComponent castingMenuComponent =
          (CastingMenuComponent) controller.components.get(UiGroup.CASTING_MENU);
      return castingMenuComponent.getCurrentlyCastingDeviceName();
    }

    @Override
    public void disconnect2() {
      CastingMenuComponent castingMenuComponent =
          (CastingMenuComponent) controller.components.get(UiGroup.CASTING_MENU);
      castingMenuComponent.disconnect();
    }

    /**
     * Does not show the menu directly. It posts a UiRunnable to mainHandler, so the change happens
     * on the main thread after this call returns.
     */
    @Override
    public void showCastingMenu() {
      UiComponent castingMenuComponent = controller.components.get(UiGroup.CASTING_MENU);
      controller.mainHandler.post(new UiRunnable(castingMenuComponent, 0));
    }

    @Override
    public LiveData<Boolean> castIconVisible() {
      CastingMenuComponent castingMenuComponent =
          (CastingMenuComponent) controller.components.get(UiGroup.CASTING_MENU);
      return castingMenuComponent.isCastIconVisible();
    }
  }

  /**
   * Implements SettingsMenuHandle against the SETTINGS_MENU component. Queries run at once, while
   * visibility changes are posted to mainHandler.
   */
  static final class SettingsMenuHandleImpl implements SettingsMenuHandle {
    private final UiController controller;

    SettingsMenuHandleImpl(UiController controller) {
      this.controller = controller;
    }

    private static void setLayerVisibility(UiComponent component, boolean visible) {
      component.setUiLayerVisibility(visible);
    }

    /**
     * Makes the menu visible first, then selects the captions submenu. The component must be a
     * SettingsMenuComponent or the cast fails.
     */
    private static void showCaptionsSubmenu(UiComponent component) {
      component.setUiLayerVisibility(Boolean.TRUE);
      ((SettingsMenuComponent) component).setSelectedSubmenu(UiGroup.SETTINGS_CAPTIONS_SUBMENU);
    }

    public static void openCaptionsSubmenu(UiComponent component) {
      showCaptionsSubmenu(component);
    }

    public static void openPlaybackSubmenu(UiComponent component) {
      showPlaybackSubmenu(component);
    }

    /**
     * Same sequence as the captions helper, but selects the playback submenu.
     */
    private static void showPlaybackSubmenu(UiComponent component) {
      component.setUiLayerVisibility(Boolean.TRUE);
      ((SettingsMenuComponent) component).setSelectedSubmenu(UiGroup.SETTINGS_PLAYBACK_SUBMENU);
    }

    @Override
    public boolean isVisible() {
      UiComponent component = controller.components.get(UiGroup.SETTINGS_MENU);
      // A LiveData with no value yet counts as hidden, so isVisible returns false until the menu
      // has reported a visibility.
      Boolean visible = component.isUiLayerVisible().getValue();
      return visible != null && visible;
    }

    @Override
    public void show() {
      UiComponent component = controller.components.get(UiGroup.SETTINGS_MENU);
      controller.mainHandler.post(new UiRunnable(component, 1));
    }

    @Override
    public void setVisible(boolean visible) {
      UiComponent component = controller.components.get(UiGroup.SETTINGS_MENU);
      // The component is resolved now, but the visibility change runs later on mainHandler, so
      // isVisible may still report the old value right after this returns.
      controller.mainHandler.post(() -> setLayerVisibility(component, visible));
    }

    @Override
    public void open() {
      UiComponent component = controller.components.get(UiGroup.SETTINGS_MENU);
      // Posted like show, with a different UiRunnable code. Both return before the menu changes.
      controller.mainHandler.post(new UiRunnable(component, 2));
    }
  }

  /**
   * Read side of the chapters component plus a call to open its menu, given to the control bar so
   * it need not hold the component itself.
   */
  public interface ChaptersHandle {

    LiveData<String> currentChapterTitle();

    LiveData<List<VttCue>> chapterList();

    LiveData<Boolean> chapterTitleVisible();

    void showChapterMenu2();
  }

  /**
   * Casting state, device name, icon visibility, disconnect and menu display, given to center
   * controls so it can reach the casting menu.
   */
  public interface CastingHandle {

    LiveData<String> currentlyCastingDeviceName();

    void disconnect2();

    LiveData<CastingState> castingState();

    LiveData<Boolean> castIconVisible();

    void showCastingMenu();
  }

  /**
   * Lets the control bar query and change the settings menu's visibility. Changes go through
   * mainHandler.
   */
  public interface SettingsMenuHandle {

    boolean isVisible();

    void setVisible(boolean visible);

    void show();

    void open();
  }

  /**
   * Returns the playlist's visibility after the toggle, or false when it could not be toggled.
   */
  public interface PlaylistToggle {

    boolean togglePlaylistVisibility();
  }
}
