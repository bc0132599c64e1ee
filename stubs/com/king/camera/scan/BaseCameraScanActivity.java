// Stand-in for ZXingLite 3.x (com.king.camera.scan.BaseCameraScanActivity): a scan screen that shows getLayoutId(), sets up the CameraScan with createAnalyzer() and hands results to onScanResultCallback.
package com.king.camera.scan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.king.camera.scan.analyze.Analyzer;

public abstract class BaseCameraScanActivity<T> extends AppCompatActivity implements CameraScan.OnScanResultCallback<T> {
    private CameraScan<T> cameraScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) setContentView(layoutId);
        cameraScan = new CameraScan<>();
        initCameraScan(cameraScan);
        cameraScan.startCamera();
    }

    /**
     * Returns 0 here, so no layout is set, while the library returns its own default scan layout.
     */
    public int getLayoutId() {
        return 0;
    }

    public void initCameraScan(CameraScan<T> cameraScan) {
        cameraScan.setAnalyzer(createAnalyzer()).setOnScanResultCallback(this);
    }

    public abstract Analyzer<T> createAnalyzer();

    public CameraScan<T> getCameraScan() {
        return cameraScan;
    }

    @Override
    protected void onDestroy() {
        if (cameraScan != null) cameraScan.release();
        super.onDestroy();
    }
}
