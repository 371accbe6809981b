/*
 * Stand-in for the JW Player SDK (not served): the event that tells listeners the audio tracks of
 * the current item are known (AUDIO_TRACKS).
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.media.audio.AudioTrack;
import java.util.List;

public class AudioTracksEvent extends Event {
    private final List<AudioTrack> audioTracks;
    private final int currentTrackIndex;

    public AudioTracksEvent(JWPlayer player, List<AudioTrack> audioTracks, int currentTrackIndex) {
        super(player);
        this.audioTracks = audioTracks;
        this.currentTrackIndex = currentTrackIndex;
    }

    public List<AudioTrack> getAudioTracks() {
        return audioTracks;
    }

    public int getCurrentTrackIndex() {
        return currentTrackIndex;
    }
}
