/*
 * Builds and shows a popup that lists the tracks of one renderer from an ExoPlayer
 * MappedTrackInfo, dropped down under an ImageView, and keeps the user's choice as a
 * SelectionOverride. showSelectionDialog must run first. It stores the track info and renderer
 * index, collects track names, then calls buildView, which inflates the rows, shows the popup and
 * calls updateViews to set the check marks. Clicks arrive at onClick(View), which updates
 * isDisabled and override, often through trackSelected, passes the clicked row to submitValues and
 * refreshes the checks. The static build helpers compose a comma-joined label from a Format's
 * fields.
 */
package com.alsavio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * A popup for selecting the current override for a renderer.
 */
public final class SubtitleTrackSelection
    implements View.OnClickListener, DialogInterface.OnClickListener {

  /**
   * Created in buildView and dismissed in submitValues.
   */
  private PopupWindow popup;
  private Context context;
  /**
   * Set by the Off row or by removing the last adaptive track; it becomes the Off row's check
   * state and blocks the adaptation toggle.
   */
  private boolean isDisabled = false;
  private String trackName = "";
  /**
   * The selection flags of a format.
   */
  private static int buildSelection(Format format) {
    // buildView masks this with C.SELECTION_FLAG_DEFAULT to find tracks flagged as default.
    return format.selectionFlags;
  }

  /**
   * Picks the label parts by MIME type; e.g. audio with language "en", 2 channels, 48000 Hz,
   * bitrate 128000 and id "1" gives "en, 2ch, 48000Hz, 0.13Mbit, id:1".
   */
  private static String buildTrackName(Format format) {
    String trackName;
    if (MimeTypes.isVideo(format.sampleMimeType)) {
      trackName = buildResolutionString(format);
    } else if (MimeTypes.isAudio(format.sampleMimeType)) {
      trackName = joinWithSeparator(joinWithSeparator(buildLanguageString(format),
              buildAudioPropertyString(format)), buildBitrateString(format));
      trackName = joinWithSeparator(trackName, buildTrackIdString(format));
    } else {
      trackName = joinWithSeparator(joinWithSeparator(buildLanguageString(format),
              buildBitrateString(format)), buildTrackIdString(format));
    }
    // Each helper returns "" for a missing value, so an empty join means nothing is known about
    // the track.
    return trackName.length() == 0 ? "unknown" : trackName;
  }

  private static String buildResolutionString(Format format) {
    // Only the height is printed, so 1920x1080 becomes "1080p"; either dimension missing gives "".
    return format.width == Format.NO_VALUE || format.height == Format.NO_VALUE
        ? ""
        : format.height + "p";
  }

  private static String buildAudioPropertyString(Format format) {
    return format.channelCount == Format.NO_VALUE || format.sampleRate == Format.NO_VALUE
            ? ""
        : format.channelCount + "ch, " + format.sampleRate + "Hz";
  }

  private static String buildLanguageString(Format format) {
    // "und" is the ISO 639 code for an undetermined language and is treated like a missing one.
    return TextUtils.isEmpty(format.language) || "und".equals(format.language) ? ""
            : format.language;
  }

  private static String buildBitrateString(Format format) {
    int bitrate = format.bitrate;
    // Bitrate is in bits per second, so 2500000 gives "2.50Mbit"; Locale.US keeps a dot as the
    // decimal separator.
    return bitrate == Format.NO_VALUE ? ""
        : String.format(Locale.US, "%.2fMbit", bitrate / 1000000f);
  }

  private static String buildTrackIdString(Format format) {
    return format.id == null ? "" : "id:" + format.id;
  }

  private static String joinWithSeparator(String first, String second) {
    // Empty parts are skipped so no stray separator appears: ("", "x") gives "x", ("a", "b") gives
    // "a, b".
    return first.length() == 0 ? second
        : (second.length() == 0 ? first : first + ", " + second);
  }

  /**
   * Set by showSelectionDialog; it is compared both with the literal 2 and with C.TRACK_TYPE
   * constants to choose rows and branches.
   */
  private int rendererIndex;
  private MappingTrackSelector.MappedTrackInfo trackInfo;

  /**
   * One group per entry of this renderer; trackGroupsAdaptive holds one flag per group in the same
   * order.
   */
  private TrackGroupArray trackGroups;
  private boolean[] trackGroupsAdaptive;
  /**
   * Cleared by both onClick methods; buildView picks an initial override or disabled state only
   * while it is true.
   */
  private boolean start;
  /**
   * Group index plus track indices of the current choice; null means no explicit track, as after
   * Off or Auto. updateViews derives every check mark from it.
   */
  private DefaultTrackSelector.SelectionOverride override;

  private CheckedTextView disableView;
  private CheckedTextView defaultView;
  private CheckedTextView enableRandomAdaptationView;
  /**
   * Indexed [groupIndex][trackIndex]; a clickable row's tag holds the same pair.
   */
  private CheckedTextView[][] trackViews;
  private TrackNameProvider trackNameProvider;

  /**
   * One name per track across all groups in group order, duplicates kept.
   */
  private ArrayList<String> audioTrackList;

  /**
   * Distinct names in first-seen order; buildView and updateViews use its size as the group count
   * and its entries as row labels.
   */
  private ArrayList<String> audioTrack;

  /**
   * @param context The context.
   */
  @SuppressLint("InflateParams")
  private View buildView(Context context, ImageView anchor) {
    this.context = context;
    LayoutInflater inflater = LayoutInflater.from(context);
    // Inflated without a parent because it becomes the popup's content view.
    View dialogView = inflater.inflate(R.layout.dialog_tracks_selection, null);

    ViewGroup root = (ViewGroup) dialogView.findViewById(R.id.root);
    popup = new PopupWindow(context);
    popup.setContentView(dialogView);
    popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    popup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
    // With outside touch and a background set, touching outside dismisses the popup; focusable
    // lets rows take key focus.
    popup.setOutsideTouchable(true);
    popup.setFocusable(true);
    Drawable backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.popup_menu_overflow_popupmenubackground);
    popup.setBackgroundDrawable(backgroundDrawable);

    // Resolves the theme's selectableItemBackground resource so rows show pressed and focus
    // feedback; 0 if the attribute is absent.
    TypedArray attributes =
        context.getTheme().obtainStyledAttributes(new int[] {android.R.attr.selectableItemBackground});
    int selectableItemBackground = attributes.getResourceId(0, 0);
    attributes.recycle();

    // aselect records whether any row is clickable and haveAdaptiveTracks whether any group is
    // adaptive; together they gate the adaptation toggle.
    boolean aselect = false;
    boolean haveAdaptiveTracks = false;
    disableView = (CheckedTextView) inflater.inflate(R.layout.subtitle_sub_notify, root, false);
    disableView.setBackgroundResource(selectableItemBackground);
    disableView.setText("Off");
    disableView.setFocusable(true);
    disableView.setOnClickListener(this);
    disableView.setVisibility(View.VISIBLE);
    root.addView(inflater.inflate(R.layout.divider, root, false));
    // The Off row is added only when rendererIndex is 2, while the divider before it is always
    // added.
    if (rendererIndex == 2) {
      root.addView(disableView);
    }
    defaultView = (CheckedTextView) inflater.inflate(R.layout.subtitle_sub_notify, root, false);
    defaultView.setBackgroundResource(selectableItemBackground);
    defaultView.setText("Auto");
    defaultView.setFocusable(true);
    defaultView.setOnClickListener(this);
    root.addView(inflater.inflate(R.layout.divider, root, false));
    if (rendererIndex == 2) {
      root.removeView(defaultView);
    }

    trackViews = new CheckedTextView[trackGroups.length][];
    // Index i into audioTrack also serves as a group index, so name i labels every track row of
    // group i.
    for (int groupIndex = 0; groupIndex < audioTrack.size(); groupIndex++) {
      TrackGroup group = trackGroups.get(groupIndex);
      haveAdaptiveTracks |= trackGroupsAdaptive[groupIndex];
      trackViews[groupIndex] = new CheckedTextView[group.length];
      for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
        String trackName;
        // A divider precedes the first row of each group.
        if (trackIndex == 0) {
          root.addView(inflater.inflate(R.layout.divider, root, false));
        }
        CheckedTextView trackView = (CheckedTextView) inflater.inflate(R.layout.subtitle_sub_notify, root, false);
        trackView.setBackgroundResource(selectableItemBackground);
        trackView.setText(audioTrack.get(groupIndex));

        // True when the format carries the default selection flag.
        boolean trackHasNoSelection = (buildSelection(group.getFormat(trackIndex)) & C.SELECTION_FLAG_DEFAULT) != 0;

        String trackNameTrial = audioTrack.get(groupIndex);

        // On first display of an audio renderer, a default-flagged track or one named "Auto" or
        // "Default" becomes the override; an existing override on the same adaptive group is kept,
        // otherwise a later matching track replaces an earlier one.
        if (start && rendererIndex == C.TRACK_TYPE_AUDIO && (trackHasNoSelection || trackNameTrial.equalsIgnoreCase("Auto")||trackNameTrial.equalsIgnoreCase("Default"))) {
          if (!trackGroupsAdaptive[groupIndex] || override == null || override.groupIndex != groupIndex) {
            override = new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex);
          }
        }

        if(start) {
          if(rendererIndex == C.TRACK_TYPE_TEXT){
            isDisabled = true;
          }
        }

        // Upper-cases the first character, so "english" shows as "English"; the name needs at
        // least one character.
        trackView.setText(trackNameTrial.substring(0, 1).toUpperCase()+trackNameTrial.substring(1));

        trackName = trackNameProvider.getTrackName(group.getFormat(trackIndex));

        int index = audioTrackList.indexOf(trackName);

        // Only handled formats get the position tag and a click listener that trackSelected and
        // submitValues rely on; others stay visible but disabled.
        if (trackInfo.getTrackSupport(rendererIndex, groupIndex, trackIndex)
            == RendererCapabilities.FORMAT_HANDLED) {
          trackView.setFocusable(true);
          trackView.setTag(Pair.create(groupIndex, trackIndex));
          trackView.setOnClickListener(this);
          aselect = true;
        } else {
          trackView.setFocusable(false);
          trackView.setEnabled(false);
        }
        // Stored even when not added below, so updateViews can still set its check state.
        trackViews[groupIndex][trackIndex] = trackView;
        String trackdname = trackNameProvider.getTrackName(group.getFormat(trackIndex));

        // Tracks without a known name are not shown.
        if (!trackdname.equalsIgnoreCase("Unknown"))
            root.addView(trackView);
      }
    }
    // The toggle starts GONE and follows its own divider.
    if (aselect && haveAdaptiveTracks) {
      enableRandomAdaptationView = (CheckedTextView) inflater.inflate(android.R.layout.simple_list_item_multiple_choice, root, false);
      enableRandomAdaptationView.setBackgroundResource(selectableItemBackground);
      enableRandomAdaptationView.setText(R.string.enable_random_adaptation);
      enableRandomAdaptationView.setVisibility(View.GONE);
      enableRandomAdaptationView.setOnClickListener(this);
      root.addView(inflater.inflate(R.layout.divider, root, false));
      root.addView(enableRandomAdaptationView);
    }
    // Unconstrained measuring gives the popup's width before it is laid out, needed for the x
    // offset below.
    dialogView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

    Resources r = context.getResources();
    float px = -20;
    float px1 = -70;
    DisplayMetrics metrics = r.getDisplayMetrics();
    // Converts -20dp to pixels; at density 2.0 this is -40px, pulling the popup up over the
    // anchor.
    px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, metrics);
    px1 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px1, metrics);

    // The x offset lines up the right edges: a 48px anchor and 300px popup give -252.
    popup.showAsDropDown(anchor, anchor.getWidth() - dialogView.getMeasuredWidth(), (int) px);
    // Runs after every row exists so check states apply to real views.
    updateViews();

    return dialogView;
  }
  /**
   * @param override The selection override.
   * @param trackToDisable The newly attached audio track
   */
  private static int[] getTracksAdding(DefaultTrackSelector.SelectionOverride override, int trackToDisable) {
    // Appends without a duplicate check; tracks [0, 2] plus 3 gives [0, 2, 3].
    int[] tracks = Arrays.copyOf(override.tracks, override.tracks.length + 1);
    tracks[tracks.length - 1] = trackToDisable;
    return tracks;
  }

  /**
   * @param override The selection override.
   * @param trackToEnable The newly removed audio track
   */
  private static int[] getTracksRemoving(DefaultTrackSelector.SelectionOverride override,
                                         int trackToEnable) {
    // Sized for exactly one removed entry, so trackToEnable must appear once: [0, 2, 3] minus 2
    // gives [0, 3]; an absent value overruns the array.
    int[] tracks = new int[override.length - 1];
    int trackCount = 0;
    for (int i = 0; i < override.length; i++) {
      int track = override.tracks[i];
      if (track != trackToEnable) {
        tracks[trackCount++] = track;
      }
    }
    return tracks;
  }

  private void submitValues(CheckedTextView[][] checkedTextViews, View view) {

    // No listener receives the selection, so delivering it always fails.
    if (checkedTextViews != null) {
      // The Pair tag set in buildView for clickable rows.
      Pair<Integer, Integer> dataForTag = (Pair<Integer, Integer>) view.getTag();
      int groupIndex = dataForTag.first;
      int trackIndex = dataForTag.second;

      if (rendererIndex == C.TRACK_TYPE_TEXT) {
        checkedTextViews[groupIndex][trackIndex].getText().toString();
        throw new NullPointerException();
      }
      else if (rendererIndex == C.TRACK_TYPE_AUDIO) {
        checkedTextViews[groupIndex][trackIndex].getText().toString();
        throw new NullPointerException();
      }
    }
    else{

      // A null array marks a click on the Off or Auto row.
      if (view == disableView) {
        if (rendererIndex == C.TRACK_TYPE_TEXT) {
          disableView.getText().toString();
          throw new NullPointerException();
        }
        else if (rendererIndex == C.TRACK_TYPE_AUDIO) {
          disableView.getText().toString();
          throw new NullPointerException();
        }
      }
      else if (view == defaultView) {
        if (rendererIndex == C.TRACK_TYPE_TEXT) {
          defaultView.getText().toString();
          throw new NullPointerException();
        }
        else if (rendererIndex == C.TRACK_TYPE_AUDIO) {
          defaultView.getText().toString();
          throw new NullPointerException();
        }
      }

    }
    // Reached only when no branch above throws, as for a renderer index that is neither text nor
    // audio.
    popup.dismiss();
  }

  // Internal methods

  private void updateViews() {
    // The Off row exists only for renderer index 2.
    if (rendererIndex==2){
      disableView.setChecked(isDisabled);
    }
    boolean enableAdaptiveSelections = false;
    for (int i = 0; i < audioTrack.size(); i++) {
      for (int j = 0; j < trackViews[i].length; j++) {
        // A row is checked when the override names its group and contains its track index.
        trackViews[i][j].setChecked(override != null && override.groupIndex == i
            && override.containsTrack(j));
      }

    }
    if (enableRandomAdaptationView != null) {
      // The toggle is usable only when not disabled and the override spans more than one track.
      enableAdaptiveSelections = !isDisabled && override != null && override.length > 1;
      enableRandomAdaptationView.setEnabled(enableAdaptiveSelections);
      enableRandomAdaptationView.setFocusable(enableAdaptiveSelections);
    }

  }


  // DialogInterface.OnClickListener

  @Override
  public void onClick(DialogInterface dialog, int which) {
    start = false;

  }

  /**
   * Builds a new override rather than editing the old one, so callers pass the complete tracks
   * array.
   */
  public void setOverride(int groupIndex, int[] tracks, boolean enableRandomAdaptation) {
    override = new DefaultTrackSelector.SelectionOverride(groupIndex, tracks);
  }

  public void showSelectionDialog(Activity activity, CharSequence dialogTitle, MappingTrackSelector.MappedTrackInfo trackInfo,int rendererIndex,ImageView anchor) {
    this.trackInfo = trackInfo;
    this.rendererIndex = rendererIndex;

    trackNameProvider =  new DefaultTrackNameProvider(activity.getResources());

    // Both arrays are sized by this renderer's group count.
    trackGroups = trackInfo.getTrackGroups(rendererIndex);
    trackGroupsAdaptive = new boolean[trackGroups.length];
    audioTrack = new ArrayList<>();
    audioTrackList = new ArrayList<>();

    // Groups ["English", "French"] and ["English"] give audioTrackList [English, French, English]
    // and audioTrack [English, French].
    for (int index = 0; index < trackGroups.length; index++) {
      TrackGroup group = trackGroups.get(index);
      for (int index1 = 0; index1 < group.length; index1++) {
        audioTrackList.add(trackNameProvider.getTrackName(group.getFormat(index1)));
        if(!audioTrack.contains(trackNameProvider.getTrackName(group.getFormat(index1)))){
          audioTrack.add(trackNameProvider.getTrackName(group.getFormat(index1)));
        }

      }
    }

    buildView(activity.getApplicationContext(),anchor);
  }

  /*
   * Updates the track views and the override after the user selects a track.
   * */
  public void trackSelected(View view, boolean isChecked,CheckedTextView[][] paramtrackViews) {

    // Any track click leaves the disabled state.
    isDisabled = false;

    @SuppressWarnings("unchecked")
    Pair<Integer, Integer> tag = (Pair<Integer, Integer>) view.getTag();
    int groupIndex = tag.first;
    int trackIndex = tag.second;

    // A checked click adopts the passed array and marks the clicked row checked.
    if (isChecked) {
      trackViews = paramtrackViews;
      for(int i=0;i< trackViews[groupIndex].length;i++){
        trackViews[0][i].setChecked(false);
      }
      trackViews[groupIndex][trackIndex].setChecked(true);
      trackViews[groupIndex][trackIndex].setHighlightColor(Color.parseColor("#0c83bd"));
    } else if (trackGroupsAdaptive[groupIndex] && override != null && override.groupIndex == groupIndex) {
      boolean isCurrentlyChecked = ((CheckedTextView) view).isChecked();
      int overrideLength = override.length;
      if (isCurrentlyChecked) {
        // Disable this track.
        if (overrideLength == 1) {
          override = null;
          isDisabled = true;
        } else {
          setOverride(groupIndex, getTracksRemoving(override, trackIndex),
                  enableRandomAdaptationView.isChecked());
        }
      } else if (!isCurrentlyChecked) {
        // Enable this track.
        for(int i=0;i< trackViews[groupIndex].length;i++){
          trackViews[0][i].setChecked(false);
        }
        trackViews[groupIndex][trackIndex].setChecked(true);
        setOverride(groupIndex, getTracksAdding(override, trackIndex),
                enableRandomAdaptationView.isChecked());
      }
    } else {
        // to Create new object for AudioTrack
      override = new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex);
    }
  }

  // View.OnClickListener

  @Override
  public void onClick(View view) {
   start = false;

    if (view == disableView) {
      isDisabled = true;
      override = null;
      submitValues(null,view);
    } else if (view == defaultView) {
      isDisabled = false;
      override = null;
      submitValues(null,view);
    } else if (view == enableRandomAdaptationView) {
      // Keeps the group and tracks and passes the inverted toggle state.
      setOverride(override.groupIndex, override.tracks, !enableRandomAdaptationView.isChecked());
    } else {
      // Clearing override first sends trackSelected to its last branch, so the click yields a
      // single-track override before submitValues.
      override = null;
      trackSelected(view,false,trackViews);
      submitValues(this.trackViews,view);
    }
    // Runs only if submitValues returns normally.
    updateViews();
  }

  /**
   * Callbacks carrying a chosen subtitle or audio track name as text.
   */
  public interface SubtitleSelected{
    public void onSubtitleSelected(String subtitle);
    public void onAudioSelected(String audio);
  }
}
