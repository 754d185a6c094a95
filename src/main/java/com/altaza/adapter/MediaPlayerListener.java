/*
 * Starts playback as soon as a MediaPlayer finishes preparing.
 */
package com.altaza.adapter;

import android.media.MediaPlayer;

public class MediaPlayerListener implements MediaPlayer.OnPreparedListener {

	@Override
	public void onPrepared(MediaPlayer mp) {
		mp.start();
	}

}
