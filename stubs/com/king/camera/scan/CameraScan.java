// Stand-in for ZXingLite 3.x (com.king.camera.scan.CameraScan): the scan session's settings and result callback. There is no camera on this host, so no frame is ever analysed and no result comes.
package com.king.camera.scan;

import com.king.camera.scan.analyze.Analyzer;

public class CameraScan<T> {
    public static final String SCAN_RESULT = "SCAN_RESULT";

    public interface OnScanResultCallback<T> {
        void onScanResultCallback(AnalyzeResult<T> result);

        default void onScanResultFailure() {
        }
    }

    private boolean analyzeImage = true;
    private boolean playBeep;
    private boolean vibrate;
    private Analyzer<T> analyzer;
    private OnScanResultCallback<T> callback;

    public CameraScan<T> setAnalyzeImage(boolean analyze) {
        analyzeImage = analyze;
        return this;
    }

    public boolean isAnalyzeImage() {
        return analyzeImage;
    }

    public CameraScan<T> setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CameraScan<T> setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public CameraScan<T> setAnalyzer(Analyzer<T> analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    public CameraScan<T> setOnScanResultCallback(OnScanResultCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    /** No camera device here: nothing starts. */
    public void startCamera() {
    }

    public void release() {
        analyzer = null;
        callback = null;
    }
}
