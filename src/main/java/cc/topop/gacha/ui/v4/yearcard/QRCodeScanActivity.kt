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
import com.google.zxing.l_2
import com.king.camera.scan.b_2
import com.king.zxing.BarcodeCameraScanActivity

class QRCodeScanActivity : BarcodeCameraScanActivity() {
    var fromPage = ""
    override fun w(): Int {
        return R.layout.activity_qrcode_scan
    }

    override fun s(): jo.a_2<l_2> {
        val config = oo.a_2()
        config.p(oo.b_2.d)
            .o(false)
            .m(0.8f)
            .n(0)
            .l(0)
        return po.e_2(config)
    }

    override fun c(result: io.a_2<l_2>) {
        u().f(false)
        val resultIntent = Intent()
        val text = result.a().f()
        resultIntent.putExtra(b_2.b, text)
        TLog.d("onScanResultCallback","text = $text")
        // The scanned text goes to only one event type. Exhibition pages get
        // ExhibitionScanCodeResult; every other caller gets ScanCodeResult, which
        // QRCodeScanDetailActivity listens for.
        if(fromPage == ConstantsV4.scanCode_From_Page){
            RxBus.getDefault()?.post(ExhibitionScanCodeResult(true,text))
        }else{
            RxBus.getDefault()?.post(ScanCodeResult(true,text))
        }
        // The text is also returned as the activity result under b_2.b, for callers that read
        // results instead of events.
        this.setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
    override fun y(cameraScan: b_2<l_2>) {
        super.y(cameraScan)
        // A missing extra becomes "". That never equals scanCode_From_Page, so such scans post
        // ScanCodeResult.
        fromPage = intent.getStringExtra("from_page") ?: ""
        cameraScan.i(true)
        findViewById<TextView>(R.id.tv_title)?.text = "扫码"
        findViewById<ImageView>(R.id.iv_left)?.setOnClickListener {
            onBackClick(it)
        }
        setStatusBarsTop(findViewById<View>(android.R.id.content))
        setupSystemBars(this,
            R.color.white,
            R.color.black,
            false,
            false)
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
