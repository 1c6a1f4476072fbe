/*
 * Receives start, pause, resume, seek, progress and cancel events, with positions given as longs.
 */
package unnamed;

public interface ProgressCallback {
    void onCancel();

    void onPause();

    void onProgress(long position, ProgressInfo info);

    void onResume();

    void onSeek(long position);

    void onStart();
}
