// Stand-in for ijkplayer's IjkMediaPlayer: hands every call on to the platform's android.media.MediaPlayer.
package tv.danmaku.ijk.media.player;

import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;
import java.util.Map;

public class IjkMediaPlayer implements IMediaPlayer {
    private final MediaPlayer mp = new MediaPlayer();
    private String dataSource;

    /**
     * The headers map is ignored here, while ijkplayer's class sends it as HTTP request headers.
     */
    public void setDataSource(String path, Map<String, String> headers) throws IOException {
        dataSource = path;
        mp.setDataSource(path);
    }

    public String getDataSource() {
        return dataSource;
    }

    /**
     * Does nothing, unlike ijkplayer, which hands the option to its native player.
     */
    public void setOption(int category, String name, long value) {
    }

    public void setAudioStreamType(int streamType) {
        mp.setAudioStreamType(streamType);
    }

    public void setLooping(boolean looping) {
        mp.setLooping(looping);
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        mp.setScreenOnWhilePlaying(screenOn);
    }

    public void setSurface(Surface surface) {
        mp.setSurface(surface);
    }

    public void prepareAsync() {
        mp.prepareAsync();
    }

    public void start() {
        mp.start();
    }

    public void pause() {
        mp.pause();
    }

    public void seekTo(long msec) {
        mp.seekTo((int) msec);
    }

    public boolean isPlaying() {
        return mp.isPlaying();
    }

    public long getCurrentPosition() {
        return mp.getCurrentPosition();
    }

    public long getDuration() {
        return mp.getDuration();
    }

    @Override
    public int getVideoWidth() {
        return mp.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return mp.getVideoHeight();
    }

    public void reset() {
        mp.reset();
    }

    public void release() {
        mp.release();
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        mp.setOnPreparedListener(m -> l.onPrepared(this));
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        mp.setOnCompletionListener(m -> l.onCompletion(this));
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) {
        mp.setOnBufferingUpdateListener((m, percent) -> l.onBufferingUpdate(this, percent));
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        mp.setOnSeekCompleteListener(m -> l.onSeekComplete(this));
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
        // Always reports a 1:1 sample aspect ratio, where ijkplayer reports the stream's own.
        mp.setOnVideoSizeChangedListener((m, w, h) -> l.onVideoSizeChanged(this, w, h, 1, 1));
    }

    public void setOnErrorListener(OnErrorListener l) {
        mp.setOnErrorListener((m, what, extra) -> l.onError(this, what, extra));
    }

    public void setOnInfoListener(OnInfoListener l) {
        mp.setOnInfoListener((m, what, extra) -> l.onInfo(this, what, extra));
    }
}
