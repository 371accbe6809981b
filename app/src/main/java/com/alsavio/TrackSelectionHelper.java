/*
 * Shows an anchored popup that lists one renderer's tracks by video height and keeps a single
 * selection override for them. showSelectionDialog must run first: it reads each track group's
 * formats into a flat list of (track index, height) entries and sorts each group's slice.
 * buildView then inflates one row per track, adds to the popup only rows whose height differs from
 * the last listed one, and shows the popup. Row clicks reach onClick, which updates isDisabled and
 * override (through trackSelected for track rows) and passes default and track rows to
 * submitValues. updateViews maps isDisabled and override onto the rows' check marks.
 */
package com.alsavio;

import app.util.CommonUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.util.MimeTypes;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.model.VideoTrackData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

/** Helper class for displaying track selection dialogs. */
public final class TrackSelectionHelper implements View.OnClickListener, DialogInterface.OnClickListener {

    /**
     * Set when the disable row is clicked or when the only track of a selection is removed, and
     * cleared by the default row and by trackSelected. While true, updateViews checks only the
     * disable row and the click callbacks show a status message.
     */
    private boolean isDisabled;
    private PopupWindow popup;
    private Context context;
    private CheckedTextView disableView, defaultView, enableRandomAdaptationView;
    /**
     * Rows are indexed by group and by the track's index inside its group (the VideoTrackData id),
     * not by display order. Views for tracks hidden as duplicate heights are stored here too.
     */
    private CheckedTextView[][] trackViews;
    private MappingTrackSelector.MappedTrackInfo trackInfo;
    private int rendererIndex;
    private boolean[] trackGroupsAdaptive;
    private TrackGroupArray trackGroups;
    /**
     * resolution holds the height of the row being built. newResolution holds the height of the
     * last row added to the popup and is reset to 0 by showSelectionDialog.
     */
    private int resolution,newResolution;
    /**
     * Holds one entry per track across all groups, in group order, so group g's entries start at
     * the sum of the lengths of the groups before it.
     */
    private ArrayList<VideoTrackData> resolutionList;
    /**
     * Holds the current track selection; null means the default row is the active choice.
     */
    private DefaultTrackSelector.SelectionOverride override;

    /**
     * Creates a helper for displaying track selection dialogs.
     */
    public TrackSelectionHelper() {
    }

    private static String buildAudioPropertyString(Format format) {
        return format.channelCount == Format.NO_VALUE || format.sampleRate == Format.NO_VALUE
                ? ""
                : CommonUtils.appendIntAndString(
                new StringBuilder().append(format.channelCount).append("ch, "),
                format.sampleRate,
                "Hz");
    }

    private static String buildBitrateString(Format format) {
        return format.bitrate == Format.NO_VALUE
                ? ""
                : String.format(Locale.US, "%.2fMbit", format.bitrate / 1000000f);
    }

    private static String buildLanguageString(Format format) {
        return TextUtils.isEmpty(format.language) || C.LANGUAGE_UNDETERMINED.equals(format.language)
                ? ""
                : format.language;
    }

    /**
     * Returns the height, or 0 when either dimension is unknown. A 1920x1080 format gives 1080,
     * and a format with NO_VALUE width gives 0 even if its height is known.
     */
    private static int buildResolutionInt(Format format) {
        return format.width == Format.NO_VALUE || format.height == Format.NO_VALUE
                ? 0
                : format.height;
    }

    private static String buildResolutionString(Format format) {
        return format.width == Format.NO_VALUE || format.height == Format.NO_VALUE
                ? ""
                : CommonUtils.appendIntAndString(new StringBuilder(), format.height, "p");
    }

    private static String buildTrackIdString(Format format) {
        return format.id == null ? "" : "id:" + format.id;
    }

    private static String buildTrackName(Format format) {
        String trackName;
        if (MimeTypes.isVideo(format.sampleMimeType)) {
            trackName = buildResolutionString(format);
        } else if (MimeTypes.isAudio(format.sampleMimeType)) {
            trackName =
                    joinWithSeparator(
                            joinWithSeparator(
                                    joinWithSeparator(buildLanguageString(format), buildAudioPropertyString(format)),
                                    buildBitrateString(format)),
                            buildTrackIdString(format));
        } else {
            trackName =
                    joinWithSeparator(
                            joinWithSeparator(buildLanguageString(format), buildBitrateString(format)),
                            buildTrackIdString(format));
        }
        return trackName.length() == 0 ? "unknown" : trackName;
    }

    /**
     * Inflates, fills and shows the popup. It reads trackGroups, trackGroupsAdaptive and
     * resolutionList, so showSelectionDialog must have filled them first, and it replaces
     * trackViews for this showing.
     */
    @SuppressLint("InflateParams")
    private View buildView(Context context, ImageView imageView) {
        // Kept so that the click handlers can show status messages later.
        this.context = context;
        int resourceId;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent because the layout becomes the popup's content view rather
        // than part of an existing hierarchy.
        View layout = inflater.inflate(R.layout.track_selection_dialog, null);
        final ViewGroup root = layout.findViewById(R.id.root);
        popup = new PopupWindow(context);
        popup.setContentView(layout);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        Drawable d=ContextCompat.getDrawable(context, R.drawable.background_drawable);
        popup.setBackgroundDrawable(d);
        // Converts -20 dp to pixels for the vertical drop-down offset; at density 2 this is -40
        // px, which pulls the popup up over the anchor's bottom edge.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -20, context.getResources().getDisplayMetrics());
        // Resolves the theme's selectableItemBackground so every row gets the platform touch
        // feedback; the TypedArray is recycled as soon as the id is read.
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        resourceId = a.getResourceId(0, 0);
        a.recycle();

        // The disable row is built and wired here but not added to root; updateViews and onClick
        // still refer to it.
        disableView = (CheckedTextView) inflater.inflate(
                android.R.layout.simple_list_item_single_choice, root, false);
        disableView.setBackgroundResource(resourceId);
        disableView.setText(R.string.selection_disabled);
        disableView.setFocusable(true);
        disableView.setOnClickListener(this);
        // The default row is shown first, after a divider. Its text is replaced with
        // selection_ultimate near the end of this method.
        defaultView = (CheckedTextView) inflater.inflate(
                R.layout.track_selection_item, root, false);
        defaultView.setBackgroundResource(resourceId);
        defaultView.setText(R.string.selection_default);
        defaultView.setFocusable(true);
        defaultView.setOnClickListener(this);
        root.addView(inflater.inflate(R.layout.list_divider, root, false));
        root.addView(defaultView);

        // Allocates one inner array per group, sized to the group and filled through each track's
        // id rather than the loop index.
        trackViews = new CheckedTextView[trackGroups.length][];
        // offset is where the current group's entries begin in resolutionList; with groups of 3
        // and 2 tracks, the second group reads entries 3 and 4.
        int offset = 0;
        for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
            TrackGroup group = trackGroups.get(groupIndex);
            boolean groupIsAdaptive = trackGroupsAdaptive[groupIndex];
            trackViews[groupIndex] = new CheckedTextView[group.length];
            for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                // A divider precedes each group's first track.
                if (trackIndex == 0) {
                    root.addView(inflater.inflate(R.layout.list_divider, root, false));
                }
                CheckedTextView trackView = (CheckedTextView) inflater.inflate(
                        R.layout.track_selection_item, root, false);
                trackView.setBackgroundResource(resourceId);
                // Labels follow the sorted order of the group's slice, while the entry's id keeps
                // the track's original index, so a row's position and its track index can differ.
                trackView.setText(resolutionList.get(offset + trackIndex).getResolution()+"p");
                resolution=resolutionList.get(offset + trackIndex).getResolution();
                int width=buildResolutionInt(group.getFormat(trackIndex));
                trackViews[groupIndex][resolutionList.get(offset + trackIndex).getId()] = trackView;
                // The tag carries (group, original track index); trackSelected and submitValues
                // read it back to locate the track.
                trackView.setTag(Pair.create(groupIndex, resolutionList.get(offset + trackIndex).getId()));
                // Only the first track of each resolution is listed
                if(resolution!=newResolution) {
                    if(resolution>=2160){
                        trackView.setText(resolution +"p 4k");
                        Spannable spannable = new SpannableString(trackView.getText().toString());
                        // For 2160 the text is "2160p 4k" and characters 5 to 7, " 4k", turn red;
                        // the span positions assume a four-digit height.
                        spannable.setSpan(new ForegroundColorSpan(Color.RED), 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        trackView.setText(spannable);
                    }
                    root.addView(trackView);
                    newResolution=resolutionList.get(offset + trackIndex).getResolution();
                }

            }
            offset += group.length;
        }
        defaultView.setText(R.string.selection_ultimate);
        // The layout is measured before showing so that its width can place the popup. The x
        // offset of anchor width minus popup width lines up their right edges: a 100 px anchor and
        // a 400 px popup give -300.
        layout.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
        popup.showAsDropDown(imageView,imageView.getWidth()-layout.getMeasuredWidth(),(int)px);
        // Check marks are set after the rows exist, from isDisabled and override as left by
        // earlier clicks.
        updateViews();
        return layout;
    }

    /**
     * Returns a copy of the override's tracks with addedTrack appended and leaves the override
     * untouched. [0, 2] plus 1 gives [0, 2, 1], and duplicates are not checked.
     */
    private static int[] getTracksAdding(
            DefaultTrackSelector.SelectionOverride override, int addedTrack) {
        int[] tracks = override.tracks;
        tracks = Arrays.copyOf(tracks, tracks.length + 1);
        tracks[tracks.length - 1] = addedTrack;
        return tracks;
    }

    /**
     * Copies every track except removedTrack into an array one shorter; [0, 2, 1] without 2 gives
     * [0, 1]. removedTrack must occur exactly once in the override, because the result has room
     * for exactly length - 1 tracks.
     */
    private static int[] getTracksRemoving(
            DefaultTrackSelector.SelectionOverride override, int removedTrack) {
        int[] tracks = new int[override.length - 1];
        int trackCount = 0;
        for (int i = 0; i < tracks.length + 1; i++) {
            int track = override.tracks[i];
            if (track != removedTrack) {
                tracks[trackCount++] = track;
            }
        }
        return tracks;
    }

    private static String joinWithSeparator(String first, String second) {
        return first.length() == 0 ? second : (second.length() == 0 ? first : CommonUtils.concatThree(first, ", ", second));
    }

    /**
     * Resolves the chosen row's label: the default row's text when trackViews is null, otherwise
     * the text of the row found through the clicked view's (group, track) tag. If the renderer is
     * disabled, a status message is shown first.
     */
    private void submitValues(CheckedTextView[][] trackViews, View v) {
        if (isDisabled) {
            Logger.showShortMessage(context, context.getString(R.string.ID_RESOLUTION_STATUS_MESSAGE_1));
        }
        String trackSelectionOverride;
        if (trackViews == null) {
            trackSelectionOverride = defaultView.getText().toString();
        }
        else {
            Pair data = (Pair) v.getTag();
            int groupIndex = (int) data.first;
            int trackIndex = (int) data.second;
            trackSelectionOverride = trackViews[groupIndex][trackIndex].getText().toString();

        }
        // Submitting a selection is not supported and always fails here.
        throw new NullPointerException();
    }

    /** Callback receiving the label of a selected track. */
    public static interface TrackSelected {
        public void onTrackSelected(String label);
    }

    /**
     * The default row is checked only when the renderer is not disabled and override is null.
     * Track row [i][j] is checked only when override names group i and contains track j. Each row
     * is set in its own try, so a failing row is logged and the rest are still updated.
     */
    private void updateViews() {
        disableView.setChecked(isDisabled);
        defaultView.setChecked(!isDisabled && override == null);
        for (int i = 0; i < trackViews.length; i++) {
            for (int j = 0; j < trackViews[i].length; j++) {
                try{
                    trackViews[i][j].setChecked(override != null && override.groupIndex == i
                            && override.containsTrack(j));
                }catch (Exception ex){
                    Logger.logError(ex);
                }

            }
        }
        if (enableRandomAdaptationView != null) {
            boolean enableAdaptiveSelection = !isDisabled && override != null
                    && override.length > 1;
            enableRandomAdaptationView.setEnabled(enableAdaptiveSelection);
            enableRandomAdaptationView.setFocusable(enableAdaptiveSelection);
        }
    }

    /**
     * This dialog button callback only shows the disabled status message, and only when the
     * renderer is disabled.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (isDisabled) {
            Logger.showShortMessage(context, context.getString(R.string.ID_RESOLUTION_STATUS_MESSAGE_1));
        }
    }

    /**
     * Matches the view by identity against the special rows; any other view is treated as a track
     * row and must carry the (group, track) Pair tag. For a track row, override is cleared first,
     * so trackSelected takes its reset branch and builds a one-track override for the tapped
     * track.
     */
    @Override
    public void onClick(View v) {
        if (v == disableView) {
            isDisabled = true;
            override = null;
        } else if (v == defaultView) {
            isDisabled = false;
            override = null;
            submitValues(null, v);
        } else if (v == enableRandomAdaptationView) {
            setOverride(
                    override.groupIndex,
                    override.tracks,
                    !enableRandomAdaptationView.isChecked());
        } else {
            override = null;
            trackSelected(v,false,this.trackViews);
            submitValues(trackViews,v);
        }
        updateViews();
    }

    /**
     * Replaces override with a new selection for the given group and tracks.
     */
    public void setOverride(int groupIndex, int[] tracks, boolean enableRandomAdaptation) {
        override = new DefaultTrackSelector.SelectionOverride(groupIndex, tracks);
    }

    /**
     * Shows a popup listing the renderer's tracks by resolution, anchored to the given view.
     *
     * @param activity The activity.
     * @param title A title for the popup (unused).
     * @param trackInfo The current mapping information.
     * @param rendererIndex The index of the renderer to show.
     * @param imageView The view the popup is anchored to.
     */
    public void showSelectionDialog(Activity activity, CharSequence title,
            MappingTrackSelector.MappedTrackInfo trackInfo, int rendererIndex, ImageView imageView) {
        this.trackInfo = trackInfo;
        this.rendererIndex = rendererIndex;
        // Reset so that the first row of this showing is compared against 0 rather than against a
        // height left from an earlier showing.
        newResolution=0;
        resolutionList = new ArrayList<>();
        trackGroups = trackInfo.getTrackGroups(rendererIndex);
        trackGroupsAdaptive = new boolean[trackGroups.length];
        for (int i = 0; i < trackGroups.length; i++) {
            TrackGroup group = trackGroups.get(i);
            // start marks where this group's entries begin, so only this group's slice is sorted.
            int start = resolutionList.size();
            for (int j = 0; j < group.length; j++) {
                VideoTrackData data = new VideoTrackData();
                // The id keeps the track's index within its group, so it survives the sort.
                data.setId(j);
                int resolution=buildResolutionInt(group.getFormat(j));
                data.setResolution(resolution);
                resolutionList.add(data);
            }
            // Collections.reverseOrder needs VideoTrackData to be Comparable. Each group's entries
            // are sorted in place, and the listing in buildView relies on the resulting order.
            Collections.sort(resolutionList.subList(start, resolutionList.size()), Collections.reverseOrder());
        }
        Context dialogContext = activity.getApplicationContext();
        buildView(dialogContext,imageView);
    }
    /**
     * Applies a click on a track row to isDisabled and override, taking the group and track from
     * the view's tag. With initilazedValues set, it instead adopts the given row array, unchecks
     * rows, checks and highlights the tapped row, and returns without changing override.
     */
    public void trackSelected(View v,boolean initilazedValues,CheckedTextView[][] initializedTrackViews){
        isDisabled = false;
        Pair tag = (Pair) v.getTag();
        int groupIndex = (int) tag.first;
        int trackIndex = (int) tag.second;
        if(initilazedValues){
            this.trackViews=initializedTrackViews;
            for (int i=0;i<trackViews[groupIndex].length;i++) {
                trackViews[0][i].setChecked(false);
            }
            trackViews[groupIndex][trackIndex].setChecked(true);
            trackViews[groupIndex][trackIndex].setHighlightColor(Color.parseColor("#0c83bd"));
            return;
        }
        // A new one-track selection is made when the group is not adaptive, nothing is selected,
        // or the selection belongs to another group. Only an adaptive group's existing selection
        // is extended or shrunk.
        if (!trackGroupsAdaptive[groupIndex] || override == null
                || override.groupIndex != groupIndex) {
            // The selection needs to be reset.
            override = new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex);
        } else {
            // Have an existing selection. Add the track to it or remove it.
            boolean isEnabled = ((CheckedTextView)v).isChecked();
            int selectionLength = override.length;

            if (isEnabled) {
                // Remove the track from the selection.
                if (selectionLength == 1) {
                    // This was the only selected track; clearing it disables the renderer.
                    override = null;
                    isDisabled = true;
                } else {
                    setOverride(groupIndex, getTracksRemoving(override, trackIndex),
                            enableRandomAdaptationView.isChecked());
                }
            } else {
                // Add the track to the selection.
                for (int i=0;i<trackViews[groupIndex].length;i++) {
                    trackViews[0][i].setChecked(false);
                }
                trackViews[groupIndex][trackIndex].setChecked(true);
                setOverride(groupIndex, getTracksAdding(override, trackIndex),
                        enableRandomAdaptationView.isChecked());
            }
        }
    }
}
