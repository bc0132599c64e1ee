// Stand-in for ZXingLite 3.x (com.king.zxing.analyze.QRCodeAnalyzer): the QR-code analyzer, set up from a DecodeConfig.
package com.king.zxing.analyze;

import com.google.zxing.Result;
import com.king.camera.scan.analyze.Analyzer;
import com.king.zxing.DecodeConfig;

public class QRCodeAnalyzer implements Analyzer<Result> {
    private final DecodeConfig decodeConfig;

    public QRCodeAnalyzer(DecodeConfig config) {
        this.decodeConfig = config == null ? new DecodeConfig() : config;
    }

    public DecodeConfig getDecodeConfig() {
        return decodeConfig;
    }
}
