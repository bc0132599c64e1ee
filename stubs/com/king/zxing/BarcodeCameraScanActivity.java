// Stand-in for ZXingLite 3.x (com.king.zxing.BarcodeCameraScanActivity): the scan screen for ZXing barcode results.
package com.king.zxing;

import com.google.zxing.Result;
import com.king.camera.scan.BaseCameraScanActivity;

public abstract class BarcodeCameraScanActivity extends BaseCameraScanActivity<Result> {
}
