/*
 * Builds the whole tone in memory, then hands it to a static-mode track that plays it once. The
 * returned track is not kept here, so the caller owns it and its release.
 */
package com.tool.newtool177.utils;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

/**
 * Plays a sine tone through an AudioTrack.
 */
public class ToneGeneratorUtils {
    public static final int SAMPLE_RATE = 44100;

    /**
     * A track holding {@code seconds} of a {@code hz} sine tone, playing, with its notification
     * marker at the last frame; null when no track can be made.
     */
    public static AudioTrack playTone(int hz, int seconds) {
        // Example: 440 Hz for 2 s gives 88200 frames and a 176400-byte buffer.
        int frames = SAMPLE_RATE * seconds;
        // 16-bit little-endian PCM as bytes (Robolectric's AudioTrack takes byte writes only).
        byte[] samples = new byte[frames * 2];
        for (int i = 0; i < frames; i++) {
            // Full-scale sine. A peak of Short.MAX_VALUE, 0x7FFF, is stored low byte first, as
            // 0xFF then 0x7F.
            short sample = (short) (Math.sin(2 * Math.PI * hz * i / SAMPLE_RATE) * Short.MAX_VALUE);
            samples[2 * i] = (byte) sample;
            samples[2 * i + 1] = (byte) (sample >> 8);
        }
        try {
            AudioTrack track = new AudioTrack.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
                    .setAudioFormat(new AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(SAMPLE_RATE)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .build())
                    .setTransferMode(AudioTrack.MODE_STATIC)
                    .setBufferSizeInBytes(frames * 2)
                    .build();
            track.write(samples, 0, samples.length);
            // The marker on the final frame lets a caller's playback listener learn when the tone
            // ends.
            track.setNotificationMarkerPosition(frames);
            track.play();
            return track;
        } catch (IllegalArgumentException | IllegalStateException | UnsupportedOperationException e) {
            e.printStackTrace();
            return null;
        }
    }
}
