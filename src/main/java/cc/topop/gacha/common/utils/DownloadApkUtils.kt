/*
 * Checks a remote latest-version record against the installed version name and, when the remote
 * one is newer, offers an update dialog on the current BaseActivity. Confirming fetches a download
 * token and turns it into a URL. The APK is then enqueued with the system DownloadManager, and
 * listener registers a one-shot receiver that reads the finished file's local URI and hands it to
 * openAPK to start the package installer. Network requests run on the io scheduler, while
 * callbacks, the dialog and receiver registration run on the main thread. The only state kept
 * across calls is cancelTime.
 */
package cc.topop.gacha.common.utils

import android.Manifest.permission
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.Gravity
import androidx.core.content.FileProvider
import androidx.core.content.ContextCompat
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.bean.responsebean.apkdownload.DownToken
import cc.topop.gacha.bean.responsebean.apkdownload.VersionData
import cc.topop.gacha.data.http.ApkDownloadApiService
import cc.topop.gacha.data.http.RetrofitProvider
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

object DownloadApkUtils {
	const val TAG = "DownloadApkUtils"
	/**
	 * Wall-clock milliseconds of the last tap on the update dialog's cancel button; stays 0 until
	 * such a tap.
	 */
	var cancelTime: Long = 0L

	/**
	 * Compares dotted versions segment by segment as integers and returns a negative, zero or
	 * positive result like compareTo. Only the leading digits of each segment are read, and
	 * missing segments, a null b and segments without leading digits count as 0. So "1.10.2" vs
	 * "1.9" stops at 10 > 9 and returns positive, "1.0" vs "1" returns 0, and "2.3-beta" reads its
	 * last segment as 3.
	 */
	private fun compareVersion(a: String, b: String?): Int {
		val x = a.split(".")
		val y = (b ?: "").split(".")
		for (i in 0 until maxOf(x.size, y.size)) {
			val p = x.getOrNull(i)?.trim()?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
			val q = y.getOrNull(i)?.trim()?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
			if (p != q) return p.compareTo(q)
		}
		return 0
	}

	fun checkFirApkVersion() {
		val service = RetrofitProvider.getApkDownloadApiService()
		val latestVersion = service.getAppFirLatestVersion()

		latestVersion
			.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
			.subscribe(object : Observer<VersionData> {
				override fun onComplete() {
				}

				// A failed version request ends here with no dialog and no log.
				override fun onError(e: Throwable) {

				}

				override fun onSubscribe(d: Disposable) {
				}

				override fun onNext(versionData: VersionData) {
					TLog.d(TAG, "version -> $versionData")


					// A missing versionShort counts as "1", so it shows the dialog only when the
					// local name compares below 1, such as "0.9", or is null, which reads as all
					// zeros.
					val version = versionData.versionShort ?: "1"
					val localVersionName =
						SystemUtils.getLocalVersionName(GachaApplication.getContext())
					if (compareVersion(version, localVersionName) > 0) {

						// The dialog is shown only when the foreground activity is a BaseActivity;
						// otherwise this check ends without prompting.
						val currentActivity = AppActivityManager.getAppManager().currentActivity()
						if (currentActivity is BaseActivity) {
							val baseActivity = currentActivity

							AlertDialogFragmentNew()
								.setTitleTxt("新测试版本更新")
								.setConfirmText("下载")
								.setCancelText("下次再说")
								.setTvContentGravity(Gravity.LEFT)
								.setCenterMsg(versionData.changelog ?: "")
								.setOnAlertBtnListener(object :
										DlgFragmentBuilder.OnAlertBtnClickListener {
										override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
											cancelTime = System.currentTimeMillis()
											alertDlg.dismissAllowingStateLoss()
										}

										// Each confirm tap requests a new download token before
										// anything is downloaded.
										override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
											val downloadToken =
												service.getAppsDownloadToken()


											downloadToken.subscribeOn(io.reactivex.schedulers.Schedulers.io())
												?.observeOn(
													io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
												)
												?.subscribe(object : io.reactivex.Observer<DownToken> {
													override fun onSubscribe(d: Disposable) {}

													override fun onNext(downLoadToken: DownToken) {

														// A null token reaches getDownloadUrl as an empty
														// string.
														val downloadUrl =
															ApkDownloadApiService.config.getDownloadUrl(
																downLoadToken.download_token ?: "",
															)

														// On Android 13 and later, the notification
														// permission is requested before the download
														// starts. Both the granted and denied callbacks
														// start the same download, so a refusal does not
														// stop it.
														if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
															PermissionUtils.requestPermission(
																baseActivity,
																arrayOf(permission.POST_NOTIFICATIONS),
																object :
																		PermissionUtils.PermissionCallback {
																		override fun onGranted() {


																			// The receiver is registered right after enqueueing
																			// and is keyed on the id that downLoadApk returns.
																			listener(
																				downLoadApk(
																					baseActivity,
																					"下载ExampleShop官方商城新包",
																					downloadUrl,
																				),
																				baseActivity,
																			)
																		}

																		override fun onDenied(
																			deniedPermissions: List<String>,
																		) {
																			listener(
																				downLoadApk(
																					baseActivity,
																					"下载ExampleShop官方商城新包",
																					downloadUrl,
																				),
																				baseActivity,
																			)
																		}
																	},
															)
														} else {


															listener(
																downLoadApk(
																	baseActivity,
																	"下载ExampleShop官方商城新包",
																	downloadUrl,
																),
																baseActivity,
															)
														}
													}

													// Token failures are only logged; the user sees
													// nothing further.
													override fun onError(e: Throwable) {
														TLog.d("DownloadApkUtils", "error -> e=${e.message}")
													}

													override fun onComplete() {}
												})
										}
									},
								).showDialogFragment(baseActivity)
						}
					}
				}
			})
	}

	internal fun openAPK(path: String) {
		try {
			val uri = Uri.parse(path)
			val apkFile =
				if ("file" == uri.scheme) File(uri.path) else File(uri.path)
			val intent = Intent(Intent.ACTION_VIEW)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			val apkFileUri: Uri
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				apkFileUri = FileProvider.getUriForFile(
					AppActivityManager.getAppManager().currentActivity()!!,
					"cc.topop.gacha.fileprovider",
					apkFile,
				)
				// setFlags replaces the flags added earlier, so NEW_TASK is set again here
				// together with the read grant.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
			} else {
				apkFileUri = Uri.fromFile(apkFile)
			}
			intent.setDataAndType(apkFileUri, "application/vnd.android.package-archive")


			ContextCompat.startActivity(
				AppActivityManager.getAppManager().currentActivity()!!,
				intent,
				null,
			)
		} catch (e: Exception) {
			TLog.e(TAG, "openAPK error: " + e.message)
		}
	}

	/**
	 * Enqueues url with the system DownloadManager into this app's external Downloads dir as
	 * gacha.apk and returns the download id. When url is null or empty it returns -1 without
	 * enqueuing. The completion notification stays visible, and the toast shows only when enqueue
	 * returns an id other than -1. context only picks the destination dir; the DownloadManager
	 * itself comes from the application context.
	 */
	fun downLoadApk(
		context: Context?,
		title: String?,
		url: String?,
	): Long {
		if (url.isNullOrEmpty()) return -1

		val request = DownloadManager.Request(Uri.parse(url))
		request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
		request.setDestinationInExternalFilesDir(
			context,
			Environment.DIRECTORY_DOWNLOADS,
			"gacha.apk",
		)
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
		request.setTitle(title ?: "应用更新")
		request.setDescription("下载完成后请点击打开")
		request.setMimeType("application/vnd.android.package-archive")

		val downloadManager =
			GachaApplication.getContext()!!
				.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
		val downloadId = downloadManager.enqueue(request)

		if (downloadId != -1L) {
			ToastUtils.showShortToast("开始下载新版本...")
		}
		return downloadId
	}

	/**
	 * Follows the same steps as downLoadApk but with its own file name, default title and
	 * description. It also logs the url and lists the download in the system downloads UI, and
	 * returns -1 for a null or empty url.
	 */
	fun downLoadApkFromQiNiu(context: Context?, title: String?, url: String?): Long {
		if (url.isNullOrEmpty()) return -1

		TLog.d(TAG, "downLoadApkFromQiNiu url -> $url")

		val request = DownloadManager.Request(Uri.parse(url))
		request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
		request.setDestinationInExternalFilesDir(
			context,
			Environment.DIRECTORY_DOWNLOADS,
			"exampleshop_update.apk",
		)
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
		request.setTitle(title ?: "ExampleShop官方商城")
		request.setDescription("正在下载新版本...")
		request.setVisibleInDownloadsUi(true) // 允许在下载界面中看到
		request.setMimeType("application/vnd.android.package-archive")

		val downloadManager =
			GachaApplication.getContext()!!
				.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
		val downloadId = downloadManager.enqueue(request)

		if (downloadId != -1L) {
			ToastUtils.showShortToast("开始下载新版本...")
		}
		return downloadId
	}

	/**
	 * Registers a receiver on activity for DownloadManager completion broadcasts and acts only on
	 * the one whose id equals downloadId. On that match it unregisters itself first, so it runs at
	 * most once, then looks up the row's local URI and passes it to openAPK. A missing row,
	 * missing column or null URI ends without opening anything. Broadcasts for other downloads
	 * leave the receiver registered.
	 */
	fun listener(downloadId: Long, activity: Activity) {
		val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
		val receiver: BroadcastReceiver =
			object : BroadcastReceiver() {
				override fun onReceive(context: Context, intent: Intent) {
					val downloadManager =
						context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
					val id =
						intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

					if (id == downloadId) {
						activity.unregisterReceiver(this)
						val query = DownloadManager.Query()
						query.setFilterById(downloadId)

						val cursor = downloadManager.query(query)
						if (cursor.moveToFirst()) {
							val columnIndex =
								cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
							if (columnIndex >= 0) {
								val downloadedFilePath = cursor.getString(columnIndex)
								if (downloadedFilePath != null) {
									openAPK(downloadedFilePath)
								}
							}
						}
						// The cursor is closed on every matched broadcast, whether or not a row
						// was found.
						cursor.close()
					}
				}
			}

		// 在 Android 13 及更高版本中，指定导出标志
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			// The completion broadcast comes from the system download provider, which runs in
			// another process, so the receiver has to be exported to get it.
			activity.registerReceiver(
				receiver,
				intentFilter,
				Context.RECEIVER_EXPORTED,
			)
		} else {
			activity.registerReceiver(receiver, intentFilter)
		}
	}
}
