/*
 * Declares two callbacks, one receiving a PlayerState and one receiving a MediaPlayer.
 */
package app.player;

import android.media.MediaPlayer;

import media.PlayerState;

public interface PlayerListener {

  void onPlayerEvent(PlayerState playerState);

  void onPlayerPrepared(MediaPlayer mediaPlayer);
}
