/*
 * Runs a camera scanner that accepts only QR codes and decodes them within a central frame rather
 * than the whole image. The first decoded text is broadcast on `RxBus` and also returned as the
 * activity result, then the screen closes. `initCameraScan` reads the `from_page` extra into
 * `fromPage`, which later decides which event type is posted: `ExhibitionScanCodeResult` for the
 * matching page constant, `ScanCodeResult` for everything else.
 */
package cc.topop.gacha.ui.v4.yearcard

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.ExhibitionScanCodeResult
import cc.topop.gacha.bean.local.ScanCodeResult
import cc.topop.gacha.common.expand.setStatusBarsTop
import cc.topop.gacha.common.expand.setupSystemBars
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.ConstantsV4
import cc.topop.gacha.common.utils.TLog
import com.google.zxing.Result
import com.king.camera.scan.CameraScan
import com.king.zxing.BarcodeCameraScanActivity

class QRCodeScanActivity : BarcodeCameraScanActivity() {
    /**
     * Empty until `initCameraScan` reads the intent. A missing extra keeps it empty, which selects
     * the `ScanCodeResult` event.
     */
    var fromPage = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_qrcode_scan
    }

    override fun createAnalyzer(): com.king.camera.scan.analyze.Analyzer<Result> {
        val config = com.king.zxing.DecodeConfig()
        // QR hints limit decoding to QR codes. Area scanning uses a frame sized by the 0.8 ratio
        // with zero vertical and horizontal offsets, so the frame stays centered.
        config.setHints(com.king.zxing.DecodeFormatManager.QR_CODE_HINTS)
            .setFullAreaScan(false)
            .setAreaRectRatio(0.8f)
            .setAreaRectVerticalOffset(0)
            .setAreaRectHorizontalOffset(0)
        return com.king.zxing.analyze.QRCodeAnalyzer(config)
    }

    override fun onScanResultCallback(result: com.king.camera.scan.AnalyzeResult<Result>) {
        // Stops analysis first so that later frames cannot deliver a second result, post a second
        // event or call `finish` again.
        getCameraScan().setAnalyzeImage(false)
        val resultIntent = Intent()
        val text = result.getResult().getText()
        resultIntent.putExtra(CameraScan.SCAN_RESULT, text)
        TLog.d("onScanResultCallback","text = $text")
        // Callers opened with the scan-code page constant receive `ExhibitionScanCodeResult`. All
        // other callers receive `ScanCodeResult`.
        if(fromPage == ConstantsV4.scanCode_From_Page){
            RxBus.getDefault()?.post(ExhibitionScanCodeResult(true,text))
        }else{
            RxBus.getDefault()?.post(ScanCodeResult(true,text))
        }
        // The text is also returned as the activity result under CameraScan.SCAN_RESULT, for callers that read
        // results instead of events.
        this.setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        super.initCameraScan(cameraScan)
        // Read here, before any result callback, so `onScanResultCallback` sees the caller's
        // value.
        fromPage = intent.getStringExtra("from_page") ?: ""
        cameraScan.setPlayBeep(true)
        findViewById<TextView>(R.id.tv_title)?.text = "扫码"
        findViewById<ImageView>(R.id.iv_left)?.setOnClickListener {
            onBackClick(it)
        }
        // Offsets the content view for the status bar, then sets the system bar colors, white and
        // black.
        findViewById<View>(android.R.id.content).setStatusBarsTop()
        setupSystemBars(
            R.color.white,
            R.color.black,
            false,
            false)
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
